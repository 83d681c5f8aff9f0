/*
 * Fragment with an empty handler for ShoppingCartClickedEvent.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.ShoppingCartClickedEvent;

public class SupplyListsFragment {
    public void onShoppingCartClicked(ShoppingCartClickedEvent event) {
    }
}

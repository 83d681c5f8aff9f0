/*
 * Adapter exposing one handler for AppStoreLinksChangedEvent; the handler body is empty.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.AppStoreLinksChangedEvent;

public class AppStoreLinkAdapter {
    public void onAppStoreLinksUpdated(AppStoreLinksChangedEvent event) {
    }
}

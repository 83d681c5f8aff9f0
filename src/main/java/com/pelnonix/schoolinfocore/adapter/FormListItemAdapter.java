/*
 * Adapter whose onContactsUpdated actually takes a FormsChangedEvent; the body is empty.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.FormsChangedEvent;

public class FormListItemAdapter {
    public void onContactsUpdated(FormsChangedEvent event) {
    }
}

/*
 * Adapter whose onContactsUpdated takes a PicturesChangedEvent and has an empty body.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.PicturesChangedEvent;

public class PictureListItemAdapter {
    public void onContactsUpdated(PicturesChangedEvent event) {
    }
}

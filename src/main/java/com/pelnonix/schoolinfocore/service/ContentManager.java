/*
 * Takes ResourceSetChangedEvent, which SiaEventBusIndexTest shows is delivered off the main
 * thread.
 */
package com.pelnonix.schoolinfocore.service;

import com.pelnonix.schoolinfocore.event.content.ResourceSetChangedEvent;

public class ContentManager {
    public void onResourceSetChanged(ResourceSetChangedEvent event) {
    }
}

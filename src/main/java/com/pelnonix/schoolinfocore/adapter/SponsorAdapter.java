/*
 * Adapter with an empty handler accepting SponsorsChangedEvent.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.SponsorsChangedEvent;

public class SponsorAdapter {
    public void onSponsorsChanged(SponsorsChangedEvent event) {
    }
}

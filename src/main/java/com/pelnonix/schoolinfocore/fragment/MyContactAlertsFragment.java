/*
 * Fragment with empty handlers for contact subscription changes, alert settings loading and alert
 * state changes.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.ContactSubscriptionChangedEvent;
import com.pelnonix.schoolinfocore.event.MyAlertSettingsLoadedEvent;
import com.pelnonix.schoolinfocore.event.MyAlertsStateChangedEvent;

public class MyContactAlertsFragment {
    public void onSubscriptionChanged(ContactSubscriptionChangedEvent event) {
    }

    /**
     * MyAlertsFragment declares the same handler name and parameter type.
     */
    public void onMyAlertSettingsLoaded(MyAlertSettingsLoadedEvent event) {
    }

    public void onMyAlertsStateChanged(MyAlertsStateChangedEvent event) {
    }
}

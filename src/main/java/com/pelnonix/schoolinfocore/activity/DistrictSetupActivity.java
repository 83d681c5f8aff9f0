/*
 * Activity that holds a Bus registration only between onStart and onStop, with one public handler
 * for LocationProviderChangedEvent whose body is empty.
 */
package com.pelnonix.schoolinfocore.activity;

import android.app.Activity;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;
import com.pelnonix.schoolinfocore.service.Bus;

public class DistrictSetupActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows super.onStart and is undone in onStop, so each start/stop cycle
        // registers once and unregisters once.
        Bus.register(this);
    }

    @Override
    protected void onStop() {
        Bus.unregister(this);
        super.onStop();
    }

    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }
}

/*
 * Resolves the launcher intent to confirm that the .Default alias forwards to MainActivity, then
 * starts the activity with that same intent. It then posts LogoutEvents through Bus, checking that
 * one arrives after setup and that none arrives after stop.
 */
package com.pelnonix.schoolinfocore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.pelnonix.schoolinfocore.activity.MainActivity;
import com.pelnonix.schoolinfocore.event.LogoutEvent;
import com.pelnonix.schoolinfocore.service.Bus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher opens MainActivity through the .Default alias, as a user's tap does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Counts the LogoutEvents that reach MainActivity's own handler. */
    public static class StartedMainActivity extends MainActivity {
        /**
         * Raised only by the override below, which does not call super, so a delivery changes this
         * count and nothing else.
         */
        int logouts;

        @Override
        public void onLogoutEvent(LogoutEvent event) {
            logouts++;
        }
    }

    @Test
    public void launcherAliasStartsMainActivityRegisteredOnBusWhileStarted() throws Exception {
        // setPackage limits resolution to this app, so no other launcher entry can match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        ActivityInfo alias = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        // name is the alias component itself, while targetActivity is the class the alias forwards
        // to.
        assertEquals(BuildConfig.APPLICATION_ID + ".Default", alias.name);
        assertEquals(MainActivity.class.getName(), alias.targetActivity);

        ActivityController<StartedMainActivity> controller =
                Robolectric.buildActivity(StartedMainActivity.class, launcher).setup();
        Bus.postSticky(new LogoutEvent());
        // The count is checked right after posting, which holds only because delivery completes
        // inside postSticky.
        assertEquals(1, controller.get().logouts);

        controller.stop();
        // Once stopped, the activity must no longer be subscribed: this sticky event stays stored
        // on the bus but does not reach the handler, so the count remains 1.
        Bus.postSticky(new LogoutEvent());
        assertEquals(1, controller.get().logouts);
    }
}

/*
 * Drives AppIconService against Robolectric's package manager. changeIcon enables one launcher
 * alias chosen by org id and a boolean and disables the others, stores that alias through
 * PreferencesManager and posts it as a sticky AppIconChangedEvent. resetIcon goes back to
 * .Default, and the icon resource lookup depends on the org id and the base URL's region.
 */
package com.pelnonix.schoolinfocore.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnonix.schoolinfocore.BuildConfig;
import com.pelnonix.schoolinfocore.event.AppIconChangedEvent;
import com.pelnonix.schoolinfocore.fragment.HomeFragment;
import com.pelnonix.schoolinfocore.network.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconServiceTest {
    /**
     * The only alias the manifest enables, as the comment in isEnabled relies on.
     */
    private static final String DEFAULT = BuildConfig.APPLICATION_ID + ".Default";
    /**
     * With changeIcon's second argument false, org 42 maps to this Us alias; with true, to the Ca
     * alias below.
     */
    private static final String US_42 = BuildConfig.APPLICATION_ID + ".UsOrg42";
    private static final String CA_42 = BuildConfig.APPLICATION_ID + ".CaOrg42";
    /**
     * Read at class load, so restoreBaseUrl can undo the region switch made in the last test;
     * otherwise the static field would carry over into later tests.
     */
    private static final String US_BASE_URL = ApiClient.CURRENT_BASE_URL;

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppIconService service = new AppIconService(context);

    @After
    public void restoreBaseUrl() {
        ApiClient.CURRENT_BASE_URL = US_BASE_URL;
    }

    private boolean isEnabled(String alias) {
        ComponentName component = new ComponentName(BuildConfig.APPLICATION_ID, alias);
        // Robolectric reports DEFAULT for a component until its state is set, so the manifest
        // state must be inferred.
        int state = context.getPackageManager().getComponentEnabledSetting(component);
        // DEFAULT means as the manifest declares it: only .Default is declared enabled.
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                || (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && alias.equals(DEFAULT));
    }

    @Test
    public void changeIconMovesLauncherEntryAndPostsStickyAlias() {
        service.changeIcon(42, false);
        // .Default is disabled as the new alias is enabled, leaving exactly one launcher entry.
        assertTrue(isEnabled(US_42) && !isEnabled(DEFAULT));
        assertEquals(US_42, new PreferencesManager(context).getCurrentActivityAlias());
        String[] received = new String[1];
        HomeFragment home = new HomeFragment() {
            @Override
            public void onAppIconChanged(AppIconChangedEvent event) {
                received[0] = event.getAlias();
            }
        };
        // This handler registers after changeIcon ran and still receives the alias, which shows
        // the event was posted sticky.
        Bus.register(home);
        // Sticky delivery happens inside register, so received is already filled when the
        // assertion runs.
        Bus.unregister(home);
        assertEquals(US_42, received[0]);

        service.changeIcon(42, true);
        // Switching org 42 to true must also disable US_42, not only .Default.
        assertTrue(isEnabled(CA_42) && !isEnabled(US_42) && !isEnabled(DEFAULT));
    }

    @Test
    public void changeIconToAliasAlreadyEnabledStoresIt() {
        // Enables the target alias in advance to cover the case where changeIcon finds it already
        // on; the alias must still be stored.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(BuildConfig.APPLICATION_ID, US_42),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        service.changeIcon(42, false);
        assertEquals(US_42, new PreferencesManager(context).getCurrentActivityAlias());
        service.changeIcon(42, true);
        assertTrue(isEnabled(CA_42) && !isEnabled(US_42) && !isEnabled(DEFAULT));
    }

    @Test
    public void changeIconDoesNothingWhenDisabled() {
        // With the flag set, changeIcon must leave the aliases and the stored alias untouched.
        new PreferencesManager(context).setAppIconChangesDisabled(true);
        service.changeIcon(42, false);
        assertTrue(isEnabled(DEFAULT) && !isEnabled(US_42));
        // Null shows that no alias was stored.
        assertNull(new PreferencesManager(context).getCurrentActivityAlias());
    }

    @Test
    public void resetIconReturnsToDefault() {
        service.changeIcon(42, true);
        // resetIcon both re-enables .Default and stores it as the current alias instead of
        // clearing the preference.
        service.resetIcon();
        assertTrue(isEnabled(DEFAULT) && !isEnabled(CA_42));
        assertEquals(DEFAULT, new PreferencesManager(context).getCurrentActivityAlias());
    }

    @Test
    public void canChangeIconWithDeclaredAliases() {
        // True here, where the build's manifest declares the org aliases.
        assertTrue(service.canChangeIcon());
    }

    @Test
    public void appIconResourceIdFollowsOrgAndRegion() {
        // getIdentifier returns 0 for a missing drawable, so the assertion below checks that both
        // icons exist and differ.
        int us = context.getResources().getIdentifier("ic_us_org_42", "drawable", context.getPackageName());
        int ca = context.getResources().getIdentifier("ic_ca_org_42", "drawable", context.getPackageName());
        assertTrue(us != 0 && ca != 0 && us != ca);
        // With the base URL captured at class load, org 42 resolves to the us drawable.
        assertEquals(Integer.valueOf(us), service.getAppIconResourceId(42));
        // Org 7 has no drawable, so the result is 0 rather than null.
        assertEquals(Integer.valueOf(0), service.getAppIconResourceId(7));
        // Org 0 gives null, the same result as having no organization selected.
        assertNull(service.getAppIconResourceId(0));
        // No org is stored yet, so the stored id defaults to 0 and the result is null.
        assertNull(service.getCurrentAppIconResourceId());
        new OrganizationManager(context).setCurrentOrgId(42);
        // With org 42 stored and the base URL switched to the second region, the lookup moves to
        // the ca drawable.
        ApiClient.CURRENT_BASE_URL = "https://www.region-two.example/";
        assertEquals(Integer.valueOf(ca), service.getCurrentAppIconResourceId());
    }
}

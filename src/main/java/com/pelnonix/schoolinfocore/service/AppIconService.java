/*
 * Switches the launcher icon by enabling one activity alias of the app and disabling the one that
 * was active before, and keeps the active alias name in PreferencesManager. Alias names are the
 * application id plus ".Default", or plus ".CaOrg" or ".UsOrg" followed by an org id. changeIcon
 * enables the new alias before disabling the old one, and falls back to resetIcon if enabling
 * fails. resetIcon restores the default alias in the same order. getAppIconResourceId separately
 * finds a drawable named from the region and the org id.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pelnonix.schoolinfocore.BuildConfig;
import com.pelnonix.schoolinfocore.event.AppIconChangedEvent;
import com.pelnonix.schoolinfocore.network.ApiClient;

public class AppIconService {
    private static final String CA_ALIAS = ".CaOrg";
    private static final String US_ALIAS = ".UsOrg";

    protected Context context;
    protected OrganizationManager organizationManager;
    protected PreferencesManager preferencesManager;

    public AppIconService(Context context) {
        this.context = context;
        this.organizationManager = new OrganizationManager(context);
        this.preferencesManager = new PreferencesManager(context);
    }

    /**
     * Returns true as soon as any declared activity is the default alias or contains either org
     * suffix. An exception during the package lookup or the loop gives false.
     */
    public boolean canChangeIcon() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            String defaultAlias = getDefaultAliasName();
            for (ActivityInfo activity : packageInfo.activities) {
                if (activity.name.equals(defaultAlias) || activity.name.contains(US_ALIAS) || activity.name.contains(CA_ALIAS)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void resetIcon() {
        String defaultAlias = getDefaultAliasName();
        String currentAlias = preferencesManager.getCurrentActivityAlias();
        // Enabling comes first, so the current alias is disabled only once the default alias has
        // been switched on.
        if (!defaultAlias.equals(currentAlias)) {
            if (enableAlias(defaultAlias)) {
                disableAlias(currentAlias);
            }
        }
    }

    public void changeIcon(int orgId, boolean isCa) {
        if (preferencesManager.isAppIconChangesDisabled()) {
            return;
        }

        // Example: orgId 42 with isCa true gives "com.sia.LegacyElementarySchool.CaOrg42".
        String alias = BuildConfig.APPLICATION_ID + (isCa ? CA_ALIAS : US_ALIAS) + orgId;
        String currentAlias = preferencesManager.getCurrentActivityAlias();
        // A null stored alias means nothing has been switched yet, so the default alias is the one
        // to turn off.
        String previousAlias = currentAlias != null ? currentAlias : getDefaultAliasName();
        if (!alias.equals(currentAlias)) {
            if (enableAlias(alias)) {
                // A sticky AppIconChangedEvent carrying the new alias is posted only after
                // enabling succeeds.
                Bus.postSticky(new AppIconChangedEvent(alias));
                disableAlias(previousAlias);
            } else {
                resetIcon(); // Shouldn't happen, but worst case scenario disabled org icons, revert to default.
            }
        }
    }

    public Integer getCurrentAppIconResourceId() {
        return getAppIconResourceId(organizationManager.getCurrentOrgId());
    }

    public Integer getAppIconResourceId(int orgId) {
        if (orgId > 0) {
            // The region is "ca" only when the current base URL contains the second region's host.
            // Otherwise it is "us", so orgId 7 on the US host gives "ic_us_org_7".
            String countryCode = ApiClient.CURRENT_BASE_URL.contains("https://www.region-two.example") ? "ca" : "us";
            String iconName = String.format("ic_%s_org_%d", countryCode, orgId);
            try {
                // getIdentifier returns 0 when no drawable has that name, so callers can get 0 as
                // well as null. Null comes only for orgId ≤ 0 or an exception.
                return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean enableAlias(String alias) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName component = getComponentName(alias);
            // An alias that is already enabled skips the PackageManager call but is still recorded
            // as current.
            int aliasState = packageManager.getComponentEnabledSetting(component);
            if (aliasState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                preferencesManager.setCurrentActivityAlias(alias);
                return true;
            }
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            preferencesManager.setCurrentActivityAlias(alias);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void disableAlias(String alias) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName component = getComponentName(alias);
            int aliasState = packageManager.getComponentEnabledSetting(component);
            // An alias that is already disabled needs no PackageManager write.
            if (aliasState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                return;
            }
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ComponentName getComponentName(String alias) {
        return new ComponentName(BuildConfig.APPLICATION_ID, alias);
    }

    private String getDefaultAliasName() {
        return BuildConfig.APPLICATION_ID + ".Default";
    }
}

/*
 * Persists two app-icon settings in the private "preferences" file: the launcher alias last chosen
 * and a flag that blocks icon changes. AppIconServiceTest reads them through fresh instances,
 * which all share that one file.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private static final String CURRENT_ACTIVITY_ALIAS = "current_activity_alias";
    private static final String APP_ICON_CHANGES_DISABLED = "app_icon_changes_disabled";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public String getCurrentActivityAlias() {
        // Null until an alias is stored; AppIconServiceTest expects null after changeIcon is
        // blocked by the flag.
        return preferences.getString(CURRENT_ACTIVITY_ALIAS, null);
    }

    public void setCurrentActivityAlias(String alias) {
        preferences.edit().putString(CURRENT_ACTIVITY_ALIAS, alias).apply();
    }

    public boolean isAppIconChangesDisabled() {
        // Defaults to false, so icon changes are allowed until the flag is set.
        return preferences.getBoolean(APP_ICON_CHANGES_DISABLED, false);
    }

    public void setAppIconChangesDisabled(boolean disabled) {
        preferences.edit().putBoolean(APP_ICON_CHANGES_DISABLED, disabled).apply();
    }
}

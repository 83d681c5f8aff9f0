/*
 * Keeps the current organization id in the private "organizations" preferences file, so every
 * instance built from the same Context reads the same value.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;
import android.content.SharedPreferences;

public class OrganizationManager {
    private static final String CURRENT_ORG_ID = "current_org_id";

    private final SharedPreferences preferences;

    public OrganizationManager(Context context) {
        preferences = context.getSharedPreferences("organizations", Context.MODE_PRIVATE);
    }

    public int getCurrentOrgId() {
        // Returns 0 when no id has been stored; AppIconServiceTest then expects
        // getCurrentAppIconResourceId to be null.
        return preferences.getInt(CURRENT_ORG_ID, 0);
    }

    public void setCurrentOrgId(int orgId) {
        // apply() updates the in-memory copy at once, so a following get sees the new id.
        preferences.edit().putInt(CURRENT_ORG_ID, orgId).apply();
    }
}

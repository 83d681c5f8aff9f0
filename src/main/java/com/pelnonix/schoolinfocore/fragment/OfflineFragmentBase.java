/*
 * Base class with empty default handlers for content refresh, up-to-date, no-content, got-content,
 * keyboard visibility and outside-touch events. RegisterFragment and VideoTourFormViewFragment
 * override the keyboard handler and inherit the rest unchanged.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.ContentRefreshCompletedEvent;
import com.pelnonix.schoolinfocore.event.ContentUpToDateEvent;
import com.pelnonix.schoolinfocore.event.GotContentEvent;
import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;
import com.pelnonix.schoolinfocore.event.NoContentEvent;
import com.pelnonix.schoolinfocore.event.TouchOutsideOfEditTextEvent;

/**
 * Declared abstract although it has no abstract methods, so it cannot be instantiated directly.
 */
public abstract class OfflineFragmentBase {
    /**
     * Named onContentRefreshed here, while HomeFragment and NewsFragment use
     * onContentRefreshCompleted for the same type.
     */
    public void onContentRefreshed(ContentRefreshCompletedEvent event) {
    }

    public void onContentUpToDate(ContentUpToDateEvent event) {
    }

    public void onTouchOutsideOfEditText(TouchOutsideOfEditTextEvent event) {
    }

    public void onNoContent(NoContentEvent event) {
    }

    public void onGotContent(GotContentEvent event) {
    }

    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}

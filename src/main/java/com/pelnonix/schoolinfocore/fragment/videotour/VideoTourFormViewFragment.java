/*
 * Subclass of OfflineFragmentBase that overrides the keyboard-visibility handler and inherits
 * every other base handler.
 */
package com.pelnonix.schoolinfocore.fragment.videotour;

import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;
import com.pelnonix.schoolinfocore.fragment.OfflineFragmentBase;

public class VideoTourFormViewFragment extends OfflineFragmentBase {
    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}

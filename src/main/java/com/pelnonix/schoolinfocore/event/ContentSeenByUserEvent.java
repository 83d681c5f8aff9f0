/*
 * Marker event with no fields; its instances differ only by identity.
 */
package com.pelnonix.schoolinfocore.event;

public class ContentSeenByUserEvent {
}

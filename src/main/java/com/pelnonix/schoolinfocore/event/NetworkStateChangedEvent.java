/*
 * Field-less event that carries no connectivity state; MicrositeFragment accepts it.
 */
package com.pelnonix.schoolinfocore.event;

public class NetworkStateChangedEvent {
}

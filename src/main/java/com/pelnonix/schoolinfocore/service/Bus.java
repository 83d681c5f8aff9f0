/*
 * Wraps one process-wide EventBus built with SiaEventBusIndex, so every subscriber class is looked
 * up through that index, and exposes only register, unregister and sticky posting as static calls.
 */
package com.pelnonix.schoolinfocore.service;

import com.pelnonix.schoolinfocore.event.SiaEventBusIndex;

import org.greenrobot.eventbus.EventBus;

public final class Bus {
    private static final EventBus EVENT_BUS = EventBus.builder().addIndex(new SiaEventBusIndex()).build();

    private Bus() {
    }

    public static void register(Object subscriber) {
        EVENT_BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EVENT_BUS.unregister(subscriber);
    }

    /**
     * Stores the event as the latest sticky event of its type, replacing any earlier one, and
     * delivers it to current subscribers.
     */
    public static void postSticky(Object event) {
        EVENT_BUS.postSticky(event);
    }
}

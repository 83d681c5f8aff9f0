/*
 * Checks the subscriber index in four ways: reflection over its private map, lookups for classes
 * it does not list, and posts through Bus to anonymous subclasses of indexed classes. Those posts
 * show on which thread each handler runs, which handlers replay sticky events, and that overridden
 * handlers are called once.
 */
package com.pelnonix.schoolinfocore.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.pelnonix.schoolinfocore.event.content.ResourceSetChangedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationEditedEvent;
import com.pelnonix.schoolinfocore.fragment.MapFragment;
import com.pelnonix.schoolinfocore.fragment.conversation.ChatFragment;
import com.pelnonix.schoolinfocore.fragment.conversation.ConversationsFragment;
import com.pelnonix.schoolinfocore.fragment.login.RegisterFragment;
import com.pelnonix.schoolinfocore.service.Bus;
import com.pelnonix.schoolinfocore.service.ContentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Event routing through Bus and SiaEventBusIndex. Bus offers only postSticky, so events are posted
 * with it; non-sticky handlers receive them like any post. Each subscriber here is an anonymous
 * subclass of an indexed class: EventBus walks up to the indexed class and calls its handler, which
 * the subclass overrides to record the call.
 */
@RunWith(RobolectricTestRunner.class)
public class SiaEventBusIndexTest {
    @Test
    public void everyIndexedHandlerIsAPublicMethodOfItsExactClass() throws Exception {
        // The index exposes only per-class lookup, so the whole map is read by reflection.
        Field field = SiaEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        field.setAccessible(true);
        Map<?, ?> index = (Map<?, ?>) field.get(null);
        // SubscriberMethod keeps its reflected Method in a private field named method, opened here
        // to reach each handler.
        Field methodField = SubscriberMethod.class.getDeclaredField("method");
        methodField.setAccessible(true);
        // Sixty subscriber classes are listed, so adding or removing one means updating this
        // number.
        assertEquals(60, index.size());
        for (Object value : index.values()) {
            SubscriberInfo info = (SubscriberInfo) value;
            // Every listed class must itself be public.
            assertTrue(Modifier.isPublic(info.getSubscriberClass().getModifiers()));
            // Each SubscriberMethod is looked up with getDeclaredMethod(name, eventType) on that class.
            for (SubscriberMethod subscriberMethod : info.getSubscriberMethods()) {
                Method method = (Method) methodField.get(subscriberMethod);
                // If a handler were inherited, its declaring class would differ from the listed
                // class and this check would fail.
                assertSame(info.getSubscriberClass(), method.getDeclaringClass());
                // Passing method.toString() as the message names the offending handler when the
                // check fails.
                assertTrue(method.toString(), Modifier.isPublic(method.getModifiers()));
            }
        }
    }

    @Test
    public void indexReturnsNullForUnlistedClasses() {
        // Lookups match exact classes only: Object is not listed, and neither is an anonymous
        // subclass of RegisterFragment.
        SiaEventBusIndex index = new SiaEventBusIndex();
        assertNull(index.getSubscriberInfo(Object.class));
        // Null for a subclass is what lets EventBus go on to its superclasses, the path the other
        // tests depend on.
        assertNull(index.getSubscriberInfo(new RegisterFragment() { }.getClass()));
    }

    @Test
    public void mainHandlerRunsOnMainThreadAndBackgroundHandlerOffIt() throws Exception {
        // threads[0] records the map handler's thread, threads[1] the content handler's.
        Thread[] threads = new Thread[2];
        // The background handler runs on another thread, so this latch is the only way to know it
        // has finished before asserting.
        CountDownLatch background = new CountDownLatch(1);
        MapFragment map = new MapFragment() {
            @Override
            public void onLocationSelected(LocationSelectedEvent event) {
                threads[0] = Thread.currentThread();
            }
        };
        ContentManager content = new ContentManager() {
            @Override
            public void onResourceSetChanged(ResourceSetChangedEvent event) {
                threads[1] = Thread.currentThread();
                background.countDown();
            }
        };
        Bus.register(map);
        Bus.register(content);
        try {
            // Posted from the Robolectric main thread; the map handler must end up on the main
            // looper's thread.
            Bus.postSticky(new LocationSelectedEvent());
            Bus.postSticky(new ResourceSetChangedEvent());
            // Waits at most five seconds, so a handler that never runs fails the test instead of
            // hanging it.
            assertTrue(background.await(5, TimeUnit.SECONDS));
        } finally {
            Bus.unregister(map);
            Bus.unregister(content);
        }
        assertSame(Looper.getMainLooper().getThread(), threads[0]);
        // Only "not main" is asserted, which both background and async delivery satisfy.
        assertNotSame(Looper.getMainLooper().getThread(), threads[1]);
    }

    @Test
    public void onlyStickyHandlerGetsLastStickyEventOnRegistering() {
        // Two events of one type are posted so that the last one can be told apart from the
        // earlier one.
        ConversationEditedEvent last = new ConversationEditedEvent();
        Bus.postSticky(new ConversationEditedEvent());
        // This replaces the stored sticky ConversationEditedEvent, leaving only last.
        Bus.postSticky(last);
        Object[] received = new Object[2];
        ChatFragment chat = new ChatFragment() {
            @Override
            public void onConversationEdited(ConversationEditedEvent event) {
                received[0] = event;
            }
        };
        ConversationsFragment conversations = new ConversationsFragment() {
            @Override
            public void onConversationEdited(ConversationEditedEvent event) {
                received[1] = event;
            }
        };
        // Registering hands the stored sticky event at once, but only to sticky handlers; the
        // assertions require ChatFragment's handler to be sticky and ConversationsFragment's not.
        Bus.register(chat);
        Bus.register(conversations);
        // Sticky replay happens inside register, so unregistering at once loses nothing and keeps
        // these instances off the static bus.
        Bus.unregister(chat);
        Bus.unregister(conversations);
        assertSame(last, received[0]);
        // A non-sticky handler sees only events posted while it is registered, so nothing arrived.
        assertNull(received[1]);
    }

    @Test
    public void subclassGetsBaseHandlersAndItsOwnOverrideOnce() {
        // calls[0] counts onNoContent and calls[1] counts onKeyboardVisibilityChanged.
        int[] calls = new int[2];
        RegisterFragment register = new RegisterFragment() {
            @Override
            public void onNoContent(NoContentEvent event) {
                calls[0]++;
            }

            @Override
            public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
                calls[1]++;
            }
        };
        // EventBus keeps one subscription per method signature across the class hierarchy, so a
        // handler indexed at more than one level still gets one call.
        Bus.register(register);
        try {
            Bus.postSticky(new NoContentEvent());
            Bus.postSticky(new KeyboardVisibilityChangedEvent());
        } finally {
            Bus.unregister(register);
        }
        // A count of two would mean a handler had been subscribed twice through the hierarchy.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}

/*
 * Routes events by their exact class. subscribe and unsubscribe change the set for a class under
 * the lock, and post looks that set up and hands delivery to the main thread's Handler.
 */
package com.ai.deepsearch.commonlib.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Posts events to their subscribers on the main thread. A subscriber subscribed twice hears each
 * event once.
 */
public class EventCenter {
    private static final EventCenter instance = new EventCenter();
    /**
     * Sets are never removed, only emptied. CopyOnWriteArraySet lets delivery iterate while
     * subscribers change, and it ignores duplicates.
     */
    private final Map<Class<?>, Set<EventSubscriber<?>>> subscribers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventCenter getInstance() {
        return instance;
    }

    public synchronized <T> void subscribe(Class<T> type, EventSubscriber<T> subscriber) {
        Set<EventSubscriber<?>> set = subscribers.get(type);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            subscribers.put(type, set);
        }
        set.add(subscriber);
    }

    public synchronized <T> void unsubscribe(Class<T> type, EventSubscriber<T> subscriber) {
        Set<EventSubscriber<?>> set = subscribers.get(type);
        if (set != null) {
            set.remove(subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        Set<EventSubscriber<?>> set;
        synchronized (this) {
            // The lookup is by getClass(), so a subclass event doesn't reach subscribers of its
            // parent type.
            set = subscribers.get(event.getClass());
        }
        // Nothing is queued when no one has ever subscribed for the class.
        if (set == null) {
            return;
        }
        // The set is read when the Runnable runs, so a subscriber added before then still hears
        // this event.
        mainHandler.post(() -> {
            for (EventSubscriber<?> subscriber : set) {
                ((EventSubscriber<Object>) subscriber).onEvent(event);
            }
        });
    }
}

package com.ai.deepsearch.commonlib.notification;

/**
 * Hears the events of one type that EventCenter posts, on the main thread.
 */
public abstract class EventSubscriber<T> {
    /**
     * Unless a subclass overrides equals, only the same instance counts as already subscribed.
     */
    public abstract void onEvent(T event);
}

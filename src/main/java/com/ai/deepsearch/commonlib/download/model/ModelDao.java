package com.ai.deepsearch.commonlib.download.model;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Keeps the records of one kind of resource, by key.
 */
public interface ModelDao<K, T> {
    /**
     * Wink accepts null here and treats it as no records.
     */
    Collection<T> all();

    Set<K> allKeys();

    T get(K key);

    /** Adds the record, or updates the one with its key. */
    void save(T t);

    void delete(T t);

    void deleteAll(List<T> list);
}

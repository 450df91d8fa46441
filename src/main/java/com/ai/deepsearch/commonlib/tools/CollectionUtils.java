/*
 * A null-tolerant emptiness test for any collection.
 */
package com.ai.deepsearch.commonlib.tools;

import java.util.Collection;

public class CollectionUtils {

    /**
     * True for null or empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null check comes first, so isEmpty() is never called on null.
        return collection == null || collection.isEmpty();
    }
}

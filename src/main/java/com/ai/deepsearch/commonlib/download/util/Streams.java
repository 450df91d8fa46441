/*
 * Closes a stream while ignoring null and any IOException, for error paths where a close failure
 * must not hide the first failure.
 */
package com.ai.deepsearch.commonlib.download.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing that ignores null and failures.
 */
public class Streams {

    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

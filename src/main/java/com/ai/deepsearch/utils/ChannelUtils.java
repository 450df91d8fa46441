/*
 * Compares the fixed value from getChannel against numeric channel prefixes. With "googleplay",
 * isChannel8000, isDefaultChannel and isKnownChannel all return false, since it neither equals nor
 * starts with any listed code; isSupported returns true unconditionally.
 */
package com.ai.deepsearch.utils;

import android.text.TextUtils;

/**
 * Channel checks; the channel is fixed to "googleplay".
 */
public class ChannelUtils {

    private static final String CHANNEL_8000 = "8000";
    private static final String CHANNEL_3000 = "3000";
    private static final String CHANNEL_4000 = "4000";
    private static final String CHANNEL_DEFAULT = "00000000";

    /**
     * The 8000 code is not listed, so a channel starting with "8000" is not reported as known.
     */
    private static final String[] KNOWN_CHANNELS = {
            CHANNEL_DEFAULT,
            CHANNEL_3000,
            CHANNEL_4000
    };

    public static boolean isChannel8000() {
        final String channel = getChannel();
        return !TextUtils.isEmpty(channel) && channel.startsWith(CHANNEL_8000);
    }

    public static boolean isDefaultChannel() {
        final String channel = getChannel();
        return CHANNEL_DEFAULT.equals(channel);
    }

    public static boolean isKnownChannel() {
        final String channel = getChannel();
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        for (String item : KNOWN_CHANNELS) {
            // startsWith already covers equality; for example "30001" matches "3000".
            if (channel.equals(item) || channel.startsWith(item)) {
                return true;
            }
        }
        return false;
    }

    public static String getChannel() {
        return "googleplay";

    }

    /**
     * Returns true if the current build supported.
     */
    public static boolean isSupported() {
        return true;
    }
}

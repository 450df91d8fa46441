package com.ai.deepsearch.utils;

import android.content.Context;
import android.net.Uri;

import com.ai.deepsearch.commonlib.data.IEntity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.model.ToolItem;
import app.model.ToolSection;

/**
 * Site lists read from string-array resources, one JSON object per item: a ToolItem
 * ({"title", "logo", "scheme", "shorttitle"}) or, for group arrays, a ToolSection
 * ({"title", "tools": [...], "lables": [...]}).
 */
public class GroupSitesStore {

    /**
     * The sites of a ToolItem array, or null when the array cannot be read.
     */
    public static ArrayList<ToolItem> loadSites(Context context, int arrayResId) {
        return parseArray(context, arrayResId, ToolItem.class);
    }

    /**
     * The sections of the group array named by the group's key (its logo), or null when there
     * is no such array or it cannot be read.
     */
    public static ArrayList<ToolSection> getSitesByGroup(Context context, String group) {
        // getIdentifier returns 0 when the package has no array of that name.
        int arrayResId = context.getResources().getIdentifier(group, "array",
                context.getPackageName());
        if (arrayResId == 0) {
            return null;
        }
        return parseArray(context, arrayResId, ToolSection.class);
    }

    // One entity per JSON item of the string array, or null when the array cannot be read.
    private static <T extends IEntity> ArrayList<T> parseArray(Context context, int arrayResId,
            Class<T> type) {
        try {
            ArrayList<T> entities = new ArrayList<>();
            for (String json : context.getResources().getStringArray(arrayResId)) {
                // Every entity type needs an accessible no-argument constructor; otherwise the
                // exception below makes the whole result null.
                T entity = type.getDeclaredConstructor().newInstance();
                entity.parseJSON(new JSONObject(json));
                entities.add(entity);
            }
            return entities;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Short name for a site icon: the first letter of the URL's host (or of the URL when it has
     * no host), upper-cased.
     */
    public static String getWebSimpleNameByUrl(String url) {
        String host = hostOf(url);
        return firstLetter(host.isEmpty() ? url : host);
    }

    /**
     * Short name for a site icon: the name's first letter, upper-cased.
     */
    public static String getWebSimpleNameByName(String name) {
        return firstLetter(name);
    }

    // Lower-cased host without a leading "www.", or "" when the text has no host.
    private static String hostOf(String url) {
        String host = Uri.parse(url.contains("://") ? url : "http://" + url).getHost();
        if (host == null) {
            return "";
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    private static String firstLetter(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        // One code point, so a letter outside the basic plane is not cut in half.
        int end = trimmed.offsetByCodePoints(0, 1);
        // The default locale's casing, so the same letter can upper-case differently per locale.
        return trimmed.substring(0, end).toUpperCase(Locale.getDefault());
    }
}

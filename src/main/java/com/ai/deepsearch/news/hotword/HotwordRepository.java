package com.ai.deepsearch.news.hotword;

import android.net.Uri;

import com.ai.deepsearch.news.news.mode.HotwordItem;
import com.ai.deepsearch.news.news.mode.HotwordList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.config.ApiConfig;

/**
 * The hot-search rankings of the news API, one per source (0 the web, 1 short videos, 2 Weibo),
 * kept once loaded. A ranking answers {"code": 200, "result": {"list": [{"word", "hotindex",
 * "trend" ("up" or "down"), "label"}]}}.
 */
public class HotwordRepository {
    private static final String[] ENDPOINTS = {ApiConfig.hotNewsUrl, ApiConfig.douyinHotUrl, ApiConfig.weiboHotUrl};
    /**
     * Indexed by source type, the same index as ENDPOINTS. Each entry stays null until that source
     * loads.
     */
    private static final HotwordList[] lists = new HotwordList[ENDPOINTS.length];
    private static long updateTime;

    /** The ranking of the source as last loaded, or null when it has not loaded. */
    public static synchronized HotwordList getData(int type) {
        return type >= 0 && type < lists.length ? lists[type] : null;
    }

    /** When a ranking last loaded, or 0. */
    public static synchronized long getUpdateTime() {
        return updateTime;
    }

    /**
     * Loads every source's ranking; blocks on the network, so call it off the main thread. A source
     * that fails keeps what it had.
     */
    public static void loadAll() {
        for (int type = 0; type < ENDPOINTS.length; type++) {
            // A failed source is skipped and keeps its previous list.
            JSONArray list = request(ENDPOINTS[type]);
            if (list == null) {
                continue;
            }
            HotwordList result = new HotwordList();
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.optJSONObject(i);
                HotwordItem item = new HotwordItem();
                item.word = json.optString("word");
                item.count = json.optString("hotindex");
                // Anything but "down", including a missing trend, counts as rising.
                item.up = !"down".equals(json.optString("trend"));
                item.label = json.optInt("label");
                item.type = type;
                result.items.add(item);
            }
            // Sets the list and the time together under the class lock that getData and
            // getUpdateTime take.
            synchronized (HotwordRepository.class) {
                lists[type] = result;
                // Each source that loads sets this, so it holds the time of the latest one.
                updateTime = System.currentTimeMillis();
            }
        }
    }

    /** The address that a tap on the word opens: its source's search, or the word itself. */
    public static String searchUrl(HotwordItem item) {
        if (item.type == 2) {
            return "https://s.weibo.com/weibo/" + Uri.encode(item.word);
        } else if (item.type == 0) {
            return "https://m.baidu.com/s?wd=" + Uri.encode(item.word);
        }
        // Type 1 has no search address here, so the word itself is opened.
        return item.word;
    }

    /**
     * Asks the news API's endpoint (at ApiConfig's base) with the API key and returns its
     * result's list, or null when the call or the API fails.
     */
    public static JSONArray request(String endpoint) {
        HttpURLConnection connection = null;
        try {
            // ApiConfig.rebase gives the full address. The key is added as a query parameter,
            // which Uri.Builder encodes.
            String url = Uri.parse(ApiConfig.rebase(endpoint)).buildUpon()
                    .appendQueryParameter("key", ApiConfig.getApiKey()).build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                // A code other than 200, or a missing code, counts as failure.
                if (json.optInt("code") != 200) {
                    return null;
                }
                // A missing result or list throws JSONException, which the catch below turns into
                // null.
                return json.getJSONObject("result").getJSONArray("list");
            }
        } catch (IOException | org.json.JSONException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Applies separately to connecting and to each read, 10 000 ms each.
     */
    private static final int TIMEOUT_MS = 10000;
}

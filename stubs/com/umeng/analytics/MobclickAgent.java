package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng analytics (com.umeng.umsdk:common), a closed service SDK that Maven Central
 * does not serve: events and page starts and ends go to the log and stay in this process instead
 * of going to Umeng's servers.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /** Events sent in this process, oldest first: the event id and its attributes. */
    public static final List<Map.Entry<String, Map<String, String>>> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "event " + eventId + " " + map);
        synchronized (EVENTS) {
            EVENTS.add(new java.util.AbstractMap.SimpleEntry<String, Map<String, String>>(
                    eventId, map == null ? new HashMap<String, String>() : new HashMap<>(map)));
        }
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "page start: " + page);
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "page end: " + page);
    }
}

package com.drarinex.m4s2mp4.util;

/**
 * A span of milliseconds as days, hours and minutes.
 */
public class TimeFormatUtil {

    public static String formatTime(long ms) {
        long minutes = ms / 60000L;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        return days + "天" + hours + "小时" + minutes % 60 + "分钟";
    }
}

package com.drarinex.m4s2mp4.util;

import com.drarinex.base.app.BaseApplication;
import com.lansosdk.videoeditor.MediaInfo;

import java.io.File;

/**
 * Names, types, sizes and play lengths of files on disk.
 */
public class FileUtils {

    /** Where files the app makes from downloads (converted memes) are written, with a trailing slash. */
    public static final String outputDir = BaseApplication.getAppContext().getCacheDir() + "/output/";

    /** The file's name without its extension: BaseItem shows name + "." + fileType. */
    public static String getFileName(String path) {
        String name = path == null ? null : new File(path).getName();
        return name == null || name.lastIndexOf('.') < 0 ? name : name.substring(0, name.lastIndexOf('.'));
    }

    /** The extension without the dot, lower case; empty when there is none. */
    public static String getFileType(String path) {
        String name = path == null ? null : new File(path).getName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /** A size in B, KB, MB or GB. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(java.util.Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(java.util.Locale.US, "%.1fMB", size / 1024f / 1024f);
    }

    /** Whether the path names an audio file, by its extension. */
    public static boolean isAudio(String path) {
        return java.util.Arrays.asList("mp3", "m4a", "aac", "wav", "flac", "ogg").contains(getFileType(path));
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /** The play length in milliseconds, 0 when the file has no audio or video. */
    public static long getDuration(String path) {
        if (path == null || !new File(path).exists()) {
            return 0;
        }
        MediaInfo info = new MediaInfo(path);
        if (!info.prepare()) {
            return 0;
        }
        return (long) (Math.max(info.vDuration, info.aDuration) * 1000);
    }
}

package utils;

import java.io.File;
import java.util.Locale;

/**
 * A file's size in B, KB, MB or GB.
 */
public class FileSizeFormat {

    public static String formatFileSize(String path) {
        long size = path == null ? 0 : new File(path).length();
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    /** A file name holding a character no file name may hold. */
    public static boolean isInvalidName(String name) {
        return name.matches(".*[\\\\/:*?\"<>|].*");
    }
}

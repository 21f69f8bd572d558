package log;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The legacy screens' log: lines go to the platform log, and the latest ones are kept so that they
 * can be sent to the developer.
 */
public class Logger {

    private static final String TAG = "M4s2Mp4";
    private static final int KEPT_LINES = 500;
    private static final LinkedList<String> recent = new LinkedList<>();

    private static void keep(String level, String tag, String msg) {
        synchronized (recent) {
            recent.add(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg);
            if (recent.size() > KEPT_LINES) {
                recent.removeFirst();
            }
        }
    }

    public static List<String> getRecentLines() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }

    public static void log(String msg) {
        logWithTag(TAG, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        keep("I", tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
        keep("D", TAG, msg);
    }

    public static void info(String msg) {
        log(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
        keep("W", TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
        keep("E", TAG, msg);
    }

    public static void log(String tag, String msg) {
        logWithTag(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        keep("D", tag, msg);
    }

    public static void info(String tag, String msg) {
        logWithTag(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        keep("W", tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        keep("E", tag, msg);
    }
}

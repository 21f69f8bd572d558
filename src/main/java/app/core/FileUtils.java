/*
 * Static helpers for appending to and reading files, listing and deleting files, Android logging,
 * time formatting and chaining an uncaught-exception handler. Most file helpers swallow exceptions
 * and signal failure only through a null, an empty list or nothing at all. logLock serializes
 * appends, and timeLock guards the single shared SimpleDateFormat, which is not thread-safe, for
 * both formatting methods.
 */
package app.core;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class FileUtils {
    /**
     * Serializes appendLine across threads, so lines from concurrent callers in this process do
     * not interleave.
     */
    public static final Object logLock = new Object();
    public static final SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * SimpleDateFormat keeps mutable state, so every use here happens inside timeLock.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static final Object timeLock = new Object();

   /**
    * Wall-clock milliseconds, used as the default time in AppRatingGuide's $default helpers.
    */
   public static final long now() {
      return System.currentTimeMillis();
   }

   /**
    * Opens the file in append mode on each call and writes the line plus a newline. closeFinally
    * closes the writer while keeping the first failure, and any exception is logged to the Android
    * log and not rethrown.
    */
   public static final void appendLine(String filePath, String line) {
      synchronized(logLock) {
         try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath, true));
            Throwable failure = null;

            try {
               Appendable appendable = writer.append(line);
               appendable.append('\n');
            } catch (Throwable e) {
               failure = e;
               throw e;
            } finally {
               CloseableKt.closeFinally(writer, failure);
            }
         } catch (Exception e) {
            Log.e("MmLog", "Failed to write log file: " + e.getMessage());
         }

      }
   }

   /**
    * The result of delete is ignored and exceptions are swallowed, so callers cannot tell whether
    * the file was removed.
    */
   public static final void deleteFile(String path) {
      try {
         File file = new File(path);
         file.delete();
      } catch (Exception e) {
      }

   }

   /**
    * The previous default handler is captured before being replaced, so the new handler chains to
    * it. Installing twice chains both handlers in turn.
    */
   public static final void installCrashHandler(final Function1<Throwable, kotlin.Unit> handler) {
      final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleUncaughtException(handler, defaultHandler, thread, throwable));
   }

   /**
    * Runs the supplied handler first, then the previous default handler when one existed, so
    * normal crash handling still happens.
    */
   public static final void handleUncaughtException(Function1 handler, Thread.UncaughtExceptionHandler defaultHandler, Thread thread, Throwable throwable) {
      try {
         handler.invoke(throwable);
      } catch (Exception e) {
         // a failing handler must not keep the previous handler from running
      }

      if (defaultHandler != null) {
         defaultHandler.uncaughtException(thread, throwable);
      }

   }

   /**
    * Returns bare names, not paths, in the order listFiles gives. Returns an empty list when the
    * path is not a readable directory or anything throws.
    */
   public static final List<String> listFileNames(String dir) {
      List<String> names;
      try {
         File[] files = (new File(dir)).listFiles();
         if (files == null) {
            return CollectionsKt.emptyList();
         }

         List<String> result = new ArrayList<>(files.length);
         int count = files.length;

         for(int i = 0; i < count; ++i) {
            result.add(files[i].getName());
         }

         names = result;
      } catch (Exception e) {
         names = CollectionsKt.emptyList();
      }

      return names;
   }

   /**
    * Maps each level to the matching Android Log call; an unmatched enum value throws
    * NoWhenBranchMatchedException.
    */
   public static final void log(LogLevel level, String tag, String message) {
      switch (level) {
         case VERBOSE:
            Log.v(tag, message);
            break;
         case DEBUG:
            Log.d(tag, message);
            break;
         case INFO:
            Log.i(tag, message);
            break;
         case WARN:
            Log.w(tag, message);
            break;
         case ERROR:
            Log.e(tag, message);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Creates missing parent directories too; the result is ignored and exceptions are swallowed.
    */
   public static final void makeDirs(String dir) {
      try {
         File file = new File(dir);
         file.mkdirs();
      } catch (Exception e) {
      }

   }

   /**
    * Returns null on any failure, such as a missing or unreadable file, so callers must check for
    * null.
    */
   public static final byte[] readBytes(String filePath) {
      byte[] bytes;
      try {
         bytes = FilesKt.readBytes(new File(filePath));
      } catch (Exception e) {
         bytes = null;
      }

      return bytes;
   }

   /**
    * The time zone is reset on each call, so a change to the device default applies to the next
    * formatted time.
    */
   public static final String formatNow() {
      Object lock = timeLock;
      synchronized(lock) {
         dateTimeFormat.setTimeZone(TimeZone.getDefault());
         return dateTimeFormat.format(new Date());
      }
   }

   /**
    * Same format as formatNow for a given epoch-millisecond time, returning null if formatting
    * throws.
    */
   public static final String formatTime(long timeMs) {
      String formatted;
      try {
         Object lock = timeLock;
         synchronized(lock) {
            dateTimeFormat.setTimeZone(TimeZone.getDefault());
            formatted = dateTimeFormat.format(new Date(timeMs));
         }
      } catch (Throwable e) {
         formatted = null;
      }
      return formatted;
   }
}

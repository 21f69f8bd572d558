/*
 * Shows toasts from any thread using an application context stored by init. show2 does nothing
 * until init has run. Once it has, show2 maps the duration to Toast.LENGTH_SHORT (0) or
 * LENGTH_LONG (1). It then shows the toast directly on the main thread, or posts it through
 * mainHandler from any other thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
   public static final ToastHelper INSTANCE = new ToastHelper();
   public static Context appContext;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final int STABILITY = 8;

   public final void init(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Keeping the application context rather than the one passed in avoids holding an Activity
      // after it is destroyed.
      appContext = context.getApplicationContext();
   }

   public final void show2(final String message, ToastDuration duration) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(duration, "duration");
      final Context context = appContext;
      if (context != null) {
         int length;
         switch (duration) {
            case Short:
               length = 0;
               break;
            case Long:
               length = 1;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         // Looper identity decides the thread: only the main looper shows the toast inline.
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Toast.makeText(context, (CharSequence)message, length).show();
         } else {
            // The lambda captures the context, message and length read now, so a later init call
            // does not change a toast that is already posted.
            mainHandler.post(() -> showToast(context, message, length));
         }
      }

   }

   public static final void showToast(Context context, String message, int length) {
      Toast.makeText(context, (CharSequence)message, length).show();
   }
}

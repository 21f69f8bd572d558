package lib.common.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; a duration of 2000 ms or more shows a long one.
 */
public class ToastUtil {

    public static void show(Context context, String text, int gravity, int durationMs) {
        Toast.makeText(context, text, durationMs >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

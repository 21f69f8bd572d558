/*
 * Reports whether the app holds all-files storage access; below API level 30 it is always false,
 * since isExternalStorageManager needs that level.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

public abstract class StoragePermissions {

    public static final boolean hasAllFilesAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
    }
}

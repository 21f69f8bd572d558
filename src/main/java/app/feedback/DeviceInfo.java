/*
 * Builds a one-line device description from the app package name and Android build fields.
 */
package app.feedback;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceInfo {
    public static final String getDeviceSummary(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Joins the five key=value parts with ", " and no prefix or suffix; limit -1 keeps every
        // part, e.g. "app=P, brand=B, model=M, android=R, sdk=N".
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"app=" + context.getPackageName(), "brand=" + Build.BRAND, "model=" + Build.MODEL, "android=" + Build.VERSION.RELEASE, "sdk=" + Build.VERSION.SDK_INT}), ", ", "", "", -1, "...", null);
    }
}

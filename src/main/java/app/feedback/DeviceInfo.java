package app.feedback;

import R2.z_2;

import android.content.Context;
import android.os.Build;

import f3.s_2;

public abstract class DeviceInfo {
    /**
     * Joins five key=value fields (package, brand, model, Android release and SDK level) with ",
     * ".
     */
    public static final String getDeviceSummary(Context context) {
        s_2.f(context, "<this>");
        return z_2.m0(R2.r_2.p(new String[]{"app=" + context.getPackageName(), "brand=" + Build.BRAND, "model=" + Build.MODEL, "android=" + Build.VERSION.RELEASE, "sdk=" + Build.VERSION.SDK_INT}), ", ", null, null, 0, null, null, 62, null);
    }
}

/*
 * Produces a Glide cache Key for the running package whose content is the installed version code,
 * and memoises it per package name in a shared concurrent map. getSignature looks the key up
 * first; on a miss it builds one through createSignature, which reads PackageInfo and turns its
 * version code into a string. When the package info can't be resolved, a random UUID stands in for
 * the version code, and that key stays fixed for as long as the map holds it.
 */
package cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {
    public static final ConcurrentMap signatureCache = new ConcurrentHashMap();

    public static Key getSignature(Context context) {
        ConcurrentMap concurrentMap = signatureCache;
        String packageName = context.getPackageName();
        Key key = (Key) concurrentMap.get(packageName);
        if (key == null) {
            Key signature = createSignature(context);
            // Two threads can both miss and build a key, but putIfAbsent keeps only the first one
            // stored, and both threads return that stored key.
            Key existing = (Key) concurrentMap.putIfAbsent(packageName, signature);
            return existing != null ? existing : signature;
        }
        return key;
    }

    public static Key createSignature(Context context) {
        return new ObjectKey(versionCodeString(packageInfo(context)));
    }

    public static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged, and null is returned so versionCodeString falls back to
            // a random UUID.
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    public static String versionCodeString(PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }
}

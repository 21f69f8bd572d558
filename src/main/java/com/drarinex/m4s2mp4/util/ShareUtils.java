/*
 * Sends one content URI to whichever app the user picks from the system chooser.
 */
package com.drarinex.m4s2mp4.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a file to the system share sheet.
 */
public class ShareUtils {

    public static void shareFile(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return;
        }
        String type = activity.getContentResolver().getType(uri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Uses the resolver's MIME type, or any type when the resolver reports none.
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the URI without holding a permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

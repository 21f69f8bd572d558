package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.PermissionState;
import app.analytics.RatingGuideDelegate;
import app.analytics.ReviewAvailability;

/**
 * The app's store-review launcher, registered through setRatingGuideDelegate: there is no in-app
 * review here, so AppRatingGuide falls back to opening the app's page in the market app.
 * As the core's ReviewAvailability, it opens that page for the force-update gate's "Update Now" too.
 */
public final class CoreHook implements RatingGuideDelegate, ReviewAvailability {
    public final Context context;

    public CoreHook(Context context) {
        this.context = context;
    }

    public final Intent marketIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** In-app review is not available. */
    @Override
    public boolean isDenied() {
        return false;
    }

    @Override
    public PermissionState getState() {
        return PermissionState.UNAVAILABLE;
    }

    /** True when some app can show the market page. */
    @Override
    public boolean isGranted() {
        return marketIntent().resolveActivity(context.getPackageManager()) != null;
    }

    /** Opens the market page. */
    @Override
    public PermissionState getRequestState() {
        try {
            context.startActivity(marketIntent());
            return PermissionState.REQUESTED;
        } catch (ActivityNotFoundException e) {
            return PermissionState.FAILED;
        }
    }

    /** Rating through the platform's store is supported. */
    @Override
    public boolean isPermanentlyDenied() {
        return true;
    }

    /** True when some app can show the market page. */
    @Override
    public boolean isAvailable() {
        return isGranted();
    }

    /** Opens the market page: REQUESTED, or FAILED when no app opens it. */
    @Override
    public PermissionState getStatus() {
        return getRequestState();
    }
}

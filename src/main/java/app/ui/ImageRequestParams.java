/*
 * Stores the nine arguments of one image load so the load can run later as a one-argument
 * callback. invoke casts its argument to ImageView and passes all nine stored values, plus that
 * view, to ImageLoading.loadImageAlias, returning its result unchanged.
 */
package app.ui;

import e3.Function1;
import G.FloatState;
import ui.layout2.ImageTransform;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class ImageRequestParams implements Function1 {
    public ImageRequestParams(String alias, int size, String url, String fallbackUrl, boolean circle, ImageTransform transform, ColorDrawable placeholder, FloatState progress, FloatState offset) {
        super();
        this.alias = alias;
        this.size = size;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.circle = circle;
        this.transform = transform;
        this.placeholder = placeholder;
        this.progress = progress;
        this.offset = offset;
    }

    /**
     * All fields are final and set once in the constructor, so each call to invoke repeats the
     * same request, differing only in the target view.
     */
    public final String alias;
    public final int size;
    public final String url;
    public final String fallbackUrl;
    public final boolean circle;
    public final ImageTransform transform;
    public final ColorDrawable placeholder;
    public final FloatState progress;
    public final FloatState offset;

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for any non-null argument that is not an ImageView.
        return ImageLoading.loadImageAlias(alias, size, url, fallbackUrl, circle, transform, placeholder, progress, offset, (ImageView) p1);
    }
}

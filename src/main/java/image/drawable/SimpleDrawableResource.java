/*
 * Wraps any drawable as a resource, estimating four bytes per intrinsic pixel, with nothing to
 * release on recycle.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import resource.Resource;

public final class SimpleDrawableResource extends DrawableResource {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    public static Resource wrap(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Intrinsic sizes can be -1: width -1 and height 10 give -40, which becomes 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}

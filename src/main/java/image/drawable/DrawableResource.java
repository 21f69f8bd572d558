/*
 * Base resource holding a non-null drawable. get() hands out a fresh copy when the drawable
 * supports one, and initialize() calls prepareToDraw on its bitmap or first GIF frame.
 */
package image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import gif.GifDrawable;
import resource.Initializable;
import resource.Resource;
import util.Preconditions;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = (Drawable) Preconditions.checkNotNull(drawable);
    }

    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without constant state is returned itself, so every caller shares its bounds,
        // alpha and other mutable state.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}

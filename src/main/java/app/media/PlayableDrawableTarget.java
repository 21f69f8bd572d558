/*
 * Glide ImageViewTarget that installs each loaded GIF drawable, makes it loop without end, applies
 * the current play state through onStart and then fires onReady. Both resource callbacks cast to
 * GifDrawable, so the target suits only loads that yield one. onStart and onStop follow Glide's
 * lifecycle, and isPlaying is read afresh on every onStart.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a com.bumptech.glide.load.resource.gif.GifDrawable drawable in the image view started or stopped according to isPlaying. Other
 * drawables are left alone.
 */
public final class PlayableDrawableTarget extends com.bumptech.glide.request.target.ImageViewTarget {
    /**
     * Must return a Boolean, since onStart casts its result. It is read at each onStart, so a
     * change takes effect only at the next onStart call.
     */
    public final kotlin.jvm.functions.Function0 isPlaying;
    /**
     * Called after every delivered resource, once the drawable is shown and its play state
     * applied.
     */
    public final kotlin.jvm.functions.Function0 onReady;

    public PlayableDrawableTarget(ImageView imageView, kotlin.jvm.functions.Function0 isPlaying, kotlin.jvm.functions.Function0 onReady) {
        super(imageView);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(isPlaying, "isPlaying");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        this.isPlaying = isPlaying;
        this.onReady = onReady;
    }

    @Override
    public void onStop() {
        // Stops a GIF regardless of isPlaying, and nothing restarts it until onStart runs again.
        Drawable drawable = ((ImageView) this.view).getDrawable();
        com.bumptech.glide.load.resource.gif.GifDrawable playable = null;
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            playable = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
        }
        if (playable != null) {
            playable.stop();
        }
    }

    @Override
    public void onStart() {
        Drawable drawable = ((ImageView) this.view).getDrawable();
        com.bumptech.glide.load.resource.gif.GifDrawable playable = null;
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            playable = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
        }
        if (playable != null) {
            if (((Boolean) this.isPlaying.invoke()).booleanValue()) {
                playable.start();
            } else {
                playable.stop();
            }
        }
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Bridges Glide's untyped callback; a resource of any other type throws ClassCastException
        // here.
        onResourceReady((com.bumptech.glide.load.resource.gif.GifDrawable) resource, transition);
    }

    @Override
    protected void setResource(Object resource) {
        setDrawable((com.bumptech.glide.load.resource.gif.GifDrawable) resource);
    }

    public void onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, com.bumptech.glide.request.transition.Transition transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // The drawable must be in the view before onStart runs, because onStart reads the view
        // rather than the argument; a loop count of -1 means repeat forever.
        setDrawable(resource);
        resource.setLoopCount(-1);
        onStart();
        this.onReady.invoke();
    }

    /**
     * The previous com.bumptech.glide.load.resource.gif.GifDrawable is stopped only if it is a different instance, so setting the same
     * drawable again does not stop it.
     */
    public void setDrawable(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        com.bumptech.glide.load.resource.gif.GifDrawable playable;
        // Only a GIF already in the view is considered, and the new drawable is not started here;
        // starting is left to onStart.
        Drawable current = ((ImageView) this.view).getDrawable();
        if (current instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            playable = (com.bumptech.glide.load.resource.gif.GifDrawable) current;
        } else {
            playable = null;
        }
        if (playable != null) {
            com.bumptech.glide.load.resource.gif.GifDrawable stop = playable == drawable ? null : playable;
            if (stop != null) {
                stop.stop();
            }
        }
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}

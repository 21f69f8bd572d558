package app.media;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import f3.Intrinsics;

/**
 * Keeps a B1.c_2 drawable in the image view started or stopped according to isPlaying. Other
 * drawables are left alone.
 */
public final class PlayableDrawableTarget extends G1.f_2 {
    public final e3.a_2 isPlaying;
    public final e3.a_2 onReady;

    public PlayableDrawableTarget(ImageView imageView, e3.a_2 isPlaying, e3.a_2 onReady) {
        super(imageView);
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(isPlaying, "isPlaying");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        this.isPlaying = isPlaying;
        this.onReady = onReady;
    }

    @Override
    public void a() {
        Drawable drawable = ((ImageView) this.a).getDrawable();
        B1.c_2 playable = null;
        if (drawable instanceof B1.c_2) {
            playable = (B1.c_2) drawable;
        }
        if (playable != null) {
            playable.stop();
        }
    }

    /**
     * isPlaying is read again on every call, so this call re-applies the current state.
     */
    @Override
    public void b() {
        Drawable drawable = ((ImageView) this.a).getDrawable();
        B1.c_2 playable = null;
        if (drawable instanceof B1.c_2) {
            playable = (B1.c_2) drawable;
        }
        if (playable != null) {
            if (((Boolean) this.isPlaying.a()).booleanValue()) {
                playable.start();
            } else {
                playable.stop();
            }
        }
    }

    @Override
    public void d(Object resource, H1.b_2 transition) {
        onResourceReady((B1.c_2) resource, transition);
    }

    @Override
    public void r(Object resource) {
        setDrawable((B1.c_2) resource);
    }

    /**
     * The drawable is set before b() so b() finds it in the view. onReady runs only after the play
     * state is applied.
     */
    public void onResourceReady(B1.c_2 resource, H1.b_2 transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        setDrawable(resource);
        resource.n(-1);
        b();
        this.onReady.a();
    }

    /**
     * The previous B1.c_2 is stopped only if it is a different instance, so setting the same
     * drawable again does not stop it.
     */
    public void setDrawable(B1.c_2 drawable) {
        B1.c_2 playable;
        Drawable current = ((ImageView) this.a).getDrawable();
        if (current instanceof B1.c_2) {
            playable = (B1.c_2) current;
        } else {
            playable = null;
        }
        if (playable != null) {
            B1.c_2 stop = playable == drawable ? null : playable;
            if (stop != null) {
                stop.stop();
            }
        }
        ((ImageView) this.a).setImageDrawable(drawable);
    }
}

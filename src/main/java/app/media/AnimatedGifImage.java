package app.media;

import G.q1_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.FileLogger;
import app.ui.VideoPlaybackEnvironmentKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import f3.s_2;

public abstract class AnimatedGifImage {

    /**
     * Shows a GIF in an ImageView inside composition. Bits 0 to 6 of n_2 mark parameters left at
     * their default. Each parameter owns a 3-bit slot in the flags: uri 6, contentDescription 48,
     * modifier 384, and so on, each shifted 3 further.
     */
    public static final void animatedGifImage(String uri, String contentDescription, S.g_2 modifier, k0.f_2 contentScale, boolean autoPlay, e3.a_2 onReady, e3.a_2 onFailed, G.l_2 composer, final int n, final int n_2) {
        // Compose changed flags, completed from the default mask n_2 and the composer's change checks.
        int changed = n;
        s_2.f(uri, "uri");
        G.l_2 composer_2 = composer.r(-2039536472);
        if ((n_2 & 1) != 0) {
            changed = n | 6;
        } else if ((n & 6) == 0) {
            // 4 marks uri as changed since the last call, 2 as unchanged. Later slots use the same
            // pair shifted, e.g. 32 and 16 for contentDescription.
            changed = (composer_2.R(uri) ? 4 : 2) | n;
        }
        if ((n_2 & 2) != 0) {
            changed |= 48;
        } else if ((n & 48) == 0) {
            changed |= composer_2.R(contentDescription) ? 32 : 16;
        }
        if ((n_2 & 4) != 0) {
            changed |= 384;
        } else if ((n & 384) == 0) {
            changed |= composer_2.R(modifier) ? 256 : 128;
        }
        if ((n_2 & 8) != 0) {
            changed |= 3072;
        } else if ((n & 3072) == 0) {
            changed |= composer_2.R(contentScale) ? 2048 : 1024;
        }
        if ((n_2 & 16) != 0) {
            changed |= 24576;
        } else if ((n & 24576) == 0) {
            changed |= composer_2.c(autoPlay) ? 16384 : 8192;
        }
        if ((n_2 & 32) != 0) {
            changed |= 196608;
        } else if ((n & 196608) == 0) {
            changed |= composer_2.k(onReady) ? 131072 : 65536;
        }
        if ((n_2 & 64) != 0) {
            changed |= 1572864;
        } else if ((n & 1572864) == 0) {
            changed |= composer_2.k(onFailed) ? 1048576 : 524288;
        }
        // 599186 is the unchanged value 2 in each of the seven slots. The body is skipped only
        // when every slot holds it, bit 0 is clear, and composer_2.u() returns true.
        if ((599187 & changed) != 599186 || !composer_2.u()) {
            // Defaults are applied only on this path. The restart lambda passes the caller's raw
            // values with the same n_2, so they are applied again there.
            if ((n_2 & 4) != 0) {
                modifier = S.g_2.a_5;
            }
            if ((n_2 & 8) != 0) {
                contentScale = k0.f_2.a.e();
            }
            if ((n_2 & 16) != 0) {
                autoPlay = true;
            }
            if ((n_2 & 32) != 0) {
                onReady = null;
            }
            if ((n_2 & 64) != 0) {
                onFailed = null;
            }
            if (G.o_2.G()) {
                G.o_2.S((-2039536472), changed, (-1), "com.drarinex.fire.media.MmAnimatedGifImage (MmAnimatedGifImage.android.kt:32)");
            }

            final boolean active = VideoPlaybackEnvironmentKt.rememberVideoPlaybackActive(composer_2, 0);

            // The GIF only animates while autoplay is requested and playback is allowed.
            final boolean rememberedAutoPlay = autoPlay && active;

            // Shifting by 15 moves the onReady slot (196608) down to bits 1 and 2 (mask 14). The
            // next line does the same for onFailed with 18.
            final q1_2 rememberedonReady = G.g1_2.o(onReady, composer_2, 0 | ((changed >> 15) & 14));
            final q1_2 rememberedonFailed = G.g1_2.o(onFailed, composer_2, 0 | ((changed >> 18) & 14));
            final q1_2 state = G.g1_2.o(Boolean.valueOf(rememberedAutoPlay), composer_2, 0);

            // The key pairs uri with contentScale, so changing only the scale still fails the tag
            // check in bind and starts a new load.
            final String key = uri + "#" + contentScale;

            composer_2.e(486186582);
            // n2 is the contentScale slot and n3 the contentDescription slot. The view factory is
            // rebuilt only when one of them reports the changed value (2048 or 32).
            final int n2 = changed & 7168;
            final int n3 = changed & 112;
            final boolean b7 = (n3 == 32) | (n2 == 2048);
            Object rememberedValue = composer_2.f();
            if (b7 || rememberedValue == G.l_2.a.a()) {
                final k0.f_2 contentScale_2 = contentScale;
                rememberedValue = (e3.l_2) o -> createImageView(contentScale_2, contentDescription, (Context) o);
                composer_2.I(rememberedValue);
            }
            final e3.l_2 function1 = (e3.l_2) rememberedValue;
            composer_2.O();

            composer_2.e(486292479);
            Object rememberedValue_2 = composer_2.f();
            if (rememberedValue_2 == G.l_2.a.a()) {
                rememberedValue_2 = (e3.l_2) view -> clear((ImageView) view);
                composer_2.I(rememberedValue_2);
            }
            final e3.l_2 function1_2 = (e3.l_2) rememberedValue_2;
            composer_2.O();

            composer_2.e(486202077);
            // ((changed & 14) == 4) is the uri-changed test. Any change to the key, state or
            // callback holders also rebuilds the update lambda.
            final boolean b14 = (n2 == 2048) | (n3 == 32) | composer_2.R(key) | composer_2.R(state) | composer_2.R(rememberedonReady) | ((changed & 14) == 4) | composer_2.R(rememberedonFailed);
            Object rememberedValue_3 = composer_2.f();
            if (b14 || rememberedValue_3 == G.l_2.a.a()) {
                final k0.f_2 boundContentScale = contentScale;
                rememberedValue_3 = (e3.l_2) view -> bind(contentDescription, boundContentScale, key, uri, state, rememberedonReady, rememberedonFailed, (ImageView) view);
                composer_2.I(rememberedValue_3);
            }
            final e3.l_2 function1_3 = (e3.l_2) rememberedValue_3;
            composer_2.O();

            // Moves the modifier slot (384) into the second argument's slot (48).
            I0.e_2.b(function1, modifier, null, function1_2, function1_3, composer_2, ((changed >> 3) & 112) | 3072, 4);

            if (G.o_2.G()) {
                G.o_2.R();
            }
        } else {
            composer_2.B();
        }
        final G.P0_2 endRestartGroup = composer_2.z();
        if (endRestartGroup != null) {
            final S.g_2 modifier_2 = modifier;
            final k0.f_2 contentScale_3 = contentScale;
            final boolean b15 = autoPlay;
            final e3.a_2 function0 = onReady;
            final e3.a_2 function0_2 = onFailed;
            endRestartGroup.a((nextComposer, ignoredChanged) -> {
                animatedGifImage(uri, contentDescription, modifier_2, contentScale_3, b15, function0, function0_2, (G.l_2) nextComposer, G.F0_2.a(n | 0x1), n_2);
                return Q2.D_2.a;
            });
        }
    }

    /**
     * Runs on every update. A new load starts only when the view's tag differs from key. Otherwise
     * only the existing drawable's playback is adjusted.
     */
    public static final Q2.D_2 bind(String contentDescription, k0.f_2 contentScale, String key, String uri, q1_2 state, q1_2 rememberedonReady, q1_2 rememberedonFailed, ImageView imageView) {
        s_2.f(imageView, "imageView");
        imageView.setContentDescription(contentDescription);
        imageView.setScaleType(scaleTypeFor(contentScale));
        if (!s_2.b(imageView.getTag(), key)) {
            // The tag is set before the request so that listener callbacks can compare against it
            // and drop results from earlier keys.
            imageView.setTag(key);
            final RequestBuilder crossFade = ((RequestBuilder) Glide.with(imageView).n().E0(uri).g(q1.j_2.c)).B0(new F1.e_2() {
                @Override
                public boolean a(Object resource, Object model, G1.j_2 target, o1.a_2 dataSource, boolean isFirstResource) {
                    return this.isStale((B1.c_2) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean b(q1.q_2 error, Object model, G1.j_2 target, boolean isFirstResource) {
                    s_2.f(target, "target");
                    // A failure for an older key is swallowed: the view is left as is and onFailed
                    // is not called.
                    if (!s_2.b(imageView.getTag(), key)) {
                        final FileLogger instance = FileLogger.INSTANCE;
                        instance.debug("MmAnimatedGif", "stale load failure ignored uri=" + n3.y_2.b1(uri, 50));
                        return true;
                    }
                    // Clearing the tag makes the next bind with the same key try the load again
                    // instead of taking the playback-only branch.
                    imageView.setTag(null);
                    imageView.setImageDrawable(null);
                    final FileLogger instance_2 = FileLogger.INSTANCE;
                    final StringBuilder append = new StringBuilder().append("load failed err=");
                    String message;
                    if (error != null) {
                        message = error.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = "";
                    }
                    instance_2.debug("MmAnimatedGif", append.append(message).append(" uri=").append(n3.y_2.b1(uri, 50)).toString());
                    // The callback is read at failure time, so the one from the latest composition
                    // is used.
                    final e3.a_2 function0 = (e3.a_2) rememberedonFailed.getValue();
                    if (function0 != null) {
                        function0.a();
                    }
                    return true;
                }

                // Returning true keeps a result for an outdated request off the view.
                public boolean isStale(final B1.c_2 gifDrawable, final Object model, final G1.j_2 target, final o1.a_2 dataSource, final boolean isFirstResource) {
                    s_2.f(gifDrawable, "resource");
                    s_2.f(model, "model");
                    s_2.f(target, "target");
                    s_2.f(dataSource, "dataSource");
                    return !s_2.b(imageView.getTag(), key);
                }
            });
            final k0.f_2.a_2 companion = k0.f_2.a;
            // Checks the same cases in the same order as scaleTypeFor, so the request and the
            // view's scale type stay paired. The final else goes with the CENTER_CROP fallback.
            if (s_2.b(contentScale, companion.e())) {
                crossFade.i();
            } else if (s_2.b(contentScale, companion.f())) {
                crossFade.d();
            } else if (s_2.b(contentScale, companion.b())) {
                // no Glide transform; the view's FIT_XY scale type applies
            } else {
                crossFade.c();
            }
            crossFade.w0(new PlayableDrawableTarget(imageView, () -> isPlaying(state), () -> postReady(imageView, key, rememberedonReady)));
        } else {
            final Drawable drawable = imageView.getDrawable();

            // If the key matches but no such drawable is present yet, for example while the load
            // is still running, neither playback nor onReady is touched.
            B1.c_2 gifDrawable = drawable instanceof B1.c_2 ? (B1.c_2) drawable : null;
            if (gifDrawable != null) {
                if (isPlaying(state)) {
                    gifDrawable.start();
                } else {
                    gifDrawable.stop();
                }
                final e3.a_2 function0_2 = (e3.a_2) rememberedonReady.getValue();
                if (function0_2 != null) {
                    function0_2.a();
                }
            }
        }
        return Q2.D_2.a;
    }

    public static final boolean isPlaying(final q1_2 state) {
        return (boolean) state.getValue();
    }

    /**
     * Posts to the view's queue. onReady runs only if the tag still equals the key when the post
     * executes, so a rebind in between drops it.
     */
    public static final Q2.D_2 postReady(final ImageView imageView, final String anObject, final q1_2 state) {
        imageView.post(() -> {
            if (s_2.b(imageView.getTag(), anObject)) {
                final e3.a_2 function0 = (e3.a_2) state.getValue();
                if (function0 != null) {
                    function0.a();
                }
            }
        });
        return Q2.D_2.a;
    }

    public static final ImageView createImageView(final k0.f_2 contentScale, final String contentDescription, final Context context) {
        s_2.f(context, "context");
        final ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT, so the view fills its host in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(scaleTypeFor(contentScale));
        imageView.setContentDescription(contentDescription);
        return imageView;
    }

    public static final Q2.D_2 clear(final ImageView imageView) {
        s_2.f(imageView, "imageView");
        // The tag is cleared first so that any later callback from the old request sees a mismatch
        // and is ignored.
        imageView.setTag(null);
        Glide.with(imageView).p(imageView);
        return Q2.D_2.a;
    }

    /**
     * Anything other than the three matched scales falls back to CENTER_CROP.
     */
    public static final ImageView.ScaleType scaleTypeFor(k0.f_2 contentScale) {
        final k0.f_2.a_2 companion = k0.f_2.a;
        ImageView.ScaleType scaleType;
        if (s_2.b(contentScale, companion.e())) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (s_2.b(contentScale, companion.b())) {
            scaleType = ImageView.ScaleType.FIT_XY;
        } else if (s_2.b(contentScale, companion.f())) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        return scaleType;
    }
}

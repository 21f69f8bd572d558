/*
 * Displays a GIF inside a Compose layout by hosting a plain ImageView through AndroidView and
 * loading the image with Glide. render works out which arguments changed, remembers three lambdas
 * and hands them to AndroidView: createImageView builds the view, bind runs on each update, and
 * clear is passed as the release callback. The ImageView's tag holds a key built from the uri and
 * content scale. bind starts a new Glide load only when the tag differs, and the listener,
 * postReady and the failure path each compare the tag with their own key, so results of replaced
 * loads are dropped. Play state and both callbacks are read through State objects, so code that
 * runs later sees the latest values.
 */
package app.media;

import androidx.compose.runtime.State;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.FileLogger;
import app.ui.VideoPlaybackEnvironmentKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatedGifImage {

    /**
     * Shows a GIF in an ImageView inside composition. Bits 0 to 6 of defaults mark parameters left at
     * their default. Each parameter owns a 3-bit slot in the flags: uri 6, contentDescription 48,
     * modifier 384, and so on, each shifted 3 further.
     */
    public static final void render(String uri, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale, boolean autoPlay, kotlin.jvm.functions.Function0 onReady, kotlin.jvm.functions.Function0 onFailed, androidx.compose.runtime.Composer composer, final int n, final int defaults) {
        // Compose changed flags, completed from the default mask defaults and the composer's change checks.
        int changed = n;
        // uri is the only argument checked for null here; contentDescription and both callbacks
        // may be null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The restart group lets Compose rerun only this function, and it must be closed by
        // endRestartGroup below on both the body path and the skip path.
        androidx.compose.runtime.Composer composer_2 = composer.startRestartGroup(-2039536472);
        // A set default bit writes 6 into the slot, which sets the bit the skip test reads, so a
        // defaulted argument counts as unchanged. Otherwise, if the caller left the slot at 0,
        // changed(uri) picks 4 for a new value or 2 for the same one. The six blocks below repeat
        // this pattern one slot higher each time.
        if ((defaults & 1) != 0) {
            changed = n | 6;
        } else if ((n & 6) == 0) {
            changed = (composer_2.changed(uri) ? 4 : 2) | n;
        }
        if ((defaults & 2) != 0) {
            changed |= 48;
        } else if ((n & 48) == 0) {
            changed |= composer_2.changed(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed |= 384;
        } else if ((n & 384) == 0) {
            changed |= composer_2.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changed |= 3072;
        } else if ((n & 3072) == 0) {
            changed |= composer_2.changed(contentScale) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed |= 24576;
        } else if ((n & 24576) == 0) {
            changed |= composer_2.changed(autoPlay) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            changed |= 196608;
        } else if ((n & 196608) == 0) {
            changed |= composer_2.changedInstance(onReady) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            changed |= 1572864;
        } else if ((n & 1572864) == 0) {
            changed |= composer_2.changedInstance(onFailed) ? 1048576 : 524288;
        }
        // 599186 is the unchanged value 2 in each of the seven slots. The body is skipped only
        // when every slot holds it, bit 0 is clear, and composer_2.getSkipping() returns true.
        if ((599187 & changed) != 599186 || !composer_2.getSkipping()) {
            // Defaults are applied only on this path. The restart lambda passes the caller's raw
            // values with the same defaults, so they are applied again there.
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            }
            if ((defaults & 16) != 0) {
                autoPlay = true;
            }
            if ((defaults & 32) != 0) {
                onReady = null;
            }
            if ((defaults & 64) != 0) {
                onFailed = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart((-2039536472), changed, (-1), "com.drarinex.fire.media.MmAnimatedGifImage (MmAnimatedGifImage.android.kt:32)");
            }

            // This is read on every run of the body and combined with autoPlay into the state that
            // bind and the Glide target consult.
            final boolean active = VideoPlaybackEnvironmentKt.rememberVideoPlaybackActive(composer_2, 0);

            // The GIF only animates while autoplay is requested and playback is allowed.
            final boolean rememberedAutoPlay = autoPlay && active;

            // The shift moves onReady's slot, bits 16 and 17, down to bits 1 and 2, which is the
            // first-argument slot rememberUpdatedState reads. onFailed uses a shift of 18 for its
            // bits 19 and 20.
            final State rememberedonReady = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onReady, composer_2, 0 | ((changed >> 15) & 14));
            final State rememberedonFailed = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onFailed, composer_2, 0 | ((changed >> 18) & 14));
            // Wrapping the flag in State lets the Glide target and later bind calls read the
            // current play state, not the value captured when the load started.
            final State state = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(rememberedAutoPlay), composer_2, 0);

            // The key changes only when uri or contentScale changes, and bind starts a new load
            // only then. A change to contentDescription or play state reuses the current load.
            final String key = uri + "#" + contentScale;

            composer_2.startReplaceableGroup(486186582);
            // n2 is the contentScale slot and n3 is the contentDescription slot, and 2048 and 32
            // are their changed values. The factory lambda is rebuilt when either argument is seen
            // as new, or when nothing has been remembered yet.
            final int n2 = changed & 7168;
            final int n3 = changed & 112;
            final boolean b7 = (n3 == 32) | (n2 == 2048);
            Object rememberedValue = composer_2.rememberedValue();
            if (b7 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final androidx.compose.ui.layout.ContentScale contentScale_2 = contentScale;
                // contentScale is copied to a final local so the lambda can capture it; bind sets
                // the description and scale type again on each update anyway.
                rememberedValue = (kotlin.jvm.functions.Function1) o -> createImageView(contentScale_2, contentDescription, (Context) o);
                composer_2.updateRememberedValue(rememberedValue);
            }
            final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
            composer_2.endReplaceableGroup();

            composer_2.startReplaceableGroup(486292479);
            Object rememberedValue_2 = composer_2.rememberedValue();
            if (rememberedValue_2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // This is remembered with no keys, so one instance serves for the whole life of
                // this call site. clear drops the tag and clears Glide's work on the view.
                rememberedValue_2 = (kotlin.jvm.functions.Function1) view -> clear((ImageView) view);
                composer_2.updateRememberedValue(rememberedValue_2);
            }
            final kotlin.jvm.functions.Function1 function1_2 = (kotlin.jvm.functions.Function1) rememberedValue_2;
            composer_2.endReplaceableGroup();

            composer_2.startReplaceableGroup(486202077);
            // The update lambda is rebuilt when the contentScale, contentDescription or uri slot
            // reads changed ((changed & 14) == 4 is uri), or when the key or any of the three
            // State objects differs from the last run. A new instance makes AndroidView run bind
            // again.
            final boolean b14 = (n2 == 2048) | (n3 == 32) | composer_2.changed(key) | composer_2.changed(state) | composer_2.changed(rememberedonReady) | ((changed & 14) == 4) | composer_2.changed(rememberedonFailed);
            Object rememberedValue_3 = composer_2.rememberedValue();
            if (b14 || rememberedValue_3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final androidx.compose.ui.layout.ContentScale boundContentScale = contentScale;
                rememberedValue_3 = (kotlin.jvm.functions.Function1) view -> bind(contentDescription, boundContentScale, key, uri, state, rememberedonReady, rememberedonFailed, (ImageView) view);
                composer_2.updateRememberedValue(rememberedValue_3);
            }
            final kotlin.jvm.functions.Function1 function1_3 = (kotlin.jvm.functions.Function1) rememberedValue_3;
            composer_2.endReplaceableGroup();

            // ((changed >> 3) & 112) moves the modifier slot from bits 7 and 8 to bits 4 and 5,
            // which is AndroidView's second-argument slot. 3072 fills the fourth argument's slot,
            // which holds the remembered clear lambda. The default mask 4 leaves the third
            // argument, passed as null, at its default.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(function1, modifier, null, function1_2, function1_3, composer_2, ((changed >> 3) & 112) | 3072, 4);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output and leaves the existing AndroidView untouched.
            composer_2.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer_2.endRestartGroup();
        // A null scope means Compose needs no restart lambda for this group.
        if (endRestartGroup != null) {
            final androidx.compose.ui.Modifier modifier_2 = modifier;
            final androidx.compose.ui.layout.ContentScale contentScale_3 = contentScale;
            final boolean b15 = autoPlay;
            final kotlin.jvm.functions.Function0 function0 = onReady;
            final kotlin.jvm.functions.Function0 function0_2 = onFailed;
            endRestartGroup.updateScope((nextComposer, ignoredChanged) -> {
                // updateChangedFlags(n | 0x1) sets bit 0, so the rerun fails the skip test and
                // runs the body with the same arguments.
                render(uri, contentDescription, modifier_2, contentScale_3, b15, function0, function0_2, (androidx.compose.runtime.Composer) nextComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 0x1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs as AndroidView's update step. The description and scale type are set on every call. A
     * differing tag means a new uri or contentScale, so the tag is claimed and a new Glide load
     * starts. A matching tag only starts or stops the current GIF and reports ready again.
     */
    public static final kotlin.Unit bind(String contentDescription, androidx.compose.ui.layout.ContentScale contentScale, String key, String uri, State state, State rememberedonReady, State rememberedonFailed, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setContentDescription(contentDescription);
        imageView.setScaleType(scaleTypeFor(contentScale));
        if (!Intrinsics.areEqual(imageView.getTag(), key)) {
            // The tag is set before the load starts, so any listener or ready callback from the
            // previous load already sees a mismatch.
            imageView.setTag(key);
            // The request decodes the image as an animated GIF and caches the source data on disk.
            // The listener filters results by tag before they reach the target.
            final RequestBuilder crossFade = ((RequestBuilder) Glide.with(imageView).asGif().load(uri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).listener(new com.bumptech.glide.request.RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Returning true tells Glide the result was handled, so a stale GIF never
                    // reaches the target. A current GIF returns false and is delivered normally.
                    return this.isStale((com.bumptech.glide.load.resource.gif.GifDrawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    // A failure for a load whose key has since been replaced is only logged and
                    // suppressed.
                    if (!Intrinsics.areEqual(imageView.getTag(), key)) {
                        final FileLogger instance = FileLogger.INSTANCE;
                        instance.debug("MmAnimatedGif", "stale load failure ignored uri=" + kotlin.text.StringsKt.takeLast(uri, 50));
                        return true;
                    }
                    // Clearing the tag makes the next bind with the same key start a fresh load
                    // instead of treating the failed one as current.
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
                    // Only the last 50 characters of the uri are logged, and a null error or
                    // message is logged as an empty string.
                    instance_2.debug("MmAnimatedGif", append.append(message).append(" uri=").append(kotlin.text.StringsKt.takeLast(uri, 50)).toString());
                    // The callback is read from State at failure time, so the latest onFailed
                    // given to render is called. Returning true keeps Glide from handling the
                    // failure on the target.
                    final kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedonFailed.getValue();
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return true;
                }

                // Returning true keeps a result for an outdated request off the view.
                public boolean isStale(final com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable, final Object model, final com.bumptech.glide.request.target.Target target, final com.bumptech.glide.load.DataSource dataSource, final boolean isFirstResource) {
                    Intrinsics.checkNotNullParameter(gifDrawable, "resource");
                    Intrinsics.checkNotNullParameter(model, "model");
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    return !Intrinsics.areEqual(imageView.getTag(), key);
                }
            });
            // The Glide transform follows the same split as scaleTypeFor: Fit maps to fitCenter,
            // Inside to centerInside, and any unlisted scale to centerCrop.
            final androidx.compose.ui.layout.ContentScale.Companion companion = androidx.compose.ui.layout.ContentScale.Companion;
            if (Intrinsics.areEqual(contentScale, companion.getFit())) {
                crossFade.fitCenter();
            } else if (Intrinsics.areEqual(contentScale, companion.getInside())) {
                crossFade.centerInside();
            } else if (Intrinsics.areEqual(contentScale, companion.getFillBounds())) {
                // no Glide transform; the view's FIT_XY scale type applies
            } else {
                crossFade.centerCrop();
            }
            // PlayableDrawableTarget receives a supplier for the current play state and a callback
            // that posts the ready notice; both are tied to this view and key.
            crossFade.into(new PlayableDrawableTarget(imageView, () -> isPlaying(state), () -> postReady(imageView, key, rememberedonReady)));
        } else {
            // With the same key, the loaded GIF stays and only its animation follows the current
            // play state. Before a GIF drawable has arrived nothing runs here, and the ready
            // notice comes from the target instead.
            final Drawable drawable = imageView.getDrawable();

            com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable ? (com.bumptech.glide.load.resource.gif.GifDrawable) drawable : null;
            if (gifDrawable != null) {
                if (isPlaying(state)) {
                    gifDrawable.start();
                } else {
                    gifDrawable.stop();
                }
                // Unlike postReady, this runs at once, and it runs on every update with a matching
                // key.
                final kotlin.jvm.functions.Function0 function0_2 = (kotlin.jvm.functions.Function0) rememberedonReady.getValue();
                if (function0_2 != null) {
                    function0_2.invoke();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Unboxes the Boolean that render builds from autoPlay and playback activity.
     */
    public static final boolean isPlaying(final State state) {
        return (boolean) state.getValue();
    }

    /**
     * Posting defers the check to the view's message queue. The ready callback runs only if the
     * tag still equals the key at that point, so notices from replaced or failed loads are
     * dropped. anObject is the key passed by bind.
     */
    public static final kotlin.Unit postReady(final ImageView imageView, final String anObject, final State state) {
        imageView.post(() -> {
            if (Intrinsics.areEqual(imageView.getTag(), anObject)) {
                final kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) state.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Both -1 values are MATCH_PARENT, so the view fills the space AndroidView gives it.
     */
    public static final ImageView createImageView(final androidx.compose.ui.layout.ContentScale contentScale, final String contentDescription, final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(scaleTypeFor(contentScale));
        imageView.setContentDescription(contentDescription);
        return imageView;
    }

    /**
     * Nulling the tag before clearing makes any pending listener or ready callback see a mismatch,
     * and makes a reused view reload on its next bind.
     */
    public static final kotlin.Unit clear(final ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setTag(null);
        Glide.with(imageView).clear(imageView);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Any ContentScale other than Fit, FillBounds and Inside, Crop included, maps to CENTER_CROP;
     * bind chooses Glide transforms on the same split.
     */
    public static final ImageView.ScaleType scaleTypeFor(androidx.compose.ui.layout.ContentScale contentScale) {
        final androidx.compose.ui.layout.ContentScale.Companion companion = androidx.compose.ui.layout.ContentScale.Companion;
        ImageView.ScaleType scaleType;
        if (Intrinsics.areEqual(contentScale, companion.getFit())) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (Intrinsics.areEqual(contentScale, companion.getFillBounds())) {
            scaleType = ImageView.ScaleType.FIT_XY;
        } else if (Intrinsics.areEqual(contentScale, companion.getInside())) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        return scaleType;
    }
}

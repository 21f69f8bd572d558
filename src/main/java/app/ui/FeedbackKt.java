/*
 * Provides shared feedback elements: a modal dialog, a circular or linear progress indicator, and
 * toast helpers. MmDialog opens a platform dialog whose content runs through ImeSafeDialogFrame,
 * then DialogBodyContent's surface, then DialogInnerContent, which calls the caller's content.
 * MmDialog and MmLoading follow the same restart protocol. They build per-parameter change flags,
 * skip when no input changed, replace defaulted arguments, draw, and finally register a rerun of
 * themselves with the original arguments. The toast functions only check their arguments and
 * forward them to ToastHelper.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackKt {
    /**
     * Change flags use three-bit slots after bit 0, starting at bits 1, 4 and 7 for
     * onDismissRequest, modifier and content. A defaulted parameter gets both low bits of its slot
     * (6, 48, 384). Otherwise, if the caller left the slot empty, the composer compares the
     * argument and writes 4 for changed or 2 for unchanged (32/16 and 256/128 in the later slots).
     * The two functions are compared by instance identity, the modifier by equality.
     */
    public static final void MmDialog(Function0<Unit> onDismissRequest, Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(226404139);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low flag bit of each slot, and the result is 146 only when
        // force is clear and every slot holds 2 or 6, never 4. Example: a changed modifier writes
        // 32, which leaves bit 4 clear, so the dialog is composed again.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the composing path; on the skip path the modifier keeps
            // whatever the caller passed.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(226404139, dirty, -1, "com.example.fire.ui.MmDialog (MmFeedback.android.kt:22)");
            }
            final Modifier dialogModifier = modifier;
            // The properties allow dismissal by back press and by an outside tap, inherit the
            // secure-window flag, use the platform default width, and do not fit the decor to
            // system windows. The flags pass on onDismissRequest's slot (dirty & 14) and add 432,
            // the two low bits of each of the next two slots.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -915846910, true, new Function2() {
                final Modifier $modifier;

                {
                    this.$modifier = dialogModifier;
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                // Builds a new DialogBodyContent on every run from the modifier captured after
                // defaulting and the enclosing call's content, so a changed modifier or content
                // reaches the surface.
                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-915846910, changedFlags, -1, "com.example.fire.ui.MmDialog.<anonymous> (MmFeedback.android.kt:27)");
                        }
                        ImeSafeDialogFrameKt.ImeSafeDialogFrame(null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 2026233927, true, new DialogBodyContent(this.$modifier, content)), composer2, 48, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }), restartComposer, (dirty & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup has to run on the skip path as well as the composing path so that groups
        // stay paired; when it returns null, no rerun is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            // Captures the caller's original changed and defaults values, not dirty, so the rerun
            // redoes every comparison itself.
            scope.updateScope(new Function2() {
                final Function2<? super Composer, ? super Integer, Unit> $content;
                final int $defaultMask;
                final int $force;
                final Modifier $modifier;
                final Function0<Unit> $onDismissRequest;

                {
                    this.$onDismissRequest = onDismissRequest;
                    this.$modifier = restartModifier;
                    this.$content = content;
                    this.$force = changed;
                    this.$defaultMask = defaults;
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // Bit 0 is set on the caller's flags before they pass through RecomposeScopeImplKt.a.
                    // defaultMask is passed unchanged, so a defaulted modifier is replaced again
                    // on the rerun.
                    FeedbackKt.MmDialog(this.$onDismissRequest, this.$modifier, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$force | 1), this.$defaultMask);
                }
            });
        }
    }

    /**
     * Uses five three-bit slots: modifier at bit 1, style at 4, progress at 7, color at 10 and
     * trackColor at 13. Each slot is filled as in MmDialog, but all five arguments are compared by
     * equality.
     */
    public static final void MmLoading(Modifier modifier, LoadingStyle style, Float progress, Integer color, Integer trackColor, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1830694101);
        // each set bit in defaults means the caller left that parameter to its default value
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(style) ? 32 : 16;
        }
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(progress) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(color) ? 2048 : 1024;
        }
        int trackColorDefault = defaults & 16;
        if (trackColorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(trackColor) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low flag bit of all five slots (1+2+16+128+1024+8192). Matching
        // 9362 means the force bit is clear and no slot reports 4.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaults are Modifier.Companion, Circular, and null for progress, color and
            // trackColor. A null progress leads to the branches that pass no provider, and null
            // colours fall back to theme colours below.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                style = LoadingStyle.Circular;
            }
            if (progressDefault != 0) {
                progress = null;
            }
            if (colorDefault != 0) {
                color = null;
            }
            if (trackColorDefault != 0) {
                trackColor = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1830694101, dirty, -1, "com.example.fire.ui.MmLoading (MmFeedback.android.kt:47)");
            }
            restartComposer.startReplaceableGroup(1489803593);
            // Each theme lookup sits in its own replaceable group; a null color reads the theme's
            // primary colour, otherwise the caller's int is used as the ARGB value.
            int indicatorArgb = color == null ? MmColor.INSTANCE.getPrimary(restartComposer, 6) : color.intValue();
            restartComposer.endReplaceableGroup();
            long indicatorColor = ColorKt.Color(indicatorArgb);
            restartComposer.startReplaceableGroup(1489805584);
            // A null trackColor falls back to the theme's neutral20 colour in the same way.
            int trackArgb = trackColor == null ? MmColor.INSTANCE.getNeutral20(restartComposer, 6) : trackColor.intValue();
            restartComposer.endReplaceableGroup();
            long trackColorValue = ColorKt.Color(trackArgb);
            // Each style branch, and each progress case within it, opens its own keyed replaceable
            // group, so values remembered on one path are never read on another.
            switch (style) {
                case Circular:
                    restartComposer.startReplaceableGroup(-1060564478);
                    if (progress != null) {
                        restartComposer.startReplaceableGroup(-1060537043);
                        restartComposer.startReplaceableGroup(1489811965);
                        Object cached = restartComposer.rememberedValue();
                        // The provider is rebuilt when the progress slot reports 4 (dirty & 896 ==
                        // 256) or when nothing has been remembered yet; otherwise the cached
                        // lambda holding the earlier value is reused. Example: progress going from
                        // 0.3 to 0.6 makes the comparison give 256, so a new lambda returning 0.6
                        // is stored.
                        if (((dirty & 896) == 256) || cached == Composer.Companion.getEmpty()) {
                            Float value = progress;
                            cached = (Function0) () -> circularProgressValue(value);
                            restartComposer.updateRememberedValue(cached);
                        }
                        Function0 progressProvider = (Function0) cached;
                        restartComposer.endReplaceableGroup();
                        // The leading boolean is the only argument that differs from the Linear
                        // branch: false here, true there.
                        JavaComposeBridge.progress(false, progressProvider, modifier, indicatorArgb, trackArgb, restartComposer, 0);
                        restartComposer.endReplaceableGroup();
                    } else {
                        restartComposer.startReplaceableGroup(-1060274566);
                        // When progress is null, a null provider is passed in place of a lambda.
                        JavaComposeBridge.progress(false, null, modifier, indicatorArgb, trackArgb, restartComposer, 0);
                        restartComposer.endReplaceableGroup();
                    }
                    restartComposer.endReplaceableGroup();
                    break;
                case Linear:
                    restartComposer.startReplaceableGroup(-1060008090);
                    if (progress != null) {
                        restartComposer.startReplaceableGroup(-1059980593);
                        restartComposer.startReplaceableGroup(1489829853);
                        Object cached = restartComposer.rememberedValue();
                        if (((dirty & 896) == 256) || cached == Composer.Companion.getEmpty()) {
                            Float value = progress;
                            cached = (Function0) () -> linearProgressValue(value);
                            restartComposer.updateRememberedValue(cached);
                        }
                        Function0 progressProvider = (Function0) cached;
                        restartComposer.endReplaceableGroup();
                        JavaComposeBridge.progress(true, progressProvider, modifier, indicatorArgb, trackArgb, restartComposer, 0);
                        restartComposer.endReplaceableGroup();
                    } else {
                        restartComposer.startReplaceableGroup(-1059720100);
                        JavaComposeBridge.progress(true, null, modifier, indicatorArgb, trackArgb, restartComposer, 0);
                        restartComposer.endReplaceableGroup();
                    }
                    restartComposer.endReplaceableGroup();
                    break;
                // Reached for any LoadingStyle constant other than Circular and Linear; the empty
                // group keeps starts and ends paired before the throw. A null style already fails
                // at the switch.
                default:
                    restartComposer.startReplaceableGroup(1489807909);
                    restartComposer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the arguments after defaulting, and defaults is passed on too, so the rerun
        // defaults them again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final LoadingStyle restartStyle = style;
            final Float restartProgress = progress;
            final Integer restartColor = color;
            final Integer restartTrackColor = trackColor;
            scope.updateScope(new Function2() {
                final Modifier $modifier;
                final LoadingStyle $style;
                final Float $progress;
                final Integer $color;
                final Integer $trackColor;
                final int $force;
                final int $defaultMask;

                {
                    this.$modifier = restartModifier;
                    this.$style = restartStyle;
                    this.$progress = restartProgress;
                    this.$color = restartColor;
                    this.$trackColor = restartTrackColor;
                    this.$force = changed;
                    this.$defaultMask = defaults;
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    FeedbackKt.MmLoading(this.$modifier, this.$style, this.$progress, this.$color, this.$trackColor, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$force | 1), this.$defaultMask);
                }
            });
        }
    }

    /**
     * Unboxes progress for the remembered circular provider; it is only ever reached from a
     * progress != null branch, because a null would fail on unboxing.
     */
    public static final float circularProgressValue(Float progress) {
        return progress.floatValue();
    }

    /**
     * Unboxes progress in the same way for the linear indicator's provider.
     */
    public static final float linearProgressValue(Float progress) {
        return progress.floatValue();
    }

    public static final void showToast(String message, ToastDuration duration) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(duration, "duration");
        ToastHelper.INSTANCE.show2(message, duration);
    }

    /**
     * Default-argument entry point: when mask bit value 2 is set, duration becomes Short. message
     * has no default, and marker is never read.
     */
    public static void showToast$default(String message, ToastDuration duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = ToastDuration.Short;
        }
        showToast(message, duration);
    }
}

/*
 * Small overlay badges for media: a text badge on a rounded backdrop, an icon badge for a media
 * kind with an optional label, and a duration badge. The duration badge turns milliseconds into a
 * clock string and renders it through the text badge. MediaTypeIconBadge gets its icon from
 * iconFor and takes one of two layouts. An unlabelled audio badge with its background on becomes a
 * filled circle, and every other case becomes a row of icon and optional label. Each composable
 * folds changed and defaults masks into a dirty word and skips when nothing changed, applies
 * defaults only when its body runs, and registers a restart lambda that calls its companion
 * function.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class MediaBadges {
    /**
     * label fills slot bits 1-3 and modifier bits 4-6, and defaults bits 1 and 2 mark them
     * omitted.
     */
    public static final void MediaFormatTextBadge(String label, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer restartComposer = composer.startRestartGroup(-751167232);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        int modifierDefault = 2 & defaults;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // With both arguments reported same, the slot bits give 2 + 16 = 18, and with bit 0 clear,
        // (dirty & 0x13) == 18, so the body is skipped when the composer allows it.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-751167232, dirty, -1, "com.drarinex.fire.ui.MmMediaFormatTextBadge (MmMediaAdvanced.kt:249)");
            }
            // Background is applied before padding, so the fill covers the padded area. The corner
            // radius comes from the small-corner dimension token.
            Modifier badgeModifier = JavaComposeBridge.padding(JavaComposeBridge.background(resolvedModifier, ColorKt.Color(1711276032), JavaComposeBridge.roundedCorner(AppDimens.instance.getCornerRadiusSmall(restartComposer, AppDimens.STABLE_SIZE))), 3, 0);
            restartComposer.startReplaceableGroup(733328855);
            // A top-start box whose false argument stops it from passing minimum constraints down
            // to its content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(badgeModifier);
            // Same node sequence as the other layouts: check for an applier, create or reuse the
            // node, set the measure policy and locals, update the key hash only on insert or
            // change, then materialize the modifier.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer innerComposer = restartComposer;
            JavaComposeBridge.set(innerComposer, measurePolicy, companion.getSetMeasurePolicy());
            JavaComposeBridge.set(innerComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), currentHash)) {
                innerComposer.updateRememberedValue(currentHash);
                innerComposer.apply(currentHash, setCompositeKeyHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            FontFamily fontFamily = AppFontFamily.instance.currentFontFamily(restartComposer, AppFontFamily.STABLE_SIZE);
            // Fixed 11sp text on a 13sp line height in the current app font, with the color at
            // alpha 0.78.
            long textSize = TextUnitKt.getSp(11);
            long lineHeight = TextUnitKt.getSp(13);
            long color = JavaComposeBridge.copyAlpha(ColorKt.Color(0xFFFFFFFFL), 0.78F);
            // dirty & 0xe forwards label's slot unchanged, because label is the first parameter
            // here as well.
            JavaComposeBridge.basicText(label, Modifier.Companion, JavaComposeBridge.textStyle(color, textSize, null, fontFamily, null, 0L, lineHeight), restartComposer, dirty & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, so a restart after defaulting replays
        // Modifier.Companion.
        Modifier modifierCopy = resolvedModifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> MediaFormatTextBadgeRecomposed(label, modifierCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Replays the captured arguments on the scope's composer, with bit 0 of changed set and passed
     * through updateChangedFlags.
     */
    public static final Unit MediaFormatTextBadgeRecomposed(String label, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        MediaFormatTextBadge(label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Three-bit slots from bit 1 hold kind, modifier, size, label, filled and showBackground in
     * that order, and defaults bits 1 through 0x20 mark the same parameters omitted. When omitted,
     * they become Modifier.Companion, 18, null, false and true respectively.
     */
    public static final void MediaTypeIconBadge(MediaKind kind, Modifier modifier, float size, String label, boolean filled, boolean showBackground, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Composer restartComposer = composer.startRestartGroup(1901973786);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(kind) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(size) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            resolvedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            resolvedLabel = label;
            dirty |= restartComposer.changed(label) ? 2048 : 1024;
        } else {
            resolvedLabel = label;
        }
        int filledDefault = defaults & 0x10;
        if (filledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(filled) ? 16384 : 8192;
        }
        int backgroundDefault = defaults & 0x20;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(showBackground) ? 131072 : 65536;
        }
        // Six slots all reported same give 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and with
        // bit 0 clear, the 0x12493 mask yields exactly that value and the body may skip.
        if ((dirty & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Defaults are substituted only on the running path; a skipped call leaves size,
            // filled and showBackground as passed.
            if (sizeDefault != 0) {
                size = 18;
            }
            // A label marked omitted by the mask is forced to null even when a non-null value came
            // with it.
            String effectiveLabel = labelDefault != 0 ? null : resolvedLabel;
            if (filledDefault != 0) {
                filled = false;
            }
            if (backgroundDefault != 0) {
                showBackground = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1901973786, dirty, -1, "com.drarinex.fire.ui.MmMediaTypeIconBadge (MmMediaAdvanced.kt:189)");
            }
            // The icon is resolved before the branch, so both layouts draw the same icon at the
            // same size.
            VectorIcon icon = iconFor(kind, filled);
            // This replaceable group wraps the audio decision. Both paths must close it: the audio
            // path just before its early return, and the other path right after the if.
            restartComposer.startReplaceableGroup(-858708316);
            // All three conditions must hold, so a labelled audio badge, or one with
            // showBackground false, falls through to the row layout.
            if (kind == MediaKind.Audio && effectiveLabel == null && showBackground) {
                // The circle's diameter is size / 0.58, so the icon spans 58% of it; e.g. the
                // default 18 gives about 31.03. Clipping comes before the background, so the fill
                // is circular, in the primary color at alpha 0.92.
                Modifier audioModifier = JavaComposeBridge.background(ClipKt.clip(JavaComposeBridge.size(resolvedModifier, size / 0.58F), RoundedCornerShapeKt.getCircleShape()), JavaComposeBridge.copyAlpha(ColorKt.Color(MmColor.INSTANCE.getPrimary(restartComposer, MmColor.VERSION)), 0.92F));
                Alignment alignment = Alignment.Companion.getCenter();
                restartComposer.startReplaceableGroup(733328855);
                // Center alignment puts the icon in the middle of the circle.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int currentHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 factory = companion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(audioModifier);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(factory);
                } else {
                    restartComposer.useNode();
                }
                Composer innerComposer = restartComposer;
                JavaComposeBridge.set(innerComposer, measurePolicy, companion.getSetMeasurePolicy());
                JavaComposeBridge.set(innerComposer, localMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), currentHash)) {
                    innerComposer.updateRememberedValue(currentHash);
                    innerComposer.apply(currentHash, setCompositeKeyHash);
                }
                materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // dirty & 0x380 forwards size's slot, which sits at the same position in the icon
                // call's parameters.
                MmMyIconKt.MmMyIcon(icon, null, size, ColorKt.Color(0xFFFFFFFFL), null, null, restartComposer, VectorIcon.SIZE | 0xc00 | dirty & 0x380, 50);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // Closes the audio-decision group opened before the if, which the early return
                // would otherwise leave open.
                restartComposer.endReplaceableGroup();
                // Tracing ends here because the early return bypasses the shared tail that would
                // end it.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This exit ends the restart group itself and registers its own lambda with the
                // resolved values and a null label, so it has to stay in step with the shared tail
                // at the end of the method.
                Modifier modifierCopy = resolvedModifier;
                float sizeCopy = size;
                boolean filledCopy = filled;
                boolean backgroundCopy = showBackground;
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, nextChanged) -> MediaTypeIconBadgeRecomposed(kind, modifierCopy, sizeCopy, effectiveLabel, filledCopy, backgroundCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
                }
                return;
            }
            // On the non-audio path the audio-decision group is closed before the shape is chosen.
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-858691415);
            // An unlabelled badge uses the small corner token, and a labelled one uses a radius of
            // 999.
            RoundedCornerShape shape = JavaComposeBridge.roundedCorner(effectiveLabel == null ? AppDimens.instance.getCornerRadiusSmall(restartComposer, AppDimens.STABLE_SIZE) : 999);
            restartComposer.endReplaceableGroup();
            // Without a background the caller's modifier is used bare, with no fill or padding.
            // With one, a fixed color fills the shape, and the padding is 3 by 2 without a label
            // and 6 by 5 with one.
            Modifier badgeModifier = showBackground
                    ? JavaComposeBridge.padding(JavaComposeBridge.background(resolvedModifier, ColorKt.Color(2566914048L), shape), effectiveLabel == null ? 3 : 6, effectiveLabel == null ? 2 : 5) : resolvedModifier;
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // A start-aligned row, centered vertically, so the label sits level with the icon.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(badgeModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer innerComposer = restartComposer;
            JavaComposeBridge.set(innerComposer, measurePolicy, companion.getSetMeasurePolicy());
            JavaComposeBridge.set(innerComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), currentHash)) {
                innerComposer.updateRememberedValue(currentHash);
                innerComposer.apply(currentHash, setCompositeKeyHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MmMyIconKt.MmMyIcon(icon, null, size, ColorKt.Color(0xFFFFFFFFL), null, null, restartComposer, VectorIcon.SIZE | 0xc00 | dirty & 0x380, 50);
            // The label's group is opened whether or not a label is drawn, so the group structure
            // stays the same across passes when the label appears or disappears.
            restartComposer.startReplaceableGroup(-60268806);
            if (effectiveLabel != null) {
                // A 4-unit leading inset separates the label from the icon.
                Modifier labelModifier = JavaComposeBridge.padding(Modifier.Companion, 4, 0.0F, 0.0F, 0.0F);
                FontFamily fontFamily = AppFontFamily.instance.currentFontFamily(restartComposer, AppFontFamily.STABLE_SIZE);
                // Label text scales with the icon: 0.72 × size for the font and 0.86 × size for
                // the line height, e.g. 12.96sp and 15.48sp at the default 18.
                long textSize = TextUnitKt.getSp(0.72F * size);
                long lineHeight = TextUnitKt.getSp(0.86F * size);
                long color = ColorKt.Color(0xFFFFFFFFL);
                // dirty >> 9 moves label's slot from bits 10-12 down to bits 1-3, the text call's
                // first parameter, and 0xe keeps only that slot.
                JavaComposeBridge.basicText(effectiveLabel, labelModifier, JavaComposeBridge.textStyle(color, textSize, null, fontFamily, null, 0L, lineHeight), restartComposer, dirty >> 9 & 0xe | 0x30);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the label as resolved, so the restart lambda replays null rather than a value
            // the mask discarded. On the skip path resolvedLabel keeps the argument as passed.
            resolvedLabel = effectiveLabel;
        }
        Modifier modifierCopy = resolvedModifier;
        float sizeCopy = size;
        String labelCopy = resolvedLabel;
        boolean filledCopy = filled;
        boolean backgroundCopy = showBackground;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Which of the two companion functions is registered depends only on the exit path
            // taken. Both re-enter the same way.
            scope.updateScope((nextComposer, nextChanged) -> MediaTypeIconBadgeRetry(kind, modifierCopy, sizeCopy, labelCopy, filledCopy, backgroundCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart target for the circular audio layout; it replays the captured arguments with bit 0
     * of changed set, through updateChangedFlags.
     */
    public static final Unit MediaTypeIconBadgeRecomposed(MediaKind kind, Modifier modifier, float size, String label, boolean filled, boolean showBackground, int changed, int defaults, Composer composer, int changed2) {
        MediaTypeIconBadge(kind, modifier, size, label, filled, showBackground, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the row layout and the skip path, with the same replay as
     * MediaTypeIconBadgeRecomposed.
     */
    public static final Unit MediaTypeIconBadgeRetry(MediaKind kind, Modifier modifier, float size, String label, boolean filled, boolean showBackground, int changed, int defaults, Composer composer, int changed2) {
        MediaTypeIconBadge(kind, modifier, size, label, filled, showBackground, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * durationMs fills slot bits 1-3 and is compared as a long, and modifier fills bits 4-6.
     */
    public static final void VideoDurationBadge(long durationMs, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-2074763566);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(durationMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074763566, dirty, -1, "com.drarinex.fire.ui.MmVideoDurationBadge (MmMediaAdvanced.kt:271)");
            }
            // Integer division drops the sub-second part; e.g. 3725999 ms becomes 3725 s, which is
            // 62 minutes and 5 seconds.
            int totalSeconds = (int) (durationMs / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            // At 60 minutes or more the text is h:mm:ss, otherwise m:ss with the minutes unpadded;
            // e.g. 3725 s gives 1:02:05 and 65 s gives 1:05. dirty & 0x70 passes modifier's slot
            // straight through, because modifier is the second parameter of both calls. The label
            // is a new string, so its slot is left for the callee to check, and defaults 0 means
            // nothing is omitted.
            MediaFormatTextBadge(minutes >= 60
                    ? minutes / 60 + ":" + StringsKt.padStart(String.valueOf(minutes % 60), 2, '0') + ":"
                    + StringsKt.padStart(String.valueOf(seconds), 2, '0') : minutes + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0'), modifier, restartComposer,
                    dirty & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Modifier modifierCopy = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> VideoDurationBadgeRecomposed(durationMs, modifierCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit VideoDurationBadgeRecomposed(long durationMs, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        VideoDurationBadge(durationMs, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Only Video reads filled, choosing between two DesignTokens icons; the other kinds ignore it.
     * A null kind fails the null check, and a value outside the four cases throws
     * NoWhenBranchMatchedException.
     */
    public static final VectorIcon iconFor(MediaKind kind, boolean filled) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        VectorIcon icon;
        switch (kind) {
            case Audio:
                icon = IconRegistry.instance.getAudioBadge();
                break;
            case Video:
                {
                    DesignTokens tokens = DesignTokens.INSTANCE;
                    icon = filled ? tokens.getCornerExtraLarge() : tokens.getCornerLarge();
                    break;
                }
            case LivePhoto:
                icon = IconRegistry.instance.getLivePhoto();
                break;
            case Gif:
                icon = DesignTokens.INSTANCE.getBodySmall();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return icon;
    }
}

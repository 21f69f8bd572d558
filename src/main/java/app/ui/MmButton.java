/*
 * Builds the inside of a button and the colors it uses. createVisualState picks container and
 * content colors from a ColorScheme, a variant, a tone and the enabled, loading and
 * disabled-reason flags, using blendColor and isDarkColor, and attaches a click role from
 * resolveButtonRole. ButtonContent lays out a centered row from that state: an optional loading
 * spinner and gap, then the text in the content color. After composing, ButtonContent registers a
 * lambda with its restart scope that calls it again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.text.BasicTextKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class MmButton {

    public static final void ButtonContent(String text, ButtonVisualState buttonVisualState, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(buttonVisualState, "visualState");
        Composer restartComposer = composer.startRestartGroup(-707106378);
        // Each parameter owns a slot in changed: 0x6 for text and 0x30 for the visual state, where
        // the higher bit means changed and the lower means unchanged; a slot the caller left empty
        // is filled by asking the composer whether the value differs from last time.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int dirtyFlags = (changed & 0x30) == 0 ? dirty | (restartComposer.changed(buttonVisualState) ? 32 : 16) : dirty;
        // 0x13 covers bit 0 and the unchanged bit of both slots, so 18 means both parameters are
        // unchanged and the call is not forced; only then, and only if the composer is skipping,
        // is the body skipped.
        if ((dirtyFlags & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707106378, dirtyFlags, -1, "com.example.app.ui.MmButtonContent (MmButton.kt:134)");
            }
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Each group and node opened from here on is closed further down in reverse order;
            // adding or removing one start or end call unbalances the composer's group stack.
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            JavaComposeBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one, so unchanged passes skip that update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            content.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-1638401524);
            // While loading, a spinner of size 16 drawn in the content color, with a second color
            // at 24% alpha, comes before the text, followed by a gap of the S spacing; the
            // surrounding group keeps later slots in place when this branch toggles.
            if (buttonVisualState.isShowsLoading()) {
                FeedbackKt.MmLoading(JavaComposeBridge.size(modifier, (float) (16)), null, null, buttonVisualState.getContentColor(),
                        withAlpha(buttonVisualState.getContentColor(), 0.24F), restartComposer, 6, 6);
                SpacerKt.Spacer(JavaComposeBridge.width(modifier, SpacingTheme.INSTANCE.getS(restartComposer, 6)), restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            int overflow = 2;
            FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(restartComposer, 6);
            long color = ColorKt.Color(buttonVisualState.getContentColor());
            TextRole role = TextRole.Body;
            // Size, line height, letter spacing and weight all come from the Body role, so a
            // change to that role restyles every button.
            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(role, restartComposer, 6));
            long lineHeight = MmTheme.resolveLineHeight(role, restartComposer, 6);
            long letterSpacing = MmTheme.resolveLetterSpacing(role, restartComposer, 6);
            FontWeight fontWeight = role.getFontWeight();
            // dirtyFlags & 0xe hands the text call only the text slot's change bits, in the same
            // position.
            JavaComposeBridge.text(text, modifier, overflow, 1,
                    JavaComposeBridge.textStyle(color, fontSize, fontWeight, fontFamily, null, letterSpacing, lineHeight), restartComposer, dirtyFlags & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> lambda$2$lambda$0(text, buttonVisualState, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry: reruns ButtonContent with the captured arguments; changed | 1 sets bit 0 so
     * the rerun counts as forced, and updateChangedFlags adjusts the parameter bits for the new
     * pass.
     */
    public static final Unit lambda$2$lambda$0(
            String text,
            ButtonVisualState buttonVisualState,
            int changed,
            Composer composer,
            int force) {
        ButtonContent(text, buttonVisualState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Mixes two colors channel by channel; the result is always fully opaque.
    public static final int blendColor(int color, int other, float ratio) {
        // The ratio is the weight of color, so 1 yields color's RGB and 0 yields other's. Example:
        // red 0xFFFF0000 with white at 0.12 keeps red at 255 and gives green and blue 0*0.12 +
        // 255*0.88 = 224.4, cut to 224, so the result is 0xFFFFE0E0.
        float coerceIn = RangesKt.coerceIn(ratio, 0.0F, 1.0F);
        int upper = blendChannel(color, other, coerceIn, 16) << 16 | 0xff000000 | blendChannel(color, other, coerceIn, 8) << 8;
        return blendChannel(color, other, coerceIn, 0) | upper;
    }

    /**
     * Extracts the 8-bit channel at shift from both colors and mixes them, truncating toward zero;
     * with ratio in [0, 1], as blendColor ensures, the result stays within 0..255 and cannot spill
     * into the next channel.
     */
    public static final int blendChannel(int color, int other, float ratio, int shift) {
        return (int) ((color >>> shift & 0xff) * ratio + (other >>> shift & 0xff) * (1.0F - ratio));
    }

    // Weighted luminance of the RGB channels below one half counts as dark.
    public static final boolean isDarkColor(int color) {
        // The weights sum to 1, so the score ranges from 0 to 1 and alpha is ignored. Example:
        // 0xFF7F7F7F scores 127/255 ≈ 0.498 and is dark, 0xFF808080 scores ≈ 0.502 and is not.
        return (color >>> 16 & 0xff) / 255.0 * 0.299 + (color >>> 8 & 0xff) / 255.0 * 0.587 + (color & 0xff) / 255.0 * 0.114 < 0.5;
    }

    /**
     * Loading overrides everything and yields None; otherwise enabled gives Primary, a disabled
     * button with a reason gives DisabledReason, and a disabled one without a reason gives None.
     */
    public static final ClickAction resolveButtonRole(boolean enabled, boolean loading, boolean hasDisabledReason) {
        return loading ? ClickAction.None : enabled ? ClickAction.Primary : hasDisabledReason ? ClickAction.DisabledReason : ClickAction.None;
    }

    public static final ButtonVisualState createVisualState(ColorScheme colorScheme, ButtonVariant buttonVariant, ButtonColor buttonColor, boolean enabled, boolean loading, boolean hasDisabledReason) {
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        Intrinsics.checkNotNullParameter(buttonVariant, "style");
        Intrinsics.checkNotNullParameter(buttonColor, "tone");
        // Both switches map the tone through the ordinal table: Accent takes the primary action
        // pair, Destructive the destructive pair, and any other tone throws
        // NoWhenBranchMatchedException.
        int[] mapping = WhenMappings.$EnumSwitchMapping$0;
        int primaryAction;
        switch (mapping[buttonColor.ordinal()]) {
            case 1:
                primaryAction = colorScheme.getPrimaryAction();
                break;
            case 2:
                primaryAction = colorScheme.getDestructiveAction();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int onPrimaryAction;
        switch (mapping[buttonColor.ordinal()]) {
            case 1:
                onPrimaryAction = colorScheme.getOnPrimaryAction();
                break;
            case 2:
                onPrimaryAction = colorScheme.getOnDestructiveAction();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Base color for the Secondary blend: Neutral10 when it counts as dark, otherwise white.
        int neutral = isDarkColor(colorScheme.getNeutral10()) ? colorScheme.getNeutral10() : colorScheme.getWhite();
        // Loading buttons keep their active colors.
        boolean active = enabled || loading;
        // Container color: inactive Tertiary gets 0 and any other inactive variant gets Neutral20;
        // active Primary gets the tone color, active Secondary gets 12% tone over the base color,
        // and any other active variant, Tertiary included, gets 0.
        int containerColor;
        if (active || buttonVariant != ButtonVariant.Tertiary) {
            if (!active) {
                containerColor = colorScheme.getNeutral20();
            } else if (buttonVariant == ButtonVariant.Primary) {
                containerColor = primaryAction;
            } else if (buttonVariant == ButtonVariant.Secondary) {
                containerColor = blendColor(primaryAction, neutral, 0.12F);
            } else {
                containerColor = 0;
            }
        } else {
            containerColor = 0;
        }
        // Inactive content uses Neutral40; active Primary uses the on-tone color meant for its
        // filled container, and other variants use the tone color itself.
        int contentColor = !active ? colorScheme.getNeutral40() : buttonVariant == ButtonVariant.Primary ? onPrimaryAction : primaryAction;
        ClickAction role = resolveButtonRole(enabled, loading, hasDisabledReason);
        // The fourth argument is true for a disabled button that has a reason, even though the
        // colors above treat that button as inactive.
        return new ButtonVisualState(containerColor, contentColor, role, enabled || loading || hasDisabledReason, loading);
    }

    // Replaces the alpha channel; the fraction is clamped to [0, 1].
    public static final int withAlpha(int color, float alpha) {
        // The cast truncates. Example: alpha 0.24 gives 61.2, cut to 61 (0x3D), so 0xFF112233
        // becomes 0x3D112233; only an alpha of 1 or more yields 0xFF.
        return color & 0xffffff | (int) (RangesKt.coerceIn(alpha, 0.0F, 1.0F) * 255.0F) << 24;
    }

    /**
     * Translates ButtonColor ordinals into the case numbers of createVisualState's switches; a
     * constant missing at runtime raises NoSuchFieldError, is caught, and leaves 0, which falls to
     * the default branch.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ButtonColor.values().length];
            try {
                mapping[ButtonColor.Accent.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ButtonColor.Destructive.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

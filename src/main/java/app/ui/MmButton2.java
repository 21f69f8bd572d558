/*
 * Draws the app's text buttons and icon buttons in Compose and decides what their clicks do.
 * Button and IconButton each pack per-argument change states into a bit field, mark omitted
 * arguments from a default mask, and skip when nothing changed. Otherwise they fill in defaults
 * and compose a Material button inside InteractionKt.withoutMaterialRipple, with their own clip
 * and indication modifiers, a remembered interaction source, and remembered semantics and click
 * lambdas. A non-blank reason string makes a disabled button announce that reason and show it in a
 * toast on click. When the body ends, each method hands its recompose scope a lambda that calls it
 * again with the same arguments and masks.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.Indication;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ShapeDefaults;

import app.ui.MmSize;

import app.ui.MmStrings;

import kotlin.text.StringsKt;


import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;

/**
 * Holds only static composables and helpers. The three *Lambda methods forward to the named
 * implementations so the lambdas built inside the composables can reach them.
 */
public abstract class MmButton2 {
    /**
     * This is the body of the semantics block that Button remembers. The values are captured when
     * the block is built, so Button rebuilds the block when any of them changes.
     */
    public static Unit buttonSemanticsLambda(String loadingText, String reason, boolean enabled, SemanticsPropertyReceiver semanticsScope) {
        return buttonSemantics(loadingText, reason, enabled, semanticsScope);
    }

    /**
     * Target of Button's recompose scope. It passes every argument unchanged to buttonRecompose.
     */
    public static Unit buttonRecomposeLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, String contentDescription, ButtonVariant variant, ButtonColor color, boolean loading, int i, int i2, Composer composer, int i3) {
        return buttonRecompose(text, onClick, modifier, enabled, contentDescription, variant, color, loading, i, i2, composer, i3);
    }

    /**
     * Target of IconButton's recompose scope. It passes every argument unchanged to
     * iconButtonRecompose.
     */
    public static Unit iconButtonRecomposeLambda(Function0 onClick, String contentDescription, Modifier modifier, boolean enabled, String disabledReason, MutableInteractionSource mutableInteractionSource, Function2 content, int i, int i2, Composer composer, int i3) {
        return iconButtonRecompose(onClick, contentDescription, modifier, enabled, disabledReason, mutableInteractionSource, content, i, i2, composer, i3);
    }

    /**
     * Composes a text button. Bit k of i2 marks argument k (text is 0, loading is 7) as omitted,
     * and the omitted arguments later become Modifier.Companion, enabled true, no reason, Primary,
     * Accent and not loading. i holds the caller's change states in three-bit slots, starting at
     * bit 1, and i3 copies it while filling in each slot the caller left at 0.
     */
    public static final void Button(String text, Function0 onClick, Modifier modifier, boolean enabled, String contentDescription, ButtonVariant variant, ButtonColor color, boolean loading, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This restart group pairs with endRestartGroup at the end. Both the skip path and the
        // recompose scope depend on that pairing.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1605074344);
        // Each block fills one slot. A defaulted argument gets both low bits of its slot, here 6.
        // An argument the caller left uncertain is compared with its previous value and gets 4 if
        // changed or 2 if not. Example: same text as before with caller flags 0 gives i3 = 2.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(text) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // Lambdas are compared with changedInstance, by reference, rather than with changed.
            i3 |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        String str;
        // str stays the raw argument on every branch, so the recompose scope passes back exactly
        // what the caller gave.
        if (i6 != 0) {
            i3 |= 24576;
            str = contentDescription;
        } else if ((i & 24576) == 0) {
            str = contentDescription;
            i3 |= composerStartRestartGroup.changed(contentDescription) ? 16384 : 8192;
        } else {
            str = contentDescription;
        }
        int i7 = i2 & 32;
        if (i7 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerStartRestartGroup.changed(variant) ? 131072 : 65536;
        }
        int i8 = i2 & 64;
        ButtonColor buttonColor;
        if (i8 != 0) {
            i3 |= 1572864;
            buttonColor = color;
        } else {
            buttonColor = color;
            if ((i & 1572864) == 0) {
                i3 |= composerStartRestartGroup.changed(color) ? 1048576 : 524288;
            }
        }
        int i9 = i2 & 128;
        if (i9 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerStartRestartGroup.changed(loading) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        ButtonVariant buttonVariant;
        // The mask is bit 0 plus the low bit of each of the eight slots:
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, plus 1. The button skips only when
        // every slot holds 2 or 6 and the force bit is clear.
        if ((i3 & 4793491) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            buttonVariant = variant;
        } else {
            // Defaults are applied only when the body runs. On the skip path the locals keep the
            // caller's raw values, and those are what the recompose scope captures.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (i5 != 0) {
                enabled = true;
            }
            if (i6 != 0) {
                str = null;
            }
            if (i7 != 0) {
                buttonVariant = ButtonVariant.Primary;
            } else {
                buttonVariant = variant;
            }
            if (i8 != 0) {
                buttonColor = ButtonColor.Accent;
            }
            if (i9 != 0) {
                loading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1605074344, i3, -1, "com.drarinex.fire.ui.MmButton (MmButton.android.kt:35)");
            }
            String str2;
            // A null or blank reason becomes null, so "   " behaves like no reason at all. Whether
            // str2 is null then tells createVisualState if a reason exists.
            if (str != null && !StringsKt.isBlank(str)) {
                str2 = str;
            } else {
                str2 = null;
            }
            // The visual state combines the theme's color scheme with variant, color, enabled,
            // loading and reason presence. Its click action, platform enabled flag and colors
            // drive the rest of the button.
            ButtonVisualState buttonVisualStateCreateVisualState = MmButton.createVisualState((ColorScheme) composerStartRestartGroup.consume(MmTheme.getLocalColors()), buttonVariant, buttonColor, enabled, loading, str2 != null);
            // The same shape goes to the clip modifier and to the Material button, so the
            // highlight matches the button outline.
            Shape shapeButtonShape = JavaComposeBridge.roundedCorner(((RadiusTokens) composerStartRestartGroup.consume(MmTheme.getLocalCorners())).getMd());
            composerStartRestartGroup.startReplaceableGroup(-966466844);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Empty sentinel means this position has nothing stored yet. The source is
            // therefore created once and reused on later passes, and it is shared by the
            // indication modifier and the Material button so presses on the button drive the
            // highlight.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            Indication indication = (Indication) composerStartRestartGroup.consume(IndicationKt.getLocalIndication());
            // The loading string is looked up in its own group because that composable call
            // happens only while loading is true.
            composerStartRestartGroup.startReplaceableGroup(-966462875);
            String loadingText;
            if (loading) {
                loadingText = MmStrings.INSTANCE.getLoading(composerStartRestartGroup, 6);
            } else {
                loadingText = null;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // ClipKt comes before indication, so the press highlight is drawn inside the button
            // shape.
            Modifier modifierIndication = IndicationKt.indication(ClipKt.clip(Modifier.Companion, shapeButtonShape), mutableInteractionSource, indication);
            composerStartRestartGroup.startReplaceableGroup(-966456972);
            // The semantics lambda is rebuilt when the loading text, the reason or enabled
            // changes. Enabled's change is read from its slot in i3: 7168 covers the slot, and
            // 2048 means changed.
            boolean changedTexts = composerStartRestartGroup.changed(loadingText) | composerStartRestartGroup.changed(str2);
            MutableInteractionSource interactionSource = mutableInteractionSource;
            boolean changedSemantics = (i3 & 7168) == 2048 | changedTexts;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changedSemantics || objRememberedValue2 == companion.getEmpty()) {
                String semanticsLoadingText = loadingText;
                String semanticsReason = str2;
                boolean semanticsEnabled = enabled;
                objRememberedValue2 = (Function1) semanticsScope -> buttonSemanticsLambda(semanticsLoadingText, semanticsReason, semanticsEnabled, (SemanticsPropertyReceiver) semanticsScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 semanticsBlock = (Function1) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            // Passing false keeps descendants' semantics unmerged. Only this node gets the state
            // description.
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierIndication, false, semanticsBlock);
            composerStartRestartGroup.startReplaceableGroup(-966450868);
            // The click handler is rebuilt when the visual state, the reason or onClick changes.
            // For onClick, a value of 32 within its slot mask 112 means changed.
            boolean changedClick = composerStartRestartGroup.changed(buttonVisualStateCreateVisualState) | (i3 & 112) == 32 | composerStartRestartGroup.changed(str2);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (changedClick || objRememberedValue3 == companion.getEmpty()) {
                String clickReason = str2;
                // Clicks go through onButtonClick, so the visual state's click action decides
                // whether onClick runs, a toast appears, or nothing happens.
                objRememberedValue3 = (Function0) () -> onButtonClick(buttonVisualStateCreateVisualState, onClick, clickReason);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 clickHandler = (Function0) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup();
            ButtonVariant buttonVariant3 = buttonVariant;
            Modifier modifier3 = modifier2;
            InteractionKt.withoutMaterialRipple(ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1578163804, true, new Function2() {
                public final void invoke(Composer composer2, int i10) {
                    // The lambda skips only when bit 1 is set, the force bit is clear and the
                    // composer is skipping.
                    if ((i10 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1578163804, i10, -1, "com.drarinex.fire.ui.MmButton.<anonymous> (MmButton.android.kt:69)");
                        }
                        ButtonVariant buttonVariant4 = buttonVariant3;
                        // Each branch opens a group with its own key, so a change of variant
                        // replaces the composed button instead of updating it. Any other value
                        // closes its group and throws NoWhenBranchMatchedException.
                        switch (buttonVariant4) {
                            case Primary:
                            case Secondary:
                                composer2.startReplaceableGroup(54294890);
                                // The modifier applies the MmSize button height first, then the
                                // caller's modifier, then clip, indication and semantics. Enabled
                                // comes from the visual state's isPlatformEnabled, not from the
                                // enabled argument.
                                JavaComposeBridge.button(false, clickHandler, JavaComposeBridge.heightIn(Modifier.Companion, MmSize.INSTANCE.getButtonHeight(composer2, 6)).then(modifier3).then(modifierSemantics), buttonVisualStateCreateVisualState.isPlatformEnabled(), shapeButtonShape, buttonVisualStateCreateVisualState.getContainerColor(), buttonVisualStateCreateVisualState.getContentColor(), interactionSource, (Function3) ComposableLambdaKt.composableLambda(composer2, 611771148, true, new ButtonLabel(text, buttonVisualStateCreateVisualState)), composer2, 0);
                                composer2.endReplaceableGroup();
                                break;
                            case Tertiary:
                                composer2.startReplaceableGroup(54322042);
                                // Tertiary passes true as the first bridge argument and 0 as the
                                // container color. It keeps the state's content color and uses
                                // TextButtonLabel for the label.
                                JavaComposeBridge.button(true, clickHandler, JavaComposeBridge.heightIn(Modifier.Companion, MmSize.INSTANCE.getButtonHeight(composer2, 6)).then(modifier3).then(modifierSemantics), buttonVisualStateCreateVisualState.isPlatformEnabled(), shapeButtonShape, 0, buttonVisualStateCreateVisualState.getContentColor(), interactionSource, (Function3) ComposableLambdaKt.composableLambda(composer2, 1719824898, true, new TextButtonLabel(text, buttonVisualStateCreateVisualState)), composer2, 0);
                                composer2.endReplaceableGroup();
                                break;
                            default:
                                composer2.startReplaceableGroup(54292447);
                                composer2.endReplaceableGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), composerStartRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
        // lambda that calls Button again.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            Modifier modifier5 = modifier2;
            boolean enabled5 = enabled;
            String str5 = str;
            ButtonVariant buttonVariant5 = buttonVariant;
            ButtonColor buttonColor5 = buttonColor;
            boolean loading5 = loading;
            // i and i2 are passed again, so the defaults are reapplied on restart. buttonRecompose
            // also sets the force bit.
            recomposeScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> buttonRecomposeLambda(text, onClick, modifier5, enabled5, str5, buttonVariant5, buttonColor5, loading5, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Announces the loading text, or else the disabled reason while the button is disabled.
    public static final Unit buttonSemantics(String loadingText, String reason, boolean enabled, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // The loading text wins over the reason. Example: while loading, the state description is
        // the loading string even when disabled with a reason. When not loading, disabled and with
        // reason "No network", it is "No network". When enabled and not loading, no state
        // description is set.
        if (loadingText == null) {
            loadingText = null;
            if (reason != null && !enabled) {
                loadingText = reason;
            }
        }
        if (loadingText != null) {
            SemanticsPropertiesKt.setStateDescription($this$semantics, loadingText);
        }
        return Unit.INSTANCE;
    }

    /**
     * Primary runs onClick. DisabledReason shows the reason in a toast if there is one, with mask
     * 2 letting showToast's second argument take its default. None ignores the click.
     */
    public static final Unit onButtonClick(ButtonVisualState buttonVisualState, Function0 onClick, String reason) {
        ClickAction clickAction = buttonVisualState.getClickAction();
        switch (clickAction) {
            case Primary:
                onClick.invoke();
                break;
            case DisabledReason:
                if (reason != null) {
                    FeedbackKt.showToast$default(reason, null, 2, null);
                }
                break;
            case None:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public static final Unit buttonRecompose(String text, Function0 onClick, Modifier modifier, boolean enabled, String contentDescription, ButtonVariant variant, ButtonColor color, boolean loading, int i, int i2, Composer composer, int i3) {
        // OR-ing 1 into i sets bit 0, which both skip tests require to be clear, so the body runs
        // even if no argument changed.
        Button(text, onClick, modifier, enabled, contentDescription, variant, color, loading, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Composes an icon button with the same flag scheme as Button. Slot 0 is onClick and slot 6 is
     * content. Defaulted arguments become Modifier.Companion, enabled true, no reason and no
     * interaction source. onClick, contentDescription and content must be non-null.
     */
    public static final void IconButton(Function0 onClick, String contentDescription, Modifier modifier, boolean enabled, String disabledReason, MutableInteractionSource mutableInteractionSource, Function2 content, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-191039454);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // onClick and content are lambdas, so they are compared by reference with
            // changedInstance.
            i3 = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        String str2;
        if (i6 != 0) {
            i3 |= 24576;
            str2 = disabledReason;
        } else if ((i & 24576) == 0) {
            str2 = disabledReason;
            i3 |= composerStartRestartGroup.changed(disabledReason) ? 16384 : 8192;
        } else {
            str2 = disabledReason;
        }
        int i7 = i2 & 32;
        MutableInteractionSource mutableInteractionSource2;
        if (i7 != 0) {
            i3 |= 196608;
            mutableInteractionSource2 = mutableInteractionSource;
        } else if ((196608 & i) == 0) {
            mutableInteractionSource2 = mutableInteractionSource;
            i3 |= composerStartRestartGroup.changed(mutableInteractionSource) ? 131072 : 65536;
        } else {
            mutableInteractionSource2 = mutableInteractionSource;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // The mask is bit 0 plus the low bit of the seven slots: 2+16+128+1024+8192+65536+524288 =
        // 599186, plus 1.
        if ((599187 & i3) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i5 != 0) {
                enabled = true;
            }
            if (i6 != 0) {
                str2 = null;
            }
            if (i7 != 0) {
                mutableInteractionSource2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-191039454, i3, -1, "com.drarinex.fire.ui.MmIconButton (MmButton.android.kt:119)");
            }
            String str3;
            // A blank reason counts as none. Example: "" gives str3 = null and reason presence
            // false.
            if (str2 != null && !StringsKt.isBlank(str2)) {
                str3 = str2;
            } else {
                str3 = null;
            }
            // The role is resolved from enabled, false and reason presence. It decides what a
            // click does.
            ClickAction clickActionResolveButtonRole = MmButton.resolveButtonRole(enabled, false, str3 != null);
            composerStartRestartGroup.startReplaceableGroup(733161117);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The fallback source is remembered on every pass, but it is used just below only when
            // the caller passes null.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            MutableInteractionSource mutableInteractionSource4 = mutableInteractionSource2 == null ? mutableInteractionSource3 : mutableInteractionSource2;
            Indication indication = (Indication) composerStartRestartGroup.consume(IndicationKt.getLocalIndication());
            boolean isEnabled = enabled;
            String reason = str3;
            Modifier modifier3 = modifier2;
            MutableInteractionSource mutableInteractionSource5 = mutableInteractionSource4;
            InteractionKt.withoutMaterialRipple(ComposableLambdaKt.composableLambda(composerStartRestartGroup, 349758062, true, new Function2() {
                public static Unit iconSemanticsLambda(String contentDescription, String reason, boolean enabled, SemanticsPropertyReceiver semanticsScope) {
                    return iconSemantics(contentDescription, reason, enabled, semanticsScope);
                }

                // Works like onButtonClick, but takes the already resolved click action directly.
                public static final Unit onIconButtonClick(ClickAction clickAction, Function0 onClick, String reason) {
                    switch (clickAction) {
                        case Primary:
                            onClick.invoke();
                            break;
                        case DisabledReason:
                            if (reason != null) {
                                FeedbackKt.showToast$default(reason, null, 2, null);
                            }
                            break;
                        case None:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }

                // Always sets the content description; the disabled reason only while disabled.
                public static final Unit iconSemantics(String contentDescription, String reason, boolean enabled, SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    SemanticsPropertiesKt.setContentDescription($this$semantics, contentDescription);
                    // The reason becomes a state description only while disabled. Example: reason
                    // "Offline" with enabled true sets nothing, and with enabled false sets
                    // "Offline".
                    if (reason != null) {
                        if (enabled) {
                            reason = null;
                        }
                        if (reason != null) {
                            SemanticsPropertiesKt.setStateDescription($this$semantics, reason);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i8) {
                    if ((i8 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(349758062, i8, -1, "com.drarinex.fire.ui.MmIconButton.<anonymous> (MmButton.android.kt:130)");
                        }
                        composer2.startReplaceableGroup(-2072573997);
                        // The click lambda captures the action, the callback and the reason, so it
                        // is rebuilt when any of them changes.
                        boolean changedClick = composer2.changed(clickActionResolveButtonRole) | composer2.changed(onClick) | composer2.changed(reason);
                        ClickAction clickAction = clickActionResolveButtonRole;
                        Function0 clickCallback = onClick;
                        String clickReason = reason;
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (changedClick || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = (Function0) () -> onIconButtonClick(clickAction, clickCallback, clickReason);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 clickHandler = (Function0) objRememberedValue2;
                        composer2.endReplaceableGroup();
                        Modifier.Companion companion = Modifier.Companion;
                        float f1 = 48;
                        // 48 is passed for both dimensions of sizeIn, ahead of the caller's
                        // modifier.
                        Modifier modifierSize = JavaComposeBridge.sizeIn(companion, f1, f1).then(modifier3);
                        composer2.startReplaceableGroup(-2072560023);
                        // The semantics lambda captures the description, the reason and enabled,
                        // so it is rebuilt when any of them changes.
                        boolean changedSemantics = composer2.changed(contentDescription) | composer2.changed(reason) | composer2.changed(isEnabled);
                        String semanticsDescription = contentDescription;
                        String semanticsReason = reason;
                        boolean semanticsEnabled = isEnabled;
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (changedSemantics || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            objRememberedValue3 = (Function1) semanticsScope -> iconSemanticsLambda(semanticsDescription, semanticsReason, semanticsEnabled, (SemanticsPropertyReceiver) semanticsScope);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        Function1 semanticsBlock = (Function1) objRememberedValue3;
                        composer2.endReplaceableGroup();
                        // Semantics come after the size and the caller's modifier. Then the node
                        // is clipped to a circle, so the indication from the chosen source stays
                        // inside it.
                        Modifier modifierIcon = IndicationKt.indication(ClipKt.clip(SemanticsModifierKt.semantics(modifierSize, false, semanticsBlock), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), mutableInteractionSource5, indication);
                        boolean contentEnabled = isEnabled;
                        // The Material enabled flag is enabled || reason != null, so a disabled
                        // button with a reason still takes clicks and reaches onIconButtonClick.
                        // The content's alpha still follows the real enabled flag. Default mask 8
                        // lets the null fourth argument take its default.
                        IconButtonKt.IconButton(clickHandler, modifierIcon, contentEnabled || reason != null, null, mutableInteractionSource5, (Function2) ComposableLambdaKt.composableLambda(composer2, 1055230155, true, new IconButtonContent(contentEnabled, content)), composer2, 196608, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), composerStartRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            Modifier modifier5 = modifier2;
            boolean enabled5 = enabled;
            String str5 = str2;
            MutableInteractionSource mutableInteractionSource6 = mutableInteractionSource2;
            // Like Button's scope, this passes the original masks back, so defaults are reapplied
            // and the interaction source falls back again if it was null.
            recomposeScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> iconButtonRecomposeLambda(onClick, contentDescription, modifier5, enabled5, str5, mutableInteractionSource6, content, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit iconButtonRecompose(Function0 onClick, String contentDescription, Modifier modifier, boolean enabled, String disabledReason, MutableInteractionSource mutableInteractionSource, Function2 content, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 forces IconButton's body to run on restart, since its skip test requires
        // that bit to be clear.
        IconButton(onClick, contentDescription, modifier, enabled, disabledReason, mutableInteractionSource, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}

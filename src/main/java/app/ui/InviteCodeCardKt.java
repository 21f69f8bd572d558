/*
 * Builds the invite-code cards with Compose. One card shows the user's own code with copy and
 * optional share buttons. The other card either shows a code already bound or collects a new one
 * and passes it to onBindCode. Both cards hand a body lambda to inviteCard, which stacks a title,
 * an optional subtitle, the body and an optional footer in a column inside mmCard. Code entry goes
 * through showInputField: a hidden BasicTextField holds the text, InviteCodeInputContent draws one
 * showInputCell per character, and filterCode keeps the typed value limited to allowed characters
 * and to the code length. Each composable builds a change bitmask, skips when nothing changed, and
 * registers a recompose* function that runs it again with the force bit set.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;


import kotlin.collections.CollectionsKt;

import com.drarinex.fire.user.invite.InviteInfo;

import app.core.DateTime;
import app.core.FileUtils;
import app.core.Result;
import app.core.TimeConverter;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;


import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;


import share.ShareRequest;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static members; the composables and their helpers are called directly on the class
 * and it is never instantiated here.
 */
public abstract class InviteCodeCardKt {
    /**
     * Reads the share counter kept in a MutableState; the value is unboxed through Number, so a
     * state holding anything other than a boxed number would throw ClassCastException.
     */
    public static final long getLongState(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Stores the value boxed as a Long; showMyCodeCard's share handler reads it back with
     * getLongState right after incrementing.
     */
    public static final void setLongState(MutableState state, long value) {
        state.setValue(value);
    }

    /**
     * Restart entry registered by showMyCodeCard. It ORs 1 into the caller's flags so the force
     * bit is set and the re-run cannot take the skip path. updateChangedFlags then adjusts the
     * stored per-parameter bits before the same arguments are passed back in.
     */
    public static final Unit recomposeMyCodeCard(InviteInfo info, String appName, Function1 onCopyText, Function1 onShare,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        showMyCodeCard(info, appName, onCopyText, onShare, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the already bound code when either the inviter code or the bound code is non-empty;
     * otherwise shows cell input plus a bind button. The bindResult state drives a busy state
     * while Running and a coloured message on Success or Failure. In defaults, bits 1, 2, 4 and 8
     * mark info, bindResult, onBindCode and modifier as defaulted.
     */
    public static final void showSetCodeCard(InviteInfo info, Result bindResult, Function1 onBindCode, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // dirty begins as the caller's flags and collects one 3-bit slot per parameter, starting
        // at bit 1: 0 uncertain, 1 same, 2 different, 3 static, each shifted into its slot.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(bindResult, "bindResult");
        Intrinsics.checkNotNullParameter(onBindCode, "onBindCode");
        // Opens the restart group. Every path below, including the skip path, reaches
        // endRestartGroup, so the group is always closed.
        Composer restarted = composer.startRestartGroup(-1221195472);
        // A defaulted parameter is marked static (0b011 in its slot, 6 for slot 0) and is never
        // compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changedInstance compares by identity and stores 4 (different) or 2 (same) in slot 0.
            // It is only asked when the caller left the slot uncertain.
            dirty = (restarted.changedInstance(info) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changedInstance(bindResult) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changedInstance(onBindCode) ? 256 : 128;
        }
        // All three branches keep the caller's modifier for now; Modifier.Companion replaces it
        // only after the skip test, so a skipped call does no substitution work.
        int modifierDefault = defaults & 8;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            cardModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            cardModifier = modifier;
            dirty |= restarted.changed(modifier) ? 2048 : 1024;
        } else {
            cardModifier = modifier;
        }
        // 0x493 selects the force bit and the low bit of each of the four slots, and 1170 (0x492)
        // is 2|16|128|1024. The call therefore skips only when every slot is same or static and
        // the force bit is clear. One different slot, for example 4 in slot 0, clears bit 1 and
        // forces a full run.
        if ((dirty & 0x493) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // The default modifier is substituted here because the body is now certain to run and
            // needs a real modifier.
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                // Emits a trace event only while a trace is active; the matching traceEventEnd
                // sits just before the restart group closes.
                ComposerKt.traceEventStart(-1221195472, dirty, -1, "com.drarinex.fire.ui.InviteSetCodeCard (InviteCodeCard.kt:57)");
            }
            boolean hasCode;
            // Either code counts as bound. An info with an inviter code but an empty bound code
            // still shows the display branch, and that branch falls back to the inviter code.
            if (info.getInviterCode().length() > 0 || info.getBoundCode().length() > 0) {
                hasCode = true;
            } else {
                hasCode = false;
            }
            // The code length falls back to 6 when info reports zero or a negative length, so the
            // cell count, the filter and the button check always use a positive length.
            int codeLength = getCodeLength(info);
            String typeDescription = getCodeTypeDescription(info.getCodeType(), restarted, 0);
            String award = getAwardText(info);
            String boundCode = info.getBoundCode();
            String codeType = info.getCodeType();
            // The typed text is remembered and keyed on the bound code, the length and the code
            // type. A change to any of them replaces the state with an empty string, so stale
            // input never outlives a new code format.
            restarted.startReplaceableGroup(79443833);
            // The checks are joined with | rather than || so every changed() call runs. Each call
            // uses a slot in the composition, and skipping one would shift the slots read after
            // it.
            boolean invalid = restarted.changed(boundCode) | restarted.changed(codeLength) | restarted.changed(codeType);
            Object remembered = restarted.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(remembered);
            }
            MutableState codeState = (MutableState) remembered;
            restarted.endReplaceableGroup();
            // While the bind is Running, the input field is disabled and the bind button receives
            // true as its busy argument.
            boolean running = bindResult instanceof Result.Running;
            String title;
            // Both branches open a group with their own key and share the single
            // endReplaceableGroup below. Switching between the bound and unbound titles therefore
            // swaps whole groups instead of reusing mismatched slots.
            if (hasCode) {
                restarted.startReplaceableGroup(79450270);
                title = MmUserStrings.INSTANCE.getInviteBoundTitle(restarted, 6);
            } else {
                restarted.startReplaceableGroup(79451514);
                title = MmUserStrings.INSTANCE.getInviteSetTitle(restarted, 6);
            }
            restarted.endReplaceableGroup();
            String subtitle;
            if (hasCode) {
                restarted.startReplaceableGroup(-1831914932);
                // Fills {date} with the bound time formatted by formatTimestampDate. A bound time
                // of zero or less gives an empty string, so the placeholder simply disappears.
                subtitle = StringsKt.replace(MmUserStrings.INSTANCE.getInviteBoundDescFmt(restarted, 6),
                        "{date}", formatTimestampDate(info.getBoundAt()), false);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-1831770317);
                // {count} is replaced first and {type} second. For example, with a length of 6 and
                // a NUMERIC type, "{count}" becomes "6" and "{type}" becomes the numeric
                // description text.
                subtitle = StringsKt.replace(StringsKt.replace(
                        MmUserStrings.INSTANCE.getInviteSetDescFmt(restarted, 6), "{count}", String.valueOf(codeLength),
                        false), "{type}", typeDescription, false);
                restarted.endReplaceableGroup();
            }
            String footer;
            if (hasCode) {
                restarted.startReplaceableGroup(-1831575172);
                // The bound and unbound footers use different format strings but the same {award}
                // substitution; an empty award simply removes the placeholder.
                footer = StringsKt.replace(MmUserStrings.INSTANCE.getInviteBoundFooterFmt(restarted, 6),
                        "{award}", award, false);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-1831479010);
                footer = StringsKt.replace(MmUserStrings.INSTANCE.getInviteSetFooterFmt(restarted, 6),
                        "{award}", award, false);
                restarted.endReplaceableGroup();
            }
            // showBound is copied into a local so the body lambda below captures the value
            // computed in this pass.
            boolean showBound = hasCode;
            // dirty & 0x1c00 passes the modifier slot through unchanged, since modifier is the
            // fourth parameter of both functions. 0x6000 marks the body lambda static, so
            // inviteCard compares only title, subtitle and hint on each pass.
            inviteCard(title, subtitle, footer, cardModifier, ComposableLambdaKt.composableLambda(restarted, 30055958, true, new Function3() {
                // Keeps only the characters allowed for the code type, upper-cased and cut to the code length.
                public static final Unit filterCode(int length, InviteInfo info, MutableState state, String value) {
                    // filterCode is only ever handed the text field's new value; a null value
                    // fails this check before any filtering.
                    Intrinsics.checkNotNullParameter(value, "value");
                    // Upper-cases with Locale.ROOT so no device-locale casing rule can turn a
                    // letter into a character outside A-Z. Lower-case input therefore passes the
                    // A-Z test in isCharAllowed. For example, "ab-12" becomes "AB-12".
                    CharSequence upper = value.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    StringBuilder builder = new StringBuilder();
                    int upperLength = upper.length();
                    // Drops every character the code type does not allow. With ALPHANUMERIC,
                    // "AB-12" becomes "AB12"; with NUMERIC, "12A345" becomes "12345".
                    for (int index = 0; index < upperLength; index++) {
                        char ch = upper.charAt(index);
                        if (InviteCodeCardKt.isCharAllowed(ch, info.getCodeType())) {
                            builder.append(ch);
                        }
                    }
                    String filtered = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                    // take cuts the filtered text to the code length. Pasting "12345" into a
                    // 4-digit NUMERIC code stores "1234", and a longer paste can never overflow
                    // the cells.
                    InviteCodeCardKt.setStringState(state, StringsKt.take(filtered, length));
                    return Unit.INSTANCE;
                }

                // Used for the keyboard Done action. It submits only when the text length equals
                // the code length exactly; for example, "123" with a length of 6 is ignored.
                public static final Unit submitWhenComplete(int length, Function1 onBindCode, MutableState state) {
                    if (InviteCodeCardKt.getStringState(state).length() == length) {
                        onBindCode.invoke(InviteCodeCardKt.getStringState(state));
                    }
                    return Unit.INSTANCE;
                }

                // Used by the bind button. It submits the text without checking the length,
                // because the button is only enabled when the length matches and no bind is
                // running.
                public static final Unit submit(Function1 onBindCode, MutableState state) {
                    onBindCode.invoke(InviteCodeCardKt.getStringState(state));
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$InviteCard, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$InviteCard, "$this$InviteCard");
                    // Skips when the mask 0x11 equals 16: the force bit is clear and the low bit
                    // of the first slot after bit 0 is set. Any other value re-runs the body.
                    if ((innerChanged & 0x11) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(30055958, innerChanged, -1,
                                    "com.drarinex.fire.ui.InviteSetCodeCard.<anonymous> (InviteCodeCard.kt:82)");
                        }
                        // The bound branch and the input branch each live in their own replaceable
                        // group, so moving from input to bound drops the input's remembered
                        // lambdas cleanly.
                        if (showBound) {
                            innerComposer.startReplaceableGroup(2074946749);
                            String shownBoundCode = info.getBoundCode();
                            InviteInfo shownInfo = info;
                            // Shows the bound code, or the inviter code when no bound code exists.
                            // hasCode guarantees that at least one of the two is non-empty here.
                            InviteCodeCardKt.showCodeDisplay(shownBoundCode.length() == 0 ? shownInfo.getInviterCode() : shownBoundCode,
                                    innerComposer, 0);
                            innerComposer.endReplaceableGroup();
                        } else {
                            innerComposer.startReplaceableGroup(2075075058);
                            String currentCode = InviteCodeCardKt.getStringState(codeState);
                            int fieldCells = codeLength;
                            // The cells and the text field are disabled while a bind is running,
                            // so the value cannot change while onBindCode is handling it.
                            boolean fieldEnabled = !running;
                            innerComposer.startReplaceableGroup(-1041435833);
                            // The filter lambda is rebuilt only when the state object, the info
                            // instance or the length changes. Otherwise the same instance is
                            // reused, so showInputField's changedInstance check sees no change.
                            boolean invalidFilter = innerComposer.changed(codeState) | innerComposer.changedInstance(info)
                                    | innerComposer.changed(codeLength);
                            int filterLength = codeLength;
                            InviteInfo filterInfo = info;
                            MutableState filterState = codeState;
                            Object rememberedFilter = innerComposer.rememberedValue();
                            if (invalidFilter || rememberedFilter == Composer.Companion.getEmpty()) {
                                // The lambda captures copies taken from the current pass, so each
                                // rebuild binds the length, info and state that were valid when it
                                // was created.
                                rememberedFilter = (Function1) input -> filterCode(filterLength, filterInfo, filterState, (String) input);
                                innerComposer.updateRememberedValue(rememberedFilter);
                            }
                            Function1 onValueChange = (Function1) rememberedFilter;
                            innerComposer.endReplaceableGroup();
                            innerComposer.startReplaceableGroup(-1041427973);
                            // The Done lambda is keyed on the state, the length and onBindCode, so
                            // a new callback or a new length always produces a fresh lambda.
                            boolean invalidDone = innerComposer.changed(codeState) | innerComposer.changed(codeLength)
                                    | innerComposer.changed(onBindCode);
                            int doneLength = codeLength;
                            Function1 doneHandler = onBindCode;
                            MutableState doneState = codeState;
                            Object rememberedDone = innerComposer.rememberedValue();
                            if (invalidDone || rememberedDone == Composer.Companion.getEmpty()) {
                                rememberedDone = (Function0) () -> submitWhenComplete(doneLength, doneHandler, doneState);
                                innerComposer.updateRememberedValue(rememberedDone);
                            }
                            Function0 onDone = (Function0) rememberedDone;
                            innerComposer.endReplaceableGroup();
                            // Passes 0 as the flags, which leaves every slot uncertain, so
                            // showInputField compares all five arguments itself.
                            InviteCodeCardKt.showInputField(currentCode, fieldCells, fieldEnabled, onValueChange, onDone, innerComposer, 0);
                            Modifier.Companion companion = Modifier.Companion;
                            SpacerKt.Spacer(JavaComposeBridge.height(companion, SpacingTheme.INSTANCE.getL(innerComposer, SpacingTheme.$stable)),
                                    innerComposer, 0);
                            MmUserStrings strings = MmUserStrings.INSTANCE;
                            String bindLabel = strings.getInviteBindAction(innerComposer, 6);
                            // Enabled only for a full-length code while no bind is running. For
                            // example, 5 of 6 characters keeps the button disabled.
                            boolean bindEnabled = InviteCodeCardKt.getStringState(codeState).length() == codeLength && !running;
                            String incompleteHint = strings.getInviteCodeIncomplete(innerComposer, 6);
                            int requiredLength = codeLength;
                            // The incomplete-code hint is given only while the length is short. A
                            // complete code during a running bind gets a null hint.
                            String disabledHint = InviteCodeCardKt.getStringState(codeState).length() != requiredLength
                                    ? incompleteHint : null;
                            ButtonVariant variant = ButtonVariant.Primary;
                            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                            innerComposer.startReplaceableGroup(-1041417629);
                            // Keyed on onBindCode and the state only; submit reads the current
                            // text from the state when clicked, so a length change does not
                            // require a new lambda.
                            boolean invalidSubmit = innerComposer.changed(onBindCode) | innerComposer.changed(codeState);
                            Function1 submitHandler = onBindCode;
                            MutableState submitState = codeState;
                            Object rememberedSubmit = innerComposer.rememberedValue();
                            if (invalidSubmit || rememberedSubmit == Composer.Companion.getEmpty()) {
                                rememberedSubmit = (Function0) () -> submit(submitHandler, submitState);
                                innerComposer.updateRememberedValue(rememberedSubmit);
                            }
                            Function0 onSubmit = (Function0) rememberedSubmit;
                            innerComposer.endReplaceableGroup();
                            // running is passed as the button's last boolean argument, alongside
                            // the enabled flag computed above.
                            MmButton2.Button(bindLabel, onSubmit, fullWidth, bindEnabled, disabledHint, variant, null, running,
                                    innerComposer, 196992, 64);
                            innerComposer.endReplaceableGroup();
                        }
                        // The message reflects the latest bind result. A Success shows its value
                        // cast to String in the success colour, a Failure shows the error's
                        // message in the warning colour, and any other state shows nothing.
                        Result result = bindResult;
                        if (result instanceof Result.Success) {
                            innerComposer.startReplaceableGroup(-1041402980);
                            InviteCodeCardKt.showActionMessage((String) ((Result.Success) result).getValue(),
                                    MmColor.INSTANCE.getSuccess(innerComposer, MmColor.$stable), innerComposer, 0);
                            innerComposer.endReplaceableGroup();
                        } else if (result instanceof Result.Failure) {
                            innerComposer.startReplaceableGroup(-1041399900);
                            InviteCodeCardKt.showActionMessage(((Result.Failure) result).getError().getMessage(),
                                    MmColor.INSTANCE.getWarning(innerComposer, MmColor.$stable), innerComposer, 0);
                            innerComposer.endReplaceableGroup();
                        } else {
                            // The empty group keeps the third branch in a group of its own, like
                            // the other two, so switching between result states replaces groups
                            // rather than mixing their slots.
                            innerComposer.startReplaceableGroup(2076418102);
                            innerComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Generic Function3 entry used by the runtime. It unboxes the int flags and
                // returns Unit after calling the typed invoke.
                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }), restarted, dirty & 0x1c00 | 0x6000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this group. The
        // lambda stored in it re-invokes the card with the same arguments through
        // recomposeSetCodeCard.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            // Captures the modifier as it stands after default substitution, in a local the lambda
            // can close over.
            Modifier finalModifier = cardModifier;
            updateScope.updateScope((scopeComposer, force) -> recomposeSetCodeCard(info, bindResult, onBindCode, finalModifier,
                    changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Reads the typed code; the state is created with a String value, and every write comes
     * through setStringState.
     */
    public static final String getStringState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Writing here invalidates every reader of the state, which re-runs the card body with the new
     * text.
     */
    public static final void setStringState(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Restart entry for showSetCodeCard; the force bit ORed into changed makes the re-run execute
     * the body even if every argument compares equal.
     */
    public static final Unit recomposeSetCodeCard(InviteInfo info, Result bindResult, Function1 onBindCode, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        showSetCodeCard(info, bindResult, onBindCode, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the share title and message in a ShareRequest. The second argument is the fixed string
     * "feature_user.invite" and the last is an empty list. A null argument throws before the
     * request is built.
     */
    public static final ShareRequest inviteShareRequest(String requestId, String title, String message) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        return new ShareRequest(requestId, "feature_user.invite", title, message, CollectionsKt.emptyList());
    }

    /**
     * Returns an empty string for zero or negative times, so an unknown bound time leaves the
     * {date} placeholder blank. Otherwise it joins year, month and day with dashes, padding month
     * and day; month 3 and day 7 become "03" and "07".
     */
    public static final String formatTimestampDate(long millis) {
        if (millis <= 0L) {
            return "";
        }
        DateTime dateTime = TimeConverter.fromEpochMillis(millis);
        return dateTime.getYear() + "-" + padTwoDigits(dateTime.getMonth()) + "-" + padTwoDigits(dateTime.getDay());
    }

    /**
     * Returns the award text from info; an empty award stays empty, so every {award} placeholder
     * collapses to nothing.
     */
    public static final String getAwardText(InviteInfo info) {
        String award = info.getAward();
        return award.length() == 0 ? "" : award;
    }

    /**
     * Any length that is not positive falls back to 6. For example, 0 gives 6 cells and 8 gives 8
     * cells.
     */
    public static final int getCodeLength(InviteInfo info) {
        return info.getCodeLength() > 0 ? info.getCodeLength() : 6;
    }

    /**
     * Picks the localised description for the code type. Any value other than "NUMERIC" or
     * "ALPHANUMERIC", including null since areEqual accepts null, falls back to the letters
     * description. The call is wrapped in a replaceable group so its three branches keep separate
     * slots.
     */
    public static final String getCodeTypeDescription(String codeType, Composer composer, int changed) {
        composer.startReplaceableGroup(402655212);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(402655212, changed, -1, "com.drarinex.fire.ui.inviteCodeTypeDesc (InviteCodeCard.kt:397)");
        }
        String description;
        if (Intrinsics.areEqual(codeType, "NUMERIC")) {
            composer.startReplaceableGroup(-1235325311);
            description = MmUserStrings.INSTANCE.getInviteCodeTypeNumeric(composer, 6);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(codeType, "ALPHANUMERIC")) {
            composer.startReplaceableGroup(-1235323130);
            description = MmUserStrings.INSTANCE.getInviteCodeTypeAlphanumeric(composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1235321311);
            description = MmUserStrings.INSTANCE.getInviteCodeTypeLetters(composer, 6);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return description;
    }

    // Digits for NUMERIC, A-Z and digits for ALPHANUMERIC, otherwise A-Z only.
    public static final boolean isCharAllowed(char c, String codeType) {
        // The upper bounds are exclusive: ':' follows '9' and '[' follows 'Z', so the ranges are
        // 0-9 and A-Z. Lower-case letters always fail, which is why filterCode upper-cases first.
        // Unknown types accept letters only, matching getCodeTypeDescription's fallback.
        return Intrinsics.areEqual(codeType, "NUMERIC") ? '0' <= c && c < ':'
                : Intrinsics.areEqual(codeType, "ALPHANUMERIC") ? 'A' <= c && c < '[' || '0' <= c && c < ':' : 'A' <= c && c < '[';
    }

    /**
     * Pads one-digit values with a leading zero: 7 gives "07" and 12 gives "12".
     */
    public static final String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Draws a caption in the given colour after an M-size spacer. An empty message draws nothing
     * but still closes its restart group and registers a restart lambda before returning.
     */
    public static final void showActionMessage(String message, int color, Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-2145381679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(color) ? 32 : 16;
        }
        // 0x13 selects the force bit plus the low bits of the message and colour slots; 18 is
        // 2|16. The call skips only when both arguments compare same or static and no force is
        // requested.
        if ((dirty & 0x13) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145381679, dirty, -1, "com.drarinex.fire.ui.InviteActionMessage (InviteCodeCard.kt:384)");
            }
            // An empty message returns early. The trace and the restart group must both be closed
            // first, because a return with the group still open would leave the composer's group
            // stack unbalanced.
            if (message.length() == 0) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope emptyScope = restarted.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope((scopeComposer, force) -> recomposeActionMessage(message, color, changed,
                            (Composer) scopeComposer, (Integer) force));
                }
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(JavaComposeBridge.height(companion, SpacingTheme.INSTANCE.getM(restarted, SpacingTheme.$stable)), restarted, 0);
            TextRole role = TextRole.Caption;
            // dirty & 0xe forwards the message slot unchanged. 0x1b0 marks the modifier and role
            // slots static (0x30 | 0x180). dirty << 9 & 0xe000 moves the colour slot from bits 4-6
            // to bits 13-15, which is mmText's fifth parameter, the colour.
            MmComponentsKt.mmText(message, SizeKt.fillMaxWidth(companion, 1.0F), role, 0, color, 0, restarted,
                    dirty & 0xe | 0x1b0 | dirty << 9 & 0xe000, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposeActionMessageEmpty(message, color, changed,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart lambda used on the empty-message path; it re-runs showActionMessage with the force
     * bit set.
     */
    public static final Unit recomposeActionMessage(String message, int color, int changed, Composer composer, int force) {
        showActionMessage(message, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda used after a drawn message. Like the other restart lambda, it re-enters
     * showActionMessage with the force bit set.
     */
    public static final Unit recomposeActionMessageEmpty(String message, int color, int changed, Composer composer, int force) {
        showActionMessage(message, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared card frame. It fills the width, pads the content by L, and stacks the title, an
     * optional subtitle, the body lambda and an optional footer hint. An empty subtitle or hint is
     * omitted together with the spacer in front of it. Defaults bits 1 through 16 cover the five
     * parameters in order.
     */
    public static final void inviteCard(String title, String subtitle, String hint, Modifier modifier, Function3 body,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(401203328);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(hint) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            cardModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            cardModifier = modifier;
            dirty |= restarted.changed(modifier) ? 2048 : 1024;
        } else {
            cardModifier = modifier;
        }
        // The body lambda's slot is bits 13-15. A defaulted body is marked static (0x6000);
        // otherwise changedInstance sets 16384 (different) or 8192 (same).
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restarted.changedInstance(body) ? 16384 : 8192;
        }
        // 0x2493 selects the force bit and the low bit of all five slots; 9362 is
        // 2|16|128|1024|8192. A skip needs every argument same or static and the force bit clear.
        if ((dirty & 0x2493) == 9362 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(401203328, dirty, -1, "com.drarinex.fire.ui.InviteCard (InviteCodeCard.kt:204)");
            }
            // fillMaxWidth is applied on top of the caller's modifier, so callers cannot narrow
            // the card. The 24576 flag marks the content lambda static, and 12 sets default bits
            // for mmCard's third and fourth arguments.
            MmComponentsKt.mmCard(SizeKt.fillMaxWidth(cardModifier, 1.0F),
                    MmCardDefaults.INSTANCE.getCardPadding(restarted, MmCardDefaults.$stable), 0.0F, null,
                    ComposableLambdaKt.composableLambda(restarted, 436764991, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(436764991, innerChanged, -1,
                                    "com.drarinex.fire.ui.InviteCard.<anonymous> (InviteCodeCard.kt:206)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        SpacingTheme spacing = SpacingTheme.INSTANCE;
                        int spacingStable = SpacingTheme.$stable;
                        // The column is padded by the theme's L spacing inside the card's own
                        // padding.
                        Modifier columnModifier = JavaComposeBridge.padding(companion, spacing.getL(innerComposer, spacingStable));
                        // Plain local copies of the captured parameters, read by the column body
                        // below.
                        String cardTitle = title;
                        String cardSubtitle = subtitle;
                        Function3 cardBody = body;
                        String cardHint = hint;
                        innerComposer.startReplaceableGroup(-483455358);
                        // The column stacks children from the top and aligns them at the start
                        // edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), innerComposer, 0);
                        // From here to endNode the Column layout is emitted inline. A node is
                        // created on first insertion and reused on later passes, and its measure
                        // policy, composition locals and key hash are set on it before the
                        // modifier is materialised.
                        innerComposer.startReplaceableGroup(-1323940314);
                        int hash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 constructor = node.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                        // Layouts need a UI applier; invalidApplier throws when the composer has
                        // none instead of emitting a broken node.
                        if (innerComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = innerComposer;
                        JavaComposeBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
                        JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setHash = node.getSetCompositeKeyHash();
                        // The key hash is stored and applied only on insertion or when it differs
                        // from the last remembered one, so unchanged nodes are not updated again
                        // on every pass.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                            updater.updateRememberedValue(hash);
                            updater.apply(hash, setHash);
                        }
                        // Materialises the column modifier, including the L padding, onto the node
                        // emitted above.
                        materializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        TextRole titleRole = TextRole.Title;
                        MmColor colors = MmColor.INSTANCE;
                        int colorStable = MmColor.$stable;
                        // The title always renders, using the Title role and the neutral100
                        // colour. The 384 flag marks its role argument static.
                        MmComponentsKt.mmText(cardTitle, null, titleRole, 0, colors.getNeutral100(innerComposer, colorStable), 0,
                                innerComposer, 384, 42);
                        // The conditional subtitle sits in its own group, so it can appear or
                        // vanish without shifting the slots of the body that follows.
                        innerComposer.startReplaceableGroup(465850528);
                        if (cardSubtitle.length() > 0) {
                            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getXS(innerComposer, spacingStable)), innerComposer, 0);
                            MmComponentsKt.mmText(cardSubtitle, null, TextRole.Caption, 0,
                                    colors.getNeutral60(innerComposer, colorStable), 0, innerComposer, 384, 42);
                        }
                        innerComposer.endReplaceableGroup();
                        SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getL(innerComposer, spacingStable)), innerComposer, 0);
                        // The body receives the shared ColumnScopeInstance; the flag 6 marks that
                        // receiver static because it is the same singleton on every call.
                        cardBody.invoke(columnScope, innerComposer, 6);
                        innerComposer.startReplaceableGroup(465862779);
                        // The footer hint is optional like the subtitle. When shown, an L spacer
                        // separates it from the body.
                        if (cardHint.length() > 0) {
                            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getL(innerComposer, spacingStable)), innerComposer, 0);
                            MmComponentsKt.mmText(cardHint, null, TextRole.Caption, 0,
                                    colors.getNeutral60(innerComposer, colorStable), 0, innerComposer, 384, 42);
                        }
                        innerComposer.endReplaceableGroup();
                        // Groups close in reverse order of opening: the content group, then the
                        // node, then the layout group and the column group.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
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
            }), restarted, 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reuses the modifier after default substitution, so a re-run sees the
        // same modifier the body used.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = cardModifier;
            updateScope.updateScope((scopeComposer, force) -> recomposeInviteCard(title, subtitle, hint, finalModifier, body,
                    changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    public static final Unit recomposeInviteCard(String title, String subtitle, String hint, Modifier modifier, Function3 body,
            int changed, int defaults, Composer composer, int force) {
        inviteCard(title, subtitle, hint, modifier, body, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a code, or the loading text, as centred Display-role text in the primary colour on a
     * surface-coloured box with the card corner radius.
     */
    public static final void showCodeDisplay(String code, Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1172635574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the code string is unchanged and no force is requested (the slot bits
        // equal 2 under mask 3).
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172635574, dirty, -1, "com.drarinex.fire.ui.InviteCodeDisplay (InviteCodeCard.kt:365)");
            }
            // Clipping to the rounded corner comes before the background, so a plain rectangle
            // background is enough; the clip already rounds its edges.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    JavaComposeBridge.roundedCorner(MmCardDefaults.INSTANCE.getCornerRadius(restarted, MmCardDefaults.$stable)));
            MmColor colors = MmColor.INSTANCE;
            int colorStable = MmColor.$stable;
            Modifier background = JavaComposeBridge.background(clipped, ColorKt.Color(colors.getSurface(restarted, colorStable)),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.$stable;
            // Padding is applied after the background, so the surface colour extends under the
            // padded area around the text.
            Modifier boxModifier = JavaComposeBridge.padding(background, spacing.getL(restarted, spacingStable),
                    spacing.getS(restarted, spacingStable));
            Alignment alignment = Alignment.Companion.getCenter();
            restarted.startReplaceableGroup(733328855);
            // The box centres its single child and does not propagate its minimum constraints to
            // it (the false argument).
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            JavaComposeBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0xe forwards the code slot to mmText's text slot, and 0xd80 marks the role
            // and the int argument 1 static.
            MmComponentsKt.mmText(code, null, TextRole.Display, 1, colors.getPrimary(restarted, colorStable), 0, restarted,
                    dirty & 0xe | 0xd80, 34);
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-renders the same code string with the force bit set.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposeCodeDisplay(code, changed, (Composer) scopeComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry for showCodeDisplay; force is ORed in so the skip test cannot pass.
     */
    public static final Unit recomposeCodeDisplay(String code, int changed, Composer composer, int force) {
        showCodeDisplay(code, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one square code cell. The border is primary when active, neutral40 when enabled, and
     * neutral20 when disabled. Active cells are 2 units thick with a primary fill at 8% alpha; all
     * others are 1 unit thick on the surface colour. An empty active cell shows a cursor bar; a
     * filled cell shows its character, with the bar at its end when active.
     */
    public static final void showInputCell(Character character, boolean active, boolean enabled, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(1026299524);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changed(character) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(active) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(enabled) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier cellModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            cellModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            cellModifier = modifier;
            dirty |= restarted.changed(modifier) ? 2048 : 1024;
        } else {
            cellModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cellModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1026299524, dirty, -1, "com.drarinex.fire.ui.InviteCodeInputCell (InviteCodeCard.kt:310)");
            }
            // Active wins over enabled. A cell is active only when enabled, and the active check
            // comes first, so neutral20 appears only on disabled cells.
            int borderColor;
            if (active) {
                restarted.startReplaceableGroup(-889366446);
                borderColor = MmColor.INSTANCE.getPrimary(restarted, MmColor.$stable);
                restarted.endReplaceableGroup();
            } else if (enabled) {
                restarted.startReplaceableGroup(-889365324);
                borderColor = MmColor.INSTANCE.getNeutral40(restarted, MmColor.$stable);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-889364236);
                borderColor = MmColor.INSTANCE.getNeutral20(restarted, MmColor.$stable);
                restarted.endReplaceableGroup();
            }
            long fillColor;
            if (active) {
                restarted.startReplaceableGroup(-1800431459);
                // copyAlpha keeps the primary hue and sets alpha to 0.08, so the active cell tints
                // lightly instead of filling solid.
                fillColor = JavaComposeBridge.copyAlpha(ColorKt.Color(MmColor.INSTANCE.getPrimary(restarted, MmColor.$stable)), 0.08F);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-1800368529);
                fillColor = ColorKt.Color(MmColor.INSTANCE.getSurface(restarted, MmColor.$stable));
                restarted.endReplaceableGroup();
            }
            // aspectRatio is applied first so that clip, background and border all follow the
            // square shape. The false argument lets the ratio use incoming constraints before the
            // content's size.
            Modifier squareModifier = AspectRatioKt.aspectRatio(cellModifier, 1.0F, false);
            MmCardDefaults cardDefaults = MmCardDefaults.INSTANCE;
            int cardStable = MmCardDefaults.$stable;
            // Order matters: clip, then background, then border with the same rounded corner, so
            // the fill and the outline share one outline shape.
            Modifier boxModifier = JavaComposeBridge.border(JavaComposeBridge.background(ClipKt.clip(squareModifier,
                    JavaComposeBridge.roundedCorner(cardDefaults.getCornerRadius(restarted, cardStable))), fillColor), (float) (active ? (float) 2 : 1), ColorKt.Color(borderColor),
                    JavaComposeBridge.roundedCorner(cardDefaults.getCornerRadius(restarted, cardStable)));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment alignment = alignments.getCenter();
            restarted.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            JavaComposeBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A null character means the cell lies beyond the typed text; only the active one of
            // these draws the cursor.
            if (character == null) {
                restarted.startReplaceableGroup(261218828);
                if (active) {
                    // Cursor bar shown in the empty active cell.
                    BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.height(JavaComposeBridge.width(Modifier.Companion, (float) (2)), (float) (24)),
                            ColorKt.Color(MmColor.INSTANCE.getPrimary(restarted, MmColor.$stable))), restarted, 0);
                }
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(261499719);
                String text = character.toString();
                TextRole role = TextRole.Title;
                MmColor colors = MmColor.INSTANCE;
                int colorStable = MmColor.$stable;
                // The character renders in the Title role and neutral100; 3456 (0xd80) marks the
                // role slot and the int-argument slot static.
                MmComponentsKt.mmText(text, null, role, 1, colors.getNeutral100(restarted, colorStable), 0, restarted, 3456, 34);
                if (active) {
                    // On a filled active cell, the bar is aligned to the centre-end and inset 10
                    // units from the end so it does not overlap the character.
                    BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(
                            boxScope.align(Modifier.Companion, alignments.getCenterEnd()), 0.0F, 0.0F, (float) (10), 0.0F), (float) (2)),
                            (float) (24)), ColorKt.Color(colors.getPrimary(restarted, colorStable))), restarted, 0);
                }
                restarted.endReplaceableGroup();
            }
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-draws the cell with the modifier after default substitution.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = cellModifier;
            updateScope.updateScope((scopeComposer, force) -> recomposeInputCell(character, active, enabled, finalModifier, changed,
                    defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for showInputCell; force is ORed into the flags.
     */
    public static final Unit recomposeInputCell(Character character, boolean active, boolean enabled, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        showInputCell(character, active, enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Hosts a BasicTextField whose own text and cursor are invisible; InviteCodeInputContent draws
     * the value as cells instead. The field's focus is mirrored into a remembered Boolean state,
     * and the keyboard Done action calls onDone.
     */
    public static final void showInputField(String value, int cellCount, boolean enabled, Function1 onValueChange,
            Function0 onDone, Composer composer, int changed) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(-1743457140);
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(value) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(cellCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restarted.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743457140, dirty, -1, "com.drarinex.fire.ui.InviteCodeInputField (InviteCodeCard.kt:243)");
            }
            // The FocusRequester is remembered with no keys, so it lives as long as this call site
            // and the cells can keep asking it to focus the same field.
            restarted.startReplaceableGroup(958752302);
            Object rememberedRequester = restarted.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedRequester == composerCompanion.getEmpty()) {
                rememberedRequester = new FocusRequester();
                restarted.updateRememberedValue(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            restarted.endReplaceableGroup();
            restarted.startReplaceableGroup(958753939);
            // The focused flag is also remembered without keys; only updateFocused writes it, from
            // the field's focus events.
            Object rememberedFocused = restarted.rememberedValue();
            if (rememberedFocused == composerCompanion.getEmpty()) {
                rememberedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            restarted.endReplaceableGroup();
            // Cell count is at least 1, so the width division in InviteCodeInputContent never
            // divides by zero and the coerceIn range below never inverts.
            int cells = RangesKt.coerceAtLeast(cellCount, 1);
            // The active cell is the next free one, clamped to the last cell. With 6 cells, "ABC"
            // activates index 3, an empty value index 0, and a full "ABCDEF" keeps index 5 active.
            int activeIndex = RangesKt.coerceIn(value.length(), 0, cells - 1);
            Color.Companion colorCompanion;
            // The field's own cursor is drawn with colour 0 (all ARGB channels zero), so it is
            // invisible; the cells draw their own cursor bar instead.
            Brush cursorBrush = JavaComposeBridge.solidColor(ColorKt.Color(0));
            KeyboardOptions keyboardOptions = JavaComposeBridge.keyboardOptionsCharactersDone();
            restarted.startReplaceableGroup(958771325);
            // Rebuilds the Done handler only when the onDone slot reads different (0b010 at bits
            // 13-15, 16384). Same and static values keep the remembered handler.
            int invalidDone = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedDone = restarted.rememberedValue();
            if (invalidDone != 0 || rememberedDone == composerCompanion.getEmpty()) {
                rememberedDone = (Function1) scope -> onKeyboardDone(onDone, (KeyboardActionScope) scope);
                restarted.updateRememberedValue(rememberedDone);
            }
            Function1 onDoneAction = (Function1) rememberedDone;
            restarted.endReplaceableGroup();
            // Only the Done action is set; the other keyboard action slots stay null.
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null);
            FontFamily fontFamily = AppFontFamily.INSTANCE.currentFontFamily(restarted, AppFontFamily.$stable);
            // Text colour 0 with a 1sp size and line height keeps the field's own glyphs invisible
            // and tiny inside its 1-unit box; the cells show the characters.
            long textColor = ColorKt.Color(0);
            long fontSize = TextUnitKt.getSp(1);
            long lineHeight = TextUnitKt.getSp(1);
            long letterSpacing = TextUnitKt.getSp(0);
            TextStyle textStyle = JavaComposeBridge.textStyle(textColor, fontSize, null, fontFamily, null, letterSpacing,
                    lineHeight);
            // Attaches the shared FocusRequester, so a click on any cell focuses this field and
            // opens the keyboard.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), focusRequester);
            restarted.startReplaceableGroup(958783021);
            Object rememberedFocusHandler = restarted.rememberedValue();
            if (rememberedFocusHandler == composerCompanion.getEmpty()) {
                // The handler is remembered once and copies isFocused into the state, which the
                // cells read to decide which one is active.
                rememberedFocusHandler = (Function1) state -> updateFocused(focused, (FocusState) state);
                restarted.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 focusHandler = (Function1) rememberedFocusHandler;
            restarted.endReplaceableGroup();
            // The field receives the already filtered onValueChange from the caller; the boolean
            // arguments pass enabled, false and true in that order. Its decoration lambda replaces
            // the field's visible layout with the cell row.
            BasicTextFieldKt.BasicTextField(value, onValueChange, FocusChangedModifierKt.onFocusChanged(fieldModifier, focusHandler),
                    enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.composableLambda(restarted, 720730697, true, new Function3() {
                public final void invoke(Function2 innerTextField, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Compares the inner text-field lambda by identity into slot 0 when the caller
                    // left that slot uncertain.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skips the decoration only when the inner text-field lambda is unchanged and
                    // no force is requested.
                    if ((innerChanged & 0x13) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(720730697, innerChanged, -1,
                                    "com.drarinex.fire.ui.InviteCodeInputField.<anonymous> (InviteCodeCard.kt:272)");
                        }
                        // BoxWithConstraints supplies the measured maximum width that
                        // InviteCodeInputContent needs to size the cells. It is full width with
                        // centre alignment.
                        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                Alignment.Companion.getCenter(), false,
                                (Function3) ComposableLambdaKt.composableLambda(innerComposer, 508361247, true,
                                        new InviteCodeInputContent(cells, value, enabled, activeIndex, focused, focusRequester,
                                                innerTextField)), innerComposer, 3126, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((Function2) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }), restarted, dirty & 0xe | 0x6180000 | dirty >> 6 & 0x70 | dirty << 3 & 0x1c00, 221184, 15888);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda passes the same five arguments back with the caller's flags plus
        // force.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposeInputField(value, cellCount, enabled, onValueChange, onDone,
                    changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Reads the focus flag; the state is created with Boolean.FALSE, and only setBooleanState
     * writes to it.
     */
    public static final boolean getBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes the focus flag; readers such as the cell row re-run when the value changes.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Adapts the Done keyboard action to the plain onDone callback; the action scope is only
     * null-checked.
     */
    public static final Unit onKeyboardDone(Function0 onDone, KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Receives every focus change of the hidden field and stores isFocused, so focus loss clears
     * the active highlight.
     */
    public static final Unit updateFocused(MutableState state, FocusState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setBooleanState(state, it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for showInputField; force is ORed in so every argument is compared afresh.
     */
    public static final Unit recomposeInputField(String value, int cellCount, boolean enabled, Function1 onValueChange,
            Function0 onDone, int changed, Composer composer, int force) {
        showInputField(value, cellCount, enabled, onValueChange, onDone, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the user's own code with a copy button and, when onShare is given, a share button.
     * Until the code arrives, it shows loading text, leaves the footer empty and disables both
     * buttons. Copy passes the whole filled-in share message, not just the code. Defaults bit 8
     * marks onShare as defaulted (null) and bit 16 the modifier.
     */
    public static final void showMyCodeCard(InviteInfo info, String appName, Function1 onCopyText, Function1 onShare,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(onCopyText, "onCopyText");
        Composer restarted = composer.startRestartGroup(1779090042);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(info) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(appName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changedInstance(onCopyText) ? 256 : 128;
        }
        // onShare is the fourth parameter, so its slot is bits 10-12. A defaulted share handler is
        // marked static and later replaced by null.
        int shareDefault = defaults & 8;
        Function1 shareHandler;
        if (shareDefault != 0) {
            dirty |= 0xc00;
            shareHandler = onShare;
        } else if ((changed & 0xc00) == 0) {
            shareHandler = onShare;
            dirty |= restarted.changedInstance(onShare) ? 2048 : 1024;
        } else {
            shareHandler = onShare;
        }
        int modifierDefault = defaults & 0x10;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            cardModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            cardModifier = modifier;
            dirty |= restarted.changed(modifier) ? 16384 : 8192;
        } else {
            cardModifier = modifier;
        }
        // Same five-slot skip test as inviteCard: 9362 requires every slot to be same or static
        // and the force bit to be clear.
        if ((dirty & 0x2493) == 9362 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // A defaulted share handler becomes null, which hides the share button and turns the
            // copy button into the Primary variant.
            if (shareDefault != 0) {
                shareHandler = null;
            }
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1779090042, dirty, -1, "com.drarinex.fire.ui.InviteMyCodeCard (InviteCodeCard.kt:129)");
            }
            // The share counter is remembered without keys and starts at 0; it persists across
            // recompositions so every share gets a new number.
            restarted.startReplaceableGroup(-591445316);
            Object remembered = restarted.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(remembered);
            }
            MutableState shareCount = (MutableState) remembered;
            restarted.endReplaceableGroup();
            String award = getAwardText(info);
            MmUserStrings strings = MmUserStrings.INSTANCE;
            // The share title fills {appName} only.
            String shareTitle = StringsKt.replace(strings.getInviteShareTitleFmt(restarted, 6), "{appName}",
                    appName, false);
            // The share message fills {appName}, {code} and {award} in that order. An empty award
            // or code leaves its placeholder blank.
            String shareMessage = StringsKt.replace(StringsKt.replace(
                    StringsKt.replace(strings.getInviteShareMessageFmt(restarted, 6), "{appName}", appName,
                            false), "{code}", info.getMyCode(), false), "{award}", award, false);
            String title = strings.getInviteMyCode(restarted, 6);
            String subtitle;
            // An empty own code means the code is still loading, so the subtitle switches to the
            // loading text.
            if (info.getMyCode().length() == 0) {
                restarted.startReplaceableGroup(-591430578);
                subtitle = strings.getInviteLoadingCode(restarted, 6);
            } else {
                restarted.startReplaceableGroup(-591429395);
                subtitle = strings.getInviteMyCodeDesc(restarted, 6);
            }
            restarted.endReplaceableGroup();
            restarted.startReplaceableGroup(-591428056);
            // The footer stays empty while the code loads, which makes inviteCard omit it.
            // Otherwise it fills {award} and then {count}, the invited count; for example, an
            // invited count of 3 renders as "3".
            String footer = info.getMyCode().length() == 0 ? ""
                    : StringsKt.replace(StringsKt.replace(
                            strings.getInviteMyCodeFooterFmt(restarted, 6), "{award}", award, false), "{count}",
                            String.valueOf(info.getInvitedCount()), false);
            restarted.endReplaceableGroup();
            // The handler after default substitution, captured by the body lambda and used to
            // decide whether a share button exists.
            Function1 shareAction = shareHandler;
            inviteCard(title, subtitle, footer, cardModifier, ComposableLambdaKt.composableLambda(restarted, -39139500, true, new Function3() {
                public static final Unit copy(Function1 onCopyText, String text) {
                    // Passes the text unchanged to onCopyText; what is copied is whatever text the
                    // remembered copy lambda captured.
                    onCopyText.invoke(text);
                    return Unit.INSTANCE;
                }

                public static final Unit share(Function1 onShare, String title, String message, MutableState shareCount) {
                    // The counter increments before the id is built, so the first share in this
                    // composition ends in "-1" and the next in "-2". Two shares made at the same
                    // FileUtils.now() value still get different ids.
                    InviteCodeCardKt.setLongState(shareCount, InviteCodeCardKt.getLongState(shareCount) + 1L);
                    // The request id joins "feature_user.invite-", the current FileUtils.now()
                    // value and the counter with dashes.
                    onShare.invoke(InviteCodeCardKt.inviteShareRequest("feature_user.invite-" + FileUtils.now() + "-"
                            + InviteCodeCardKt.getLongState(shareCount), title, message));
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$InviteCard, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$InviteCard, "$this$InviteCard");
                    // Skips the body only when the 0x11 mask reads 16, meaning the force bit is
                    // clear and the watched slot is marked same.
                    if ((innerChanged & 0x11) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-39139500, innerChanged, -1,
                                    "com.drarinex.fire.ui.InviteMyCodeCard.<anonymous> (InviteCodeCard.kt:150)");
                        }
                        innerComposer.startReplaceableGroup(-1632683001);
                        String myCode = info.getMyCode();
                        // The display shows the loading text while the code is empty and the code
                        // itself otherwise.
                        String codeText = myCode.length() == 0 ? MmUserStrings.INSTANCE.getInviteLoadingCode(innerComposer, 6) : myCode;
                        innerComposer.endReplaceableGroup();
                        InviteCodeCardKt.showCodeDisplay(codeText, innerComposer, 0);
                        Modifier.Companion companion = Modifier.Companion;
                        SpacingTheme spacing = SpacingTheme.INSTANCE;
                        int spacingStable = SpacingTheme.$stable;
                        SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getL(innerComposer, spacingStable)), innerComposer, 0);
                        MmUserStrings innerStrings = MmUserStrings.INSTANCE;
                        String copyLabel = innerStrings.getInviteCopyAction(innerComposer, 6);
                        // Copy is allowed only once a code exists; the loading-wait string is
                        // passed as its hint.
                        boolean copyEnabled = info.getMyCode().length() > 0;
                        String copyHint = innerStrings.getInviteCodeLoadingWait(innerComposer, 6);
                        // Copy is the main action when sharing is unavailable and steps down to
                        // Secondary when a share button follows it.
                        ButtonVariant copyVariant = shareAction == null ? ButtonVariant.Primary : ButtonVariant.Secondary;
                        Modifier copyModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        innerComposer.startReplaceableGroup(-1632676840);
                        // Rebuilt when the copy callback or the share message changes. Because the
                        // message contains the code, a newly loaded code gives copy the updated
                        // text.
                        boolean invalidCopy = innerComposer.changed(onCopyText) | innerComposer.changed(shareMessage);
                        Function1 copyHandler = onCopyText;
                        String copiedText = shareMessage;
                        Object rememberedCopy = innerComposer.rememberedValue();
                        if (invalidCopy || rememberedCopy == Composer.Companion.getEmpty()) {
                            rememberedCopy = (Function0) () -> copy(copyHandler, copiedText);
                            innerComposer.updateRememberedValue(rememberedCopy);
                        }
                        Function0 onCopy = (Function0) rememberedCopy;
                        innerComposer.endReplaceableGroup();
                        MmButton2.Button(copyLabel, onCopy, copyModifier, copyEnabled, copyHint, copyVariant, null, false,
                                innerComposer, 384, 192);
                        // The share button exists only when a share handler was supplied; a null
                        // handler leaves copy as the last element.
                        if (shareAction != null) {
                            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getM(innerComposer, spacingStable)), innerComposer, 0);
                            String shareLabel = innerStrings.getInviteShareAction(innerComposer, 6);
                            boolean shareEnabled = info.getMyCode().length() > 0;
                            String shareHint = innerStrings.getInviteCodeLoadingWait(innerComposer, 6);
                            ButtonVariant shareVariant = ButtonVariant.Primary;
                            Modifier shareModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            innerComposer.startReplaceableGroup(-1632660235);
                            // Keyed on the handler, the title and the message. The counter state
                            // is not a key because the same state object is reused on every pass.
                            boolean invalidShare = innerComposer.changed(shareAction) | innerComposer.changed(shareTitle)
                                    | innerComposer.changed(shareMessage);
                            Function1 sharedHandler = shareAction;
                            String sharedTitle = shareTitle;
                            String sharedMessage = shareMessage;
                            MutableState sharedCount = shareCount;
                            Object rememberedShare = innerComposer.rememberedValue();
                            if (invalidShare || rememberedShare == Composer.Companion.getEmpty()) {
                                rememberedShare = (Function0) () -> share(sharedHandler, sharedTitle, sharedMessage, sharedCount);
                                innerComposer.updateRememberedValue(rememberedShare);
                            }
                            Function0 onShareClick = (Function0) rememberedShare;
                            innerComposer.endReplaceableGroup();
                            MmButton2.Button(shareLabel, onShareClick, shareModifier, shareEnabled, shareHint, shareVariant, null,
                                    false, innerComposer, 196992, 192);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }), restarted, dirty >> 3 & 0x1c00 | 0x6000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the handler and modifier after default substitution. A
            // defaulted onShare is stored as null, and defaults is passed again so it stays null.
            Function1 finalShare = shareHandler;
            Modifier finalModifier = cardModifier;
            updateScope.updateScope((scopeComposer, force) -> recomposeMyCodeCard(info, appName, onCopyText, finalShare,
                    finalModifier, changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }
}

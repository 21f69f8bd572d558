/*
 * Builds an appearance settings screen with Jetpack Compose: a top bar over a scrolling list of
 * three rows for language, theme mode and font scale, plus a bottom sheet for whichever picker is
 * open. The public entry appearanceSettingsPage goes through updateSettingsPage into
 * settingsPageContent. That method works out per-argument change bits, may skip the whole body,
 * emits two nested column layout nodes, and registers itself for restart. Rows get bound
 * references to show methods on the shared SettingsPicker as click callbacks. Sheet choices go
 * through selectFromListItem, selectLocaleFromListItem or onFontScaleSelected, which report the
 * value to the caller's callback and then call dismissPicker. A disposable effect keyed on the
 * SettingsPicker calls dismissPicker when the page leaves composition or a different instance
 * arrives.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

/**
 * Has only static members. The nested private classes forward short names to Compose runtime,
 * layout and design-system functions, so the page body reads compactly.
 */
public abstract class AppearanceSettingsPage {
    // Short names for the Compose runtime and design-system calls this file makes.
    private static final class ChangedFlagsKt { static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); } }
    /**
     * currentCompositeKeyHash gives the hash for the current position in the composition, which is
     * set on each layout node below. throwApplierNotFound is used when the composer has no applier
     * to attach nodes to.
     */
    private static final class ComposerUtils { static int currentCompositeKeyHash(Composer c, int changed) { return ComposablesKt.getCurrentCompositeKeyHash(c, changed); } static void throwApplierNotFound() { ComposablesKt.invalidApplier(); } }
    /**
     * Runs the effect when first composed and again whenever key differs. The
     * DisposableEffectResult it returns is disposed before each rerun and when the call leaves
     * composition.
     */
    private static final class DisposableEffectKt { static void DisposableEffect(Object key, Function1 effect, Composer c, int changed) { EffectsKt.DisposableEffect(key, effect, c, changed); } }
    private interface EffectHandle extends DisposableEffectResult {}
    /**
     * wrap returns the composer unchanged, so node updates run directly against it. set forwards
     * the value and setter pair to JavaComposeBridge.set.
     */
    private static final class NodeUpdater { static Composer wrap(Composer c) { return c; } static void set(Composer c, Object value, Function2 block) { JavaComposeBridge.set(c, value, block); } }
    private static final class NodeHelpers { static Composer current(Composer c) { return c; } static Object unwrap(Composer c) { return JavaComposeBridge.skippableUpdater(c); } }
    private static final class ComposeLayoutUtils { static Function3 materializerOf(Modifier m) { return LayoutKt.materializerOf(m); } }
    private static final class ComposeNode {
        /**
         * Exposes the ComposeUiNode factory and setters. getSetBlock hands back the
         * composite-key-hash setter and getSetCompositionLocalMap the resolved-locals setter,
         * which the node-emission steps apply to each new or reused node.
         */
        static final class Companion { Function0 getConstructor() { return ComposeUiNode.Companion.getConstructor(); } Function2 getSetMeasurePolicy() { return ComposeUiNode.Companion.getSetMeasurePolicy(); } Function2 getSetCompositionLocalMap() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); } Function2 getSetBlock() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); } }
        static final Companion Companion = new Companion();
    }
    /**
     * Turns a packed ARGB int into the long Color value that the background and icon calls take.
     */
    private static final class ColorValues { static long toLongValue(int argb) { return ColorKt.Color(argb); } }
    private static final class CollectionsKt__CollectionsKt { static List listOf(Object[] items) { return CollectionsKt.listOf(items); } }
    /**
     * Maps the names used here onto app.ui.MmComposite and MmComponentEntries functions: MmTopBar
     * calls MmTitleBar, MmGroupedListItem calls MmListItem and MmOptionSheet calls MmActionSheet.
     * Every argument, including the changed and defaults bit masks, passes through in order.
     */
    private static final class MmComposite {
        static void MmTopBar(String title, Function0 onBack, Modifier modifier, boolean centerTitle, Function2 actions, Function2 bottom, Composer c, int changed, int defaults) { app.ui.MmComposite.MmTitleBar(title, onBack, modifier, centerTitle, actions, bottom, c, changed, defaults); }
        static void MmListGroup(Modifier modifier, String header, Function2 content, Composer c, int changed, int defaults) { app.ui.MmComposite.MmListGroup(modifier, header, content, c, changed, defaults); }
        static void MmGroupedListItem(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing, boolean showArrow, Function2 badge, Function2 subtitleLeading, Function0 onClick, Composer c, int changed, int defaults) { app.ui.MmComposite.MmListItem(title, modifier, subtitle, leading, trailing, showArrow, badge, subtitleLeading, onClick, c, changed, defaults); }
        static void MmDivider(Modifier modifier, Composer c, int changed, int defaults) { MmComponentEntries.MmDivider(modifier, c, changed, defaults); }
        static void MmOptionSheet(String title, List options, int selectedIndex, Function1 onSelect, Function0 onDismiss, Composer c, int changed, int defaults) { app.ui.MmComposite.MmActionSheet(title, options, selectedIndex, onSelect, onDismiss, c, changed, defaults); }
    }
    /**
     * Public entry that forwards every argument to updateSettingsPage. The restart lambda
     * registered at the end of settingsPageContent calls back into here with the composer and
     * flags the runtime supplies.
     */
    public static Unit appearanceSettingsPage(String title, LanguageSetting localePreference, ThemeMode themeMode,
        float fontScale, SettingsPicker state, Function1 onLocalePreferenceChange, Function1 onThemeModeChange,
        Function1 onFontScaleChange, Function0 onBack, Modifier modifier, int changed, int defaults, Composer composer,
        int changed2) {
        return updateSettingsPage(title, localePreference, themeMode, fontScale, state, onLocalePreferenceChange, onThemeModeChange, onFontScaleChange, onBack, modifier, changed, defaults, composer, changed2);
    }

    /**
     * Handles a pick from an option sheet by handing list.get(index) to onSelect and then calling
     * dismissPicker. An index outside the list makes get throw before either call, and if onSelect
     * throws, dismissPicker is not reached. The theme sheet uses it with list holding the
     * ThemeMode options in display order.
     */
    public static final Unit selectFromListItem(Function1 onSelect, java.util.List<?> list, SettingsPicker state, int index) {
        onSelect.invoke(list.get(index));
        state.dismissPicker();
        return Unit.INSTANCE;
    }

    /**
     * Handler for the font-scale sheet. It boxes the chosen scale as a Float for the callback,
     * then calls dismissPicker on the shared state, so the new value is reported before the picker
     * is dismissed.
     */
    public static final Unit onFontScaleSelected(Function1 onFontScaleChange, SettingsPicker state, float scale) {
        onFontScaleChange.invoke(Float.valueOf(scale));
        state.dismissPicker();
        return Unit.INSTANCE;
    }

    /**
     * Composable body of the page. localePreference, themeMode and fontScale are read only to pick
     * labels and the selected sheet entry, the three callbacks receive new values, and onBack goes
     * to the top bar. Bit i of defaults marks argument i as defaulted, but only modifier (bit 512)
     * is actually replaced when defaulted.
     */
    public static final void settingsPageContent(String title, LanguageSetting localePreference, ThemeMode themeMode,
        float fontScale, SettingsPicker state, Function1 onLocalePreferenceChange, Function1 onThemeModeChange,
        Function1 onFontScaleChange, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        // Every reference argument except modifier is checked here. modifier may arrive null when
        // defaults bit 512 is set, because it is then replaced with Modifier.Companion.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(localePreference, "localePreference");
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLocalePreferenceChange, "onLocalePreferenceChange");
        Intrinsics.checkNotNullParameter(onThemeModeChange, "onThemeModeChange");
        Intrinsics.checkNotNullParameter(onFontScaleChange, "onFontScaleChange");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // This restart group is closed by endRestartGroup after both the skip path and the full
        // path, which lets the runtime re-run just this function later.
        Composer $composer = composer.startRestartGroup(-1525485963);
        // Collect which parameters changed so the whole page can be skipped when none did.
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 3i+1, where 2 means unchanged, 4 changed
        // and 6 static. A defaulted argument is forced to 6; otherwise an unknown slot is filled
        // by comparing with the stored value. Example: a new title with changed 0 and no defaults
        // gives dirty = 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ($composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // localePreference is slot 1, bits 4 to 6: 16 unchanged, 32 changed, 48 static. The same
        // pattern repeats, shifting three bits each time, up to modifier in slot 9.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.changed(localePreference) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer.changed(themeMode) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= $composer.changed(fontScale) ? 2048 : 1024;
        }
        // state is slot 4 (mask 57344). The later stateBits test reads this slot, so it decides
        // whether the effect lambda and the remembered sheet callbacks are rebuilt.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= $composer.changed(state) ? 16384 : 8192;
        }
        // Function arguments use changedInstance, which compares by identity rather than equals,
        // so a freshly created lambda counts as changed.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= $composer.changedInstance(onLocalePreferenceChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= $composer.changedInstance(onThemeModeChange) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= $composer.changedInstance(onFontScaleChange) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        // Slot 9 is modifier. The defaults bit is kept in modifierDefault because it is needed
        // again to substitute Modifier.Companion.
        int modifierDefault = defaults & 512;
        if (modifierDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= $composer.changed(modifier) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        // 306783379 selects bit 0 plus the unchanged bit (2 << 3i) of all ten slots. The body is
        // skipped only when bit 0 is clear, each slot holds 2 or 6, and the composer allows
        // skipping. A single changed argument (slot value 4) lacks that bit and forces a full run.
        if ((dirty & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // On skip the raw modifier is kept. The restart lambda passes it with the same
            // defaults, so a defaulted modifier is resolved again on the next full run.
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // traceEventStart here is paired with traceEventEnd at the end of the full-run branch,
            // and both run only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1525485963, dirty, -1, "com.example.app.ui.MmAppearanceSettingsPage (MmAppearanceSettingsPage.kt:66)");
            }
            // Remembers the effect lambda so the same instance is reused until the state slot
            // reports a different SettingsPicker. Composer.Companion.getEmpty marks a slot that
            // has never been written.
            $composer.startReplaceableGroup(-759630796);
            int stateBits = dirty & 57344;
            boolean stateChanged = stateBits == 16384;
            Object value$iv = $composer.rememberedValue();
            // On the first run, or when a new SettingsPicker arrives, a fresh lambda capturing
            // that instance is stored in the slot.
            if (stateChanged || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1) scope -> disposeStateOnLeave(state, (DisposableEffectScope) scope);
                $composer.updateRememberedValue(value$iv);
            }
            Function1 onDisposeEffect = (Function1) value$iv;
            $composer.endReplaceableGroup();
            // The effect is keyed on state, and its handle calls dismissPicker on leave or when a
            // different SettingsPicker arrives. dirty >> 12 & 14 moves state's slot 4 into slot 0,
            // the position of the key parameter.
            DisposableEffectKt.DisposableEffect(state, onDisposeEffect, $composer, dirty >> 12 & 14);
            // The icon tint is computed once per run and captured by all three row icons and the
            // font-scale row.
            long iconColor = ColorValues.toLongValue(IconColorTheme.INSTANCE.getSetting($composer, IconColorTheme.ZERO));
            String localeLabel;
            // Each branch opens its own replaceable group with a distinct key, so a change of
            // preference replaces that slot content instead of reusing it. A value with no branch
            // opens and closes an empty group before throwing NoWhenBranchMatchedException, which
            // keeps the groups balanced.
            switch (localePreference) {
                case FollowSystem:
                    $composer.startReplaceableGroup(-759624526);
                    localeLabel = MmStrings.INSTANCE.getValueFollowSystem($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                case Chinese:
                    $composer.startReplaceableGroup(-759622579);
                    localeLabel = MmStrings.INSTANCE.getValueChinese($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                case English:
                    $composer.startReplaceableGroup(-759620787);
                    localeLabel = MmStrings.INSTANCE.getValueEnglish($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                default:
                    $composer.startReplaceableGroup(-759626671);
                    $composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // localeLabel2 is the copy that the language row's trailing-text lambda reads.
            String localeLabel2 = localeLabel;
            String themeLabel;
            // Theme mode uses the same one-group-per-branch scheme. themeLabel2 is read by the
            // theme row's trailing text.
            switch (themeMode) {
                case System:
                    $composer.startReplaceableGroup(-759617620);
                    themeLabel = MmStrings.INSTANCE.getThemeSystem($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                case Light:
                    $composer.startReplaceableGroup(-759615989);
                    themeLabel = MmStrings.INSTANCE.getThemeLight($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                case Dark:
                    $composer.startReplaceableGroup(-759614422);
                    themeLabel = MmStrings.INSTANCE.getThemeDark($composer, MmStrings.ZERO);
                    $composer.endReplaceableGroup();
                    break;
                default:
                    $composer.startReplaceableGroup(-759619345);
                    $composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            String themeLabel2 = themeLabel;
            // The outer container fills the available size and paints a rectangle in the neutral10
            // colour. This modifier is materialized onto the outer column node.
            Modifier modifier3 = JavaComposeBridge.background(SizeKt.fillMaxSize(modifier2, 1.0F), ColorValues.toLongValue(MmColor.INSTANCE.getNeutral10($composer, MmColor.VERSION)), RectangleShapeKt.getRectangleShape());
            // Emits the outer column inline: group -483455358 wraps the layout, -1323940314 the
            // node and 2058660585 the content. They are closed in reverse order after the inner
            // column, so adding or dropping a start or end call here unbalances the slot table.
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposerUtils.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeNode.Companion node = ComposeNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = ComposeLayoutUtils.materializerOf(modifier3);
            // Nodes need an applier to attach to. Without one, invalidApplier is called and
            // composition stops with an error.
            if ($composer.getApplier() == null) {
                ComposerUtils.throwApplierNotFound();
            }
            // On first composition a fresh node is built from the ComposeUiNode constructor. On
            // recomposition the existing node at this position is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = NodeUpdater.wrap($composer);
            // The measure policy and composition locals are pushed on every run through set, which
            // forwards to JavaComposeBridge.set.
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash = node.getSetBlock();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged position costs one comparison.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the size and background modifier to the node through a skippable updater
            // before the content is composed.
            materializer.invoke(NodeHelpers.unwrap(NodeHelpers.current($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // In the changed flags, dirty & 14 carries title's slot 0 unchanged, and dirty >> 21 &
            // 112 moves onBack from slot 8 (bits 25 to 27) to slot 1 (bits 4 to 6). Defaults 60
            // sets bits 2 to 5, marking modifier, centerTitle, actions and bottom as defaulted to
            // match the null and false values passed.
            MmComposite.MmTopBar(title, onBack, null, false, null, null, $composer, dirty & 14 | dirty >> 21 & 112, 60);
            Modifier.Companion companion = Modifier.Companion;
            // The inner column fills the width and scrolls vertically. Its remembered scroll state
            // starts at 0, scrolling is enabled and the direction is not reversed.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            // A second column emitted with the same group keys and steps as the outer one, but
            // materializing the scroll modifier.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy scrollMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int scrollKeyHash = ComposerUtils.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap scrollLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0 scrollFactory = node.getConstructor();
            Function3 scrollMaterializer = ComposeLayoutUtils.materializerOf(scrollModifier);
            if ($composer.getApplier() == null) {
                ComposerUtils.throwApplierNotFound();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(scrollFactory);
            } else {
                $composer.useNode();
            }
            Composer scrollUpdater = NodeUpdater.wrap($composer);
            NodeUpdater.set(scrollUpdater, scrollMeasurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(scrollUpdater, scrollLocalMap, node.getSetCompositionLocalMap());
            Function2 setScrollKeyHash = node.getSetBlock();
            if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollKeyHash)) {
                scrollUpdater.updateRememberedValue(scrollKeyHash);
                scrollUpdater.apply(scrollKeyHash, setScrollKeyHash);
            }
            scrollMaterializer.invoke(NodeHelpers.unwrap(NodeHelpers.current($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // The list group gets only a top padding, read from the MmListTokens provided by
            // MmTheme.getLocalSizes. Defaults 2 leaves header at its default, and 384 (6 << 6,
            // slot 2) marks the content lambda static.
            MmComposite.MmListGroup(JavaComposeBridge.padding(companion, 0.0F, ((MmListTokens) $composer.consume(MmTheme.getLocalSizes())).getGroupTopPadding(), 0.0F, 0.0F), null,
                ComposableLambdaKt.composableLambda($composer, -2136347851, true, new Function2() {
                    public final void invoke(Composer listComposer, int listChanged) {
                        // The content lambda takes no arguments, so bit 1 set with bit 0 clear
                        // means nothing forces a run, and it can be skipped when the composer
                        // allows.
                        if ((listChanged & 3) == 2 && listComposer.getSkipping()) {
                            listComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2136347851, listChanged, -1, "com.example.app.ui.MmAppearanceSettingsPage.<anonymous>.<anonymous>.<anonymous> (MmAppearanceSettingsPage.kt:95)");
                            }
                            MmStrings strings = MmStrings.INSTANCE;
                            int stringsFlags = MmStrings.ZERO;
                            String languageLabel = strings.getLabelLanguage(listComposer, stringsFlags);
                            SettingsPicker languagePicker = state;
                            // Caches a bound reference to state.showLanguagePicker. It is rebuilt
                            // only when changed reports a different SettingsPicker, so the row
                            // keeps receiving the same onClick instance across recompositions.
                            listComposer.startReplaceableGroup(491732471);
                            boolean languageInvalid = listComposer.changed(languagePicker);
                            Object languageValue = listComposer.rememberedValue();
                            if (languageInvalid || languageValue == Composer.Companion.getEmpty()) {
                                // Adapts showLanguagePicker to a Function0. The super call gives
                                // arity 0, the bound receiver, the owner class, the method name
                                // and its JVM signature; invoke runs the method and returns Unit.
                                final class ShowLanguagePickerReference extends FunctionReference implements Function0 {
                                    public ShowLanguagePickerReference(Object receiver) {
                                        super(0, receiver, SettingsPicker.class, "showLanguagePicker", "showLanguagePicker()V", 0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        invokeTarget();
                                        return Unit.INSTANCE;
                                    }

                                    public final void invokeTarget() {
                                        ((SettingsPicker) this.receiver).showLanguagePicker();
                                    }
                                }
                                languageValue = new ShowLanguagePickerReference(languagePicker);
                                listComposer.updateRememberedValue(languageValue);
                            }
                            KFunction onLanguageClick = (KFunction) languageValue;
                            listComposer.endReplaceableGroup();
                            // The language row shows the language label, a language icon as
                            // leading content and the current locale label as trailing text.
                            // Defaults 198 (bits 1, 2, 6, 7) mark modifier, subtitle, badge and
                            // subtitleLeading as defaulted. Changed 224256 = 3072 + 24576 + 196608
                            // marks slots 3, 4 and 5 (leading, trailing, showArrow) static.
                            MmComposite.MmGroupedListItem(languageLabel, null, null, ComposableLambdaKt.composableLambda(listComposer, 463840884, true, new Function2() {
                                public final void invoke(Composer iconComposer, int iconChanged) {
                                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                                        iconComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(463840884, iconChanged, -1, "com.example.app.ui.MmAppearanceSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAppearanceSettingsPage.kt:99)");
                                        }
                                        // Defaults 54 (bits 1, 2, 4, 5) leave those four
                                        // parameters at their defaults, so only the icon and
                                        // iconColor are supplied.
                                        MmMyIconKt.MmMyIcon(MmIcons.INSTANCE.getLanguage(), null, 0.0F, iconColor, null, null, iconComposer, VectorIcon.SIZE, 54);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    invoke((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }), ComposableLambdaKt.composableLambda(listComposer, -802035501, true, new Function2() {
                                public final void invoke(Composer textComposer, int textChanged) {
                                    if ((textChanged & 3) == 2 && textComposer.getSkipping()) {
                                        textComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-802035501, textChanged, -1, "com.example.app.ui.MmAppearanceSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAppearanceSettingsPage.kt:101)");
                                        }
                                        // The trailing value uses the neutral60 colour and
                                        // TextRole.Body. 384 marks that role argument static, and
                                        // defaults 42 (bits 1, 3, 5) cover the null and zero
                                        // arguments.
                                        MmComponentsKt.mmText(localeLabel2, null, TextRole.Body, 0, MmColor.INSTANCE.getNeutral60(textComposer, MmColor.VERSION), 0, textComposer, 384, 42);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    invoke((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }), true, null, null, (Function0) onLanguageClick, listComposer, 224256, 198);
                            // Divider between rows. Defaults 1 leaves its modifier at the default.
                            MmComposite.MmDivider(null, listComposer, 0, 1);
                            // The theme row repeats the language row pattern with the dark-mode
                            // label, its icon, themeLabel2 and a cached reference to
                            // showThemePicker.
                            String label = strings.getLabelDarkMode(listComposer, stringsFlags);
                            SettingsPicker themePicker = state;
                            listComposer.startReplaceableGroup(491751508);
                            boolean themeInvalid = listComposer.changed(themePicker);
                            Object themeValue = listComposer.rememberedValue();
                            if (themeInvalid || themeValue == Composer.Companion.getEmpty()) {
                                final class ShowThemePickerReference extends FunctionReference implements Function0 {
                                    public ShowThemePickerReference(Object receiver) {
                                        super(0, receiver, SettingsPicker.class, "showThemePicker", "showThemePicker()V", 0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        invokeTarget();
                                        return Unit.INSTANCE;
                                    }

                                    public final void invokeTarget() {
                                        ((SettingsPicker) this.receiver).showThemePicker();
                                    }
                                }
                                themeValue = new ShowThemePickerReference(themePicker);
                                listComposer.updateRememberedValue(themeValue);
                            }
                            KFunction onThemeClick = (KFunction) themeValue;
                            listComposer.endReplaceableGroup();
                            MmComposite.MmGroupedListItem(label, null, null, ComposableLambdaKt.composableLambda(listComposer, -1899364387, true, new Function2() {
                                public final void invoke(Composer iconComposer, int iconChanged) {
                                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                                        iconComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1899364387, iconChanged, -1, "com.example.app.ui.MmAppearanceSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAppearanceSettingsPage.kt:113)");
                                        }
                                        MmMyIconKt.MmMyIcon(MmIcons.INSTANCE.getDarkMode(), null, 0.0F, iconColor, null, null, iconComposer, VectorIcon.SIZE, 54);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    invoke((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }), ComposableLambdaKt.composableLambda(listComposer, 1364141692, true, new Function2() {
                                public final void invoke(Composer textComposer, int textChanged) {
                                    if ((textChanged & 3) == 2 && textComposer.getSkipping()) {
                                        textComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(1364141692, textChanged, -1, "com.example.app.ui.MmAppearanceSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAppearanceSettingsPage.kt:115)");
                                        }
                                        MmComponentsKt.mmText(themeLabel2, null, TextRole.Body, 0, MmColor.INSTANCE.getNeutral60(textComposer, MmColor.VERSION), 0, textComposer, 384, 42);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    invoke((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }), true, null, null, (Function0) onThemeClick, listComposer, 224256, 198);
                            MmComposite.MmDivider(null, listComposer, 0, 1);
                            // For the font-scale row, fontScaleListItem receives the current
                            // scale, a cached reference to showFontScalePicker and iconColor.
                            float fontScale2 = fontScale;
                            SettingsPicker fontScalePicker = state;
                            listComposer.startReplaceableGroup(491770328);
                            boolean fontScaleInvalid = listComposer.changed(fontScalePicker);
                            Object fontScaleValue = listComposer.rememberedValue();
                            if (fontScaleInvalid || fontScaleValue == Composer.Companion.getEmpty()) {
                                final class ShowFontScalePickerReference extends FunctionReference implements Function0 {
                                    public ShowFontScalePickerReference(Object receiver) {
                                        super(0, receiver, SettingsPicker.class, "showFontScalePicker", "showFontScalePicker()V", 0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        invokeTarget();
                                        return Unit.INSTANCE;
                                    }

                                    public final void invokeTarget() {
                                        ((SettingsPicker) this.receiver).showFontScalePicker();
                                    }
                                }
                                fontScaleValue = new ShowFontScalePickerReference(fontScalePicker);
                                listComposer.updateRememberedValue(fontScaleValue);
                            }
                            KFunction onFontScaleClick = (KFunction) fontScaleValue;
                            listComposer.endReplaceableGroup();
                            FontScaleComponentsKt.fontScaleListItem(fontScale2, (Function0) onFontScaleClick, iconColor, listComposer, 0, 0);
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
                }), $composer, 384, 2);
            // Closes the inner column's content group, node, node group and layout group, then the
            // same four for the outer column, mirroring the order in which they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Show the sheet for whichever picker the state has open, if any.
            PickerType selected = state.getActivePicker();
            // With no open picker, an empty group keeps the slot layout consistent with the
            // branches that draw a sheet.
            if (selected == null) {
                $composer.startReplaceableGroup(-759499771);
                $composer.endReplaceableGroup();
                Unit result = Unit.INSTANCE;
            } else {
                // Each picker type draws its sheet inside its own replaceable group. An unknown
                // type opens and closes an empty group before throwing
                // NoWhenBranchMatchedException.
                switch (selected) {
                    case Language: {
                        $composer.startReplaceableGroup(-2071279052);
                        // Options and labels share positions: 0 FollowSystem, 1 Chinese, 2
                        // English. The sheet reports an index, which selectLocaleFromListItem maps
                        // back through options, so the two lists must keep the same order.
                        List options = CollectionsKt__CollectionsKt.listOf(new LanguageSetting[]{LanguageSetting.FollowSystem, LanguageSetting.Chinese, LanguageSetting.English});
                        String[] labels = new String[3];
                        MmStrings strings = MmStrings.INSTANCE;
                        int stringsFlags = MmStrings.ZERO;
                        String sheetTitle = strings.getLabelLanguage($composer, stringsFlags);
                        labels[0] = strings.getValueFollowSystem($composer, stringsFlags);
                        labels[1] = strings.getValueChinese($composer, stringsFlags);
                        labels[2] = strings.getValueEnglish($composer, stringsFlags);
                        List labelList = CollectionsKt__CollectionsKt.listOf(labels);
                        // The current preference's position marks the selected entry. A value
                        // absent from options gives -1.
                        int indexOf = options.indexOf(localePreference);
                        $composer.startReplaceableGroup(-759535480);
                        // The select handler is rebuilt when onLocalePreferenceChange's slot 5
                        // reads changed (dirty & 458752 == 131072, that is 4 << 15) or when state
                        // changed. The non-short-circuit | evaluates both tests.
                        boolean selectInvalid = (dirty & 458752) == 131072 | stateBits == 16384;
                        Object selectValue = $composer.rememberedValue();
                        if (selectInvalid || selectValue == Composer.Companion.getEmpty()) {
                            // The sheet passes the index boxed. It is unboxed to an int here, so a
                            // null index would throw.
                            selectValue = (Function1) index -> selectLocaleFromListItem(onLocalePreferenceChange, options, state, (Integer) index);
                            $composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        $composer.endReplaceableGroup();
                        $composer.startReplaceableGroup(-759530315);
                        // dismissPicker depends only on state, so the stateBits test alone decides
                        // whether the cached reference is reused.
                        boolean dismissInvalid = stateBits == 16384;
                        Object dismissValue = $composer.rememberedValue();
                        if (dismissInvalid || dismissValue == Composer.Companion.getEmpty()) {
                            // Bound reference to state.dismissPicker, handed to the sheet as its
                            // dismiss callback.
                            final class LanguageDismissReference extends FunctionReference implements Function0 {
                                public LanguageDismissReference(Object receiver) {
                                    super(0, receiver, SettingsPicker.class, "dismissPicker", "dismissPicker()V", 0);
                                }

                                @Override
                                public Object invoke() {
                                    invokeTarget();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeTarget() {
                                    ((SettingsPicker) this.receiver).dismissPicker();
                                }
                            }
                            dismissValue = new LanguageDismissReference(state);
                            $composer.updateRememberedValue(dismissValue);
                        }
                        KFunction onDismiss = (KFunction) dismissValue;
                        $composer.endReplaceableGroup();
                        // Changed 0 leaves every argument slot unknown, and defaults 0 marks none
                        // as defaulted, so the sheet compares each argument itself.
                        MmComposite.MmOptionSheet(sheetTitle, labelList, indexOf, onSelect, (Function0) onDismiss, $composer, 0, 0);
                        $composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                    case Theme: {
                        $composer.startReplaceableGroup(-2070497635);
                        // The theme sheet mirrors the language sheet: 0 System, 1 Light, 2 Dark,
                        // with labels in the same order. selectFromListItem maps the reported
                        // index back through options.
                        List options = CollectionsKt__CollectionsKt.listOf(new ThemeMode[]{ThemeMode.System, ThemeMode.Light, ThemeMode.Dark});
                        String[] labels = new String[3];
                        MmStrings strings = MmStrings.INSTANCE;
                        int stringsFlags = MmStrings.ZERO;
                        String sheetTitle = strings.getLabelDarkMode($composer, stringsFlags);
                        labels[0] = strings.getThemeSystem($composer, stringsFlags);
                        labels[1] = strings.getThemeLight($composer, stringsFlags);
                        labels[2] = strings.getThemeDark($composer, stringsFlags);
                        List labelList = CollectionsKt__CollectionsKt.listOf(labels);
                        int indexOf = options.indexOf(themeMode);
                        $composer.startReplaceableGroup(-759516101);
                        // Rebuilt when onThemeModeChange's slot 6 reads changed (dirty & 3670016
                        // == 1048576, that is 4 << 18) or when state changed.
                        boolean selectInvalid = (dirty & 3670016) == 1048576 | stateBits == 16384;
                        Object selectValue = $composer.rememberedValue();
                        if (selectInvalid || selectValue == Composer.Companion.getEmpty()) {
                            selectValue = (Function1) index -> selectFromListItem(onThemeModeChange, options, state, (Integer) index);
                            $composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        $composer.endReplaceableGroup();
                        $composer.startReplaceableGroup(-759511339);
                        boolean dismissInvalid = stateBits == 16384;
                        Object dismissValue = $composer.rememberedValue();
                        if (dismissInvalid || dismissValue == Composer.Companion.getEmpty()) {
                            final class ThemeDismissReference extends FunctionReference implements Function0 {
                                public ThemeDismissReference(Object receiver) {
                                    super(0, receiver, SettingsPicker.class, "dismissPicker", "dismissPicker()V", 0);
                                }

                                @Override
                                public Object invoke() {
                                    invokeTarget();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeTarget() {
                                    ((SettingsPicker) this.receiver).dismissPicker();
                                }
                            }
                            dismissValue = new ThemeDismissReference(state);
                            $composer.updateRememberedValue(dismissValue);
                        }
                        KFunction onDismiss = (KFunction) dismissValue;
                        $composer.endReplaceableGroup();
                        MmComposite.MmOptionSheet(sheetTitle, labelList, indexOf, onSelect, (Function0) onDismiss, $composer, 0, 0);
                        $composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                    // The font-scale sheet builds no option list here. fontScaleActionSheet
                    // receives the current scale and a handler that takes the chosen scale
                    // directly.
                    case FontScale: {
                        $composer.startReplaceableGroup(-759508100);
                        $composer.startReplaceableGroup(-759505336);
                        // Rebuilt when onFontScaleChange's slot 7 reads changed (dirty & 29360128
                        // == 8388608, that is 4 << 21) or when state changed.
                        boolean selectInvalid = (dirty & 29360128) == 8388608 | stateBits == 16384;
                        Object selectValue = $composer.rememberedValue();
                        if (selectInvalid || selectValue == Composer.Companion.getEmpty()) {
                            selectValue = (Function1) scale -> onFontScaleSelected(onFontScaleChange, state, (Float) scale);
                            $composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        $composer.endReplaceableGroup();
                        $composer.startReplaceableGroup(-759501291);
                        boolean dismissInvalid = stateBits == 16384;
                        Object dismissValue = $composer.rememberedValue();
                        if (dismissInvalid || dismissValue == Composer.Companion.getEmpty()) {
                            final class FontScaleDismissReference extends FunctionReference implements Function0 {
                                public FontScaleDismissReference(Object receiver) {
                                    super(0, receiver, SettingsPicker.class, "dismissPicker", "dismissPicker()V", 0);
                                }

                                @Override
                                public Object invoke() {
                                    invokeTarget();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeTarget() {
                                    ((SettingsPicker) this.receiver).dismissPicker();
                                }
                            }
                            dismissValue = new FontScaleDismissReference(state);
                            $composer.updateRememberedValue(dismissValue);
                        }
                        KFunction onDismiss = (KFunction) dismissValue;
                        $composer.endReplaceableGroup();
                        // dirty >> 9 & 14 moves fontScale's slot 3 (bits 10 to 12) into slot 0,
                        // matching the sheet's first parameter.
                        FontScaleComponentsKt.fontScaleActionSheet(fontScale, onSelect, (Function0) onDismiss, $composer, dirty >> 9 & 14);
                        $composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                    default:
                        $composer.startReplaceableGroup(-759553519);
                        $composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the registered lambda
        // re-enters through appearanceSettingsPage with the same arguments, modifier2, the
        // original changed and defaults, and the composer the runtime provides.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> appearanceSettingsPage(title, localePreference, themeMode, fontScale, state, onLocalePreferenceChange, onThemeModeChange, onFontScaleChange, onBack, modifier2, changed, defaults, (Composer) restartComposer, ((Number) restartChanged).intValue()));
        }
    }

    /**
     * Effect body for the DisposableEffect keyed on state. It does nothing on entry and returns a
     * handle whose dispose calls dismissPicker on the SettingsPicker captured here, so when the
     * key changes, the old instance is the one dismissed.
     */
    public static final EffectHandle disposeStateOnLeave(final SettingsPicker state, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        return new EffectHandle() {
            @Override
            public void dispose() {
                state.dismissPicker();
            }
        };
    }

    /**
     * Sets bit 0 of changed and runs the result through updateChangedFlags before calling
     * settingsPageContent, then returns Unit.INSTANCE.
     */
    public static final Unit updateSettingsPage(String title, LanguageSetting localePreference, ThemeMode themeMode, float fontScale, SettingsPicker state, Function1 onLocalePreferenceChange, Function1 onThemeModeChange, Function1 onFontScaleChange, Function0 onBack, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        settingsPageContent(title, localePreference, themeMode, fontScale, state, onLocalePreferenceChange, onThemeModeChange, onFontScaleChange, onBack, modifier, composer, ChangedFlagsKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Handler for the language sheet, called with the three LanguageSetting options. It passes
     * list.get(index) to onSelect and then calls dismissPicker, so a bad index throws before
     * either call.
     */
    public static final Unit selectLocaleFromListItem(Function1 onSelect, List list, SettingsPicker state, int index) {
        onSelect.invoke(list.get(index));
        state.dismissPicker();
        return Unit.INSTANCE;
    }

    /**
     * Returns a SettingsPicker kept in the composition. The first call at a given position creates
     * and stores one, and later recompositions there get the same instance back. Nothing is keyed,
     * so a new instance appears only after this call leaves composition and returns.
     */
    public static final SettingsPicker rememberAppearanceSettingsState(Composer composer, int i) {
        composer.startReplaceableGroup(1305118642);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1305118642, i, -1, "com.example.app.ui.rememberMmAppearanceSettingsState (MmAppearanceSettingsPage.kt:52)");
        }
        composer.startReplaceableGroup(1073786138);
        Object it$iv$iv = composer.rememberedValue();
        if (it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new SettingsPicker();
            composer.updateRememberedValue(it$iv$iv);
        }
        SettingsPicker mmAppearanceSettingsState = (SettingsPicker) it$iv$iv;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return mmAppearanceSettingsState;
    }
}

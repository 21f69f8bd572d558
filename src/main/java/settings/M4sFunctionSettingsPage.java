/*
 * Builds the function settings page: a full-size column on a neutral background holding a title
 * bar with the back callback, then a vertically scrolling column with one list group. The group
 * shows the name-format item and, only when showScanDirectory is true, a divider and the
 * scan-directory item described by scanScopeDescription. The icon tint is computed once per body
 * run and captured by both icon lambdas. content compares its five parameters to decide whether to
 * skip, and registers restartContent so a recomposition re-runs it with the same arguments.
 */
package settings;

import app.ui.JavaComposeBridge;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.MmComposite;
import app.ui.IconColorTheme;
import app.ui.SpacingTheme;
import app.ui.MmColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.m4s.M4sStrings;

public abstract class M4sFunctionSettingsPage {
    /**
     * The three callbacks must be non-null; scanScopeDescription may be null, in which case the
     * scan-directory item shows a default description.
     */
    public static final void content(final String scanScopeDescription, final boolean showScanDirectory, final Function0 onBack, final Function0 onNameFormat, final Function0 onScanScopeAccess, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onNameFormat, "onNameFormat");
        Intrinsics.checkNotNullParameter(onScanScopeAccess, "onScanScopeAccess");
        Composer composer2 = $composer.startRestartGroup(1320824492);
        // Each parameter has a three-bit slot, starting at bit 1 and moving up three bits per
        // parameter (masks 6, 48, 384, 3072, 24576). When the caller left a slot clear, the
        // composer compares the value and writes the changed bit (4, 32, 256, 2048, 16384) or the
        // same bit (2, 16, 128, 1024, 8192).
        if (($changed & 6) == 0) {
            $dirty = (composer2.changed(scanScopeDescription) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changed(showScanDirectory) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changedInstance(onBack) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer2.changedInstance(onNameFormat) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer2.changedInstance(onScanScopeAccess) ? 16384 : 8192;
        }
        int $dirty2 = $dirty;
        // Mask 9363 keeps bit 0 and each parameter's same bit. With all five unchanged, dirty is 2
        // | 16 | 128 | 1024 | 8192 = 9362 and the composer may skip. If scanScopeDescription
        // changed, bit 1 is clear, the masked value is 9360, and the page is rebuilt.
        if (($dirty2 & 9363) != 9362 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1320824492,
                        $dirty2,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.M4sFunctionSettingsPage (FunctionSettingsPage.kt:35)"
                );
            }
            // Computed once here and captured by both icon lambdas, so the two list icons share
            // one tint.
            final long iconTint = ColorKt.Color(IconColorTheme.INSTANCE.getSetting(composer2, IconColorTheme.ZERO));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column fills the screen and paints neutral10 behind everything on a
            // rectangle shape.
            Modifier background = JavaComposeBridge.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ColorKt.Color(MmColor.INSTANCE.getNeutral10(composer2, 0)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This opens the first of eight groups and nodes for the two columns; they are closed
            // in reverse order at the end of the body.
            composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(background);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = composer2;
            JavaComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is remembered and pushed to the node only on insert, or when
            // it differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the background modifier to the node, then opens the group holding the
            // column's children.
            materializer.invoke(JavaComposeBridge.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String text$iv = M4sStrings.INSTANCE.getM4sSectionFunction(composer2, 6);
            // Shifting dirty right by three moves onBack's flags (bits 7 and 8) into bits 4 and 5.
            // Masking with 112 confines them to the slot of MmTitleBar's second argument, where
            // onBack is passed. The value 60 sets bits 2 to 5, one for each of the four null or
            // false arguments that follow.
            MmComposite.MmTitleBar(text$iv, onBack, null, false, null, null, composer2, ($dirty2 >> 3) & 112, 60);
            // The inner column fills the available space and scrolls vertically with a remembered
            // scroll state starting at 0; it repeats the outer column's group, node and key hash
            // steps.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Function0 constructor2 = uiNode.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(scrollModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = composer2;
            JavaComposeBridge.set(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                updater2.updateRememberedValue(compositeKeyHash2);
                updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // The group's modifier carries padding only in its second position, sized by
            // SpacingTheme L; the final 2 sets bit 1 for the null second argument.
            MmComposite.MmListGroup(
                    JavaComposeBridge.padding(modifierCompanion, 0.0f, SpacingTheme.INSTANCE.getL(composer2, SpacingTheme.ZERO), 0.0f, 0.0f),
                    null,
                    (Function2) ComposableLambdaKt.composableLambda(composer2, 1028324204, true, new Function2() {
                        // Traces under key 1028324204, the key passed to composableLambda, and
                        // reads the captured page parameters; a new instance is built each time
                        // the page body runs.
                        public final void content(Composer composer, int changed) {
                            if ((changed & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                            1028324204,
                                            changed,
                                            -1,
                                            "com.drarinex.fire.m4s2mp4.ui.settings.M4sFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous> (FunctionSettingsPage.kt:46)"
                                    );
                                }
                                M4sStrings strings = M4sStrings.INSTANCE;
                                String m4sNameFormat = strings.getM4sNameFormat(composer, 6);
                                // Name-format item: mask 198 sets bits 1, 2, 6 and 7, the
                                // positions of its four null arguments; a click calls
                                // onNameFormat.
                                MmComposite.MmListItem(
                                        m4sNameFormat,
                                        null,
                                        null,
                                        (Function2) ComposableLambdaKt.composableLambda(composer, -1866442005, true, new PageIconContent(iconTint)),
                                        ComposableSingletons.INSTANCE.getComposable(),
                                        true,
                                        null, null, onNameFormat, composer, 224256, 198);
                                // With showScanDirectory false, the group holds only the
                                // name-format item and no divider.
                                if (showScanDirectory) {
                                    MmComposite.MmListGroupDivider(null, composer, 0, 1);
                                    String m4sScanDirectory = strings.getM4sScanDirectory(composer, 6);
                                    String m4sScanDirectoryDesc = strings.getM4sScanDirectoryDesc(composer, 6);
                                    // Scan-directory item: it passes a description in the third
                                    // position, so its mask 194 leaves bit 2 clear (198 minus 4);
                                    // a click calls onScanScopeAccess.
                                    MmComposite.MmListItem(
                                            m4sScanDirectory,
                                            null,
                                            m4sScanDirectoryDesc,
                                            (Function2) ComposableLambdaKt.composableLambda(composer, 1977082480, true, new SecondaryIconContent(iconTint)),
                                            (Function2) ComposableLambdaKt.composableLambda(composer, -746650033, true, new DescriptionTextContent(scanScopeDescription)),
                                            true,
                                            null, null, onScanScopeAccess, composer, 224256, 194);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return;
                                }
                                return;
                            }
                            // Skipped only when the low two bits of changed equal 2 and the
                            // composer can skip.
                            composer.skipToGroupEnd();
                        }

                        @Override
                        public Object invoke(Object o1, Object o2) {
                            content((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }),
                    composer2, 384, 2);
            // Closes, innermost first, the inner children group, the inner node and its two setup
            // groups, then the same four for the outer column, mirroring the opening calls.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the page registers a lambda
        // that calls restartContent with the original arguments and $changed, ignoring the flags
        // the runtime passes in.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composer, changed) -> restartContent(scanScopeDescription, showScanDirectory, onBack, onNameFormat, onScanScopeAccess, $changed, (Composer) composer, (Integer) changed));
        }
    }

    // Re-runs the page when its restart scope is recomposed.
    public static final Unit restartContent(String scanScopeDescription, boolean showScanDirectory, Function0 onBack, Function0 onNameFormat, Function0 onScanScopeAccess, int $changed, Composer composer, int changed) {
        // Bit 0 is ORed in before updateChangedFlags. Because bit 0 lies inside the 9363 mask,
        // flags that keep it can never equal 9362, so the body runs instead of skipping.
        content(scanScopeDescription, showScanDirectory, onBack, onNameFormat, onScanScopeAccess, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

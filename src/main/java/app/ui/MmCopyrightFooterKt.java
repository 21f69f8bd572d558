package app.ui;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import app.analytics.ServiceRegistry;
import app.core.LogFormatKt;
import app.core.VersionLabelKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.text.font.FontFamily;

public abstract class MmCopyrightFooterKt {
    /**
     * Re-entry point for the restart lambda. It ORs 1 into the saved change mask through
     * RecomposeScopeImplKt.a and passes the same i5, so defaults are applied again on restart.
     */
    public static final Unit updateCopyrightFooter(Modifier modifier, String str, int i4, int i5, Composer composer, int i6) {
        MmCopyrightFooter(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i5);
        return Unit.INSTANCE;
    }

    public static final void MmCopyrightFooter(Modifier modifier, String str, Composer $composer, int $changed, int i5) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1427844325);
        // bits of i5 mark the parameters left at their default values
        int modifierDefault = i5 & 1;
        Modifier modifier2;
        // Bits 1 and 2 of $dirty belong to modifier, and bits 4 and 5 belong to str. A defaulted
        // parameter fills its pair with 6 or 48. Otherwise, when $changed holds nothing for it,
        // R(...) picks 4 or 2 for modifier and 32 or 16 for str.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if ((6 & $changed) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int strDefault = 2 & i5;
        String str2;
        if (strDefault != 0) {
            $dirty |= 48;
            str2 = str;
        } else if ((48 & $changed) == 0) {
            str2 = str;
            $dirty |= $composer2.changed(str) ? 32 : 16;
        } else {
            str2 = str;
        }
        // The mask 19 is 16 | 2 | 1. The result equals 18 only when the str bits read 16, the
        // modifier bits read 2 and bit 0 is clear; only then, if u() is also true, does B()
        // replace the body.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted after the skip test. A skipped call keeps the raw
            // arguments, and the restart call re-applies defaults from i5.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (strDefault != 0) {
                str2 = "Acme";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1427844325, $dirty, -1, "com.drarinex.fire.ui.MmCopyrightFooter (MmCopyrightFooter.kt:25)");
            }
            String quaLabel = rememberQuaShortLabel($composer2, 0);
            // The text joins a fixed prefix, currentYear(), the owner name and the version label,
            // in that order, with the label computed just above.
            String text = "Copyright © 2025-" + LogFormatKt.currentYear() + " " + str2 + ". All Rights Reserved. " + quaLabel;
            Modifier modifier$iv2 = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 6, SpacingTheme.INSTANCE.getS($composer2, SpacingTheme.ZERO));
            Alignment alignment$iv = Alignment.Companion.getCenter();
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(alignment$iv, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory$iv$iv = ComposeUiNode.Companion;
            Function0 factory$iv$iv2 = factory$iv$iv.getConstructor();
            Function3 materializerOf$iv$iv$iv = LayoutKt.materializerOf(modifier$iv2);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv2);
            } else {
                $composer2.useNode();
            }
            Composer updaterComposer = $composer2;
            JavaComposeBridge.set(updaterComposer, measurePolicy$iv, factory$iv$iv.getSetMeasurePolicy());
            JavaComposeBridge.set(updaterComposer, compositionLocalMap$iv, factory$iv$iv.getSetResolvedCompositionLocals());
            Function2 function2$iv$iv = factory$iv$iv.getSetCompositeKeyHash();
            // The key hash is written only on the n() path or when the stored slot differs from
            // compositeKeyHash$iv, so an unchanged hash causes no write.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash$iv), function2$iv$iv);
            }
            materializerOf$iv$iv$iv.invoke(JavaComposeBridge.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            AppFontFamily appFontFamily = AppFontFamily.INSTANCE;
            FontFamily fontFamily = appFontFamily.getContent($composer2, AppFontFamily.STABLE_SIZE);
            long fontSize11 = TextUnitKt.getSp(11);
            long fontSize14 = TextUnitKt.getSp(14);
            long letterSpacing = TextUnitKt.getSp(0);
            long textColor = ColorKt.Color(MmColor.INSTANCE.getNeutral40($composer2, 0));
            int textAlign = 3;
            JavaComposeBridge.basicText(text, JavaComposeBridge.textStyle(textColor, fontSize11, fontFamily, letterSpacing, fontSize14, textAlign), 1, $composer2, 0);
            // These four closing calls unwind the openings in reverse order: e(2058660585), t(),
            // e(-1323940314) and e(733328855). Adding or removing one without its partner
            // unbalances the groups.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // z() may return null, and then no restart lambda is registered. The lambda captures the
        // values after default substitution together with the original $changed and i5.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            String str3 = str2;
            endRestartGroup.updateScope((composer, changed) -> updateCopyrightFooter(modifier3, str3, $changed, i5, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * The label is kept in a composer slot and rebuilt only when channelValue changes, or when the
     * slot still holds Composer.Companion.a(), which is the first pass.
     */
    public static final String rememberQuaShortLabel(Composer $composer, int i4) {
        $composer.startReplaceableGroup(-1202787050);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1202787050, i4, -1, "com.drarinex.fire.ui.rememberQuaShortLabel (MmCopyrightFooter.kt:50)");
        }
        boolean channelValue = rememberQuaShortLabel$lambda$0(SnapshotStateKt.collectAsState(ServiceRegistry.INSTANCE.getLocale().getSessionState(), null, $composer, 0, 1));
        $composer.startReplaceableGroup(-1963589259);
        boolean $changed$iv = $composer.changed(channelValue);
        Object value$iv = $composer.rememberedValue();
        if ($changed$iv || value$iv == Composer.Companion.getEmpty()) {
            // Mask 7 takes the defaults for all three arguments of buildVersionLabel, so the
            // channel value acts only as the cache key and is not passed in.
            value$iv = VersionLabelKt.buildVersionLabel$default(null, null, null, 7, null);
            $composer.updateRememberedValue(value$iv);
        }
        String str = (String) value$iv;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return str;
    }

    /**
     * The state value is unboxed to boolean, so a null value throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    public static final boolean rememberQuaShortLabel$lambda$0(State state) {
        return (Boolean) state.getValue();
    }
}

package app.ui;

import A.BasicTextKt;

import E0.TextAlign;

import F0.Dp;
import F0.TextUnitKt;

import G.ComposablesKt;
import G.Composer;
import G.ComposerKt;
import G.CompositionLocalMap;
import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;
import G.SkippableUpdater;
import G.SnapshotStateKt;
import G.State;
import G.Updater;

import Q2.Unit;

import S.Alignment;
import S.Modifier;

import Y.ColorKt;

import app.analytics.ServiceRegistry;
import app.core.LogFormatKt;
import app.core.VersionLabelKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e3.Function0;
import e3.Function2;
import e3.Function3;

import f3.Intrinsics;

import ui.layout2.LayoutKt;
import ui.layout2.MeasurePolicy;

import m0.ComposeUiNode;

import s.BoxKt;

import t0.TextStyle;

import y0.FontFamily;

public abstract class MmCopyrightFooterKt {
    /**
     * Re-entry point for the restart lambda. It ORs 1 into the saved change mask through
     * RecomposeScopeImplKt.a and passes the same i5, so defaults are applied again on restart.
     */
    public static final Unit updateCopyrightFooter(Modifier modifier, String str, int i4, int i5, Composer composer, int i6) {
        MmCopyrightFooter(modifier, str, composer, RecomposeScopeImplKt.a(i4 | 1), i5);
        return Unit.INSTANCE;
    }

    public static final void MmCopyrightFooter(Modifier modifier, String str, Composer $composer, int $changed, int i5) {
        int $dirty = $changed;
        Composer $composer2 = $composer.r(1427844325);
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
            $dirty = ($composer2.R(modifier) ? 4 : 2) | $changed;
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
            $dirty |= $composer2.R(str) ? 32 : 16;
        } else {
            str2 = str;
        }
        // The mask 19 is 16 | 2 | 1. The result equals 18 only when the str bits read 16, the
        // modifier bits read 2 and bit 0 is clear; only then, if u() is also true, does B()
        // replace the body.
        if (($dirty & 19) == 18 && $composer2.u()) {
            $composer2.B();
        } else {
            // Defaults are substituted after the skip test. A skipped call keeps the raw
            // arguments, and the restart call re-applies defaults from i5.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (strDefault != 0) {
                str2 = "Acme";
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1427844325, $dirty, -1, "com.drarinex.fire.ui.MmCopyrightFooter (MmCopyrightFooter.kt:25)");
            }
            String quaLabel = rememberQuaShortLabel($composer2, 0);
            // The text joins a fixed prefix, currentYear(), the owner name and the version label,
            // in that order, with the label computed just above.
            String text = "Copyright © 2025-" + LogFormatKt.currentYear() + " " + str2 + ". All Rights Reserved. " + quaLabel;
            Modifier modifier$iv2 = PaddingKt.j(SizeKt.h(modifier2, 0.0f, 1, null), Dp.g(6), SpacingTheme.INSTANCE.getS($composer2, SpacingTheme.ZERO));
            Alignment alignment$iv = Alignment.Companion.d();
            $composer2.e(733328855);
            MeasurePolicy measurePolicy$iv = BoxKt.g(alignment$iv, false, $composer2, 6);
            $composer2.e(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.a($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv = $composer2.E();
            ComposeUiNode.Companion factory$iv$iv = ComposeUiNode.Companion;
            Function0 factory$iv$iv2 = factory$iv$iv.a();
            Function3 materializerOf$iv$iv$iv = LayoutKt.a(modifier$iv2);
            if ($composer2.x() == null) {
                ComposablesKt.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.w(factory$iv$iv2);
            } else {
                $composer2.G();
            }
            Composer updaterComposer = Updater.a($composer2);
            Updater.b(updaterComposer, measurePolicy$iv, factory$iv$iv.c());
            Updater.b(updaterComposer, compositionLocalMap$iv, factory$iv$iv.e());
            Function2 function2$iv$iv = factory$iv$iv.b();
            // The key hash is written only on the n() path or when the stored slot differs from
            // compositeKeyHash$iv, so an unchanged hash causes no write.
            if (updaterComposer.n() || !Intrinsics.b(updaterComposer.f(), Integer.valueOf(compositeKeyHash$iv))) {
                updaterComposer.I(Integer.valueOf(compositeKeyHash$iv));
                updaterComposer.p(Integer.valueOf(compositeKeyHash$iv), function2$iv$iv);
            }
            materializerOf$iv$iv$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            AppFontFamily appFontFamily = AppFontFamily.INSTANCE;
            FontFamily fontFamily = appFontFamily.currentFontFamily($composer2, AppFontFamily.STABLE_SIZE);
            long fontSize11 = TextUnitKt.f(11);
            long fontSize14 = TextUnitKt.f(14);
            long letterSpacing = TextUnitKt.f(0);
            long textColor = ColorKt.b(MmColor.INSTANCE.getNeutral40($composer2, MmColor.VERSION));
            int textAlign = TextAlign.Companion.a();
            BasicTextKt.b(text, null, new TextStyle(textColor, fontSize11, null, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, fontSize14, null, null, null, 0, 0, null, 16613212, null), null, 0, false, 1, 0, null, $composer2, 1572864, 442);
            // These four closing calls unwind the openings in reverse order: e(2058660585), t(),
            // e(-1323940314) and e(733328855). Adding or removing one without its partner
            // unbalances the groups.
            $composer2.O();
            $composer2.P();
            $composer2.O();
            $composer2.O();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // z() may return null, and then no restart lambda is registered. The lambda captures the
        // values after default substitution together with the original $changed and i5.
        ScopeUpdateScope endRestartGroup = $composer2.z();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            String str3 = str2;
            endRestartGroup.a((composer, changed) -> updateCopyrightFooter(modifier3, str3, $changed, i5, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * The label is kept in a composer slot and rebuilt only when channelValue changes, or when the
     * slot still holds Composer.Companion.a(), which is the first pass.
     */
    public static final String rememberQuaShortLabel(Composer $composer, int i4) {
        $composer.e(-1202787050);
        if (ComposerKt.G()) {
            ComposerKt.S(-1202787050, i4, -1, "com.drarinex.fire.ui.rememberQuaShortLabel (MmCopyrightFooter.kt:50)");
        }
        boolean channelValue = rememberQuaShortLabel$lambda$0(SnapshotStateKt.b(ServiceRegistry.INSTANCE.getLocale().getChannel(), null, $composer, 0, 1));
        $composer.e(-1963589259);
        boolean $changed$iv = $composer.c(channelValue);
        Object value$iv = $composer.f();
        if ($changed$iv || value$iv == Composer.Companion.a()) {
            // Mask 7 takes the defaults for all three arguments of buildVersionLabel, so the
            // channel value acts only as the cache key and is not passed in.
            value$iv = VersionLabelKt.buildVersionLabel$default(null, null, null, 7, null);
            $composer.I(value$iv);
        }
        String str = (String) value$iv;
        $composer.O();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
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

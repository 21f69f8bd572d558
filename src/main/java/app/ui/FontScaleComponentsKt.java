/*
 * Builds the font size picker UI on top of FontScale. It provides an action sheet whose rows are
 * five labels from MmStrings, a list item that shows the label for a given scale, and the label
 * helpers both use. A scale value becomes a row index through FontScale.nearestScale followed by
 * indexOf on getScales(). A chosen row maps back through getScales().get(index), so the label
 * list's order has to match the scales list. Both composables record per-argument changes, skip
 * when nothing changed, and register restart lambdas that call them again with the force bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.List;

/**
 * Font scale action sheet, list item and labels.
 */
public abstract class FontScaleComponentsKt {
    /**
     * Shows the font size sheet with the known scale nearest to value selected. Both callbacks
     * must be non-null. Slots: value at bits 1–2, onFontScaleChange 4–5, onDismiss 7–8. The 0x93
     * == 146 test skips only when all three compared equal, bit 0 is clear and getSkipping() returns true.
     */
    public static final void fontScaleActionSheet(float value, kotlin.jvm.functions.Function1 onFontScaleChange, kotlin.jvm.functions.Function0 onDismiss,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onFontScaleChange, "onFontScaleChange");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer2 = composer.startRestartGroup(2066610623);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onFontScaleChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2066610623, dirty, -1,
                        "com.example.fire.ui.MmFontScaleActionSheet (MmFontScaleComponents.kt:38)");
            }
            String labelFontSize = MmStrings.INSTANCE.getLabelFontSize(composer2, MmStrings.$stable);
            // Labels and scales are matched by position, so one index picks both the highlighted
            // label and the scale reported back.
            List listFontScaleLabels = fontScaleLabels(composer2, 0);
            FontScale fontScale = FontScale.INSTANCE;
            // Index of the nearest known scale, 0 if not found.
            int selectedIndex = RangesKt.coerceAtLeast(fontScale.getScales().indexOf(fontScale.nearestScale(value)), 0);
            // (dirty & 0x70) == 32 means onFontScaleChange's slot reads changed. A new onSelect is
            // built only in that case or when nothing is stored yet, so a stable callback keeps
            // the same onSelect instance across compositions.
            composer2.startReplaceableGroup(1951159923);
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer2.rememberedValue();
            if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function1) index -> fontScaleActionSheet$lambda$1$lambda$0(onFontScaleChange,
                        (Integer) index);
                composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered;
            composer2.endReplaceableGroup();
            // dirty << 6 & 0xe000 moves onDismiss's slot from bits 7–9 to bits 13–15, the fifth
            // argument's slot. For example, 256 (changed) becomes 16384.
            MmComposite.MmActionSheet(labelFontSize, listFontScaleLabels, selectedIndex, onSelect, onDismiss, composer2,
                    dirty << 6 & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The lambda captures the caller's changed, not dirty; the recompose method adds the
            // force bit itself.
            scope.updateScope((nextComposer, force) -> recomposeFontScaleActionSheet(value, onFontScaleChange, onDismiss,
                    changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Maps the chosen row index back to its scale. List.get throws for an index outside the scales
     * list, so the sheet must not offer more rows than there are scales.
     */
    public static final Unit fontScaleActionSheet$lambda$1$lambda$0(kotlin.jvm.functions.Function1 onFontScaleChange, int index) {
        onFontScaleChange.invoke(FontScale.INSTANCE.getScales().get(index));
        return Unit.INSTANCE;
    }

    public static final Unit recomposeFontScaleActionSheet(float value, kotlin.jvm.functions.Function1 onFontScaleChange, kotlin.jvm.functions.Function0 onDismiss,
            int changed, Composer composer, int ignored) {
        // changed | 1 forces the body to run, and updateChangedFlags is applied before the flags
        // are passed on.
        fontScaleActionSheet(value, onFontScaleChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * In the defaults mask, bit 0 is scale, bit 1 is onClick and bit 2 is tint. Of the three, only
     * tint is replaced by a default value, read from IconColorTheme.
     */
    public static final void fontScaleListItem(float scale, kotlin.jvm.functions.Function0 onClick, long tint, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-398978829);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(scale) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        // A defaulted tint is never compared and is marked same (128). A passed tint is compared
        // with the last one and marked 256 when it differs.
        if ((changed & 0x180) == 0) {
            int tintChanged;
            if ((defaults & 4) == 0 && composer2.changed(tint)) {
                tintChanged = 256;
            } else {
                tintChanged = 128;
            }
            dirty |= tintChanged;
        }
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // On a forced restart with valid defaults, the default expressions are skipped and the
            // tint from the restart lambda, already resolved, is kept. On any other run, a
            // defaulted tint is read from the theme. Both branches clear the tint slot with
            // ~0x380, so its change state reads unknown after this step.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                tint = ColorKt.Color(IconColorTheme.INSTANCE.getSetting(composer2, IconColorTheme.ZERO));
                dirty &= ~0x380;
            }
            // resolvedTint is the final tint, captured by the icon lambda below.
            long resolvedTint = tint;
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-398978829, dirty, -1, "com.example.fire.ui.MmFontScaleListItem (MmFontScaleComponents.kt:17)");
            }
            String labelFontSize = MmStrings.INSTANCE.getLabelFontSize(composer2, MmStrings.$stable);
            // The icon slot draws MmMyIcon with getIconSizeLarge, tinted with resolvedTint.
            Function2 checkIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1671420018, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1671420018, changed3, -1,
                                    "com.example.fire.ui.MmFontScaleListItem.<anonymous> (MmFontScaleComponents.kt:22)");
                        }
                        MmMyIconKt.MmMyIcon(MmIcons.INSTANCE.getIconSizeLarge(), null, 0.0F, resolvedTint, null, null,
                                composer3, VectorIcon.$stable, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
            // The text slot shows fontScaleLabel for scale, in the Body role and Neutral60.
            Function2 scaleLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -1397301487, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1397301487, changed3, -1,
                                    "com.example.fire.ui.MmFontScaleListItem.<anonymous> (MmFontScaleComponents.kt:24)");
                        }
                        MmComponentsKt.mmText(FontScaleComponentsKt.fontScaleLabel(scale, composer3, 0), null,
                                TextRole.Body, 0, MmColor.INSTANCE.getNeutral60(composer3, MmColor.$stable), 0,
                                composer3, 384, 42);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Written back so the restart lambda captures the resolved tint rather than the raw
            // argument.
            tint = resolvedTint;
            // dirty << 21 & 0xe000000 moves onClick's slot from bits 4–6 to bits 25–27, the ninth
            // argument's slot. The defaults mask 198 sets bits 1, 2, 6 and 7, matching the four
            // arguments passed as null.
            MmComposite.MmListItem(labelFontSize, null, null, checkIcon, scaleLabel, true, null, null, onClick,
                    composer2, dirty << 21 & 0xe000000 | 0x36c00, 198);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            long tint2 = tint;
            scope.updateScope((nextComposer, force) -> recomposeFontScaleListItem(scale, onClick, tint2, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeFontScaleListItem(float scale, kotlin.jvm.functions.Function0 onClick, long tint, int changed,
            int defaults, Composer composer, int ignored) {
        fontScaleListItem(scale, onClick, tint, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns the label for the known scale nearest to scale. When the index is not below the
     * label count, for example index 5 with five labels, it falls back to getFontSizeDefault.
     */
    public static final String fontScaleLabel(float scale, Composer composer, int changed) {
        composer.startReplaceableGroup(1399114778);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1399114778, changed, -1, "com.example.fire.ui.mmFontScaleLabel (MmFontScaleComponents.kt:6)");
        }
        List listFontScaleLabels = fontScaleLabels(composer, 0);
        FontScale fontScale = FontScale.INSTANCE;
        int index = RangesKt.coerceAtLeast(fontScale.getScales().indexOf(fontScale.nearestScale(scale)), 0);
        String label = (String) (index >= 0 && index < listFontScaleLabels.size() ? listFontScaleLabels.get(index)
                : MmStrings.INSTANCE.getFontSizeDefault(composer, MmStrings.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Builds a new five-element list on each call, ordered small, default, large, extra large,
     * huge. Entry i is used as the label for the i-th entry of FontScale.getScales().
     */
    public static final List fontScaleLabels(Composer composer, int changed) {
        composer.startReplaceableGroup(-1813164218);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1813164218, changed, -1, "com.example.fire.ui.mmFontScaleLabels (MmFontScaleComponents.kt:49)");
        }
        String[] labels = new String[5];
        MmStrings strings = MmStrings.INSTANCE;
        int stringsStable = MmStrings.$stable;
        labels[0] = strings.getFontSizeSmall(composer, stringsStable);
        labels[1] = strings.getFontSizeDefault(composer, stringsStable);
        labels[2] = strings.getFontSizeLarge(composer, stringsStable);
        labels[3] = strings.getFontSizeExtraLarge(composer, stringsStable);
        labels[4] = strings.getFontSizeHuge(composer, stringsStable);
        List listFontScaleLabels = CollectionsKt.listOf(labels);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return listFontScaleLabels;
    }
}

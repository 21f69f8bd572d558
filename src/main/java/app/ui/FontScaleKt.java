/*
 * Scales the theme's font-size and line-height tokens by a user font scale for a Compose subtree,
 * and keeps that scale in preferences. FontScaleProvider reads the current tokens from composition
 * locals, multiplies them by the coerced scale, and provides the results to its content.
 * rememberFontScaleState keeps one FloatSetting per set of key arguments. parseFontScale reads a
 * stored scale and falls back to 1.0. syncScaleOverride rewrites a stored preset label or number
 * as a plain float string once, and uses a marker key to record that it has done so.
 */
package app.ui;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.core.PreferenceStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.text.StringsKt;

public abstract class FontScaleKt {
    public static final void FontScaleProvider(float fontScale, Function2 content, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(-727558931);
        // Each argument's change bits are computed only when the caller left them unset.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(fontScale) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when the change flags mark both arguments unchanged and the
        // composer allows skipping.
        if ((dirty & 19) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-727558931, dirty, -1, "com.example.app.ui.MmFontScaleProvider (MmFontScale.kt:53)");
            }
            // The scale is coerced before use, so an out-of-range value cannot stretch every
            // token.
            float scale = FontScale.INSTANCE.coerce(fontScale);
            FontSizeTokens sizes = (FontSizeTokens) restartGroup.consume(MmTheme.getLocalFontSizes());
            MmLineHeightTokens heights = (MmLineHeightTokens) restartGroup.consume(MmTheme.getLocalLineHeights());
            // Sizes are truncated to int after scaling, so a body size of 14 at scale 1.15 becomes
            // 16, not 16.1.
            FontSizeTokens scaledSizes = new FontSizeTokens((int) (sizes.getCaption() * scale), (int) (sizes.getBody() * scale), (int) (sizes.getBodyLarge() * scale), (int) (sizes.getTitle() * scale), (int) (sizes.getDisplay() * scale));
            MmLineHeightTokens scaledHeights = new MmLineHeightTokens(TextUnitKt.getSp(Float.intBitsToFloat((int) (heights.getCaption())) * scale), TextUnitKt.getSp(Float.intBitsToFloat((int) (heights.getBody())) * scale), TextUnitKt.getSp(Float.intBitsToFloat((int) (heights.getBodyLarge())) * scale), TextUnitKt.getSp(Float.intBitsToFloat((int) (heights.getTitle())) * scale), TextUnitKt.getSp(Float.intBitsToFloat((int) (heights.getDisplay())) * scale), null);
            ProvidedValue[] providedValues = {MmTheme.getLocalFontSizes().provides(scaledSizes), MmTheme.getLocalLineHeights().provides(scaledHeights)};
            // Content composed inside this call reads the scaled tokens through the same locals;
            // readers outside it still see the originals.
            CompositionLocalKt.CompositionLocalProvider(providedValues, content, restartGroup, dirty & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The restart scope re-runs this function with the same scale and content when the
            // group is invalidated.
            scope.updateScope((nextComposer, force) -> FontScaleProvider$lambda$0(fontScale, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit FontScaleProvider$lambda$0(float fontScale, Function2 content, int changed, Composer composer, int force) {
        FontScaleProvider(fontScale, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final FloatSetting rememberFontScaleState(String str, String str2, String str3, Map map, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1282661048);
        // Each bit of defaults stands for an omitted argument: bit 1 key "font_scale", bit 2 null
        // marker key, bit 4 marker value "mm_font_scale_v1", bit 8 an empty preset map.
        String str4 = (defaults & 1) != 0 ? "font_scale" : str;
        String str5 = (defaults & 2) != 0 ? null : str2;
        String str6 = (defaults & 4) != 0 ? "mm_font_scale_v1" : str3;
        Map map2 = (defaults & 8) != 0 ? MapsKt.emptyMap() : map;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1282661048, changed, -1, "com.example.app.ui.rememberMmFontScaleState (MmFontScale.kt:45)");
        }
        composer.startReplaceableGroup(888910213);
        // The non-short-circuit or evaluates all four terms, so every composer.changed check still
        // runs even after an earlier term is true.
        boolean changedInstance = (((changed & 14) ^ 6) > 4 && composer.changed(str4) || (changed & 6) == 4)
                | (((changed & 112) ^ 48) > 32 && composer.changed(str5) || (changed & 48) == 32)
                | (((changed & 896) ^ 384) > 256 && composer.changed(str6) || (changed & 384) == 256)
                | composer.changed(map2);
        Object it = composer.rememberedValue();
        // A new FloatSetting is built on first composition or when any key argument changed;
        // otherwise the remembered one is reused.
        if (changedInstance || it == Composer.Companion.getEmpty()) {
            it = new FloatSetting(str4, str5, str6, map2);
            composer.updateRememberedValue(it);
        }
        FloatSetting setting = (FloatSetting) it;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return setting;
    }

    /**
     * An empty or unparseable stored string gives 1.0; for example "abc" yields 1.0, and "1.2"
     * yields FontScale.coerce(1.2).
     */
    public static final float parseFontScale(String str) {
        Number parsed = StringsKt.toFloatOrNull(PreferenceStore.instance.getString(str, ""));
        if (parsed != null) {
            return FontScale.INSTANCE.coerce(parsed.floatValue());
        }
        return 1.0f;
    }

    public static final float readScaleSetting(String str) {
        return parseFontScale(str);
    }

    /**
     * Forwards to syncScaleOverride unchanged.
     */
    public static final void saveFontScale(String str, String str2, String str3, Map map) {
        syncScaleOverride(str, str2, str3, map);
    }

    public static final void syncScaleOverride(String str, String str2, String str3, Map map) {
        // Without a marker key there is nothing to track, so stored values are left alone.
        if (str2 == null) {
            return;
        }
        PreferenceStore prefs = PreferenceStore.instance;
        String storedValue = prefs.getString(str, "");
        // The rewrite happens only once: when the marker key already holds str3, the stored value
        // is kept as it is.
        if (Intrinsics.areEqual(prefs.getString(str2, ""), str3)) {
            return;
        }
        // The stored string is first tried as a preset name; for example, "large" with map
        // {"large": 1.3} gives 1.3.
        Float preset = (Float) map.get(storedValue);
        if (preset == null) {
            Number parsed = StringsKt.toFloatOrNull(storedValue);
            // Failing that, it is parsed as a number and coerced; text that neither matches a
            // preset nor parses becomes 1.0.
            preset = parsed != null ? Float.valueOf(FontScale.INSTANCE.coerce(parsed.floatValue())) : null;
            if (preset == null) {
                preset = Float.valueOf(1.0f);
            }
        }
        prefs.putString(str, String.valueOf(preset.floatValue()));
        // The marker is written after the value, so if the call stops between the two writes, the
        // rewrite runs again next time.
        prefs.putString(str2, str3);
    }
}

/*
 * Defines the theme's composition locals with fallback factories, MmThemeProvider which fills
 * them, and helpers that read or scale the tokens. On each composition the provider takes the
 * UiStyle from ServiceRegistry or the default, scales it by the remembered screen scale, and picks
 * dark or light colors, icon colors and data colors from the state. It then sets up a remembered
 * indication and system bar styling and provides everything to content. The resolve functions read
 * the nearest provider's values, or the factory defaults when none is above them. setMmTheme
 * writes the style that currentStyle reads back.
 */
package app.ui;

import androidx.compose.material.ripple.RippleThemeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.FileMetadata;
import app.analytics.ServiceRegistry;

import androidx.compose.foundation.IndicationKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

/**
 * 主题令牌入口，Compose 运行时只暴露 provider 写入的颜色、尺寸、动效和组件语义令牌。
 */
public abstract class MmTheme {
    /**
     * Sixteen packed color ints in ColorScheme argument order. MmThemeProvider takes its schemes
     * from the UiStyle rather than from this constant.
     */
    public static final ColorScheme DarkColors = new ColorScheme(-16087809, -10833921, -14540251, -34192, -14540251, -9062001, -2710448, -65536, -526342, -1973786, -5723985, -9211014, -12698044, -14540251, -13487560, -15000802);
    /**
     * Eight explicit values passed to the primary constructor, so no defaulting mask applies.
     */
    public static final IconColorTokens LightBorders = new IconColorTokens(-7434605, -855305, -855305, -855305, -16087809, -9062001, -855305, -855305);
    /**
     * Mask 255 sets one bit for each of the eight arguments, so the zeros are ignored and every
     * field takes its default, the same value createDefaultIconColors builds. MmThemeProvider
     * provides it as the icon tint.
     */
    public static final IconColorTokens NoBorders = new IconColorTokens(0, 0, 0, 0, 0, 0, 0, 0, 255, null);
    /**
     * Its entries are the case keys of resolveColor, so a literal copied from this palette is
     * swapped for the same role in the provided scheme. It is also LocalColors' fallback through
     * getDefaultLightColors.
     */
    public static final ColorScheme LightColors = new ColorScheme(-16087809, -16750900, -1, -4971752, -1, -11563157, -4753121, -65536, -15658735, -12829629, -7434605, -3684404, -1644822, -723720, -1, -986892);
    /**
     * The only local made with compositionLocalOf and structural equality. Providing an equal
     * scheme causes no invalidation, and a different one recomposes only readers of this local.
     * The static locals recompose the whole provided content when their value changes.
     */
    public static final ProvidableCompositionLocal LocalColors = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), MmTheme::getDefaultLightColors);
    /**
     * Readers outside any provider see false.
     */
    public static final ProvidableCompositionLocal LocalDarkMode = CompositionLocalKt.staticCompositionLocalOf(MmTheme::isDarkDefault);
    /**
     * Fallback types are FontSizeTokens here, LetterSpacingTokens for LocalLetterSpacing,
     * MmLineHeightTokens for LocalLineHeights and SpacingTokens for LocalSpacings; resolveFontSize
     * and its siblings cast to these types.
     */
    public static final ProvidableCompositionLocal LocalFontSizes = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultFontSizes);
    public static final ProvidableCompositionLocal LocalLetterSpacing = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultLetterSpacings);
    public static final ProvidableCompositionLocal LocalLineHeights = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultLineHeights);
    public static final ProvidableCompositionLocal LocalSpacings = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultSpacings);
    /**
     * Each local carries the type its factory returns: LocalRadii LayoutTokens, LocalShapes
     * IconSizeTokens, LocalBorders IconColorTokens, LocalDurations MmDataColorTokens,
     * LocalElevations MmSizeTokens, LocalSizes MmListTokens, LocalTypeScale MmLineTokens and
     * LocalOpacities MotionTokens. Consumers must cast to these types.
     */
    public static final ProvidableCompositionLocal LocalRadii = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultLayouts);
    /**
     * Carries RadiusTokens, which scaleCorners produces and MmThemeProvider fills from
     * style.getRadius().
     */
    public static final ProvidableCompositionLocal LocalCorners = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultCorners);
    public static final ProvidableCompositionLocal LocalShapes = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultIconSizes);
    public static final ProvidableCompositionLocal LocalBorders = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultIconColors);
    public static final ProvidableCompositionLocal LocalDurations = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultDurations);
    public static final ProvidableCompositionLocal LocalElevations = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultElevations);
    public static final ProvidableCompositionLocal LocalSizes = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultSizes);
    public static final ProvidableCompositionLocal LocalTypeScale = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultLines);
    public static final ProvidableCompositionLocal LocalOpacities = CompositionLocalKt.staticCompositionLocalOf(MmTheme::createDefaultOpacities);

    public static final ColorScheme getDarkColors() {
        return DarkColors;
    }

    public static final IconColorTokens getLightBorders() {
        return LightBorders;
    }

    public static final ColorScheme getLightColors() {
        return LightColors;
    }

    public static final IconColorTokens getNoBorders() {
        return NoBorders;
    }

    public static final ProvidableCompositionLocal getLocalBorders() {
        return LocalBorders;
    }

    public static final ProvidableCompositionLocal getLocalColors() {
        return LocalColors;
    }

    public static final ProvidableCompositionLocal getLocalCorners() {
        return LocalCorners;
    }

    public static final ProvidableCompositionLocal getLocalDarkMode() {
        return LocalDarkMode;
    }

    public static final ProvidableCompositionLocal getLocalElevations() {
        return LocalElevations;
    }

    public static final ProvidableCompositionLocal getLocalFontSizes() {
        return LocalFontSizes;
    }

    public static final ProvidableCompositionLocal getLocalLetterSpacing() {
        return LocalLetterSpacing;
    }

    public static final ProvidableCompositionLocal getLocalLineHeights() {
        return LocalLineHeights;
    }

    public static final ProvidableCompositionLocal getLocalOpacities() {
        return LocalOpacities;
    }

    public static final ProvidableCompositionLocal getLocalShapes() {
        return LocalShapes;
    }

    public static final ProvidableCompositionLocal getLocalSizes() {
        return LocalSizes;
    }

    public static final ProvidableCompositionLocal getLocalSpacings() {
        return LocalSpacings;
    }

    public static final ProvidableCompositionLocal getLocalTypeScale() {
        return LocalTypeScale;
    }

    /**
     * Fallback for LocalColors when no provider is above the reader.
     */
    public static final ColorScheme getDefaultLightColors() {
        return LightColors;
    }

    public static final boolean isDarkDefault() {
        return false;
    }

    /**
     * Each createDefault factory passes zero arguments together with a mask that has one bit per
     * argument, here 15 for four arguments. The defaulting constructor therefore ignores the zeros
     * and uses the class defaults, as MmLineHeightTokens shows, where mask 31 gives 20, 24, 24, 28
     * and 32 sp.
     */
    public static final MmDataColorTokens createDefaultDurations() {
        return new MmDataColorTokens(0, 0, 0, 0, 15, null);
    }

    public static final IconColorTokens createDefaultIconColors() {
        return new IconColorTokens(0, 0, 0, 0, 0, 0, 0, 0, 255, null);
    }

    public static final IconSizeTokens createDefaultIconSizes() {
        return new IconSizeTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 31, null);
    }

    public static final LayoutTokens createDefaultLayouts() {
        return new LayoutTokens(0.0f, 0.0f, 0.0f, 7, null);
    }

    public static final LetterSpacingTokens createDefaultLetterSpacings() {
        return new LetterSpacingTokens(0L, 0L, 0L, 7, null);
    }

    public static final MmLineTokens createDefaultLines() {
        // Mask 511 covers all nine arguments, so none of the zeros are used.
        return new MmLineTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 511, null);
    }

    public static final MmLineHeightTokens createDefaultLineHeights() {
        return new MmLineHeightTokens(0L, 0L, 0L, 0L, 0L, 31, null);
    }

    public static final MotionTokens createDefaultOpacities() {
        return new MotionTokens(0, 0, 0, 0, 0, 0, 0, 0, 255, null);
    }

    public static final FontSizeTokens createDefaultFontSizes() {
        return new FontSizeTokens(0, 0, 0, 0, 0, 31, null);
    }

    public static final RadiusTokens createDefaultCorners() {
        return new RadiusTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127, null);
    }

    public static final MmSizeTokens createDefaultElevations() {
        // Mask 16383 covers all fourteen arguments, so none of the zeros are used.
        return new MmSizeTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16383, null);
    }

    public static final MmListTokens createDefaultSizes() {
        return new MmListTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2047, null);
    }

    public static final SpacingTokens createDefaultSpacings() {
        return new SpacingTokens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127, null);
    }

    /**
     * Must be called inside composition with a non-null state and content. The restart group lets
     * the runtime rerun just this function through the scope registered at the end.
     */
    public static final void MmThemeProvider(MmThemeState state, Function2 content, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1273515501);
        // Bits 0 to 2 describe state. When the caller gave no answer (both low bits clear), the
        // composer compares state itself and stores 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(state) ? 4 : 2) | changed;
        }
        // Bits 4 to 5 do the same for content, with 32 or 16, comparing by instance through
        // changedInstance.
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when both parameters are known to be unchanged and bit 0 is clear. For
        // example, dirty 2|16 = 18 gives 18 & 0x13 = 18 and skips, while a changed state gives
        // 4|16 = 20, 20 & 0x13 = 16, and the body runs.
        if ((dirty & 0x13) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1273515501, dirty, -1, "com.example.app.ui.MmThemeProvider (MmTheme.kt:185)");
            }
            // Only the state bits (dirty & 0xe) are forwarded to isDark.
            boolean isDark = state.isDark(startedComposer, dirty & 0xe);
            boolean systemDark = SystemThemeKt.isSystemInDarkTheme(startedComposer, 0);
            // The style is reread from ServiceRegistry and rescaled on every run of this body;
            // nothing here remembers it.
            UiStyle style = applyScale(currentStyle(), ScreenScaleKt.rememberScreenScale(startedComposer, 0));
            FontFamily fontFamily = MmTypographyKt.rememberMmContentFontFamily(style.getTypography(), startedComposer, 0);
            ColorScheme colors;
            if (isDark) {
                colors = style.getDarkColorScheme();
            } else {
                colors = style.getLightColorScheme();
            }
            // Icon and data color tokens follow the same dark flag as the scheme, so all three
            // always belong to one mode.
            IconColorTokens iconColors = isDark ? style.getDarkIconColor() : style.getLightIconColor();
            MmDataColorTokens dataColors = isDark ? style.getDarkDataColor() : style.getLightDataColor();
            int textColor = colors.getNeutral100();
            // The indication is keyed on neutral100. It is rebuilt only when that color changes,
            // or on first composition while the slot is still empty.
            startedComposer.startReplaceableGroup(-1855710901);
            boolean textColorChanged = startedComposer.changed(textColor);
            Object cachedIndication = startedComposer.rememberedValue();
            if (textColorChanged || cachedIndication == Composer.Companion.getEmpty()) {
                cachedIndication = JavaComposeBridge.colorIndication(colors.getNeutral100());
                startedComposer.updateRememberedValue(cachedIndication);
            }
            androidx.compose.foundation.Indication indication = (androidx.compose.foundation.Indication) cachedIndication;
            startedComposer.endReplaceableGroup();
            // A null controller means no provider of LocalSystemBars is above, so this call
            // creates and owns one; a non-null controller is reused as is.
            SystemBarStyleController providedBars = (SystemBarStyleController) startedComposer.consume(SystemBarsKt.getLocalSystemBars());
            startedComposer.startReplaceableGroup(-1855704316);
            // The bar style is keyed on isDark alone. A dark theme picks BarColor.Light for both
            // bar appearances, and a light theme picks BarColor.Dark.
            boolean darkChanged = startedComposer.changed(isDark);
            Object cachedBarsStyle = startedComposer.rememberedValue();
            if (darkChanged || cachedBarsStyle == Composer.Companion.getEmpty()) {
                BarColor appearance;
                if (isDark) {
                    appearance = BarColor.Light;
                } else {
                    appearance = BarColor.Dark;
                }
                cachedBarsStyle = new SystemBarsStyle(true, appearance, true, appearance);
                startedComposer.updateRememberedValue(cachedBarsStyle);
            }
            SystemBarsStyle barsStyle = (SystemBarsStyle) cachedBarsStyle;
            startedComposer.endReplaceableGroup();
            startedComposer.startReplaceableGroup(-1855691634);
            SystemBarStyleController bars;
            if (providedBars == null) {
                // The controller is remembered once with the first barsStyle and never rebuilt.
                // Later style changes reach it through the SideEffect below, not through this
                // constructor.
                startedComposer.startReplaceableGroup(-1855690456);
                Object cachedBars = startedComposer.rememberedValue();
                if (cachedBars == Composer.Companion.getEmpty()) {
                    cachedBars = new SystemBarStyleController(barsStyle);
                    startedComposer.updateRememberedValue(cachedBars);
                }
                bars = (SystemBarStyleController) cachedBars;
                startedComposer.endReplaceableGroup();
            } else {
                bars = providedBars;
            }
            startedComposer.endReplaceableGroup();
            // Applied on every run, whether or not this provider owns the bars.
            SystemThemeKt.applyPlatformThemeMode(state.getMode(), startedComposer, 0);
            if (providedBars == null) {
                // Distinct group keys for the two branches keep their remembered slots apart when
                // providedBars switches between null and non-null.
                startedComposer.startReplaceableGroup(-1691684857);
                startedComposer.startReplaceableGroup(-1855685220);
                boolean barsChanged = startedComposer.changed(bars) | startedComposer.changed(barsStyle);
                Object cachedEffect = startedComposer.rememberedValue();
                // The lambda is recreated only when bars or barsStyle change. SideEffect runs it
                // after each successful composition rather than during it, so the controller's
                // base style changes only once the composition commits.
                if (barsChanged || cachedEffect == Composer.Companion.getEmpty()) {
                    SystemBarStyleController targetBars = bars;
                    cachedEffect = (Function0) () -> applySystemBarsStyle(targetBars, barsStyle);
                    startedComposer.updateRememberedValue(cachedEffect);
                }
                Function0 effect = (Function0) cachedEffect;
                startedComposer.endReplaceableGroup();
                EffectsKt.SideEffect(effect, startedComposer, 0);
                SystemThemeKt.applyPlatformSystemBars(bars.getResolvedStyle(), startedComposer, 0);
                startedComposer.endReplaceableGroup();
            } else {
                startedComposer.startReplaceableGroup(-1691512280);
                // A nested provider leaves the inherited controller to ApplySystemBars with the
                // current dark flag.
                SystemBarsKt.ApplySystemBars(isDark, startedComposer, 0);
                startedComposer.endReplaceableGroup();
            }
            // Every token comes from the same scaled style and the dark-dependent picks above.
            // bars is provided so that any nested MmThemeProvider takes the non-null branch and
            // reuses this controller. Material's LocalTextStyle is overridden with the content
            // font family, and LocalIconTint is set to NoBorders.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{IndicationKt.getLocalIndication().provides(indication), SystemBarsKt.getLocalSystemBars().provides(bars), LocalDarkMode.provides(isDark), LocalColors.provides(colors), MmTypographyKt.getFontFamilyProvider().provides(fontFamily),
                    TextKt.getLocalTextStyle()
                    .provides(JavaComposeBridge.textStyle(fontFamily)), LocalFontSizes.provides(style.getFontSize()), LocalLetterSpacing.provides(style.getLetterSpacing()), LocalLineHeights.provides(style.getLineHeight()),
                    LocalSpacings.provides(style.getSpacing()), LocalRadii.provides(style.getLayout()), LocalCorners.provides(style.getRadius()), LocalShapes.provides(style.getIconSize()), LocalBorders.provides(iconColors), LocalDurations.provides(dataColors), LocalElevations.provides(style.getSize()), LocalSizes.provides(style.getList()),
                    LocalTypeScale.provides(style.getLine()), LocalOpacities.provides(style.getMotion()), IconTintKt.getLocalIconTint().provides(NoBorders)}, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 462676653, true, new Function2() {
                public final void render(Composer innerComposer, int innerChanged) {
                    // Skips when the wrapper's own flags report no change and the composer allows
                    // skipping. content receives 0 as its changed flags, so it checks its own
                    // inputs.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(462676653, innerChanged, -1, "com.example.app.ui.MmThemeProvider.<anonymous> (MmTheme.kt:245)");
                        }
                        content.invoke(innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Adapts the untyped Function2 call from the runtime to render; the second
                    // argument must be a Number.
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), startedComposer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read no state, and in that case no restart
        // lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the original changed flags, not dirty, and goes through
            // onRecompose.
            scope.updateScope((given0, given1) -> onRecompose(state, content, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Called from the SideEffect in MmThemeProvider; it returns Unit so it fits a Function0.
     */
    public static final Unit applySystemBarsStyle(SystemBarStyleController bars, SystemBarsStyle barsStyle) {
        bars.setBaseStyle(barsStyle);
        return Unit.INSTANCE;
    }

    public static final Unit recomposeMmThemeProvider(MmThemeState state, Function2 content, int changed, Composer composer, int force) {
        // ORing in 1 sets bit 0, which fails the (dirty & 0x13) == 18 test, so the restarted body
        // always runs instead of skipping.
        MmThemeProvider(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Full scale at 430 and above, `scale` up to 360, linear in between; `minScale` at 320 and below.
    public static final float scaleForWidth(int width, float scale, float minScale) {
        // Widths from 321 to 360 keep scale unchanged, while 320 itself already takes minScale.
        if (width <= 320) {
            scale = minScale;
        } else if (width > 360) {
            if (width >= 430) {
                scale = 1.0F;
            } else {
                // This is a linear step over the 70 width units from 360 to 430. For example,
                // width 395 with scale 0.9 gives 0.9 + 35/70 × 0.1 = 0.95.
                scale += (width - 360) / 70.0F * (1.0F - scale);
            }
        }
        return scale;
    }

    /**
     * Each of the seven factors gets its own pair of values. At width 430 or more all seven are
     * 1.0; at 320 or less each takes its second value, for example 0.86 for the first.
     */
    public static final ScreenScale compactScale(int width) {
        // Zero or negative widths return the default ScreenScale, which applyScale recognises and
        // answers by leaving the style unscaled.
        if (width <= 0) {
            return new ScreenScale(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127, null);
        }
        return new ScreenScale(scaleForWidth(width, 0.9F, 0.86F), scaleForWidth(width, 0.84F, 0.8F), scaleForWidth(width, 0.82F, 0.78F), scaleForWidth(width, 0.86F, 0.82F),
                scaleForWidth(width, 0.88F, 0.84F), scaleForWidth(width, 0.9F, 0.86F), scaleForWidth(width, 0.86F, 0.82F));
    }

    /**
     * Target of the restart lambda registered at the end of MmThemeProvider.
     */
    public static Unit onRecompose(MmThemeState state, Function2 content, int changed, Composer composer, int force) {
        return recomposeMmThemeProvider(state, content, changed, composer, force);
    }

    // Maps a fixed light-palette color value to the matching color of the current scheme.
    public static final int resolveColor(int color, Composer composer, int changed) {
        composer.startReplaceableGroup(-351158667);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-351158667, changed, -1, "com.example.app.ui.resolveColor (MmTheme.kt:149)");
        }
        ColorScheme colors = (ColorScheme) composer.consume(LocalColors);
        switch (color) {
            case -16087809:
                color = colors.getPrimary();
                break;
            case -15658735:
                color = colors.getNeutral100();
                break;
            case -12829629:
                color = colors.getNeutral80();
                break;
            case -11563157:
                color = colors.getSuccess();
                break;
            case -7434605:
                color = colors.getNeutral60();
                break;
            case -4753121:
                color = colors.getWarning();
                break;
            case -3684404:
                color = colors.getNeutral40();
                break;
            case -1644822:
                color = colors.getNeutral20();
                break;
            case -723720:
                color = colors.getNeutral10();
                break;
            case -65536:
                color = colors.getRedDot();
                break;
            default:
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * A null style fails at the null check. A TextRole constant with no case here reaches the
     * default branch and throws NoWhenBranchMatchedException.
     */
    public static final int resolveFontSize(TextRole style, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startReplaceableGroup(-247800557);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-247800557, changed, -1, "com.example.app.ui.resolveFontSize (MmTheme.kt:821)");
        }
        // Reads the sizes already scaled by applyScale in the nearest provider, or the unscaled
        // fallback from createDefaultFontSizes when no provider is above.
        FontSizeTokens fontSizes = (FontSizeTokens) composer.consume(LocalFontSizes);
        int size;
        switch (style) {
            case Caption:
                size = fontSizes.getCaption();
                break;
            case Body:
                size = fontSizes.getBody();
                break;
            case BodyLarge:
                size = fontSizes.getBodyLarge();
                break;
            case Title:
                size = fontSizes.getTitle();
                break;
            case Display:
                size = fontSizes.getDisplay();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return size;
    }

    /**
     * Only a UiStyle from ServiceRegistry.getStyle() is used. Null or any other style falls back to
     * UiStyle.Companion.getDefault(). This is not remembered, so it is looked up on every
     * recomposition of MmThemeProvider.
     */
    public static final UiStyle currentStyle() {
        FileMetadata current = ServiceRegistry.INSTANCE.getStyle();
        UiStyle style;
        if (current instanceof UiStyle) {
            style = (UiStyle) current;
        } else {
            style = null;
        }
        return style == null ? UiStyle.Companion.getDefault() : style;
    }

    /**
     * Only two letter-spacing values exist. Caption, Body and BodyLarge share getBody, while Title
     * and Display share getTitle. applyScale never scales these values.
     */
    public static final long resolveLetterSpacing(TextRole style, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startReplaceableGroup(-732601054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-732601054, changed, -1, "com.example.app.ui.resolveLetterSpacing (MmTheme.kt:851)");
        }
        LetterSpacingTokens letterSpacing = (LetterSpacingTokens) composer.consume(LocalLetterSpacing);
        long spacing;
        switch (style) {
            case Caption:
            case Body:
            case BodyLarge:
                spacing = letterSpacing.getBody();
                break;
            case Title:
            case Display:
                spacing = letterSpacing.getTitle();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return spacing;
    }

    /**
     * The returned long is a packed TextUnit, already multiplied by the line-height factor when
     * the provider applied a scale.
     */
    public static final long resolveLineHeight(TextRole style, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startReplaceableGroup(726992936);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(726992936, changed, -1, "com.example.app.ui.resolveLineHeight (MmTheme.kt:836)");
        }
        MmLineHeightTokens lineHeights = (MmLineHeightTokens) composer.consume(LocalLineHeights);
        long height;
        switch (style) {
            case Caption:
                height = lineHeights.getCaption();
                break;
            case Body:
                height = lineHeights.getBody();
                break;
            case BodyLarge:
                height = lineHeights.getBodyLarge();
                break;
            case Title:
                height = lineHeights.getTitle();
                break;
            case Display:
                height = lineHeights.getDisplay();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return height;
    }

    /**
     * Each size is truncated by the int cast rather than rounded: 15 × 0.86 = 12.9 becomes 12.
     */
    public static final FontSizeTokens scaleFontSizes(FontSizeTokens tokens, float factor) {
        return tokens.copy((int) (tokens.getCaption() * factor), (int) (tokens.getBody() * factor), (int) (tokens.getBodyLarge() * factor), (int) (tokens.getTitle() * factor), (int) (tokens.getDisplay() * factor));
    }

    /**
     * Mask 8 marks the fourth argument, so that field keeps its current value and is not scaled;
     * the 0.0F passed there is ignored.
     */
    public static final IconSizeTokens scaleIconSizes(IconSizeTokens tokens, float factor) {
        return IconSizeTokens.copy$default(tokens, scaleDp(tokens.getNav(), factor), scaleDp(tokens.getTitleBack(), factor), scaleDp(tokens.getFunction(), factor), 0.0F, scaleDp(tokens.getSmall(), factor), 8, null);
    }

    public static final LayoutTokens scaleLayout(LayoutTokens tokens, float factor) {
        return tokens.copy(scaleDp(tokens.getContainerS(), factor), scaleDp(tokens.getContainerM(), factor), scaleDp(tokens.getContainerL(), factor));
    }

    public static final MmLineHeightTokens scaleLineHeights(MmLineHeightTokens tokens, float factor) {
        return tokens.copy(scaleSp(tokens.getCaption(), factor), scaleSp(tokens.getBody(), factor), scaleSp(tokens.getBodyLarge(), factor), scaleSp(tokens.getTitle(), factor), scaleSp(tokens.getDisplay(), factor));
    }

    /**
     * Mask 480 marks the sixth to ninth arguments, so those four fields keep their current values
     * unscaled and the 0.0F arguments are ignored.
     */
    public static final MmLineTokens scaleLineTokens(MmLineTokens tokens, float factor) {
        return MmLineTokens.copy$default(tokens, scaleDp(tokens.getHairline(), factor), scaleDp(tokens.getBorder(), factor), scaleDp(tokens.getTrack(), factor), scaleDp(tokens.getIndicator(), factor), scaleDp(tokens.getThumbBorder(), factor), 0.0F, 0.0F, 0.0F, 0.0F,
                480, null);
    }

    /**
     * All eleven list tokens are multiplied by the same factor, which applyScale takes from
     * scale.getComponent().
     */
    public static final MmListTokens scaleListTokens(MmListTokens tokens, float factor) {
        return tokens.copy(scaleDp(tokens.getItemMinHeight(), factor), scaleDp(tokens.getItemHorizontalPadding(), factor), scaleDp(tokens.getItemSubtitleVerticalPadding(), factor), scaleDp(tokens.getLeadingWidth(), factor), scaleDp(tokens.getLeadingEndSpacing(), factor), scaleDp(tokens.getGroupHorizontalPadding(), factor), scaleDp(tokens.getGroupTopPadding(), factor),
                scaleDp(tokens.getGroupSpacing(), factor), scaleDp(tokens.getGroupRadius(), factor), scaleDp(tokens.getDividerStartInset(), factor), scaleDp(tokens.getDividerEndInset(), factor));
    }

    public static final RadiusTokens scaleCorners(RadiusTokens tokens, float factor) {
        return tokens.copy(scaleDp(tokens.get2xs(), factor), scaleDp(tokens.getXs(), factor), scaleDp(tokens.getSm(), factor), scaleDp(tokens.getMd(), factor), scaleDp(tokens.getLg(), factor), scaleDp(tokens.getXl(), factor), scaleDp(tokens.get2xl(), factor));
    }

    /**
     * Mask 128 marks the eighth argument, so that field keeps its value while the other thirteen
     * are scaled.
     */
    public static final MmSizeTokens scaleSizes(MmSizeTokens tokens, float factor) {
        return MmSizeTokens.copy$default(tokens, scaleDp(tokens.getButtonHeight(), factor), scaleDp(tokens.getChipHeight(), factor), scaleDp(tokens.getColorPickerItem(), factor), scaleDp(tokens.getColorPickerSwatch(), factor), scaleDp(tokens.getControlS(), factor), scaleDp(tokens.getControlM(), factor),
                scaleDp(tokens.getControlL(), factor), 0.0F, scaleDp(tokens.getTopBarHeight(), factor), scaleDp(tokens.getBottomBarHeight(), factor), scaleDp(tokens.getListItemHeight(), factor), scaleDp(tokens.getListItemLeadingWidth(), factor), scaleDp(tokens.getAccountRowHeight(), factor),
                scaleDp(tokens.getAvatarLarge(), factor), 128, null);
    }

    public static final SpacingTokens scaleSpacing(SpacingTokens tokens, float factor) {
        return tokens.copy(scaleDp(tokens.getXS(), factor), scaleDp(tokens.getS(), factor), scaleDp(tokens.getM(), factor), scaleDp(tokens.getL(), factor), scaleDp(tokens.getXL(), factor), scaleDp(tokens.getPageH(), factor),
                scaleDp(tokens.getPageV(), factor));
    }

    /**
     * The check compares, through equals, against a newly built default ScreenScale. The copy mask
     * 292911 marks exactly the null positions, so those groups, such as colors and letter spacing,
     * are kept from style. Sizes, list tokens and line tokens all share scale.getComponent().
     */
    public static final UiStyle applyScale(UiStyle style, ScreenScale scale) {
        if (Intrinsics.areEqual(scale, new ScreenScale(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127, null))) {
            return style;
        }
        return UiStyle.copy$default(style, null, null, null, null, scaleFontSizes(style.getFontSize(), scale.getFontSize()), null, scaleLineHeights(style.getLineHeight(), scale.getLineHeight()), scaleSpacing(style.getSpacing(), scale.getSpacing()),
                scaleLayout(style.getLayout(), scale.getLayout()), scaleCorners(style.getRadius(), scale.getCorner()), scaleIconSizes(style.getIconSize(), scale.getIconSize()), null, null, null, null,
                scaleSizes(style.getSize(), scale.getComponent()), scaleListTokens(style.getList(), scale.getComponent()), scaleLineTokens(style.getLine(), scale.getComponent()), null, 292911, null);
    }

    /**
     * Plain multiplication with no rounding, so fractional values pass through: 10 × 0.86 = 8.6.
     */
    public static final float scaleDp(float value, float factor) {
        return (float) (value * factor);
    }

    /**
     * Reads the float in the low 32 bits of the packed TextUnit and always returns an sp value, so
     * 24 sp × 0.9 gives 21.6 sp. The unit stored in value is not checked.
     */
    public static final long scaleSp(long value, float factor) {
        return TextUnitKt.getSp(Float.intBitsToFloat((int) (value)) * factor);
    }

    /**
     * The style is stored in ServiceRegistry, and MmThemeProvider picks it up through currentStyle
     * the next time it composes. Storing null, or a non-UiStyle value, makes currentStyle fall
     * back to the default.
     */
    public static final void setMmTheme(Object registry, UiStyle style) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        ServiceRegistry.INSTANCE.setStyle(style);
    }
}

package app.ui;

import A.BasicTextKt;

import E0.TextAlign;

import F0.TextUnitKt;

import G.ComposablesKt;
import G.Composer;
import G.ComposerKt;
import G.CompositionLocalMap;
import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;
import G.SkippableUpdater;
import G.Updater;

import O.ComposableLambda;
import O.ComposableLambdaKt;

import Q2.NoWhenBranchMatchedException;
import Q2.Unit;

import R2.CollectionsKt;

import S.Alignment;
import S.Modifier;

import Y.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import app.core.FileLogger;
import app.config.LegalDefaults;

import e3.Function0;
import e3.Function2;
import e3.Function3;

import f3.Intrinsics;

import java.util.List;

import ui.layout2.LayoutKt;
import ui.layout2.MeasurePolicy;

import m0.ComposeUiNode;

import n3.StringsKt;

import o.ScrollKt;

import s.Arrangement;
import s.BoxKt;
import s.ColumnKt;
import s.ColumnScope;
import s.ColumnScopeInstance;
import s.SpacerKt;

import t0.TextStyle;

import y0.FontFamily;
import y0.FontWeight;

/**
 * Legal information screen: a title bar, a scrolling list of legal entries and an optional
 * tappable footer caption.
 */
public abstract class MmLegalInfoPage {

    /**
     * Draws the icon for one LegalIcon in the theme's icon tint; each constant has its own group
     * key.
     */
    public static final void LegalInfoItemIcon(LegalIcon legalIcon, Composer composer, int changed) {
        Composer restartComposer = composer.r(-314506106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(legalIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 keeps bit 0 and the unchanged bit; 2 means legalIcon is unchanged, so the body
        // may be skipped.
        if ((dirty & 3) == 2 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-314506106, dirty, -1, "com.example.app.ui.MmLegalInfoItemIcon (MmLegalInfoPage.kt:104)");
            }
            long tint = ColorKt.b(IconColorTheme.INSTANCE.getSetting(restartComposer, IconColorTheme.ZERO));
            // A null legalIcon throws NullPointerException here, because a Java switch on an enum
            // reads its ordinal first.
            switch (legalIcon) {
                case Eye:
                    restartComposer.e(315289013);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getTopBarHeight(), null, 0.0F, tint, null, null, restartComposer, MmMyIconVector.SIZE, 54);
                    restartComposer.O();
                    break;
                case Bookmark:
                    restartComposer.e(315291642);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getSurfaceContainerHighest(), null, 0.0F, tint, null, null, restartComposer, MmMyIconVector.SIZE, 54);
                    restartComposer.O();
                    break;
                case About:
                    restartComposer.e(315294327);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getPrimaryContainerColor(), null, 0.0F, tint, null, null, restartComposer, MmMyIconVector.SIZE, 54);
                    restartComposer.O();
                    break;
                case Link:
                    restartComposer.e(315296886);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getSurfaceContainerHigh(), null, 0.0F, tint, null, null, restartComposer, MmMyIconVector.SIZE, 54);
                    restartComposer.O();
                    break;
                case SettingsShare:
                    restartComposer.e(315299703);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getInverseSurfaceColor(), null, 0.0F, tint, null, null, restartComposer, MmMyIconVector.SIZE, 54);
                    restartComposer.O();
                    break;
                // Any constant other than these five closes its group and then throws
                // NoWhenBranchMatchedException.
                default:
                    restartComposer.e(315287960);
                    restartComposer.O();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, force) -> LegalInfoItemIcon$lambda$6(legalIcon, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit LegalInfoItemIcon$lambda$6(LegalIcon legalIcon, int changed, Composer composer, int force) {
        LegalInfoItemIcon(legalIcon, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * items must hold LegalInfoItem elements, and each tap calls onOpenPage with the item's title
     * and file name. The bits of defaults, from 1 upward, mark title, items, footer, onBack and
     * onOpenPage as defaulted.
     */
    public static final void LegalInfoPage(String title, List items, String footer, Function0 onBack, Function2 onOpenPage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.f(title, "title");
        Intrinsics.f(items, "items");
        Intrinsics.f(onBack, "onBack");
        Intrinsics.f(onOpenPage, "onOpenPage");
        Composer restartComposer = composer.r(1838192581);
        // Each argument has a three-bit slot in dirty, moving up by 3 bits: title 0x6, items 0x30,
        // footer 0x180, onBack 0xc00, onOpenPage 0x6000. Of the two low bits, the higher one means
        // changed and the lower one unchanged.
        if ((defaults & 1) != 0) {
            // A defaulted title or items gets both slot bits set (6, 0x30) without any comparison.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(items) ? 32 : 16;
        }
        String footerText;
        // A defaulted footer is marked unchanged (128) for now; its real value is settled after
        // the skip check.
        if ((changed & 0x180) == 0) {
            int footerFlags;
            if ((defaults & 4) == 0) {
                footerText = footer;
                if (restartComposer.R(footer)) {
                    footerFlags = 256;
                } else {
                    footerFlags = 128;
                }
            } else {
                footerText = footer;
                footerFlags = 128;
            }
            dirty |= footerFlags;
        } else {
            footerText = footer;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.k(onBack) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.k(onOpenPage) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and each slot's unchanged bit; 9362 = 0x2492 = 2|16|128|1024|8192
        // means all five arguments are unchanged, the only skip case.
        if ((dirty & 0x2493) == 9362 && restartComposer.u()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            // If bit 0 of changed is set and this check fails, the caller's footer stays in
            // footerText. Otherwise a defaulted footer is replaced by the LegalDefaults text.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.B();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 sets the footer slot to 0, so anything receiving those bits
                    // compares the footer itself.
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                footerText = LegalDefaults.INSTANCE.getFooterText();
                dirty &= ~0x380;
            }
            restartComposer.Q();
            if (ComposerKt.G()) {
                ComposerKt.S(1838192581, dirty, -1, "com.example.app.ui.MmLegalInfoPage (MmLegalInfoPage.kt:49)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifier, 0.0F, 1, null);
            MmColor colors = MmColor.INSTANCE;
            int colorsStable = MmColor.STABLE_SIZE;
            Modifier backgroundModifier = BackgroundKt.d(fillModifier, ColorKt.b(colors.getMediaPlaceholder(restartComposer, colorsStable)), null, 2, null);
            restartComposer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.m_2 verticalArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.E();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 content = LayoutKt.a(backgroundModifier);
            if (restartComposer.x() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.w(factory);
            } else {
                restartComposer.G();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, columnPolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setHash = node.b();
            if (updater.n() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.p(compositeKeyHash, setHash);
            }
            content.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting by 6 moves the footer slot 0x380 to 0xe and the onBack slot 0xc00 to 0x30.
            int shifted = dirty >> 6;
            // Forwards title's bits unchanged and onBack's bits in the second slot, matching
            // MmTitleBar's first two arguments.
            MmComposite.MmTitleBar(title, onBack, null, false, null, null, restartComposer, dirty & 0xe | shifted & 0x70, 60);
            Modifier scrollModifier = ScrollKt.f(ColumnScope.c(columnScope, modifier, 1.0F, false, 2, null), ScrollKt.c(0, restartComposer, 0, 1), false, null, false, 14, null);
            restartComposer.e(-483455358);
            MeasurePolicy listPolicy = ColumnKt.a(arrangement.g(), alignment.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int listKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap listLocalMap = restartComposer.E();
            Function0 listFactory = node.a();
            Function3 listContent = LayoutKt.a(scrollModifier);
            if (restartComposer.x() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.w(listFactory);
            } else {
                restartComposer.G();
            }
            Composer listUpdater = Updater.a(restartComposer);
            Updater.b(listUpdater, listPolicy, node.c());
            Updater.b(listUpdater, listLocalMap, node.e());
            Function2 listSetHash = node.b();
            if (listUpdater.n() || !Intrinsics.b(listUpdater.f(), listKeyHash)) {
                listUpdater.I(listKeyHash);
                listUpdater.p(listKeyHash, listSetHash);
            }
            listContent.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            MmComposite.MmListGroup(PaddingKt.m(modifier, 0.0F, PageSpacing.INSTANCE.getPageV(restartComposer, PageSpacing.STABLE_SIZE), 0.0F, 0.0F, 13, null), null,
                    ComposableLambdaKt.b(restartComposer, 300467333, true, new Function2() {
                public final void content(Composer groupComposer, int groupChanged) {
                    if ((groupChanged & 3) == 2 && groupComposer.u()) {
                        groupComposer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(300467333, groupChanged, -1,
                                    "com.example.app.ui.MmLegalInfoPage.<anonymous>.<anonymous>.<anonymous> (MmLegalInfoPage.kt:58)");
                        }
                        Iterable iterable = items;
                        Function2 openPage = onOpenPage;
                        int index = 0;
                        // index goes negative only after more than Integer.MAX_VALUE elements.
                        for (Object element : iterable) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.w();
                            }
                            // Every element must be a LegalInfoItem; anything else throws
                            // ClassCastException.
                            LegalInfoItem item = (LegalInfoItem) element;
                            groupComposer.e(2044952011);
                            // Dividers go between items only.
                            if (index > 0) {
                                MmComposite.MmListGroupDivider(null, groupComposer, 0, 1);
                            }
                            groupComposer.O();
                            String itemTitle = item.getTitle();
                            ComposableLambda icon = ComposableLambdaKt.b(groupComposer, 1706228217, true, new Function2() {
                                public final void content(Composer iconComposer, int iconChanged) {
                                    if ((iconChanged & 3) == 2 && iconComposer.u()) {
                                        iconComposer.B();
                                    } else {
                                        if (ComposerKt.G()) {
                                            ComposerKt.S(1706228217, iconChanged, -1,
                                                    "com.example.app.ui.MmLegalInfoPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmLegalInfoPage.kt:64)");
                                        }
                                        LegalInfoItemIcon(item.getIcon(), iconComposer, 0);
                                        if (ComposerKt.G()) {
                                            ComposerKt.R();
                                        }
                                    }
                                }

                                @Override
                                public Object n(Object o, Object o1) {
                                    content((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            });
                            groupComposer.e(841160208);
                            // A single | is used instead of ||, so both calls run on every pass
                            // even when the first already reports a change.
                            boolean invalid = groupComposer.R(openPage) | groupComposer.R(item);
                            Object cached = groupComposer.f();
                            // The click lambda is rebuilt only when invalid is true or the cached
                            // value equals Composer.Companion.a(). Otherwise the same instance is
                            // reused, so onClick stays identical while openPage and item are
                            // unchanged.
                            if (invalid || cached == Composer.Companion.a()) {
                                cached = (Function0) () -> LegalInfoPage$lambda$3$lambda$2$lambda$1$lambda$0(openPage, item);
                                groupComposer.I(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            groupComposer.O();
                            MmComposite.MmListItem(itemTitle, null, null, icon, null, true, null, null, onClick, groupComposer, 199680, 214);
                            index = nextIndex;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, 384, 2);
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.STABLE_SIZE;
            SpacerKt.a(SizeKt.i(modifier, spacing.getXL(restartComposer, spacingStable)), restartComposer, 0);
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            restartComposer.e(1947834657);
            // A non-blank footer is shown as a caption that opens the ICP lookup when tapped.
            if (footerText != null && !StringsKt.X(footerText)) {
                // The tap always opens the fixed ICP lookup address, whatever the footer text
                // says.
                UriHandler uriHandler = (UriHandler) restartComposer.J(CompositionLocalsKt.n());
                Modifier footerModifier = PaddingKt.j(SizeKt.h(modifier, 0.0F, 1, null), spacing.getPageH(restartComposer, spacingStable),
                        spacing.getM(restartComposer, spacingStable));
                restartComposer.e(1947843032);
                // As with the list items, the tap lambda is rebuilt only when uriHandlerChanged is
                // true or nothing usable is cached.
                boolean uriHandlerChanged = restartComposer.k(uriHandler);
                Object cachedClick = restartComposer.f();
                if (uriHandlerChanged || cachedClick == Composer.Companion.a()) {
                    cachedClick = (Function0) () -> openIcpQuery(uriHandler);
                    restartComposer.I(cachedClick);
                }
                Function0 onFooterClick = (Function0) cachedClick;
                restartComposer.O();
                Modifier clickableModifier = ClickableKt.e(footerModifier, false, null, null, onFooterClick, 7, null);
                Alignment contentAlignment = alignment.d();
                restartComposer.e(733328855);
                MeasurePolicy boxPolicy = BoxKt.g(contentAlignment, false, restartComposer, 6);
                restartComposer.e(-1323940314);
                int boxKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap boxLocalMap = restartComposer.E();
                Function0 boxFactory = node.a();
                Function3 boxContent = LayoutKt.a(clickableModifier);
                if (restartComposer.x() == null) {
                    ComposablesKt.c();
                }
                restartComposer.t();
                if (restartComposer.n()) {
                    restartComposer.w(boxFactory);
                } else {
                    restartComposer.G();
                }
                Composer boxUpdater = Updater.a(restartComposer);
                Updater.b(boxUpdater, boxPolicy, node.c());
                Updater.b(boxUpdater, boxLocalMap, node.e());
                Function2 boxSetHash = node.b();
                if (boxUpdater.n() || !Intrinsics.b(boxUpdater.f(), boxKeyHash)) {
                    boxUpdater.I(boxKeyHash);
                    boxUpdater.p(boxKeyHash, boxSetHash);
                }
                boxContent.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                FontFamily fontFamily = AppFontFamily.INSTANCE.currentFontFamily(restartComposer, AppFontFamily.STABLE_SIZE);
                // The caption metrics are fixed: 11 sp text, 14 sp lines, no letter spacing and
                // the Caption weight. They do not follow the theme's size resolution.
                long fontSize = TextUnitKt.f(11);
                long lineHeight = TextUnitKt.f(14);
                long letterSpacing = TextUnitKt.f(0);
                FontWeight fontWeight = TextRole.Caption.getFontWeight();
                long color = ColorKt.b(colors.getCaptionText(restartComposer, colorsStable));
                int textAlign = TextAlign.Companion.a();
                // shifted & 0xe hands the footer's slot to the text; after a default was applied
                // it is 0, so the text compares the value itself.
                BasicTextKt.b(footerText, null,
                        new TextStyle(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight,
                        null, null, null, 0, 0, null, 16613208, null), null, 0, false, 1, 0, null, restartComposer,
                        shifted & 0xe | 0x180000, 442);
                restartComposer.O();
                restartComposer.P();
                restartComposer.O();
                restartComposer.O();
            }
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            // footerText is reassigned above, so the lambda needs an effectively final copy.
            // defaults is passed along unchanged, so a defaulted footer stays defaulted on
            // restart.
            String finalFooter = footerText;
            scope.a((nextComposer, force) -> LegalInfoPage$lambda$2(title, items, finalFooter, onBack, onOpenPage, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Opens the tapped entry by passing its title and file name, in that order.
     */
    public static final Unit LegalInfoPage$lambda$3$lambda$2$lambda$1$lambda$0(Function2 onOpenPage, LegalInfoItem legalInfoItem) {
        onOpenPage.n(legalInfoItem.getTitle(), legalInfoItem.getFileName());
        return Unit.INSTANCE;
    }

    /**
     * Any Throwable from openUri is logged at debug level and swallowed, so a failed open never
     * escapes the tap handler.
     */
    public static final Unit openIcpQuery(UriHandler uriHandler) {
        try {
            uriHandler.openUri("https://beian.miit.gov.cn/");
        } catch (Throwable th) {
            FileLogger.INSTANCE.debug("MmLegalInfoPage", "open icp query failed: " + th.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters with the caller's original changed flags plus bit 0, not with the flags computed
     * during the pass.
     */
    public static final Unit LegalInfoPage$lambda$2(String title, List items, String footer, Function0 onBack, Function2 onOpenPage, int changed, int defaults, Composer composer, int force) {
        LegalInfoPage(title, items, footer, onBack, onOpenPage, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Renders a full-screen page of legal entries along with the icon for each entry. LegalInfoPage
 * stacks a title bar wired to onBack, a scrolling list group whose rows each show an item's title
 * and its LegalInfoItemIcon, and, when the footer text is not blank, a tappable caption held below
 * the scrolling area. Tapping a row calls onOpenPage with that item's title and file name; tapping
 * the footer goes through openIcpQuery, which asks the current UriHandler to open an external page
 * and logs any failure. Both composables register restart lambdas that rerun them with their
 * original arguments and a forced flag.
 */
package app.ui;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import app.core.FileLogger;
import app.config.LegalDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class MmLegalInfoPage {

    /**
     * Draws one MmMyIcon tinted with the icon color setting, taking its first argument from
     * DesignTokens according to the enum value.
     */
    public static final void LegalInfoItemIcon(LegalInfoIcon legalIcon, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-314506106);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller gave no information for legalIcon, it is compared with the
            // remembered value: 4 means changed, 2 unchanged.
            dirty = (restartComposer.changed(legalIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds only when the icon is unchanged and bit 0, the force flag, is
        // clear.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-314506106, dirty, -1, "com.example.app.ui.MmLegalInfoItemIcon (MmLegalInfoPage.kt:104)");
            }
            long tint = ColorKt.Color(IconColorTheme.INSTANCE.getSetting(restartComposer, IconColorTheme.ZERO));
            // Each case wraps its icon in its own group key, so switching from one icon to another
            // replaces that part of the composition instead of reusing its slots. A null legalIcon
            // fails at the switch itself.
            switch (legalIcon) {
                case Eye:
                    restartComposer.startReplaceableGroup(315289013);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getTopBarHeight(), null, 0.0F, tint, null, null, restartComposer, VectorIcon.SIZE, 54);
                    restartComposer.endReplaceableGroup();
                    break;
                case Bookmark:
                    restartComposer.startReplaceableGroup(315291642);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getSurfaceContainerHighest(), null, 0.0F, tint, null, null, restartComposer, VectorIcon.SIZE, 54);
                    restartComposer.endReplaceableGroup();
                    break;
                case About:
                    restartComposer.startReplaceableGroup(315294327);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getPrimaryContainerColor(), null, 0.0F, tint, null, null, restartComposer, VectorIcon.SIZE, 54);
                    restartComposer.endReplaceableGroup();
                    break;
                case Link:
                    restartComposer.startReplaceableGroup(315296886);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getSurfaceContainerHigh(), null, 0.0F, tint, null, null, restartComposer, VectorIcon.SIZE, 54);
                    restartComposer.endReplaceableGroup();
                    break;
                case SettingsShare:
                    restartComposer.startReplaceableGroup(315299703);
                    MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getInverseSurfaceColor(), null, 0.0F, tint, null, null, restartComposer, VectorIcon.SIZE, 54);
                    restartComposer.endReplaceableGroup();
                    break;
                // A value with no case opens and closes an empty group before throwing, so the
                // start and end calls stay paired.
                default:
                    restartComposer.startReplaceableGroup(315287960);
                    restartComposer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> LegalInfoItemIcon$lambda$6(legalIcon, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry: calls LegalInfoItemIcon again with the captured icon and changed | 1,
     * adjusted by updateChangedFlags for the new pass.
     */
    public static final Unit LegalInfoItemIcon$lambda$6(LegalInfoIcon legalIcon, int changed, Composer composer, int force) {
        LegalInfoItemIcon(legalIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * defaults marks the parameters the caller omitted, one bit each: 1 title, 2 items, 4 footer,
     * 8 onBack, 0x10 onOpenPage. changed holds three-bit slots from bit 1 upward, 0xe title, 0x70
     * items, 0x380 footer, 0x1c00 onBack and 0xe000 onOpenPage, plus bit 0 for a forced rerun.
     */
    public static final void LegalInfoPage(String title, List items, String footer, Function0 onBack, Function2 onOpenPage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenPage, "onOpenPage");
        Composer restartComposer = composer.startRestartGroup(1838192581);
        // An omitted parameter has both lower bits of its slot set with no comparison; otherwise,
        // when the caller left the slot empty, the value is checked: 4, 32, 2048 or 16384 means
        // changed, 2, 16, 1024 or 8192 means unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(items) ? 32 : 16;
        }
        String footerText;
        // An omitted footer is recorded as unchanged (128) rather than compared, because its value
        // is replaced from LegalDefaults further down.
        if ((changed & 0x180) == 0) {
            int footerFlags;
            if ((defaults & 4) == 0) {
                footerText = footer;
                if (restartComposer.changed(footer)) {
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
            dirty |= restartComposer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenPage) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the unchanged bit of all five slots; 9362 (0x2492) means every
        // parameter is unchanged and the call is not forced.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default resolution: on a forced rerun whose defaults are still valid, the stored
            // defaults group is skipped and footerText keeps the value passed in; otherwise an
            // omitted footer is replaced with the LegalDefaults footer text. In both paths an
            // omitted footer also has its slot bits cleared, so later calls receive no change
            // information for it.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                footerText = LegalDefaults.INSTANCE.getFooterText();
                dirty &= ~0x380;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1838192581, dirty, -1, "com.example.app.ui.MmLegalInfoPage (MmLegalInfoPage.kt:49)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column fills the screen on the media placeholder color with a rectangle
            // shape; its children are the title bar, the weighted scrolling column and the
            // optional footer.
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MmColor colors = MmColor.INSTANCE;
            int colorsStable = MmColor.STABLE_SIZE;
            Modifier backgroundModifier = JavaComposeBridge.background(fillModifier, ColorKt.Color(colors.getMediaPlaceholder(restartComposer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            // Layout node setup: create the node on the first pass or reuse it later, set the
            // measure policy and composition locals, and push the composite key hash only when
            // inserting or when it differs from the remembered one. The same sequence repeats for
            // the inner column and for the footer box.
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 content = LayoutKt.materializerOf(backgroundModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            JavaComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            content.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty >> 6 lines the onBack slot up with the second parameter slot (0x70) and the
            // footer slot with the first (0xe). Example: onBack changed, 2048 (0x800), becomes
            // 0x20, the changed bit of MmTitleBar's second parameter.
            int shifted = dirty >> 6;
            MmComposite.MmTitleBar(title, onBack, null, false, null, null, restartComposer, dirty & 0xe | shifted & 0x70, 60);
            // Weight 1 with fill true gives the scrolling column all height left after the title
            // bar and footer, which holds the footer at the bottom; the scroll state starts at 0
            // and is remembered across passes.
            Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(modifier, 1.0F, true), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int listKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap listLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 listFactory = node.getConstructor();
            Function3 listContent = LayoutKt.materializerOf(scrollModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(listFactory);
            } else {
                restartComposer.useNode();
            }
            Composer listUpdater = restartComposer;
            JavaComposeBridge.set(listUpdater, listPolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(listUpdater, listLocalMap, node.getSetResolvedCompositionLocals());
            Function2 listSetHash = node.getSetCompositeKeyHash();
            if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listKeyHash)) {
                listUpdater.updateRememberedValue(listKeyHash);
                listUpdater.apply(listKeyHash, listSetHash);
            }
            listContent.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The list group is padded on top by the PageV spacing; composableLambda keeps one
            // lambda instance in the composition and swaps in the new block each pass.
            MmComposite.MmListGroup(JavaComposeBridge.padding(modifier, 0.0F, SpacingTheme.INSTANCE.getPageV(restartComposer, SpacingTheme.ZERO), 0.0F, 0.0F), null,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 300467333, true, new Function2() {
                // Skipped when its change bits report nothing new and the composer is skipping;
                // otherwise emits one row per item in list order.
                public final void content(Composer groupComposer, int groupChanged) {
                    if ((groupChanged & 3) == 2 && groupComposer.getSkipping()) {
                        groupComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(300467333, groupChanged, -1,
                                    "com.example.app.ui.MmLegalInfoPage.<anonymous>.<anonymous>.<anonymous> (MmLegalInfoPage.kt:58)");
                        }
                        Iterable iterable = items;
                        Function2 openPage = onOpenPage;
                        int index = 0;
                        // index counts positions; a negative value can only come from integer
                        // overflow, which throwIndexOverflow reports.
                        for (Object element : iterable) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            LegalInfoItem item = (LegalInfoItem) element;
                            // The divider lives in its own group, so its absence for the first
                            // item does not shift the slots of the row that follows.
                            groupComposer.startReplaceableGroup(2044952011);
                            // Dividers go between items only.
                            if (index > 0) {
                                MmComposite.MmListGroupDivider(null, groupComposer, 0, 1);
                            }
                            groupComposer.endReplaceableGroup();
                            String itemTitle = item.getTitle();
                            // The row's icon is a composable lambda that draws LegalInfoItemIcon
                            // for this item's icon.
                            Function2 icon = (Function2) ComposableLambdaKt.composableLambda(groupComposer, 1706228217, true, new Function2() {
                                // Skipped under the same unchanged-and-skipping test; otherwise
                                // draws the item's icon, passing no change information.
                                public final void content(Composer iconComposer, int iconChanged) {
                                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                                        iconComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(1706228217, iconChanged, -1,
                                                    "com.example.app.ui.MmLegalInfoPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmLegalInfoPage.kt:64)");
                                        }
                                        LegalInfoItemIcon(item.getIcon(), iconComposer, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                // Adapts the generic two-argument call to content, unboxing the
                                // change flags.
                                @Override
                                public Object invoke(Object o, Object o1) {
                                    content((Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            });
                            groupComposer.startReplaceableGroup(841160208);
                            // The click callback is remembered and rebuilt only when onOpenPage or
                            // the item differs from the last pass, so MmListItem otherwise
                            // receives the same instance; the non-short-circuit | runs both
                            // changed calls every time, keeping the composer's slot reads in step.
                            boolean invalid = groupComposer.changed(openPage) | groupComposer.changed(item);
                            Object cached = groupComposer.rememberedValue();
                            if (invalid || cached == Composer.Companion.getEmpty()) {
                                cached = (Function0) () -> LegalInfoPage$lambda$3$lambda$2$lambda$1$lambda$0(openPage, item);
                                groupComposer.updateRememberedValue(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            groupComposer.endReplaceableGroup();
                            MmComposite.MmListItem(itemTitle, null, null, icon, null, true, null, null, onClick, groupComposer, 199680, 214);
                            index = nextIndex;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Adapts the generic two-argument call to content for the list group.
                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, 384, 2);
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.STABLE_SIZE;
            // Extra XL gap at the end of the scrolling content, below the list group.
            SpacerKt.Spacer(JavaComposeBridge.height(modifier, spacing.getXL(restartComposer, spacingStable)), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // This group is opened even when no footer is shown, so the composition keeps the same
            // shape whether the text is blank or not.
            restartComposer.startReplaceableGroup(1947834657);
            // A non-blank footer is shown as a caption that opens the ICP lookup when tapped.
            if (footerText != null && !StringsKt.isBlank(footerText)) {
                // The UriHandler is read from the composition locals during composition and
                // captured by the click lambda.
                UriHandler uriHandler = (UriHandler) restartComposer.consume(CompositionLocalsKt.getLocalUriHandler());
                // Full-width box padded with the PageH and M spacing values, centering its single
                // caption.
                Modifier footerModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), spacing.getPageH(restartComposer, spacingStable),
                        spacing.getM(restartComposer, spacingStable));
                restartComposer.startReplaceableGroup(1947843032);
                // The footer click lambda is cached and rebuilt only when a different UriHandler
                // instance is provided.
                boolean uriHandlerChanged = restartComposer.changedInstance(uriHandler);
                Object cachedClick = restartComposer.rememberedValue();
                if (uriHandlerChanged || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = (Function0) () -> openIcpQuery(uriHandler);
                    restartComposer.updateRememberedValue(cachedClick);
                }
                Function0 onFooterClick = (Function0) cachedClick;
                restartComposer.endReplaceableGroup();
                Modifier clickableModifier = JavaComposeBridge.clickable(footerModifier, onFooterClick);
                Alignment contentAlignment = alignment.getCenter();
                restartComposer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 boxFactory = node.getConstructor();
                Function3 boxContent = LayoutKt.materializerOf(clickableModifier);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = restartComposer;
                JavaComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                JavaComposeBridge.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
                Function2 boxSetHash = node.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetHash);
                }
                boxContent.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The caption uses a fixed 11 sp size, 14 sp line height and no letter spacing,
                // with the Caption weight and the caption text color; shifted & 0xe passes the
                // footer slot's change bits, which are cleared when the default footer is used.
                FontFamily fontFamily = AppFontFamily.INSTANCE.currentFontFamily(restartComposer, AppFontFamily.STABLE_SIZE);
                long fontSize = TextUnitKt.getSp(11);
                long lineHeight = TextUnitKt.getSp(14);
                long letterSpacing = TextUnitKt.getSp(0);
                FontWeight fontWeight = TextRole.Caption.getFontWeight();
                long color = ColorKt.Color(colors.getCaptionText(restartComposer, colorsStable));
                int textAlign = 3;
                JavaComposeBridge.basicText(footerText,
                        JavaComposeBridge.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign), 1, restartComposer, shifted & 0xe);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // Closes the footer group, then the outer column's content group, node, layout group
            // and column group, mirroring the order in which they were opened.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures footerText after default resolution, not the raw footer
            // argument.
            String finalFooter = footerText;
            scope.updateScope((nextComposer, force) -> LegalInfoPage$lambda$2(title, items, finalFooter, onBack, onOpenPage, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Item click: hands the item's title and file name to onOpenPage, in that order.
     */
    public static final Unit LegalInfoPage$lambda$3$lambda$2$lambda$1$lambda$0(Function2 onOpenPage, LegalInfoItem legalInfoItem) {
        onOpenPage.invoke(legalInfoItem.getTitle(), legalInfoItem.getFileName());
        return Unit.INSTANCE;
    }

    /**
     * Any Throwable from openUri is caught and logged at debug level with its message, so a failed
     * tap never propagates to the caller.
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
     * Restart entry: reruns LegalInfoPage with the captured arguments, the original defaults mask
     * and changed | 1, adjusted by updateChangedFlags.
     */
    public static final Unit LegalInfoPage$lambda$2(String title, List items, String footer, Function0 onBack, Function2 onOpenPage, int changed, int defaults, Composer composer, int force) {
        LegalInfoPage(title, items, footer, onBack, onOpenPage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

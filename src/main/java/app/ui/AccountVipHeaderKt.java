package app.ui;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * This class holds the account header composables. Each public entry forwards to a content
 * function that restarts itself with the same arguments on recomposition.
 */
public abstract class AccountVipHeaderKt {

    /**
     * Restart entry for the VIP header. The trailing flags argument is not used.
     */
    public static Unit vipHeader(boolean isVip, boolean isLoggedIn, String nickName, String headImgUrl, String loginPrompt, String loggedInFallbackName, String loggedInSubtitle, String accountManageText, String vipStatusText, String vipSubtitle, boolean showCredits, Function0 onAccountClick, Function0 onVipAreaClick, Function0 onManageClick, int changed, int changed1, int changed2, Composer composer, int flags) {
        return vipHeaderWithDefaults(isVip, isLoggedIn, nickName, headImgUrl, loginPrompt, loggedInFallbackName, loggedInSubtitle, accountManageText, vipStatusText, vipSubtitle, showCredits, onAccountClick, onVipAreaClick, onManageClick, changed, changed1, changed2, composer, flags);
    }

    /**
     * Restart entry for the identity row. The trailing flags argument is not used.
     */
    public static Unit identity(boolean isLoggedIn, String nickName, String headImgUrl, String displayName, String loginPrompt, String loggedInSubtitle, String accountManageText, float avatarSize, Function0 onAccountClick, boolean trailingManageLink, Modifier modifier, int changed, int changed1, int changed2, Composer composer, int flags) {
        return identityWithDefaults(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, trailingManageLink, modifier, changed, changed1, changed2, composer, flags);
    }

    /**
     * Restart entry for the manage link. The trailing flags argument is not used.
     */
    public static Unit accountManageLinkRestart(String label, Function0 onClick, int changed, Composer composer, int flags) {
        return accountManageLinkWithDefaults(label, onClick, changed, composer, flags);
    }

    public static final void accountManageLink(String label, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1668270132);
        // Slot 0 empty means the caller knows nothing about label, so the composer compares it.
        // The result is 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        // onClick sits in bits 4-5 and is compared by instance, not by equals.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 32 : 16) : dirty;
        // Skip only when label's slot is 2 (unchanged), onClick's slot is 16 (unchanged) and bit
        // 0, the force bit, is clear. 0x13 masks exactly those bits, and 18 is 2|16.
        if ((dirtyAll & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1668270132, dirtyAll, -1, "com.drarinex.fire.ui.MmAccountManageLink (MmProfileAccountVipHeader.kt:284)");
            }
            Modifier linkModifier = JavaComposeBridge.clickable(ClipKt.clip(Modifier.Companion, JavaComposeBridge.roundedCorner(MmRadius.INSTANCE.getSmall(restartComposer, 0))), onClick);
            float endPadding = SpacingTheme.INSTANCE.getS(restartComposer, SpacingTheme.ZERO);
            float verticalPadding = 2;
            Modifier paddedModifier = JavaComposeBridge.padding(linkModifier, 0.0F, (float) (verticalPadding), endPadding, (float) (verticalPadding));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Every startReplaceableGroup here is closed by a matching endReplaceableGroup, in
            // reverse order. The fixed keys identify each group's position, and changing one
            // discards the remembered state inside it.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(paddedModifier);
            // A layout node needs an applier; invalidApplier throws when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the node. Later passes reuse the node already in
            // place.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            JavaComposeBridge.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The modifier chain is applied to the node only after the measure policy and locals
            // are set.
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextRole textRole = TextRole.Caption;
            MmColor mmColor = MmColor.INSTANCE;
            int colorVersion = 0;
            // label's slot passes straight through to mmText's first slot. 0xd80 marks the other
            // arguments, which are constants here.
            MmComponentsKt.mmText(label, null, textRole, 1, mmColor.getNeutral60(restartComposer, colorVersion), 0, restartComposer, dirtyAll & 0xe | 0xd80, 34);
            // The trailing icon is 16 and uses the neutral40 colour.
            MmMyIconKt.MmMyIcon(IconRegistry.instance.getArrowRight(), null, (float) (16), ColorKt.Color(mmColor.getNeutral40(restartComposer, colorVersion)), null, null, restartComposer, VectorIcon.SIZE | 0x180, 50);
            restartComposer.endReplaceableGroup();
            // endNode closes the row node opened above. The two group ends that follow close its
            // outer groups.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition. In
        // that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the same label and onClick are replayed with the original changed
            // word. accountManageLinkWithDefaults then sets the force bit.
            endRestartGroup.updateScope((given0, given1) -> accountManageLinkRestart(label, onClick, changed, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit accountManageLinkWithDefaults(String label, Function0 onClick, int changed, Composer composer, int flags) {
        // OR-ing 1 sets the force bit, so a restarted call never skips its own body.
        // updateChangedFlags normalises the slot bits for the new pass.
        accountManageLink(label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a 3-bit slot in changed, starting at bit 1; bit 0 forces recomposition.
     * A slot holds 2 when the parameter is unchanged, 4 when it changed and 6 when it is static.
     * modifier lives in changed1. changed2 is a default mask: bit 9 selects the default for
     * trailingManageLink and bit 10 for modifier.
     */
    public static final void identityContent(boolean isLoggedIn, String nickName, String headImgUrl, String displayName, String loginPrompt, String loggedInSubtitle, String accountManageText, float avatarSize, Function0 onAccountClick, boolean trailingManageLink, Modifier modifier, Composer composer, int changed, int changed1, int changed2) {
        Composer restartComposer = composer.startRestartGroup(-1741738272);
        int changedFlag = 4;
        int dirty;
        // A set bit in changed2 marks the slot as 6. The parameter is then treated as static and
        // never compared.
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(isLoggedIn) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed2 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(nickName) ? 32 : 16;
        }
        if ((changed2 & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(headImgUrl) ? 256 : 128;
        }
        if ((changed2 & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(displayName) ? 2048 : 1024;
        }
        if ((0x10 & changed2) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(loginPrompt) ? 16384 : 8192;
        }
        if ((0x20 & changed2) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(loggedInSubtitle) ? 131072 : 65536;
        }
        if ((changed2 & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(accountManageText) ? 1048576 : 524288;
        }
        if ((0x80 & changed2) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(avatarSize) ? 8388608 : 4194304;
        }
        if ((0x100 & changed2) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onAccountClick) ? 67108864 : 33554432;
        }
        int trailingDefault = changed2 & 0x200;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(trailingManageLink) ? 536870912 : 268435456;
        }
        int modifierDefault = 0x400 & changed2;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // Slot 0 of changed1 belongs to modifier. It is compared only when the caller left it
            // undetermined.
            dirty1 = changed1 | (!restartComposer.changed(modifier) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        Modifier appliedModifier;
        // The mask 0x12492493 takes bit 0 and the low bit of each of the ten 3-bit slots. The
        // value 0x12492492 means every slot holds 2 ("unchanged") and the force bit is clear. For
        // example, isLoggedIn unchanged gives 0b010 in slot 0. The body is skipped only when that
        // holds, the modifier slot in dirty1 is 2 as well, and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // When the body is skipped, no defaults are applied. The caller's modifier goes into
            // the restart unchanged.
            appliedModifier = modifier;
        } else {
            // A defaulted trailingManageLink is false, which stacks the manage link under the
            // subtitle.
            if (trailingDefault != 0) {
                trailingManageLink = false;
            }
            if (modifierDefault != 0) {
                appliedModifier = Modifier.Companion;
            } else {
                appliedModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1741738272, dirty, dirty1,
                        "com.drarinex.fire.ui.MmProfileAccountIdentity (MmProfileAccountVipHeader.kt:232)");
            }
            Modifier rowModifier = JavaComposeBridge.clickable(appliedModifier, onAccountClick);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            JavaComposeBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int shiftedDirty;
            // The avatar gets nickName only when logged in, and an empty string otherwise. Its
            // flags are built from this call's dirty bits. headImgUrl (bits 7-8) moves to slot 0
            // by >>6. avatarSize (bits 22-23) moves to slot 2 (0x380) by >>15. onAccountClick
            // (bits 25-26) moves to slot 4 (0xe000) by >>12.
            MmAvatarKt.MmAvatar(headImgUrl, null, avatarSize, isLoggedIn ? nickName : "", onAccountClick, restartComposer, dirty >> 6 & 0xe | (shiftedDirty = dirty >> 15) & 0x380 | dirty >> 12 & 0xe000, 2);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingVersion = SpacingTheme.ZERO;
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, spacing.getM(restartComposer, spacingVersion)), restartComposer, 0);
            Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            JavaComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Logged out, the row shows loginPrompt in the BodyLarge role. Logged in, it shows
            // displayName as a Title.
            String title = isLoggedIn ? displayName : loginPrompt;
            Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextRole textRole = isLoggedIn ? TextRole.Title : TextRole.BodyLarge;
            int titleOverflow = 2 /* TextOverflow.Ellipsis */;
            MmColor mmColor = MmColor.INSTANCE;
            int colorVersion = 0;
            MmComponentsKt.mmText(title, titleModifier, textRole, 1, mmColor.getNeutral100(restartComposer, colorVersion), titleOverflow, restartComposer, 199728, 0);
            // Conditional content is wrapped in its own group. Its presence or absence then does
            // not shift the slots of siblings.
            restartComposer.startReplaceableGroup(-1113673504);
            // The subtitle and any manage link exist only when logged in. A logged-out row shows
            // just the avatar and prompt.
            if (isLoggedIn) {
                SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, (float) (2)), restartComposer, 6);
                // shiftedDirty is dirty>>15, taken in the avatar call above. Masking with 0xe
                // moves loggedInSubtitle's slot (bits 16-17) into mmText's first slot.
                MmComponentsKt.mmText(loggedInSubtitle, null, TextRole.Caption, 1, mmColor.getNeutral60(restartComposer, colorVersion), 0, restartComposer, shiftedDirty & 0xe | 0xd80, 34);
                // Exactly one manage link appears when logged in: stacked here when not trailing,
                // otherwise after the column.
                if (!trailingManageLink) {
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getS(restartComposer, spacingVersion)), restartComposer, 0);
                    // accountManageText (bits 19-20) moves to the link's label slot by >>18.
                    // onAccountClick (bits 25-26) moves to its onClick slot by >>21. This inline
                    // link fires the same callback as the whole row.
                    accountManageLink(accountManageText, onAccountClick, restartComposer, dirty >> 18 & 0xe | dirty >> 21 & 0x70);
                }
            }
            // These close, in order: the conditional group, the column content group, the column
            // node and the two column groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // This group wraps the trailing link for the same reason. Its start and end must stay
            // balanced whether or not the link is drawn.
            restartComposer.startReplaceableGroup(1125190772);
            // The trailing link is placed in the row after the weighted column, so it sits at the
            // row's end.
            if (isLoggedIn && trailingManageLink) {
                SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, spacing.getM(restartComposer, spacingVersion)), restartComposer, 0);
                DisclosureComponents.DisclosureLink(accountManageText, onAccountClick, null, restartComposer, dirty >> 18 & 0xe | dirty >> 21 & 0x70, 4);
            }
            // These close the trailing-link group, the row content group, the row node and the two
            // row groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart stores appliedModifier, which is the caller's value on a skipped pass
            // and the default-resolved one otherwise. The original flag words are passed back
            // unchanged.
            final boolean restartTrailingManageLink = trailingManageLink;
            endRestartGroup.updateScope((c, f) -> identityWithDefaults(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, restartTrailingManageLink, appliedModifier, changed, changed1, changed2, (Composer) c, (Integer) f));
        }
    }

    public static final Unit identityWithDefaults(boolean isLoggedIn, String nickName, String headImgUrl, String displayName, String loginPrompt, String loggedInSubtitle, String accountManageText, float avatarSize, Function0 onAccountClick, boolean trailingManageLink, Modifier modifier, int changed, int changed1, int changed2, Composer composer, int flags) {
        // The force bit goes only into the first flag word; changed1 is normalised without it.
        // changed2 is the default mask and is passed as is.
        identityContent(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, trailingManageLink, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }

    /**
     * Only the listed parameters are checked for null. vipSubtitle and onManageClick may be null;
     * a null vipSubtitle selects the compact layout. Ten parameters use changed. showCredits and
     * the three click lambdas use slots 0-3 of changed1. Defaults are bits 9, 10 and 13 of
     * changed2.
     */
    public static final void vipHeaderContent(boolean isVip, boolean isLoggedIn, String nickName, String headImgUrl, String loginPrompt, String loggedInFallbackName, String loggedInSubtitle, String accountManageText, String vipStatusText, String vipSubtitle, boolean showCredits, Function0 onAccountClick, Function0 onVipAreaClick, Function0 onManageClick, Composer composer, int changed, int changed1, int changed2) {
        String nickNameCopy = nickName;
        String fallbackCopy = loggedInFallbackName;
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
        Intrinsics.checkNotNullParameter(loginPrompt, "loginPrompt");
        Intrinsics.checkNotNullParameter(loggedInFallbackName, "loggedInFallbackName");
        Intrinsics.checkNotNullParameter(loggedInSubtitle, "loggedInSubtitle");
        Intrinsics.checkNotNullParameter(accountManageText, "accountManageText");
        Intrinsics.checkNotNullParameter(vipStatusText, "vipStatusText");
        Intrinsics.checkNotNullParameter(onAccountClick, "onAccountClick");
        Intrinsics.checkNotNullParameter(onVipAreaClick, "onVipAreaClick");
        Composer restartComposer = composer.startRestartGroup(-493720833);
        int changedFlag = 4;
        int dirty;
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(isVip) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchangedFlag1 = 16;
        if ((changed2 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isLoggedIn) ? 32 : 16;
        }
        int unchangedFlag2 = 128;
        if ((changed2 & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(nickName) ? 256 : 128;
        }
        int unchangedFlag3 = 1024;
        if ((changed2 & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(headImgUrl) ? 2048 : 1024;
        }
        if ((changed2 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(loginPrompt) ? 16384 : 8192;
        }
        if ((changed2 & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(loggedInFallbackName) ? 131072 : 65536;
        }
        if ((changed2 & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(loggedInSubtitle) ? 1048576 : 524288;
        }
        if ((changed2 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(accountManageText) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(vipStatusText) ? 67108864 : 33554432;
        }
        int subtitleDefault = changed2 & 0x200;
        if (subtitleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(vipSubtitle) ? 536870912 : 268435456;
        }
        int creditsDefault = changed2 & 0x400;
        int dirty1;
        // showCredits's default bit is bit 10 of changed2, but its slot is slot 0 of changed1.
        if (creditsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!restartComposer.changed(showCredits) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        if ((changed2 & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changedInstance(onAccountClick) ? 32 : unchangedFlag1;
        }
        if ((changed2 & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changedInstance(onVipAreaClick) ? 256 : unchangedFlag2;
        }
        int manageDefault = changed2 & 0x2000;
        if (manageDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changedInstance(onManageClick) ? 2048 : unchangedFlag3;
        }
        String vipSubtitleValue;
        Function0 manageClick;
        // Same skip test as in identityContent. The ten slots in dirty must all read "unchanged".
        // The four slots in dirty1 are showCredits and the three click lambdas, and 0x493 against
        // 0x492 (1170) requires each of them to read 2 with no force bit.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            vipSubtitleValue = vipSubtitle;
            manageClick = onManageClick;
        } else {
            // Defaults are resolved only on a composing pass. A skipped pass keeps the raw
            // arguments, which is what the restart below receives.
            if (subtitleDefault != 0) {
                vipSubtitleValue = null;
            } else {
                vipSubtitleValue = vipSubtitle;
            }
            if (creditsDefault != 0) {
                showCredits = false;
            }
            // The default click is a no-op lambda stored with remember, so the same instance is
            // reused on every pass. A fresh lambda each time would be unequal, and it would
            // rebuild the secondary area's semantics lambda on every recomposition.
            if (manageDefault != 0) {
                restartComposer.startReplaceableGroup(-150805539);
                Object rememberedClick = restartComposer.rememberedValue();
                // The remembered value is empty only on the first composition of this group. Later
                // passes read back the stored no-op.
                if (rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = (Function0) () -> noOp();
                    restartComposer.updateRememberedValue(rememberedClick);
                }
                manageClick = (Function0) rememberedClick;
                restartComposer.endReplaceableGroup();
            } else {
                manageClick = onManageClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-493720833, dirty, dirty1,
                        "com.drarinex.fire.ui.MmProfileAccountVipHeader (MmProfileAccountVipHeader.kt:45)");
            }
            // An empty nickname falls back to loggedInFallbackName. The choice does not look at
            // isLoggedIn; identityContent uses displayName only when logged in.
            String shownName = nickName.length() == 0 ? fallbackCopy : nickNameCopy;
            float avatarSize;
            // The avatar size and the VIP tile height are the same 76 value. The tile is 112 wide
            // and the badge inside it is 48.
            float vipAreaHeight = avatarSize = (float) (76);
            float vipAreaWidth = (float) (112);
            float badgeSize = (float) (48);
            // These are effectively-final copies, so the content lambda below can capture the
            // values resolved after defaults.
            String subtitle = vipSubtitleValue;
            String displayName = shownName;
            Function0 manageClickAction = manageClick;
            boolean creditsShown = showCredits;
            // The header is drawn as the content lambda of MmListGroup. The lambda is tracked
            // under a fixed key, so its remembered state survives recomposition.
            MmComposite.MmListGroup(null, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1809405611, true, new Function2() {
                public static Unit vipAreaSemanticsLambda(String label, Function0 onClick, SemanticsPropertyReceiver receiver) {
                    return vipAreaSemantics(label, onClick, receiver);
                }

                public static Unit secondaryAreaSemanticsLambda(String label, Function0 onClick, SemanticsPropertyReceiver receiver) {
                    return secondaryAreaSemantics(label, onClick, receiver);
                }

                // The helpers differ only in the click they forward. Each replaces the area's
                // semantics with one label and one click action.
                public static final Unit vipAreaSemantics(String label, Function0 onClick, SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, label);
                    JavaComposeBridge.roleButton($this$clearAndSetSemantics);
                    SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, null, () -> vipAreaClickAction(onClick));
                    return Unit.INSTANCE;
                }

                // Returning true reports the accessibility click as handled after the callback
                // runs.
                public static final boolean vipAreaClickAction(Function0 onClick) {
                    onClick.invoke();
                    return true;
                }

                public static final Unit secondaryAreaSemantics(String label, Function0 onClick, SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, label);
                    JavaComposeBridge.roleButton($this$clearAndSetSemantics);
                    SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, null, () -> secondaryAreaClickAction(onClick));
                    return Unit.INSTANCE;
                }

                public static final boolean secondaryAreaClickAction(Function0 onClick) {
                    onClick.invoke();
                    return true;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // The inner lambda skips when its own changed bits read "unchanged" and the
                    // composer allows it.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1809405611, innerChanged, -1,
                                    "com.drarinex.fire.ui.MmProfileAccountVipHeader.<anonymous> (MmProfileAccountVipHeader.kt:53)");
                        }
                        // A null subtitle gives the compact layout: the identity row with a VIP
                        // tile at its end. Otherwise the identity sits above a panel that splits
                        // into a VIP area and a secondary area.
                        if (subtitle == null) {
                            innerComposer.startReplaceableGroup(2047607337);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier cardModifier = JavaComposeBridge.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) (132));
                            SpacingTheme spacing = SpacingTheme.INSTANCE;
                            int spacingVersion = SpacingTheme.ZERO;
                            Modifier paddedCard = JavaComposeBridge.padding(cardModifier, spacing.getPageH(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            Alignment.Companion alignment = Alignment.Companion;
                            Alignment.Vertical centerVertically = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            Arrangement arrangement = Arrangement.INSTANCE;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0 rowFactory = nodeCompanion.getConstructor();
                            Function3 rowMaterializer = LayoutKt.materializerOf(paddedCard);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(rowFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer rowUpdater = innerComposer;
                            JavaComposeBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                            }
                            rowMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            // 12582912 is 0xC00000, which marks avatarSize's slot as 6, the static
                            // state, because avatarSize is a local constant here. changed2 = 512
                            // sets the default bit for trailingManageLink, so it resolves to
                            // false. The manage link is then stacked under the subtitle.
                            AccountVipHeaderKt.identityPlain(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, false,
                                    SizeKt.fillMaxWidth(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F), innerComposer, 12582912, 0, 512);
                            // The whole tile, clipped to the badge corner radius, forwards clicks
                            // to onVipAreaClick.
                            Modifier vipAreaModifier = JavaComposeBridge.clickable(ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, vipAreaWidth), vipAreaHeight), JavaComposeBridge.roundedCorner(MmRadius.INSTANCE.getSmall(innerComposer, 0))), onVipAreaClick);
                            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy badgePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap badgeLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 badgeFactory = nodeCompanion.getConstructor();
                            Function3 badgeMaterializer = LayoutKt.materializerOf(vipAreaModifier);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(badgeFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer badgeUpdater = innerComposer;
                            JavaComposeBridge.set(badgeUpdater, badgePolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(badgeUpdater, badgeLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 badgeSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                                badgeUpdater.updateRememberedValue(badgeKeyHash);
                                badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                            }
                            badgeMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope;
                            ColumnScopeInstance columnScopeRef = columnScope = ColumnScopeInstance.INSTANCE;
                            // The weighted spacers above and below share the spare height. Badge
                            // and status text stay centred vertically in the tile.
                            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0F, true), innerComposer, 0);
                            VipIconKt.VipIcon(isVip, vipStatusText, JavaComposeBridge.size(modifierCompanion, badgeSize), badgeSize, innerComposer, 3456, 0);
                            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getXS(innerComposer, spacingVersion)), innerComposer, 0);
                            TextRole textRole = TextRole.Body;
                            int statusColor;
                            // Each branch opens its own group key, so the colour read sits in a
                            // separate group per state. In the compact tile a VIP shows the status
                            // colour and a non-VIP shows neutral60.
                            if (isVip) {
                                innerComposer.startReplaceableGroup(301173983);
                                statusColor = MmColor.INSTANCE.getAccent(innerComposer, 0);
                            } else {
                                innerComposer.startReplaceableGroup(301174657);
                                statusColor = MmColor.INSTANCE.getNeutral60(innerComposer, 0);
                            }
                            innerComposer.endReplaceableGroup();
                            MmComponentsKt.mmText(vipStatusText, null, textRole, 1, statusColor, 2 /* TextOverflow.Ellipsis */, innerComposer, 200064, 2);
                            SpacerKt.Spacer(columnScopeRef.weight(modifierCompanion, 1.0F, true), innerComposer, 0);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                        } else {
                            innerComposer.startReplaceableGroup(2049808213);
                            MmUserStrings strings = MmUserStrings.INSTANCE;
                            // The label is the badge caption, a space, then the status text; for
                            // caption "A" and status "B" it is "A B". It becomes the content
                            // description of the whole VIP area.
                            String vipAreaLabel = strings.getVipBadge(innerComposer, 6) + " " + vipStatusText;
                            // The secondary label is built the same way from its caption and the
                            // subtitle. subtitle is non-null in this branch.
                            String secondaryAreaLabel = strings.getSecondaryLabel(innerComposer, 6) + " " + subtitle;
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            SpacingTheme spacing = SpacingTheme.INSTANCE;
                            int spacingVersion = SpacingTheme.ZERO;
                            Modifier paddedColumn = JavaComposeBridge.padding(fullWidth, spacing.getPageH(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            innerComposer.startReplaceableGroup(-483455358);
                            Arrangement arrangement = Arrangement.INSTANCE;
                            Arrangement.Vertical top = arrangement.getTop();
                            Alignment.Companion alignment = Alignment.Companion;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0 columnFactory = nodeCompanion.getConstructor();
                            Function3 columnMaterializer = LayoutKt.materializerOf(paddedColumn);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(columnFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer columnUpdater = innerComposer;
                            JavaComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            columnMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // 817889280 is 0x30C00000: the avatarSize slot and the
                            // trailingManageLink slot are both static. changed1 = 6 marks the
                            // modifier static. changed2 = 0 applies no defaults, so the passed
                            // true is kept and the manage link goes to the end of the row.
                            AccountVipHeaderKt.identityPlain(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, true,
                                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), innerComposer, 817889280, 6, 0);
                            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getM(innerComposer, spacingVersion)), innerComposer, 0);
                            Modifier panelShape = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                    JavaComposeBridge.roundedCorner(MmRadius.INSTANCE.getLarge(innerComposer, 0)));
                            MmColor mmColor = MmColor.INSTANCE;
                            int colorVersion = 0;
                            Modifier panelModifier = JavaComposeBridge.background(panelShape, ColorKt.Color(mmColor.getSurfaceVariant(innerComposer, colorVersion)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                            Alignment.Vertical panelAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy panelPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), panelAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int panelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap panelLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 panelFactory = nodeCompanion.getConstructor();
                            Function3 panelMaterializer = LayoutKt.materializerOf(panelModifier);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(panelFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer panelUpdater = innerComposer;
                            JavaComposeBridge.set(panelUpdater, panelPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(panelUpdater, panelLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 panelSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (panelUpdater.getInserting() || !Intrinsics.areEqual(panelUpdater.rememberedValue(), panelKeyHash)) {
                                panelUpdater.updateRememberedValue(panelKeyHash);
                                panelUpdater.apply(panelKeyHash, panelSetKeyHash);
                            }
                            panelMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // Weights 3 and 2 share the row width left after the fixed-width
                            // divider. For 300 dp left, the VIP area gets 180 and the secondary
                            // area gets 120.
                            Modifier vipWeight = rowScope.weight(modifierCompanion, 3.0F, true);
                            MmSize sizes = MmSize.INSTANCE;
                            int sizesVersion = 0;
                            Modifier vipClickable = JavaComposeBridge.clickable(JavaComposeBridge.heightIn(vipWeight, sizes.getListItemHeight(innerComposer, sizesVersion)), onVipAreaClick);
                            // The semantics lambda is kept across passes and rebuilt only when the
                            // label or the VIP click changes. A new lambda every pass would make
                            // the modifier chain compare unequal.
                            innerComposer.startReplaceableGroup(301234552);
                            String vipLabelKey = vipAreaLabel;
                            boolean vipLabelChanged = innerComposer.changed(vipLabelKey);
                            Function0 vipClickKey = onVipAreaClick;
                            boolean vipKeysChanged = vipLabelChanged | innerComposer.changed(vipClickKey);
                            Object vipSemanticsValue = innerComposer.rememberedValue();
                            if (vipKeysChanged || vipSemanticsValue == Composer.Companion.getEmpty()) {
                                vipSemanticsValue = (Function1) given0 -> vipAreaSemanticsLambda(vipLabelKey, vipClickKey, (SemanticsPropertyReceiver) given0);
                                innerComposer.updateRememberedValue(vipSemanticsValue);
                            }
                            Function1 vipSemantics = (Function1) vipSemanticsValue;
                            innerComposer.endReplaceableGroup();
                            // clearAndSetSemantics drops the semantics of the badge and texts
                            // inside. Accessibility then sees one element with the combined label
                            // and a single click action.
                            Modifier vipArea = JavaComposeBridge.padding(SemanticsModifierKt.clearAndSetSemantics(vipClickable, vipSemantics), spacing.getM(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            Alignment.Vertical vipAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy vipPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vipAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int vipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap vipLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 vipFactory = nodeCompanion.getConstructor();
                            Function3 vipMaterializer = LayoutKt.materializerOf(vipArea);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(vipFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer vipUpdater = innerComposer;
                            JavaComposeBridge.set(vipUpdater, vipPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(vipUpdater, vipLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 vipSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (vipUpdater.getInserting() || !Intrinsics.areEqual(vipUpdater.rememberedValue(), vipKeyHash)) {
                                vipUpdater.updateRememberedValue(vipKeyHash);
                                vipUpdater.apply(vipKeyHash, vipSetKeyHash);
                            }
                            vipMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            // In the panel the badge has no text argument. The status text is
                            // shown beside it instead.
                            VipIconKt.VipIcon(isVip, null, null, MmIconSize.INSTANCE.getFunction(innerComposer, 0), innerComposer, 48, 4);
                            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, spacing.getS(innerComposer, spacingVersion)), innerComposer, 0);
                            Modifier vipTextWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy vipTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int vipTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap vipTextLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 vipTextFactory = nodeCompanion.getConstructor();
                            Function3 vipTextMaterializer = LayoutKt.materializerOf(vipTextWeight);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(vipTextFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer vipTextUpdater = innerComposer;
                            JavaComposeBridge.set(vipTextUpdater, vipTextPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(vipTextUpdater, vipTextLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 vipTextSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (vipTextUpdater.getInserting() || !Intrinsics.areEqual(vipTextUpdater.rememberedValue(), vipTextKeyHash)) {
                                vipTextUpdater.updateRememberedValue(vipTextKeyHash);
                                vipTextUpdater.apply(vipTextKeyHash, vipTextSetKeyHash);
                            }
                            vipTextMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            String vipBadgeLabel = strings.getVipBadge(innerComposer, 6);
                            TextRole captionRole = TextRole.Caption;
                            MmComponentsKt.mmText(vipBadgeLabel, null, captionRole, 1, mmColor.getNeutral60(innerComposer, colorVersion), 0, innerComposer, 3456, 34);
                            TextRole valueRole = TextRole.BodyLarge;
                            int vipValueColor;
                            // In the panel the colours are reversed from the compact tile: a VIP
                            // value uses neutral100 and a non-VIP value uses the status colour.
                            if (isVip) {
                                innerComposer.startReplaceableGroup(1950948128);
                                vipValueColor = mmColor.getNeutral100(innerComposer, colorVersion);
                            } else {
                                innerComposer.startReplaceableGroup(1950948893);
                                vipValueColor = mmColor.getAccent(innerComposer, colorVersion);
                            }
                            innerComposer.endReplaceableGroup();
                            int textOverflow = 2; // TextOverflow.Ellipsis
                            MmComponentsKt.mmText(vipStatusText, null, valueRole, 1, vipValueColor, textOverflow, innerComposer, 200064, 2);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            DisclosureComponents.DisclosureIndicator(JavaComposeBridge.padding(modifierCompanion, spacing.getXS(innerComposer, spacingVersion), 0.0F, 0.0F, 0.0F), innerComposer, 0, 0);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            // This is a fixed-width divider between the two areas. It takes its
                            // width before the weighted areas share the rest.
                            BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, MmSize.INSTANCE.getIconStroke(innerComposer, 0)), sizes.getControlS(innerComposer, sizesVersion)), ColorKt.Color(mmColor.getDivider(innerComposer, colorVersion)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), innerComposer, 0);
                            // The secondary area forwards clicks to manageClickAction, which is a
                            // no-op when no onManageClick was given.
                            Modifier secondaryClickable = JavaComposeBridge.clickable(JavaComposeBridge.heightIn(rowScope.weight(modifierCompanion, 2.0F, true), sizes.getListItemHeight(innerComposer, sizesVersion)), manageClickAction);
                            // Keyed on the secondary label and manageClickAction for the same
                            // reason as the VIP area. With the default click this key stays
                            // stable, because the no-op is remembered.
                            innerComposer.startReplaceableGroup(301306780);
                            String secondaryLabelKey = secondaryAreaLabel;
                            boolean secondaryLabelChanged = innerComposer.changed(secondaryLabelKey);
                            Function0 secondaryClickKey = manageClickAction;
                            boolean secondaryKeysChanged = secondaryLabelChanged | innerComposer.changed(secondaryClickKey);
                            Object secondarySemanticsValue = innerComposer.rememberedValue();
                            if (secondaryKeysChanged || secondarySemanticsValue == Composer.Companion.getEmpty()) {
                                secondarySemanticsValue = (Function1) given0 -> secondaryAreaSemanticsLambda(secondaryLabelKey, secondaryClickKey, (SemanticsPropertyReceiver) given0);
                                innerComposer.updateRememberedValue(secondarySemanticsValue);
                            }
                            Function1 secondarySemantics = (Function1) secondarySemanticsValue;
                            innerComposer.endReplaceableGroup();
                            // The secondary area is likewise exposed as one element. Its
                            // children's text is replaced by secondaryAreaLabel.
                            Modifier secondaryArea = JavaComposeBridge.padding(SemanticsModifierKt.clearAndSetSemantics(secondaryClickable, secondarySemantics), spacing.getM(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            Alignment.Vertical secondaryAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy secondaryPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), secondaryAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int secondaryKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap secondaryLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 secondaryFactory = nodeCompanion.getConstructor();
                            Function3 secondaryMaterializer = LayoutKt.materializerOf(secondaryArea);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(secondaryFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer secondaryUpdater = innerComposer;
                            JavaComposeBridge.set(secondaryUpdater, secondaryPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(secondaryUpdater, secondaryLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 secondarySetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (secondaryUpdater.getInserting() || !Intrinsics.areEqual(secondaryUpdater.rememberedValue(), secondaryKeyHash)) {
                                secondaryUpdater.updateRememberedValue(secondaryKeyHash);
                                secondaryUpdater.apply(secondaryKeyHash, secondarySetKeyHash);
                            }
                            secondaryMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            Modifier secondaryTextWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy secondaryTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int secondaryTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap secondaryTextLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 secondaryTextFactory = nodeCompanion.getConstructor();
                            Function3 secondaryTextMaterializer = LayoutKt.materializerOf(secondaryTextWeight);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(secondaryTextFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer secondaryTextUpdater = innerComposer;
                            JavaComposeBridge.set(secondaryTextUpdater, secondaryTextPolicy, nodeCompanion.getSetMeasurePolicy());
                            JavaComposeBridge.set(secondaryTextUpdater, secondaryTextLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 secondaryTextSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (secondaryTextUpdater.getInserting() || !Intrinsics.areEqual(secondaryTextUpdater.rememberedValue(), secondaryTextKeyHash)) {
                                secondaryTextUpdater.updateRememberedValue(secondaryTextKeyHash);
                                secondaryTextUpdater.apply(secondaryTextKeyHash, secondaryTextSetKeyHash);
                            }
                            secondaryTextMaterializer.invoke(JavaComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            MmComponentsKt.mmText(strings.getSecondaryLabel(innerComposer, 6), null, captionRole, 1, mmColor.getNeutral60(innerComposer, colorVersion), 0, innerComposer, 3456, 34);
                            int secondaryValueColor;
                            // The subtitle value is shown in neutral100 when credits are shown,
                            // and in neutral60 otherwise.
                            if (creditsShown) {
                                innerComposer.startReplaceableGroup(1951011680);
                                secondaryValueColor = mmColor.getNeutral100(innerComposer, colorVersion);
                            } else {
                                innerComposer.startReplaceableGroup(1951012447);
                                secondaryValueColor = mmColor.getNeutral60(innerComposer, colorVersion);
                            }
                            innerComposer.endReplaceableGroup();
                            MmComponentsKt.mmText(subtitle, null, valueRole, 1, secondaryValueColor, textOverflow, innerComposer, 200064, 2);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            DisclosureComponents.DisclosureIndicator(JavaComposeBridge.padding(modifierCompanion, spacing.getXS(innerComposer, spacingVersion), 0.0F, 0.0F, 0.0F), innerComposer, 0, 0);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            // These close the secondary row, the panel row and the outer column,
                            // in that order. Each close must match one start above.
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                        }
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
            }), restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart captures vipSubtitleValue and manageClick after defaults, but it passes the
        // original changed2. On a re-run the same defaults are therefore applied again.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean restartShowCredits = showCredits;
            endRestartGroup.updateScope((c, f) -> vipHeaderWithDefaults(isVip, isLoggedIn, nickName, headImgUrl, loginPrompt, loggedInFallbackName, loggedInSubtitle, accountManageText, vipStatusText, vipSubtitleValue, restartShowCredits, onAccountClick, onVipAreaClick, manageClick, changed, changed1, changed2, (Composer) c, (Integer) f));
        }
    }

    /**
     * This is the default target for onManageClick. It does nothing and returns Unit.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit vipHeaderWithDefaults(boolean isVip, boolean isLoggedIn, String nickName, String headImgUrl, String loginPrompt, String loggedInFallbackName, String loggedInSubtitle, String accountManageText, String vipStatusText, String vipSubtitle, boolean showCredits, Function0 onAccountClick, Function0 onVipAreaClick, Function0 onManageClick, int changed, int changed1, int changed2, Composer composer, int flags) {
        // Same forcing as identityWithDefaults. Only changed gets bit 0, and changed2 still
        // selects which defaults apply.
        vipHeaderContent(isVip, isLoggedIn, nickName, headImgUrl, loginPrompt, loggedInFallbackName, loggedInSubtitle, accountManageText, vipStatusText, vipSubtitle, showCredits, onAccountClick, onVipAreaClick, onManageClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }

    public static final void identityPlain(boolean isLoggedIn, String nickName, String headImgUrl, String displayName, String loginPrompt, String loggedInSubtitle, String accountManageText, float avatarSize, Function0 onAccountClick, boolean trailingManageLink, Modifier modifier, Composer composer, int changed, int changed1, int changed2) {
        // Unlike identityWithDefaults, the flags are passed through without the force bit. The
        // callers in the VIP header supply their own static bits.
        identityContent(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, trailingManageLink, modifier, composer, changed, changed1, changed2);
    }
}

package app.ui;

import E0.t_2;

import F0.Dp;

import G.ComposablesKt;
import G.Composer;
import G.ComposerKt;
import G.CompositionLocalMap;
import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;
import G.SkippableUpdater;
import G.Updater;

import O.ComposableLambdaKt;

import Q2.Unit;

import S.Alignment;
import S.Modifier;

import V.ClipKt;

import Y.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e3.Function0;
import e3.Function1;
import e3.Function2;
import e3.Function3;

import f3.Intrinsics;

import ui.layout2.LayoutKt;
import ui.layout2.MeasurePolicy;

import m0.ComposeUiNode;

import r0.Role;
import r0.SemanticsModifierKt;
import r0.SemanticsPropertiesKt;
import r0.SemanticsPropertyReceiver;

import s.Arrangement;
import s.BoxKt;
import s.ColumnKt;
import s.ColumnScope;
import s.ColumnScopeInstance;
import s.RowKt;
import s.RowScope;
import s.RowScopeInstance;
import s.SpacerKt;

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
            Modifier linkModifier = ClickableKt.e(ClipKt.clip(Modifier.Companion, z.g_2.c(AppDimens.INSTANCE.getLinkCornerRadius(restartComposer, AppDimens.VERSION))), false, null, null, onClick, 7, null);
            float endPadding = SpacingTheme.INSTANCE.getS(restartComposer, SpacingTheme.VERSION);
            float verticalPadding = 2;
            Modifier paddedModifier = PaddingKt.m(linkModifier, 0.0F, Dp.g(verticalPadding), endPadding, Dp.g(verticalPadding), 1, null);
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
            Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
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
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The modifier chain is applied to the node only after the measure policy and locals
            // are set.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextRole textRole = TextRole.Caption;
            MmColor mmColor = MmColor.INSTANCE;
            int colorVersion = MmColor.VERSION;
            // label's slot passes straight through to mmText's first slot. 0xd80 marks the other
            // arguments, which are constants here.
            MmComponentsKt.mmText(label, null, textRole, 1, mmColor.getNeutral60(restartComposer, colorVersion), 0, restartComposer, dirtyAll & 0xe | 0xd80, 34);
            // The trailing icon is 16 and uses the neutral40 colour.
            MmMyIconKt.MmMyIcon(MmIcons.INSTANCE.getHeadlineSmall(), null, Dp.g(16), ColorKt.Color(mmColor.getNeutral40(restartComposer, colorVersion)), null, null, restartComposer, MmIconAsset.STABLE | 0x180, 50);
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
            Modifier rowModifier = ClickableKt.e(appliedModifier, false, null, null, onAccountClick, 7, null);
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
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int shiftedDirty;
            // The avatar gets nickName only when logged in, and an empty string otherwise. Its
            // flags are built from this call's dirty bits. headImgUrl (bits 7-8) moves to slot 0
            // by >>6. avatarSize (bits 22-23) moves to slot 2 (0x380) by >>15. onAccountClick
            // (bits 25-26) moves to slot 4 (0xe000) by >>12.
            AccountAvatarKt.AccountAvatar(headImgUrl, null, avatarSize, isLoggedIn ? nickName : "", onAccountClick, restartComposer, dirty >> 6 & 0xe | (shiftedDirty = dirty >> 15) & 0x380 | dirty >> 12 & 0xe000, 2);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingVersion = SpacingTheme.VERSION;
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, spacing.getM(restartComposer, spacingVersion)), restartComposer, 0);
            Modifier columnModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Logged out, the row shows loginPrompt in the BodyLarge role. Logged in, it shows
            // displayName as a Title.
            String title = isLoggedIn ? displayName : loginPrompt;
            Modifier titleModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            TextRole textRole = isLoggedIn ? TextRole.Title : TextRole.BodyLarge;
            int titleOverflow = t_2.a.b();
            MmColor mmColor = MmColor.INSTANCE;
            int colorVersion = MmColor.VERSION;
            MmComponentsKt.mmText(title, titleModifier, textRole, 1, mmColor.getNeutral100(restartComposer, colorVersion), titleOverflow, restartComposer, 199728, 0);
            // Conditional content is wrapped in its own group. Its presence or absence then does
            // not shift the slots of siblings.
            restartComposer.startReplaceableGroup(-1113673504);
            // The subtitle and any manage link exist only when logged in. A logged-out row shows
            // just the avatar and prompt.
            if (isLoggedIn) {
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(2)), restartComposer, 6);
                // shiftedDirty is dirty>>15, taken in the avatar call above. Masking with 0xe
                // moves loggedInSubtitle's slot (bits 16-17) into mmText's first slot.
                MmComponentsKt.mmText(loggedInSubtitle, null, TextRole.Caption, 1, mmColor.getNeutral60(restartComposer, colorVersion), 0, restartComposer, shiftedDirty & 0xe | 0xd80, 34);
                // Exactly one manage link appears when logged in: stacked here when not trailing,
                // otherwise after the column.
                if (!trailingManageLink) {
                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getS(restartComposer, spacingVersion)), restartComposer, 0);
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
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, spacing.getM(restartComposer, spacingVersion)), restartComposer, 0);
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
            endRestartGroup.updateScope(new AccountIdentityRestart(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, trailingManageLink, appliedModifier, changed, changed1, changed2));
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
            float vipAreaHeight = avatarSize = Dp.g(76);
            float vipAreaWidth = Dp.g(112);
            float badgeSize = Dp.g(48);
            // These are effectively-final copies, so the content lambda below can capture the
            // values resolved after defaults.
            String subtitle = vipSubtitleValue;
            String displayName = shownName;
            Function0 manageClickAction = manageClick;
            boolean creditsShown = showCredits;
            // The header is drawn as the content lambda of MmListGroup. The lambda is tracked
            // under a fixed key, so its remembered state survives recomposition.
            MmComposite.MmListGroup(null, null, ComposableLambdaKt.composableLambda(restartComposer, 1809405611, true, new Function2() {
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
                    SemanticsPropertiesKt.P($this$clearAndSetSemantics, Role.Companion.a());
                    SemanticsPropertiesKt.onClick$default($this$clearAndSetSemantics, null, () -> vipAreaClickAction(onClick), 1, null);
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
                    SemanticsPropertiesKt.P($this$clearAndSetSemantics, Role.Companion.a());
                    SemanticsPropertiesKt.onClick$default($this$clearAndSetSemantics, null, () -> secondaryAreaClickAction(onClick), 1, null);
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
                            Modifier cardModifier = SizeKt.k(SizeKt.h(modifierCompanion,
                                    0.0F, 1, null), Dp.g(132), 0.0F, 2, null);
                            SpacingTheme spacing = SpacingTheme.INSTANCE;
                            int spacingVersion = SpacingTheme.VERSION;
                            Modifier paddedCard = PaddingKt.j(cardModifier, spacing.getHorizontalPadding(innerComposer, spacingVersion), spacing.getVerticalPadding(innerComposer, spacingVersion));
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
                            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(paddedCard);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(rowFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer rowUpdater = Updater.a(innerComposer);
                            Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                            }
                            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            // 12582912 is 0xC00000, which marks avatarSize's slot as 6, the static
                            // state, because avatarSize is a local constant here. changed2 = 512
                            // sets the default bit for trailingManageLink, so it resolves to
                            // false. The manage link is then stacked under the subtitle.
                            AccountVipHeaderKt.identityPlain(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, false,
                                    SizeKt.h(RowScope.weight$default(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null),
                                    0.0F, 1, null), innerComposer, 12582912, 0, 512);
                            // The whole tile, clipped to the badge corner radius, forwards clicks
                            // to onVipAreaClick.
                            Modifier vipAreaModifier = ClickableKt.e(ClipKt.clip(SizeKt.i(SizeKt.t(modifierCompanion,
                                    vipAreaWidth), vipAreaHeight), z.g_2.c(AppDimens.INSTANCE.getBadgeCornerRadius(innerComposer, AppDimens.VERSION))), false, null, null, onVipAreaClick, 7, null);
                            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy badgePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap badgeLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 badgeFactory = nodeCompanion.getConstructor();
                            Function3 badgeMaterializer = LayoutKt.modifierMaterializerOf(vipAreaModifier);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(badgeFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer badgeUpdater = Updater.a(innerComposer);
                            Updater.b(badgeUpdater, badgePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(badgeUpdater, badgeLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 badgeSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                                badgeUpdater.updateRememberedValue(badgeKeyHash);
                                badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                            }
                            badgeMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope;
                            ColumnScopeInstance columnScopeRef = columnScope = ColumnScopeInstance.INSTANCE;
                            // The weighted spacers above and below share the spare height. Badge
                            // and status text stay centred vertically in the tile.
                            SpacerKt.Spacer(ColumnScope.weight$default(columnScope, modifierCompanion, 1.0F, false, 2, null), innerComposer, 0);
                            VipBadgeKt.VipBadge(isVip, vipStatusText, SizeKt.p(modifierCompanion, badgeSize), badgeSize, innerComposer, 3456, 0);
                            SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getXs(innerComposer, spacingVersion)), innerComposer, 0);
                            TextRole textRole = TextRole.Body;
                            int statusColor;
                            // Each branch opens its own group key, so the colour read sits in a
                            // separate group per state. In the compact tile a VIP shows the status
                            // colour and a non-VIP shows neutral60.
                            if (isVip) {
                                innerComposer.startReplaceableGroup(301173983);
                                statusColor = MmColor.INSTANCE.getStatusText(innerComposer, MmColor.VERSION);
                            } else {
                                innerComposer.startReplaceableGroup(301174657);
                                statusColor = MmColor.INSTANCE.getNeutral60(innerComposer, MmColor.VERSION);
                            }
                            innerComposer.endReplaceableGroup();
                            MmComponentsKt.mmText(vipStatusText, null, textRole, 1, statusColor, t_2.a.b(), innerComposer, 200064, 2);
                            SpacerKt.Spacer(ColumnScope.weight$default(columnScopeRef, modifierCompanion, 1.0F, false, 2, null), innerComposer, 0);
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
                            Modifier fullWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                            SpacingTheme spacing = SpacingTheme.INSTANCE;
                            int spacingVersion = SpacingTheme.VERSION;
                            Modifier paddedColumn = PaddingKt.j(fullWidth, spacing.getHorizontalPadding(innerComposer, spacingVersion), spacing.getVerticalPadding(innerComposer, spacingVersion));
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
                            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(paddedColumn);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(columnFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer columnUpdater = Updater.a(innerComposer);
                            Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // 817889280 is 0x30C00000: the avatarSize slot and the
                            // trailingManageLink slot are both static. changed1 = 6 marks the
                            // modifier static. changed2 = 0 applies no defaults, so the passed
                            // true is kept and the manage link goes to the end of the row.
                            AccountVipHeaderKt.identityPlain(isLoggedIn, nickName, headImgUrl, displayName, loginPrompt, loggedInSubtitle, accountManageText, avatarSize, onAccountClick, true,
                                    SizeKt.h(modifierCompanion, 0.0F, 1, null), innerComposer, 817889280, 6, 0);
                            SpacerKt.Spacer(SizeKt.i(modifierCompanion, spacing.getM(innerComposer, spacingVersion)), innerComposer, 0);
                            Modifier panelShape = ClipKt.clip(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                                    z.g_2.c(AppDimens.INSTANCE.getPanelCornerRadius(innerComposer, AppDimens.VERSION)));
                            MmColor mmColor = MmColor.INSTANCE;
                            int colorVersion = MmColor.VERSION;
                            Modifier panelModifier = BackgroundKt.d(panelShape, ColorKt.Color(mmColor.getPanelBackground(innerComposer, colorVersion)), null, 2, null);
                            Alignment.Vertical panelAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy panelPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), panelAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int panelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap panelLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 panelFactory = nodeCompanion.getConstructor();
                            Function3 panelMaterializer = LayoutKt.modifierMaterializerOf(panelModifier);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(panelFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer panelUpdater = Updater.a(innerComposer);
                            Updater.b(panelUpdater, panelPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(panelUpdater, panelLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 panelSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (panelUpdater.getInserting() || !Intrinsics.areEqual(panelUpdater.rememberedValue(), panelKeyHash)) {
                                panelUpdater.updateRememberedValue(panelKeyHash);
                                panelUpdater.apply(panelKeyHash, panelSetKeyHash);
                            }
                            panelMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // Weights 3 and 2 share the row width left after the fixed-width
                            // divider. For 300 dp left, the VIP area gets 180 and the secondary
                            // area gets 120.
                            Modifier vipWeight = RowScope.weight$default(rowScope, modifierCompanion, 3.0F, false, 2, null);
                            MmSizes sizes = MmSizes.INSTANCE;
                            int sizesVersion = MmSizes.VERSION;
                            Modifier vipClickable = ClickableKt.e(SizeKt.k(vipWeight, sizes.getRowMinHeight(innerComposer, sizesVersion), 0.0F, 2,
                                    null), false, null, null, onVipAreaClick, 7, null);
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
                            Modifier vipArea = PaddingKt.j(SemanticsModifierKt.clearAndSetSemantics(vipClickable, vipSemantics), spacing.getM(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            Alignment.Vertical vipAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy vipPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vipAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int vipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap vipLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 vipFactory = nodeCompanion.getConstructor();
                            Function3 vipMaterializer = LayoutKt.modifierMaterializerOf(vipArea);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(vipFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer vipUpdater = Updater.a(innerComposer);
                            Updater.b(vipUpdater, vipPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(vipUpdater, vipLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 vipSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (vipUpdater.getInserting() || !Intrinsics.areEqual(vipUpdater.rememberedValue(), vipKeyHash)) {
                                vipUpdater.updateRememberedValue(vipKeyHash);
                                vipUpdater.apply(vipKeyHash, vipSetKeyHash);
                            }
                            vipMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            // In the panel the badge has no text argument. The status text is
                            // shown beside it instead.
                            VipBadgeKt.VipBadge(isVip, null, null, IconSizes.INSTANCE.getBadgeSize(innerComposer, IconSizes.VERSION), innerComposer, 48, 4);
                            SpacerKt.Spacer(SizeKt.t(modifierCompanion, spacing.getS(innerComposer, spacingVersion)), innerComposer, 0);
                            Modifier vipTextWeight = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy vipTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int vipTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap vipTextLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 vipTextFactory = nodeCompanion.getConstructor();
                            Function3 vipTextMaterializer = LayoutKt.modifierMaterializerOf(vipTextWeight);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(vipTextFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer vipTextUpdater = Updater.a(innerComposer);
                            Updater.b(vipTextUpdater, vipTextPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(vipTextUpdater, vipTextLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 vipTextSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (vipTextUpdater.getInserting() || !Intrinsics.areEqual(vipTextUpdater.rememberedValue(), vipTextKeyHash)) {
                                vipTextUpdater.updateRememberedValue(vipTextKeyHash);
                                vipTextUpdater.apply(vipTextKeyHash, vipTextSetKeyHash);
                            }
                            vipTextMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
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
                                vipValueColor = mmColor.getStatusText(innerComposer, colorVersion);
                            }
                            innerComposer.endReplaceableGroup();
                            t_2.a_2 textOverflow = t_2.a;
                            MmComponentsKt.mmText(vipStatusText, null, valueRole, 1, vipValueColor, textOverflow.b(), innerComposer, 200064, 2);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            DisclosureComponents.DisclosureChevron(PaddingKt.m(modifierCompanion, spacing.getXs(innerComposer, spacingVersion), 0.0F, 0.0F, 0.0F, 14, null), innerComposer, 0, 0);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            // This is a fixed-width divider between the two areas. It takes its
                            // width before the weighted areas share the rest.
                            BoxKt.Box(BackgroundKt.d(SizeKt.i(SizeKt.t(modifierCompanion,
                                    StrokeTheme.INSTANCE.getDividerWidth(innerComposer, StrokeTheme.VERSION)), sizes.getDividerHeight(innerComposer, sizesVersion)), ColorKt.Color(mmColor.getDivider(innerComposer, colorVersion)), null, 2, null), innerComposer, 0);
                            // The secondary area forwards clicks to manageClickAction, which is a
                            // no-op when no onManageClick was given.
                            Modifier secondaryClickable = ClickableKt.e(SizeKt.k(RowScope.weight$default(rowScope, modifierCompanion, 2.0F, false, 2,
                                    null), sizes.getRowMinHeight(innerComposer, sizesVersion), 0.0F, 2, null), false, null, null, manageClickAction, 7, null);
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
                            Modifier secondaryArea = PaddingKt.j(SemanticsModifierKt.clearAndSetSemantics(secondaryClickable, secondarySemantics), spacing.getM(innerComposer, spacingVersion), spacing.getM(innerComposer, spacingVersion));
                            Alignment.Vertical secondaryAlignment = alignment.getCenterVertically();
                            innerComposer.startReplaceableGroup(693286680);
                            MeasurePolicy secondaryPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), secondaryAlignment, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int secondaryKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap secondaryLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 secondaryFactory = nodeCompanion.getConstructor();
                            Function3 secondaryMaterializer = LayoutKt.modifierMaterializerOf(secondaryArea);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(secondaryFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer secondaryUpdater = Updater.a(innerComposer);
                            Updater.b(secondaryUpdater, secondaryPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(secondaryUpdater, secondaryLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 secondarySetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (secondaryUpdater.getInserting() || !Intrinsics.areEqual(secondaryUpdater.rememberedValue(), secondaryKeyHash)) {
                                secondaryUpdater.updateRememberedValue(secondaryKeyHash);
                                secondaryUpdater.apply(secondaryKeyHash, secondarySetKeyHash);
                            }
                            secondaryMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            Modifier secondaryTextWeight = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            innerComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy secondaryTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            int secondaryTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            CompositionLocalMap secondaryTextLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            Function0 secondaryTextFactory = nodeCompanion.getConstructor();
                            Function3 secondaryTextMaterializer = LayoutKt.modifierMaterializerOf(secondaryTextWeight);
                            if (innerComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(secondaryTextFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            Composer secondaryTextUpdater = Updater.a(innerComposer);
                            Updater.b(secondaryTextUpdater, secondaryTextPolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(secondaryTextUpdater, secondaryTextLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 secondaryTextSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (secondaryTextUpdater.getInserting() || !Intrinsics.areEqual(secondaryTextUpdater.rememberedValue(), secondaryTextKeyHash)) {
                                secondaryTextUpdater.updateRememberedValue(secondaryTextKeyHash);
                                secondaryTextUpdater.apply(secondaryTextKeyHash, secondaryTextSetKeyHash);
                            }
                            secondaryTextMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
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
                            MmComponentsKt.mmText(subtitle, null, valueRole, 1, secondaryValueColor, textOverflow.b(), innerComposer, 200064, 2);
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            DisclosureComponents.DisclosureChevron(PaddingKt.m(modifierCompanion, spacing.getXs(innerComposer, spacingVersion), 0.0F, 0.0F, 0.0F, 14, null), innerComposer, 0, 0);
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
            endRestartGroup.updateScope(new AccountVipHeaderRestart(isVip, isLoggedIn, nickName, headImgUrl, loginPrompt, loggedInFallbackName, loggedInSubtitle, accountManageText, vipStatusText, vipSubtitleValue, showCredits, onAccountClick, onVipAreaClick, manageClick, changed, changed1, changed2));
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

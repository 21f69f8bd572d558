/*
 * Builds a Jetpack Compose account page from static functions. MmAccountPage is the entry point.
 * When the user is logged in it shows MmAccountInfo and then MmAccountSecuritySection. When logged
 * out it shows MmAccountLoginPrompt, and it can add a linked-account list and a back button. Three
 * remembered MutableState holders connect the layout to three confirmation dialogs: a logout flag,
 * a release flag and a pending login method. The small static helpers are the bodies of the
 * remembered click lambdas, and they write to those holders. The restart helpers re-enter each
 * composable with bit 0 of its changed flags set, which forces the body to run.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;


import androidx.compose.ui.graphics.ColorKt;


import com.drarinex.fire.pay.model.UserOrder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.SpacerKt;

import wechatpay.ActiveLoginMethod;
import wechatpay.ChannelResolver;

/**
 * Every member is static, so the class only groups the page's composables and their helper
 * lambdas; nothing here uses an instance.
 */
public abstract class MmAccountPageKt {
   /**
    * A non-null method here makes MmAccountPage show the binding confirmation dialog on its next
    * composition, and null removes it. Both the select lambdas and the confirm and dismiss actions
    * go through this setter.
    */
   public static final void setPendingBinding(androidx.compose.runtime.MutableState pendingState, ActiveLoginMethod method) {
      pendingState.setValue(method);
   }

   /**
    * Body of the remembered back lambda that MmAccountPage hands to MmBackHandler. It returns Unit
    * so it fits the Function0 shape.
    */
   public static final Unit invokeBack(kotlin.jvm.functions.Function0 onBack) {
      onBack.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Target of the logout cell's click. It only raises the flag. MmAccountPage reads the flag
    * after its main column and then draws the logout confirmation dialog.
    */
   public static final Unit showLogoutDialog(androidx.compose.runtime.MutableState logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, true);
      return Unit.INSTANCE;
   }

   /**
    * Target of the release item's click. Like the logout helper, it raises a flag that
    * MmAccountPage reads later to show the destructive release dialog.
    */
   public static final Unit showReleaseDialog(androidx.compose.runtime.MutableState releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, true);
      return Unit.INSTANCE;
   }

   /**
    * onSelect handed to the security section in the logged-in branch. It does not act on the
    * choice at once; it stores the method as pending, so the choice takes effect only through
    * confirmBinding. A null method is rejected with an exception before the state is touched.
    */
   public static final Unit selectBindingLoggedIn(androidx.compose.runtime.MutableState pendingState, ActiveLoginMethod it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setPendingBinding(pendingState, it);
      return Unit.INSTANCE;
   }

   /**
    * Same behaviour as selectBindingLoggedIn, but used by the logged-out linked-account list. It
    * also stores the picked method as pending rather than calling the page callback.
    */
   public static final Unit selectBindingLoggedOut(androidx.compose.runtime.MutableState pendingState, ActiveLoginMethod it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setPendingBinding(pendingState, it);
      return Unit.INSTANCE;
   }

   /**
    * Confirm action of the binding dialog. method is the pending value captured when the lambda
    * was built, so the callback gets the method that was shown in the dialog. The pending state is
    * cleared before onLinkedAccountSelected runs, which closes the dialog on the next composition.
    */
   public static final Unit confirmBinding(kotlin.jvm.functions.Function1 onLinkedAccountSelected, ActiveLoginMethod method, androidx.compose.runtime.MutableState pendingState) {
      setPendingBinding(pendingState, null);
      onLinkedAccountSelected.invoke(method);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the binding dialog. It drops the pending method without calling
    * onLinkedAccountSelected.
    */
   public static final Unit dismissBinding(androidx.compose.runtime.MutableState pendingState) {
      setPendingBinding(pendingState, null);
      return Unit.INSTANCE;
   }

   /**
    * Default onAccountClick when the caller omits it. Tapping the account entry then does nothing.
    */
   public static final Unit noOp() {
      return Unit.INSTANCE;
   }

   /**
    * Hides the logout dialog first and then runs onLogout, so the dialog's state is already false
    * when the callback executes.
    */
   public static final Unit confirmLogout(kotlin.jvm.functions.Function0 onLogout, androidx.compose.runtime.MutableState logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, false);
      onLogout.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Dismissing the logout dialog only lowers the flag; onLogout is not called.
    */
   public static final Unit dismissLogout(androidx.compose.runtime.MutableState logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, false);
      return Unit.INSTANCE;
   }

   /**
    * Hides the release dialog and then runs onReleaseAccount, in the same order as confirmLogout.
    */
   public static final Unit confirmRelease(kotlin.jvm.functions.Function0 onReleaseAccount, androidx.compose.runtime.MutableState releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, false);
      onReleaseAccount.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Dismissing the release dialog only lowers its flag; onReleaseAccount is not called.
    */
   public static final Unit dismissRelease(androidx.compose.runtime.MutableState releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, false);
      return Unit.INSTANCE;
   }

   /**
    * Reruns MmAccountPage from its recompose scope with the arguments captured at the last
    * composition. changed | 1 sets bit 0, and MmAccountPage's skip test requires that bit to be
    * clear, so the rerun always executes the body. changed1, changed2 and defaults are passed on
    * with the same updateChangedFlags treatment for the first two. The trailing int is not used.
    */
   public static final Unit restartMmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, kotlin.jvm.functions.Function0 onLogin,
         kotlin.jvm.functions.Function1 onLinkedAccountSelected, kotlin.jvm.functions.Function0 onAccountClick, kotlin.jvm.functions.Function0 onLogout, kotlin.jvm.functions.Function0 onReleaseAccount, kotlin.jvm.functions.Function0 onBack, int changed, int changed1, int changed2, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
      MmAccountPage(loggedIn, showLinkedAccounts, nickName, headImgUrl, orders, accounts, selectedAccount, title, loggedInFallbackName, loggedInSubtitle, loginButtonText, logoutText, logoutConfirmText,
            releaseAccountText, releaseAccountConfirmText, showAccountEntry, onLogin, onLinkedAccountSelected, onAccountClick, onLogout, onReleaseAccount, onBack, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Unboxes the stored Boolean. The state is created with Boolean.FALSE, so the value is never
    * null unless other code stores null through the raw MutableState.
    */
   public static final boolean isLogoutDialogShown(androidx.compose.runtime.MutableState logoutDialogState) {
      return (Boolean) logoutDialogState.getValue();
   }

   /**
    * Only writer of the logout flag. showLogoutDialog, confirmLogout and dismissLogout all go
    * through it.
    */
   public static final void setLogoutDialogShown(androidx.compose.runtime.MutableState logoutDialogState, boolean shown) {
      logoutDialogState.setValue(shown);
   }

   /**
    * Reads the release flag; like the logout flag, it starts as Boolean.FALSE.
    */
   public static final boolean isReleaseDialogShown(androidx.compose.runtime.MutableState releaseDialogState) {
      return (Boolean) releaseDialogState.getValue();
   }

   /**
    * Only writer of the release flag, used by showReleaseDialog, confirmRelease and
    * dismissRelease.
    */
   public static final void setReleaseDialogShown(androidx.compose.runtime.MutableState releaseDialogState, boolean shown) {
      releaseDialogState.setValue(shown);
   }

   /**
    * Draws one cell per distinct non-null method in accounts. Each cell is matched against orders
    * to find an active bound order, and its state text is current, bound or unbound. onSelect is
    * attached only to cells that are neither bound nor selected, so only those can be tapped. If
    * accounts yields no methods, the section draws nothing, not even its title.
    */
   public static final void MmAccountSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer parentComposer, int changed) {
      // dirty starts from the caller's flags. Each parameter owns a 3-bit slot: orders uses mask
      // 6, accounts 0x30, selectedAccount 0x180 and onSelect 0xc00. A slot the caller left at zero
      // is filled here with the "different" value (4, 32, 256, 2048) or the "same" value (2, 16,
      // 128, 1024).
      int dirty = changed;
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-803202939);
      if ((changed & 6) == 0) {
         // changedInstance compares by reference. A new list with equal contents therefore counts
         // as changed for orders and accounts, while selectedAccount is compared with changed.
         dirty = (composer.changedInstance(orders) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(accounts) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(selectedAccount) ? 256 : 128;
      }
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSelect) ? 2048 : 1024) : dirty;
      // The body is skipped only when bit 0 is clear and each of the four slots holds its "same"
      // value, which is the pattern 0x492, and the composer allows skipping. For example, if
      // accounts is a new list, its slot holds 32, bit 4 is clear, the masked value is not 1170,
      // and the section recomposes.
      if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-803202939, dirtyAll, -1, "com.drarinex.fire.ui.MmAccountSecuritySection (MmAccountPage.kt:233)");
         }
         // Recomputed on every run of the body. Nulls and repeated methods are dropped, so
         // [Wechat, null, Wechat] gives one Wechat cell.
         List methods = distinctMethods(accounts);
         // With no methods the function leaves early. It still ends the trace and the restart
         // group before returning, so the composer's group nesting stays balanced, and it
         // registers a restart lambda so a later change to accounts can bring the section back.
         if (methods.isEmpty()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope((given0, given1) -> lambda$restartSecuritySectionEmpty(orders, accounts, selectedAccount, onSelect, changed, (androidx.compose.runtime.Composer) given0, (Integer) given1));
            }
            return;
         }
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.ZERO;
         // The section opens with an L-sized spacer and a caption title in the neutral colour, and
         // only then draws the surface box that holds the cells.
         SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getL(composer, spacingStable)), composer, 0);
         String sectionTitle = MmUserStrings.INSTANCE.getAccountSecurityTitle(composer, 6);
         androidx.compose.ui.Modifier titlePadding = JavaComposeBridge.padding(modifierCompanion, spacing.getM(composer, spacingStable), spacing.getS(composer, spacingStable));
         TextRole role = TextRole.Caption;
         MmColor colors = MmColor.INSTANCE;
         int colorsStable = 0;
         MmComponentsKt.MmText(sectionTitle, titlePadding, role, 0, colors.getNeutral60(composer, colorsStable), 0, composer, 384, 40);
         // Full-width box painted with the surface colour behind a rectangle shape. The cell
         // column is placed inside it.
         androidx.compose.ui.Modifier boxModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(colors.getSurface(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         // The next block emits a layout node for the box. It uses a measure policy, the current
         // composition locals, a node factory and a modifier materializer, and the end calls after
         // the loop close it in reverse order.
         composer.startReplaceableGroup(733328855);
         androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(boxModifier);
         // Layout nodes can only be emitted into a composition that has an applier. invalidApplier
         // reports the error here rather than letting createNode fail later.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         // On first insertion a new node is created with the factory. On later compositions the
         // node already at this position is reused and only its properties are updated below.
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer boxUpdater = composer;
         JavaComposeBridge.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only on insertion, or when it differs from
         // the hash remembered in this slot, so an unchanged node is not written again.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
         }
         // Runs the modifier materializer for the box through a skippable updater, which applies
         // boxModifier's background and width to the node.
         boxContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-483455358);
         // The inner column stacks the cells from the top with start alignment. It is emitted with
         // the same node steps as the box, but its modifier is the bare companion.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(modifierCompanion);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer columnUpdater = composer;
         JavaComposeBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }
         columnContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-160257962);
         // index follows the position in methods. It decides the divider and has no other use.
         Iterator methodIterator = methods.iterator();
         int index = 0;
         while (methodIterator.hasNext()) {
            Object next = methodIterator.next();
            int nextIndex = index + 1;
            // Guards the index counter against wrapping past Integer.MAX_VALUE; the list would
            // have to be that long for it to trigger.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            ActiveLoginMethod method = (ActiveLoginMethod) next;
            // Find an active order bound to this method
            Iterator orderIterator = orders.iterator();
            Object found;
            UserOrder candidate;
            // The do-while leaves found holding the first order that passes all three checks, or
            // null once the iterator runs out. For example, with orders [P: channel resolves to
            // Wechat, accountNo empty; Q: channel resolves to Wechat, accountNo "x", state
            // "NORMAL"], P fails the length check and Q becomes the bound order for Wechat.
            do {
               if (!orderIterator.hasNext()) {
                  found = null;
                  break;
               }
               found = orderIterator.next();
               candidate = (UserOrder) found;
            } while (ChannelResolver.resolve(candidate.getAccountChannel()) != method || candidate.getAccountNo().length() <= 0 || !Intrinsics.areEqual(candidate.getAccountState(), "NORMAL"));
            UserOrder boundOrder = (UserOrder) found;
            int selectedFlag;
            // Enum identity decides selection, so at most one cell per run is marked as the
            // current method.
            if (selectedAccount == method) {
               selectedFlag = 1;
            } else {
               selectedFlag = 0;
            }
            boolean connected;
            // A cell is connected when it has a bound order or is the selected method. For
            // example, selectedAccount Apple with no Apple order still gives connected true, so
            // the Apple cell shows the current text and cannot be tapped.
            if (boundOrder == null && selectedFlag == 0) {
               connected = false;
            } else {
               connected = true;
            }
            // The title comes from accountBindingTitle, which throws for any method outside its
            // three cases. This loop therefore fails on such a method in accounts.
            String cellTitle = accountBindingTitle(method, composer, 0);
            String cellSubtitle;
            // The subtitle is the bound order's nickname. It is null when there is no bound order,
            // the nickname is null, or StringsKt.isBlank rejects the nickname.
            if (boundOrder == null || (cellSubtitle = boundOrder.getNickName()) == null || StringsKt.isBlank(cellSubtitle)) {
               cellSubtitle = null;
            }
            String stateText;
            // State text priority is current first, then bound, then unbound. Each branch sits in
            // its own replaceable group, so the composer can tell which string lookup occupies
            // this position when the state flips.
            if (selectedFlag != 0) {
               composer.startReplaceableGroup(617620181);
               stateText = MmUserStrings.INSTANCE.getAccountBindingCurrent(composer, 6);
               composer.endReplaceableGroup();
            } else if (connected) {
               composer.startReplaceableGroup(617622451);
               stateText = MmUserStrings.INSTANCE.getAccountBindingBound(composer, 6);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(617624565);
               stateText = MmUserStrings.INSTANCE.getAccountBindingUnbound(composer, 6);
               composer.endReplaceableGroup();
            }
            Function2 avatarContent;
            // An avatar is drawn only for a bound order that has a nickname or an image. Clearing
            // boundOrder here does not affect the subtitle, which was taken from the order above.
            if (boundOrder != null) {
               if (!hasOrderDetails(boundOrder)) {
                  boundOrder = null;
               }
               if (boundOrder != null) {
                  UserOrder avatarOrder = boundOrder;
                  // The avatar content is a composable lambda created under a fixed key through
                  // the composer. It captures avatarOrder, so the 32-sized avatar shows that
                  // order's image and nickname.
                  avatarContent = (Function2) ComposableLambdaKt.composableLambda(composer, -891447019, true, new Function2() {
                     public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                        // The inner lambda skips when the low bits of its changed flags read 2
                        // ("same") and the composer allows skipping; otherwise it draws the
                        // avatar.
                        if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                           innerComposer.skipToGroupEnd();
                        } else {
                           if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                              androidx.compose.runtime.ComposerKt.traceEventStart(-891447019, innerChanged, -1,
                                    "com.drarinex.fire.ui.MmAccountSecuritySection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAccountPage.kt:269)");
                           }
                           String headImg = avatarOrder.getHeadImgUrl();
                           String nick = avatarOrder.getNickName();
                           MmAvatarKt.MmAvatar(headImg, null, (float) (32), nick, null, innerComposer, 384, 18);
                           if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                              androidx.compose.runtime.ComposerKt.traceEventEnd();
                           }
                        }
                     }

                     @Override
                     public Object invoke(Object composerArg, Object changedArg) {
                        content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                     }
                  });
               } else {
                  avatarContent = null;
               }
            } else {
               avatarContent = null;
            }
            // Connected cells are drawn disabled and get no click handler, so bound or current
            // methods cannot be re-selected from this list.
            boolean enabled = !connected;
            // Divider flag is false only for the item whose index equals CollectionsKt.getLastIndex(methods).
            boolean showDivider = index != CollectionsKt.getLastIndex(methods);
            // This group always opens, whether or not the click branch below runs, so the slots
            // that follow keep the same positions when a cell switches between connected and
            // unconnected.
            composer.startReplaceableGroup(-160214285);
            kotlin.jvm.functions.Function0 onClick;
            if (connected) {
               onClick = null;
            } else {
               composer.startReplaceableGroup(617643609);
               // The remembered click lambda is rebuilt when onSelect's slot reads 2048 (a
               // different instance) or when the method at this position changed. Otherwise the
               // lambda from the previous composition is reused and still calls the same onSelect
               // with the same method.
               boolean clickChanged = (dirtyAll & 0x1c00) == 2048 | composer.changed(method);
               Object rememberedClick = composer.rememberedValue();
               if (clickChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  rememberedClick = (kotlin.jvm.functions.Function0) () -> selectMethod(onSelect, method);
                  composer.updateRememberedValue(rememberedClick);
               }
               onClick = (kotlin.jvm.functions.Function0) rememberedClick;
               composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Arguments in order: title, none, nickname subtitle or null, state text, optional
            // avatar, enabled, divider, optional click.
            MmComposite.MmCell(cellTitle, null, cellSubtitle, stateText, avatarContent, enabled, showDivider, onClick, composer, 0, 2);
            // Advancing index here gives the divider check its zero-based position. With three
            // methods only indices 0 and 1 get dividers.
            index = nextIndex;
         }
         // The closing calls mirror the opening ones in reverse: loop group, column content group,
         // column node and its two groups, then box content group, box node and its two groups.
         // Changing one side without the other unbalances the composer's groups.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
      // When endRestartGroup returns a scope, the lambda registered on it reruns this section with
      // the same arguments once the scope is invalidated.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((given0, given1) -> lambda$restartSecuritySection(orders, accounts, selectedAccount, onSelect, changed, (androidx.compose.runtime.Composer) given0, (Integer) given1));
      }
   }

   /**
    * Restart target for the early return on an empty method list. Its behaviour is identical to
    * restartSecuritySection and it forces the body with bit 0.
    */
   public static final Unit restartSecuritySectionEmpty(List orders, List accounts, ActiveLoginMethod selectedAccount, kotlin.jvm.functions.Function1 onSelect, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      MmAccountSecuritySection(orders, accounts, selectedAccount, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Body of a cell's remembered click. It hands the method to onSelect, which in this page's use
    * stores it as pending.
    */
   public static final Unit selectMethod(kotlin.jvm.functions.Function1 onSelect, ActiveLoginMethod method) {
      onSelect.invoke(method);
      return Unit.INSTANCE;
   }

   /**
    * Restart target for the normal exit. changed | 1 sets bit 0, so the skip test fails and the
    * section recomposes.
    */
   public static final Unit restartSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, kotlin.jvm.functions.Function1 onSelect, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      MmAccountSecuritySection(orders, accounts, selectedAccount, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   // Non-null methods without duplicates, in first-seen order
   public static final List distinctMethods(List accounts) {
      // A fresh list is built on every call, so its result can be iterated safely while accounts
      // changes later. For example, [Wechat, null, Apple, Wechat] becomes [Wechat, Apple].
      ArrayList result = new ArrayList<>();
      Iterator iterator = accounts.iterator();
      while (iterator.hasNext()) {
         addDistinct(result, (ActiveLoginMethod) iterator.next());
      }
      return result;
   }

   /**
    * contains uses equals and scans the result, so for enum values a method is kept at its first
    * position only and any later duplicates are ignored.
    */
   public static final void addDistinct(List result, ActiveLoginMethod method) {
      if (method != null && !result.contains(method)) {
         result.add(method);
      }
   }

   /**
    * Returns the localized title for a method. The function opens its own replaceable group so the
    * string lookups inside it stay in a stable slot of the caller's composition.
    */
   public static final String accountBindingTitle(ActiveLoginMethod method, androidx.compose.runtime.Composer composer, int changed) {
      composer.startReplaceableGroup(-1181961653);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1181961653, changed, -1, "com.drarinex.fire.ui.accountBindingTitle (MmAccountPage.kt:305)");
      }
      String title;
      // Only the three listed methods have a title. Any other ActiveLoginMethod value throws
      // NoWhenBranchMatchedException, so adding a login method also needs a case here.
      switch (method) {
         // Each case opens a group with its own key around its string lookup, so switching the
         // method at a position replaces the looked-up string instead of reusing the other case's
         // slot.
         case Wechat:
            composer.startReplaceableGroup(-981777495);
            title = MmUserStrings.INSTANCE.getAccountBindingWechat(composer, 6);
            composer.endReplaceableGroup();
            break;
         case Apple:
            composer.startReplaceableGroup(-981775480);
            title = MmUserStrings.INSTANCE.getAccountBindingApple(composer, 6);
            composer.endReplaceableGroup();
            break;
         case Huawei:
            composer.startReplaceableGroup(-981773463);
            title = MmUserStrings.INSTANCE.getAccountBindingHuawei(composer, 6);
            composer.endReplaceableGroup();
            break;
         // The default group is opened and closed before throwing, so the composer's groups are
         // balanced when the exception leaves the function.
         default:
            composer.startReplaceableGroup(-981779192);
            composer.endReplaceableGroup();
            throw new kotlin.NoWhenBranchMatchedException();
      }
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
      // The outer group ends after tracing, mirroring the start at the top; every non-throwing
      // path reaches it.
      composer.endReplaceableGroup();
      return title;
   }

   // An order gets an avatar when it has a nickname or an image
   public static final boolean hasOrderDetails(UserOrder order) {
      // isBlank treats empty and whitespace-only text alike, so a nickname of " " with an image of
      // "" counts as no details and the cell gets no avatar.
      return !StringsKt.isBlank(order.getNickName()) || !StringsKt.isBlank(order.getHeadImgUrl());
   }

   /**
    * The lambda$ methods below forward to the named helpers. The lambdas built in the composables
    * call these forwarders, which keep the same arguments and return value.
    */
   public static Unit lambda$selectBindingLoggedOut(androidx.compose.runtime.MutableState pendingState, ActiveLoginMethod method) {
      return selectBindingLoggedOut(pendingState, method);
   }

   public static Unit lambda$selectBindingLoggedIn(androidx.compose.runtime.MutableState pendingState, ActiveLoginMethod method) {
      return selectBindingLoggedIn(pendingState, method);
   }

   /**
    * Forwarder for the login prompt's restart lambda; it passes the composer and flags through
    * unchanged.
    */
   public static Unit lambda$restartLoginPrompt(String loginButtonText, kotlin.jvm.functions.Function0 onLogin, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      return restartLoginPrompt(loginButtonText, onLogin, changed, composer, ignored);
   }

   /**
    * Forwarder for the page's restart lambda. It keeps the full argument order that
    * restartMmAccountPage expects.
    */
   public static Unit lambda$restartMmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, kotlin.jvm.functions.Function0 onLogin,
         kotlin.jvm.functions.Function1 onLinkedAccountSelected, kotlin.jvm.functions.Function0 onAccountClick, kotlin.jvm.functions.Function0 onLogout, kotlin.jvm.functions.Function0 onReleaseAccount, kotlin.jvm.functions.Function0 onBack, int changed, int changed1, int changed2, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
      return restartMmAccountPage(loggedIn, showLinkedAccounts, nickName, headImgUrl, orders, accounts, selectedAccount, title, loggedInFallbackName, loggedInSubtitle, loginButtonText, logoutText,
            logoutConfirmText, releaseAccountText, releaseAccountConfirmText, showAccountEntry, onLogin, onLinkedAccountSelected, onAccountClick, onLogout, onReleaseAccount, onBack, changed, changed1,
            changed2, defaults, composer, ignored);
   }

   /**
    * Forwarder used by the security section's early-return path.
    */
   public static Unit lambda$restartSecuritySectionEmpty(List orders, List accounts, ActiveLoginMethod selectedAccount, kotlin.jvm.functions.Function1 onSelect, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      return restartSecuritySectionEmpty(orders, accounts, selectedAccount, onSelect, changed, composer, ignored);
   }

   /**
    * Forwarder used when MmAccountInfo registers its restart lambda.
    */
   public static Unit lambda$restartAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry,
         kotlin.jvm.functions.Function0 onAccountClick, kotlin.jvm.functions.Function0 onLogoutClick, kotlin.jvm.functions.Function0 onReleaseClick, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      return restartAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, changed, composer, ignored);
   }

   /**
    * Forwarder used by the security section's normal exit path.
    */
   public static Unit lambda$restartSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, kotlin.jvm.functions.Function1 onSelect, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      return restartSecuritySection(orders, accounts, selectedAccount, onSelect, changed, composer, ignored);
   }

   /**
    * Forwarder behind the default onLinkedAccountSelected lambda that MmAccountPage remembers.
    */
   public static Unit lambda$ignoreBinding(ActiveLoginMethod method) {
      return ignoreBinding(method);
   }

   /**
    * Draws the logged-in header and actions. A centered column holds an optional avatar, the
    * display name and the subtitle. Below it come a logout cell, an optional account entry cell
    * and a release item, each on its own surface box. The three click callbacks are passed
    * straight to those cells.
    */
   public static final void MmAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry, kotlin.jvm.functions.Function0 onAccountClick,
         kotlin.jvm.functions.Function0 onLogoutClick, kotlin.jvm.functions.Function0 onReleaseClick, androidx.compose.runtime.Composer parentComposer, int changed) {
      // Ten parameter slots fill one int: nickName uses mask 6 and headImgUrl 0x30, and each later
      // parameter's mask moves three bits higher, up to onReleaseClick at 0x30000000. Strings and
      // the Boolean are compared with changed, and the callbacks with changedInstance.
      int dirty = changed;
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(971875372);
      if ((changed & 6) == 0) {
         dirty = (composer.changed(nickName) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(headImgUrl) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(fallbackName) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(subtitle) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(logoutText) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(releaseAccountText) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(showAccountEntry) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(onAccountClick) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(onLogoutClick) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty |= composer.changedInstance(onReleaseClick) ? 536870912 : 268435456;
      }
      // Skips only when bit 0 is clear, all ten slots hold their "same" value (the pattern
      // 0x12492492) and the composer allows skipping. One changed string, such as subtitle reading
      // 2048, clears its "same" bit and forces the body to run.
      if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(971875372, dirty, -1, "com.drarinex.fire.ui.MmAccountInfo (MmAccountPage.kt:160)");
         }
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.ZERO;
         androidx.compose.ui.Modifier columnModifier = JavaComposeBridge.padding(fillWidth, 0.0F, spacing.getL(composer, spacingStable), 0.0F, 0.0F);
         androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         // Children of the header column are centered horizontally and stacked from the top.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer columnUpdater = composer;
         JavaComposeBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }
         columnContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-990840590);
         // The avatar and its spacer are drawn only when nickName or headImgUrl is not blank. A
         // page with neither shows the name text alone.
         if (!StringsKt.isBlank(nickName) || !StringsKt.isBlank(headImgUrl)) {
            // The avatar's flags are built by moving this function's slots into the child's
            // argument positions. dirty >> 3 & 0xe moves headImgUrl's slot (bits 4-6) into the
            // first argument slot, and dirty << 9 & 0x1c00 moves nickName's slot (bits 1-3) into
            // the fourth, where MmAvatar takes the nickname.
            MmAvatarKt.MmAvatar(headImgUrl, null, (float) (64), nickName, null, composer, dirty >> 3 & 0xe | 0x180 | dirty << 9 & 0x1c00, 18);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getS(composer, spacingStable)), composer, 0);
         }
         composer.endReplaceableGroup();
         // The fallback is used only when nickName has length zero, not when it is blank, so a
         // nickname of spaces is shown as is while the avatar check above treats it as empty.
         String displayName = nickName.length() == 0 ? fallbackName : nickName;
         TextRole titleRole = TextRole.Title;
         MmColor colors = MmColor.INSTANCE;
         int colorsStable = 0;
         MmComponentsKt.MmText(displayName, null, titleRole, 0, colors.getTextPrimary(composer, colorsStable), 0, composer, 384, 42);
         SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getXS(composer, spacingStable)), composer, 0);
         // dirty >> 9 & 0xe moves subtitle's slot (bits 10-12) into the first argument slot of
         // MmText, where the subtitle is passed.
         MmComponentsKt.MmText(subtitle, null, TextRole.Caption, 0, colors.getNeutral60(composer, colorsStable), 0, composer, dirty >> 9 & 0xe | 0x180, 42);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // An XL gap separates the header column from the action cells below it.
         SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getXL(composer, spacingStable)), composer, 0);
         androidx.compose.ui.Modifier logoutBoxModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(colors.getSurface(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         composer.startReplaceableGroup(733328855);
         androidx.compose.ui.layout.MeasurePolicy logoutBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int logoutBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap logoutBoxLocals = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 logoutBoxFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 logoutBoxContent = LayoutKt.materializerOf(logoutBoxModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(logoutBoxFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer logoutBoxUpdater = composer;
         JavaComposeBridge.set(logoutBoxUpdater, logoutBoxPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(logoutBoxUpdater, logoutBoxLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 logoutBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (logoutBoxUpdater.getInserting() || !Intrinsics.areEqual(logoutBoxUpdater.rememberedValue(), logoutBoxKeyHash)) {
            logoutBoxUpdater.updateRememberedValue(logoutBoxKeyHash);
            logoutBoxUpdater.apply(logoutBoxKeyHash, logoutBoxSetKeyHash);
         }
         logoutBoxContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         int shifted = dirty >> 3;
         // The logout cell shows a divider only when the account entry follows it. In the flags,
         // dirty >> 12 & 0xe moves logoutText into slot 1. dirty & 0x380000 keeps showAccountEntry
         // at bits 19-21, which is the seventh argument, and shifted & 0x1c00000 moves
         // onLogoutClick from bits 25-27 down to the eighth argument.
         MmComposite.MmCell(logoutText, null, null, null, null, true, showAccountEntry, onLogoutClick, composer,
               dirty >> 12 & 0xe | 0x30000 | dirty & 0x380000 | shifted & 0x1c00000, 30);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The optional entry sits inside a group that opens whether or not it is shown, so the
         // release box after it keeps the same slot positions in both cases.
         composer.startReplaceableGroup(955225068);
         if (showAccountEntry) {
            androidx.compose.ui.Modifier entryBoxModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(colors.getSurface(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy entryBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int entryBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap entryBoxLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 entryBoxFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 entryBoxContent = LayoutKt.materializerOf(entryBoxModifier);
            if (composer.getApplier() == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(entryBoxFactory);
            } else {
               composer.useNode();
            }
            androidx.compose.runtime.Composer entryBoxUpdater = composer;
            JavaComposeBridge.set(entryBoxUpdater, entryBoxPolicy, uiNode.getSetMeasurePolicy());
            JavaComposeBridge.set(entryBoxUpdater, entryBoxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 entryBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (entryBoxUpdater.getInserting() || !Intrinsics.areEqual(entryBoxUpdater.rememberedValue(), entryBoxKeyHash)) {
               entryBoxUpdater.updateRememberedValue(entryBoxKeyHash);
               entryBoxUpdater.apply(entryBoxKeyHash, entryBoxSetKeyHash);
            }
            entryBoxContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The account entry always draws a divider. onAccountClick's slot already sits at bits
            // 22-24, which is the eighth argument of MmCell, so dirty & 0x1c00000 passes it
            // through without shifting.
            MmComposite.MmCell(MmUserStrings.INSTANCE.getAccountEntryText(composer, 6), null, null, null, null, true, true, onAccountClick, composer, dirty & 0x1c00000 | 0x1b0000, 30);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
         androidx.compose.ui.Modifier releaseBoxModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(colors.getSurface(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         composer.startReplaceableGroup(733328855);
         androidx.compose.ui.layout.MeasurePolicy releaseBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int releaseBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap releaseBoxLocals = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 releaseBoxFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 releaseBoxContent = LayoutKt.materializerOf(releaseBoxModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(releaseBoxFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer releaseBoxUpdater = composer;
         JavaComposeBridge.set(releaseBoxUpdater, releaseBoxPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(releaseBoxUpdater, releaseBoxLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 releaseBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (releaseBoxUpdater.getInserting() || !Intrinsics.areEqual(releaseBoxUpdater.rememberedValue(), releaseBoxKeyHash)) {
            releaseBoxUpdater.updateRememberedValue(releaseBoxKeyHash);
            releaseBoxUpdater.apply(releaseBoxKeyHash, releaseBoxSetKeyHash);
         }
         releaseBoxContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The release action is a list item rather than a cell. dirty >> 15 & 0xe moves
         // releaseAccountText (bits 16-18) into slot 1, and shifted & 0xe000000 moves
         // onReleaseClick from bits 28-30 to bits 25-27, the ninth argument.
         MmComposite.MmListItem(releaseAccountText, null, null, null, null, true, null, null, onReleaseClick, composer, dirty >> 15 & 0xe | 0x30000 | shifted & 0xe000000,
               222);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
      // Registers the restart lambda with the original changed value. restartAccountInfo then adds
      // bit 0 to force the rerun.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((given0, given1) -> lambda$restartAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, changed,
               (androidx.compose.runtime.Composer) given0, (Integer) given1));
      }
   }

   /**
    * Restart target for MmAccountInfo. It reruns the function with the same arguments and bit 0
    * set.
    */
   public static final Unit restartAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry,
         kotlin.jvm.functions.Function0 onAccountClick, kotlin.jvm.functions.Function0 onLogoutClick, kotlin.jvm.functions.Function0 onReleaseClick, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      MmAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Logged-out header: a column centered horizontally with a 64-sized placeholder avatar (no
    * image and no name), an L spacer and a primary button that calls onLogin.
    */
   public static final void MmAccountLoginPrompt(String loginButtonText, kotlin.jvm.functions.Function0 onLogin, androidx.compose.runtime.Composer parentComposer, int changed) {
      int dirty = changed;
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-581149530);
      if ((changed & 6) == 0) {
         dirty = (composer.changed(loginButtonText) ? 4 : 2) | changed;
      }
      // loginButtonText uses slot mask 6 and onLogin uses 0x30. The skip test needs bit 0 clear
      // and both slots reading "same", which is the pattern 18 under mask 0x13.
      int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onLogin) ? 32 : 16) : dirty;
      if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-581149530, dirtyAll, -1, "com.drarinex.fire.ui.MmAccountLoginPrompt (MmAccountPage.kt:315)");
         }
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.ZERO;
         androidx.compose.ui.Modifier columnModifier = JavaComposeBridge.padding(fillWidth, 0.0F, spacing.getXL(composer, spacingStable), 0.0F, 0.0F);
         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer columnUpdater = composer;
         JavaComposeBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }
         columnContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         MmAvatarKt.MmAvatar(null, null, (float) (64), null, null, composer, 384, 27);
         SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing.getL(composer, spacingStable)), composer, 0);
         // Both parameters are already the first two arguments of Button, so their slots pass
         // through unshifted as dirtyAll & 0xe and dirtyAll & 0x70.
         MmButton2.Button(loginButtonText, onLogin, null, false, null, ButtonVariant.Primary, null, false, composer, dirtyAll & 0xe | 0x30000 | dirtyAll & 0x70, 220);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((given0, given1) -> lambda$restartLoginPrompt(loginButtonText, onLogin, changed, (androidx.compose.runtime.Composer) given0, (Integer) given1));
      }
   }

   /**
    * Restart target for the login prompt. It reruns the prompt with bit 0 set.
    */
   public static final Unit restartLoginPrompt(String loginButtonText, kotlin.jvm.functions.Function0 onLogin, int changed, androidx.compose.runtime.Composer composer, int ignored) {
      MmAccountLoginPrompt(loginButtonText, onLogin, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Top-level page. It takes 22 parameters plus Compose bookkeeping. It resolves defaults,
    * remembers three state holders and a back action, and draws a full-size column with the title
    * bar and either the logged-in content or the login prompt. After the column it draws at most
    * three dialogs: binding, logout and release.
    */
   public static final void MmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, kotlin.jvm.functions.Function0 onLogin,
         kotlin.jvm.functions.Function1 onLinkedAccountSelected, kotlin.jvm.functions.Function0 onAccountClick, kotlin.jvm.functions.Function0 onLogout, kotlin.jvm.functions.Function0 onReleaseAccount, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer parentComposer, int changed, int changed1, int changed2, int defaults) {
      // flag16 and flag128 are plain constants reused as the "same" value for onBack's and
      // logoutConfirmText's slots.
      int flag16 = 16;
      // The listed parameters must be non-null; a null value throws here before any group is
      // started.
      Intrinsics.checkNotNullParameter(nickName, "nickName");
      Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(loggedInFallbackName, "loggedInFallbackName");
      Intrinsics.checkNotNullParameter(loggedInSubtitle, "loggedInSubtitle");
      Intrinsics.checkNotNullParameter(loginButtonText, "loginButtonText");
      Intrinsics.checkNotNullParameter(logoutText, "logoutText");
      Intrinsics.checkNotNullParameter(logoutConfirmText, "logoutConfirmText");
      Intrinsics.checkNotNullParameter(releaseAccountText, "releaseAccountText");
      Intrinsics.checkNotNullParameter(releaseAccountConfirmText, "releaseAccountConfirmText");
      Intrinsics.checkNotNullParameter(onLogin, "onLogin");
      Intrinsics.checkNotNullParameter(onLogout, "onLogout");
      Intrinsics.checkNotNullParameter(onReleaseAccount, "onReleaseAccount");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-841237267);
      int dirty;
      // The 22 parameters take three flag words: dirty holds loggedIn through loggedInSubtitle (10
      // slots), dirty1 holds loginButtonText through onLogout (10 slots), and dirty2 holds
      // onReleaseAccount and onBack. Bit i of defaults belongs to the i-th parameter, counting
      // from zero.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(loggedIn) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int defaultShowLinked = defaults & 2;
      if (defaultShowLinked != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(showLinkedAccounts) ? 32 : 16;
      }
      int flag128 = 128;
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(nickName) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(headImgUrl) ? 2048 : 1024;
      }
      int defaultOrders = defaults & 0x10;
      if (defaultOrders != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(orders) ? 16384 : 8192;
      }
      int defaultAccounts = defaults & 0x20;
      if (defaultAccounts != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changedInstance(accounts) ? 131072 : 65536;
      }
      int defaultSelected = defaults & 0x40;
      if (defaultSelected != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(selectedAccount) ? 1048576 : 524288;
      }
      if ((defaults & 0x80) != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(title) ? 8388608 : 4194304;
      }
      if ((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.changed(loggedInFallbackName) ? 67108864 : 33554432;
      }
      if ((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(loggedInSubtitle) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((defaults & 0x400) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(loginButtonText) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((defaults & 0x800) != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(logoutText) ? 32 : 16;
      }
      if ((defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(logoutConfirmText) ? 256 : flag128;
      }
      if ((defaults & 0x2000) != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.changed(releaseAccountText) ? 2048 : 1024;
      }
      if ((defaults & 0x4000) != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.changed(releaseAccountConfirmText) ? 16384 : 8192;
      }
      int defaultShowEntry = 0x8000 & defaults;
      if (defaultShowEntry != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.changed(showAccountEntry) ? 131072 : 65536;
      }
      if ((defaults & 0x10000) != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= composer.changedInstance(onLogin) ? 1048576 : 524288;
      }
      int defaultOnLinked = defaults & 0x20000;
      if (defaultOnLinked != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.changedInstance(onLinkedAccountSelected) ? 8388608 : 4194304;
      }
      int defaultOnAccountClick = defaults & 0x40000;
      if (defaultOnAccountClick != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.changedInstance(onAccountClick) ? 67108864 : 33554432;
      }
      if ((defaults & 0x80000) != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composer.changedInstance(onLogout) ? 536870912 : 268435456;
      }
      int dirty2;
      if ((defaults & 0x100000) != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.changedInstance(onReleaseAccount) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      if ((defaults & 0x200000) != 0) {
         dirty2 |= 0x30;
      } else if ((changed2 & 0x30) == 0) {
         dirty2 |= composer.changedInstance(onBack) ? 32 : flag16;
      }
      List currentOrders;
      List currentAccounts;
      ActiveLoginMethod currentSelected;
      kotlin.jvm.functions.Function1 currentOnLinked;
      kotlin.jvm.functions.Function0 currentOnAccountClick;
      // The page skips only when all three words show every slot as "same" with bit 0 clear and
      // the composer allows skipping. The current locals still take the passed values, so the
      // restart lambda below has something to capture.
      if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         currentOrders = orders;
         currentAccounts = accounts;
         currentSelected = selectedAccount;
         currentOnLinked = onLinkedAccountSelected;
         currentOnAccountClick = onAccountClick;
      } else {
         // A set bit in defaults means the caller omitted that argument, so its slot was forced to
         // 6 above and the default value is put in here. Defaults are: showLinkedAccounts false,
         // selection null, showAccountEntry false, onLinkedAccountSelected a lambda that ignores
         // its argument, and onAccountClick a no-op. orders and accounts are replaced by CollectionsKt.emptyList().
         if (defaultShowLinked != 0) {
            showLinkedAccounts = false;
         }
         if (defaultOrders != 0) {
            currentOrders = CollectionsKt.emptyList();
         } else {
            currentOrders = orders;
         }
         if (defaultAccounts != 0) {
            currentAccounts = CollectionsKt.emptyList();
         } else {
            currentAccounts = accounts;
         }
         if (defaultSelected != 0) {
            currentSelected = null;
         } else {
            currentSelected = selectedAccount;
         }
         if (defaultShowEntry != 0) {
            showAccountEntry = false;
         }
         // The default callback is remembered only once, because the empty check is its only
         // condition, so the same ignoring lambda instance is kept across recompositions.
         if (defaultOnLinked != 0) {
            composer.startReplaceableGroup(1143482195);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               remembered = (kotlin.jvm.functions.Function1) given0 -> lambda$ignoreBinding((ActiveLoginMethod) given0);
               composer.updateRememberedValue(remembered);
            }
            currentOnLinked = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceableGroup();
         } else {
            currentOnLinked = onLinkedAccountSelected;
         }
         // Like the binding default, the no-op click lambda is created once and reused afterwards.
         if (defaultOnAccountClick != 0) {
            composer.startReplaceableGroup(1143483603);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               remembered = (kotlin.jvm.functions.Function0) () -> noOp();
               composer.updateRememberedValue(remembered);
            }
            currentOnAccountClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceableGroup();
         } else {
            currentOnAccountClick = onAccountClick;
         }
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-841237267, dirty, dirty1, "com.drarinex.fire.ui.MmAccountPage (MmAccountPage.kt:47)");
         }
         // The three state holders are remembered in fixed groups in this order. Each survives
         // recomposition, and the page reads it to decide which dialog to draw.
         composer.startReplaceableGroup(1143487507);
         Object rememberedLogout = composer.rememberedValue();
         androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
         if (rememberedLogout == composerCompanion.getEmpty()) {
            // structuralEqualityPolicy makes a write of an equal value, such as setting false when
            // the flag is already false, leave readers uninvalidated.
            rememberedLogout = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedLogout);
         }
         androidx.compose.runtime.MutableState logoutDialogState = (androidx.compose.runtime.MutableState) rememberedLogout;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1143489587);
         Object rememberedRelease = composer.rememberedValue();
         if (rememberedRelease == composerCompanion.getEmpty()) {
            rememberedRelease = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedRelease);
         }
         androidx.compose.runtime.MutableState releaseDialogState = (androidx.compose.runtime.MutableState) rememberedRelease;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1143491743);
         Object rememberedPending = composer.rememberedValue();
         if (rememberedPending == composerCompanion.getEmpty()) {
            // The pending method starts as null, so no binding dialog appears on first
            // composition.
            rememberedPending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedPending);
         }
         androidx.compose.runtime.MutableState pendingBindingState = (androidx.compose.runtime.MutableState) rememberedPending;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1143493821);
         // onBackDirty isolates onBack's slot. A value of 32 means a new instance arrived, and the
         // back lambda is then rebuilt so it calls the current onBack.
         int onBackDirty = dirty2 & 0x70;
         int onBackChanged = onBackDirty == 32 ? 1 : 0;
         Object rememberedBack = composer.rememberedValue();
         if (onBackChanged != 0 || rememberedBack == composerCompanion.getEmpty()) {
            rememberedBack = (kotlin.jvm.functions.Function0) () -> invokeBack(onBack);
            composer.updateRememberedValue(rememberedBack);
         }
         kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) rememberedBack;
         composer.endReplaceableGroup();
         // The back handler receives the remembered lambda, not onBack itself.
         MmComponentsKt.MmBackHandler(false, backAction, composer, 0, 1);
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fillSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         MmColor colors = MmColor.INSTANCE;
         int colorsStable = 0;
         // The page fills the available size and paints the background colour behind a rectangle
         // shape.
         androidx.compose.ui.Modifier pageModifier = JavaComposeBridge.background(fillSize, ColorKt.Color(colors.getBackground(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(pageModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         androidx.compose.runtime.Composer columnUpdater = composer;
         JavaComposeBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         JavaComposeBridge.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }
         columnContent.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // The title bar receives title and onBack. dirty >> 21 & 0xe moves title's slot (bits
         // 22-24) into slot 1, and onBackDirty is already at bits 4-6, which is the second
         // argument.
         MmComposite.MmTitleBar(title, onBack, null, false, null, null, composer, dirty >> 21 & 0xe | onBackDirty, 60);
         // The two branches open groups with different keys, so switching between logged in and
         // logged out replaces the branch content rather than reusing the other branch's slots.
         if (loggedIn) {
            composer.startReplaceableGroup(-30332589);
            composer.startReplaceableGroup(1800151436);
            Object rememberedShowLogout = composer.rememberedValue();
            // The show lambdas depend only on a state object that is itself remembered, so they
            // are created once and never rebuilt.
            if (rememberedShowLogout == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState logoutState = logoutDialogState;
               rememberedShowLogout = (kotlin.jvm.functions.Function0) () -> showLogoutDialog(logoutState);
               composer.updateRememberedValue(rememberedShowLogout);
            }
            kotlin.jvm.functions.Function0 showLogout = (kotlin.jvm.functions.Function0) rememberedShowLogout;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1800153453);
            Object rememberedShowRelease = composer.rememberedValue();
            if (rememberedShowRelease == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState releaseState = releaseDialogState;
               rememberedShowRelease = (kotlin.jvm.functions.Function0) () -> showReleaseDialog(releaseState);
               composer.updateRememberedValue(rememberedShowRelease);
            }
            kotlin.jvm.functions.Function0 showRelease = (kotlin.jvm.functions.Function0) rememberedShowRelease;
            composer.endReplaceableGroup();
            int shifted6 = dirty >> 6;
            int shifted18 = dirty >> 18;
            // The flags map the page's slots onto MmAccountInfo's argument order. For example,
            // dirty1 << 9 & 0xe000 moves logoutText from bits 4-6 of dirty1 to bits 13-15, the
            // fifth argument, and dirty1 >> 3 & 0x1c00000 moves onAccountClick to the eighth
            // argument.
            MmAccountInfo(nickName, headImgUrl, loggedInFallbackName, loggedInSubtitle, logoutText, releaseAccountText, showAccountEntry, currentOnAccountClick, showLogout, showRelease, composer,
                  shifted6 & 0x70 | (shifted6 & 0xe | 0x36000000) | shifted18 & 0x380 | shifted18 & 0x1c00 | dirty1 << 9 & 0xe000
                  | dirty1 << 6 & 0x70000 | dirty1 << 3 & 0x380000 | dirty1 >> 3 & 0x1c00000);
            composer.startReplaceableGroup(1800161901);
            Object rememberedSelect = composer.rememberedValue();
            // A method picked in the logged-in list becomes pending and goes through the
            // confirmation dialog before onLinkedAccountSelected sees it.
            if (rememberedSelect == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState pendingState = pendingBindingState;
               rememberedSelect = (kotlin.jvm.functions.Function1) given0 -> lambda$selectBindingLoggedIn(pendingState, (ActiveLoginMethod) given0);
               composer.updateRememberedValue(rememberedSelect);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedSelect;
            composer.endReplaceableGroup();
            int shifted12 = dirty >> 12;
            // shifted12 moves orders, accounts and selectedAccount (bits 13-21 of dirty) into the
            // first three argument slots of the section.
            MmAccountSecuritySection(currentOrders, currentAccounts, currentSelected, onSelect, composer, shifted12 & 0xe | 0xc00 | shifted12 & 0x70 | shifted12 & 0x380);
            composer.endReplaceableGroup();
         } else {
            androidx.compose.runtime.MutableState pendingState = pendingBindingState;
            composer.startReplaceableGroup(-29466449);
            // dirty1 & 0xe passes loginButtonText's slot through, and dirty1 >> 15 & 0x70 moves
            // onLogin from bits 19-21 into slot 2.
            MmAccountLoginPrompt(loginButtonText, onLogin, composer, dirty1 & 0xe | dirty1 >> 15 & 0x70);
            // The hint, list and back button appear only when showLinkedAccounts is true and
            // accounts is non-empty. A list of only nulls still passes this check, but the section
            // then draws nothing.
            if (showLinkedAccounts && !currentAccounts.isEmpty()) {
               MmUserStrings strings = MmUserStrings.INSTANCE;
               String hint = strings.getLinkedAccountsHint(composer, 6);
               SpacingTheme spacing = SpacingTheme.INSTANCE;
               int spacingStable = SpacingTheme.ZERO;
               MmComponentsKt.MmText(hint, JavaComposeBridge.padding(modifierCompanion, spacing.getM(composer, spacingStable), spacing.getXL(composer, spacingStable)), TextRole.Body, 0, colors.getNeutral60(composer, colorsStable), 0, composer, 384, 40);
               List noOrders = CollectionsKt.emptyList();
               composer.startReplaceableGroup(1800187117);
               Object rememberedSelect = composer.rememberedValue();
               if (rememberedSelect == composerCompanion.getEmpty()) {
                  rememberedSelect = (kotlin.jvm.functions.Function1) given0 -> lambda$selectBindingLoggedOut(pendingState, (ActiveLoginMethod) given0);
                  composer.updateRememberedValue(rememberedSelect);
               }
               kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedSelect;
               composer.endReplaceableGroup();
               // With no orders and no selection, every method is unconnected, so each cell reads
               // unbound and is clickable. A tap sets pending, and the binding dialog follows.
               MmAccountSecuritySection(noOrders, currentAccounts, null, onSelect, composer, dirty >> 12 & 0x70 | 0xd86);
               String backText = strings.getBackText(composer, 6);
               ButtonVariant tertiary = ButtonVariant.Tertiary;
               pendingBindingState = pendingState;
               // The tertiary back button calls onBack directly, without the remembered back
               // lambda, and shares onBack's slot flags.
               MmButton2.Button(backText, onBack, null, false, null, tertiary, null, false, composer, onBackDirty | 0x30000, 220);
            } else {
               // Both branches assign pendingBindingState back to the same state object, so the
               // dialog code after the column reads the one holder that the select lambdas write
               // to.
               pendingBindingState = pendingState;
            }
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Pending is read after the column closes, so the binding dialog is drawn after the page
         // content. A change of pending invalidates this page's scope.
         ActiveLoginMethod pending = getPendingBinding(pendingBindingState);
         composer.startReplaceableGroup(1143563090);
         if (pending != null) {
            MmUserStrings strings = MmUserStrings.INSTANCE;
            String confirmTitle = strings.getAccountBindingConfirmTitle(composer, 6);
            String confirmMessage = strings.getAccountBindingConfirmMessage(composer, 6);
            composer.startReplaceableGroup(1800202641);
            // The confirm lambda is rebuilt when the onLinkedAccountSelected slot reads 8388608 (a
            // new instance) or when the pending method changed. This keeps the captured method and
            // callback current.
            boolean bindChanged = (0x1c00000 & dirty1) == 8388608 | composer.changed(pending);
            Object rememberedConfirm = composer.rememberedValue();
            if (bindChanged || rememberedConfirm == composerCompanion.getEmpty()) {
               // currentOnLinked is the resolved callback, so with no caller callback the
               // remembered ignoring default receives the confirmed method.
               kotlin.jvm.functions.Function1 onLinked = currentOnLinked;
               androidx.compose.runtime.MutableState pendingState = pendingBindingState;
               rememberedConfirm = (kotlin.jvm.functions.Function0) () -> confirmBinding(onLinked, pending, pendingState);
               composer.updateRememberedValue(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1800206511);
            // The dismiss lambda captures only the state object, so it is created once and reused.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState pendingState = pendingBindingState;
               rememberedDismiss = (kotlin.jvm.functions.Function0) () -> dismissBinding(pendingState);
               composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceableGroup();
            MmComposite.MmConfirmDialog(confirmTitle, confirmMessage, confirmAction, dismissAction, null, null, null, null, null, composer, 3072, 496);
            Unit unit = Unit.INSTANCE;
         }
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1143574528);
         // The logout dialog's group always opens, so the release dialog code after it keeps
         // stable slot positions.
         if (isLogoutDialogShown(logoutDialogState)) {
            composer.startReplaceableGroup(1143579013);
            // The logout confirm lambda is rebuilt when onLogout's slot reads 536870912, meaning a
            // new instance arrived.
            int logoutChanged = (0x70000000 & dirty1) == 536870912 ? 1 : 0;
            Object rememberedConfirm = composer.rememberedValue();
            if (logoutChanged != 0 || rememberedConfirm == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState logoutState = logoutDialogState;
               rememberedConfirm = (kotlin.jvm.functions.Function0) () -> confirmLogout(onLogout, logoutState);
               composer.updateRememberedValue(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1143582478);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState logoutState = logoutDialogState;
               rememberedDismiss = (kotlin.jvm.functions.Function0) () -> dismissLogout(logoutState);
               composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceableGroup();
            int shifted3 = dirty1 >> 3;
            // dirty1 >> 3 moves logoutText (bits 4-6) into slot 1 and logoutConfirmText (bits 7-9)
            // into slot 2, matching the dialog's title and message arguments.
            MmComposite.MmConfirmDialog(logoutText, logoutConfirmText, confirmAction, dismissAction, null, null, null, null, null, composer, shifted3 & 0xe | 0xc00 | shifted3 & 0x70, 496);
         }
         composer.endReplaceableGroup();
         if (isReleaseDialogShown(releaseDialogState)) {
            ButtonColor destructive = ButtonColor.Destructive;
            composer.startReplaceableGroup(1143591118);
            // The release confirm lambda is rebuilt when onReleaseAccount's slot in dirty2 reads
            // 4, meaning a new instance arrived.
            int releaseChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object rememberedConfirm = composer.rememberedValue();
            if (releaseChanged != 0 || rememberedConfirm == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState releaseState = releaseDialogState;
               rememberedConfirm = (kotlin.jvm.functions.Function0) () -> confirmRelease(onReleaseAccount, releaseState);
               composer.updateRememberedValue(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1143594863);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == composerCompanion.getEmpty()) {
               androidx.compose.runtime.MutableState releaseState = releaseDialogState;
               rememberedDismiss = (kotlin.jvm.functions.Function0) () -> dismissRelease(releaseState);
               composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceableGroup();
            int shifted9 = dirty1 >> 9;
            // The release dialog uses the destructive button colour. dirty1 >> 9 moves
            // releaseAccountText (bits 10-12) and releaseAccountConfirmText (bits 13-15) into
            // slots 1 and 2.
            MmComposite.MmConfirmDialog(releaseAccountText, releaseAccountConfirmText, confirmAction, dismissAction, null, null, destructive, null, null, composer, shifted9 & 0x70 | (shifted9 & 0xe | 0x180c00), 432);
         }
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
      // The restart lambda captures the resolved current values and the possibly defaulted
      // booleans, together with the original flag words and defaults, and passes them back through
      // restartMmAccountPage.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final boolean restartLoggedIn = loggedIn;
         final boolean restartShowAccountEntry = showAccountEntry;
         final boolean restartShowLinked = showLinkedAccounts;
         scope.updateScope((c, f) -> restartMmAccountPage(restartLoggedIn, restartShowLinked, nickName, headImgUrl, currentOrders, currentAccounts, currentSelected, title, loggedInFallbackName, loggedInSubtitle, loginButtonText,
               logoutText, logoutConfirmText, releaseAccountText, releaseAccountConfirmText, restartShowAccountEntry, onLogin, currentOnLinked, currentOnAccountClick, onLogout,
               onReleaseAccount, onBack, changed, changed1, changed2, defaults, (androidx.compose.runtime.Composer) c, (Integer) f));
      }
   }

   /**
    * Default onLinkedAccountSelected. It rejects null and otherwise ignores the method, so
    * confirming a binding with no caller callback only closes the dialog.
    */
   public static final Unit ignoreBinding(ActiveLoginMethod it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Null means no binding dialog. Any other value is the method awaiting confirmation.
    */
   public static final ActiveLoginMethod getPendingBinding(androidx.compose.runtime.MutableState pendingState) {
      return (ActiveLoginMethod) pendingState.getValue();
   }
}

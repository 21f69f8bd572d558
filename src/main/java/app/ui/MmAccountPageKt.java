package app.ui;

import G.F0_2;
import G.P0_2;
import G.R0_2;
import G.g1_2;
import G.v1_2;
import G.w_2;

import Q2.D_2;

import R2.r_2;

import Y.v0_2;

import androidx.compose.foundation.layout.e_2;

import com.drarinex.fire.pay.model.UserOrder;

import e3.p_2;

import f3.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s.Z_2;

import wechatpay.ActiveLoginMethod;
import wechatpay.ChannelResolver;

public abstract class MmAccountPageKt {
   public static final void setPendingBinding(G.l0_2 pendingState, ActiveLoginMethod method) {
      pendingState.setValue(method);
   }

   public static final D_2 invokeBack(e3.a_2 onBack) {
      onBack.a();
      return D_2.a;
   }

   public static final D_2 showLogoutDialog(G.l0_2 logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, true);
      return D_2.a;
   }

   public static final D_2 showReleaseDialog(G.l0_2 releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, true);
      return D_2.a;
   }

   /**
    * Same as selectBindingLoggedOut. Both only store the tapped method and leave confirmation to
    * the dialog.
    */
   public static final D_2 selectBindingLoggedIn(G.l0_2 pendingState, ActiveLoginMethod it) {
      s_2.f(it, "it");
      setPendingBinding(pendingState, it);
      return D_2.a;
   }

   public static final D_2 selectBindingLoggedOut(G.l0_2 pendingState, ActiveLoginMethod it) {
      s_2.f(it, "it");
      setPendingBinding(pendingState, it);
      return D_2.a;
   }

   /**
    * Clears the pending method before calling back, so the dialog is already hidden on the next
    * pass even if the callback throws.
    */
   public static final D_2 confirmBinding(e3.l_2 onLinkedAccountSelected, ActiveLoginMethod method, G.l0_2 pendingState) {
      setPendingBinding(pendingState, null);
      onLinkedAccountSelected.invoke(method);
      return D_2.a;
   }

   public static final D_2 dismissBinding(G.l0_2 pendingState) {
      setPendingBinding(pendingState, null);
      return D_2.a;
   }

   public static final D_2 noOp() {
      return D_2.a;
   }

   /**
    * Hides the dialog first, then runs onLogout. The same order holds for release.
    */
   public static final D_2 confirmLogout(e3.a_2 onLogout, G.l0_2 logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, false);
      onLogout.a();
      return D_2.a;
   }

   public static final D_2 dismissLogout(G.l0_2 logoutDialogState) {
      setLogoutDialogShown(logoutDialogState, false);
      return D_2.a;
   }

   public static final D_2 confirmRelease(e3.a_2 onReleaseAccount, G.l0_2 releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, false);
      onReleaseAccount.a();
      return D_2.a;
   }

   public static final D_2 dismissRelease(G.l0_2 releaseDialogState) {
      setReleaseDialogShown(releaseDialogState, false);
      return D_2.a;
   }

   public static final D_2 restartMmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, e3.a_2 onLogin,
         e3.l_2 onLinkedAccountSelected, e3.a_2 onAccountClick, e3.a_2 onLogout, e3.a_2 onReleaseAccount, e3.a_2 onBack, int changed, int changed1, int changed2, int defaults, G.l_2 composer, int ignored) {
      // Passing changed | 1 sets bit 0, so the short-branch test in MmAccountPage cannot match on
      // this pass and the full body runs again.
      MmAccountPage(loggedIn, showLinkedAccounts, nickName, headImgUrl, orders, accounts, selectedAccount, title, loggedInFallbackName, loggedInSubtitle, loginButtonText, logoutText, logoutConfirmText,
            releaseAccountText, releaseAccountConfirmText, showAccountEntry, onLogin, onLinkedAccountSelected, onAccountClick, onLogout, onReleaseAccount, onBack, composer,
            F0_2.a(changed | 1), F0_2.a(changed1), F0_2.a(changed2), defaults);
      return D_2.a;
   }

   public static final boolean isLogoutDialogShown(G.l0_2 logoutDialogState) {
      return (Boolean) logoutDialogState.getValue();
   }

   public static final void setLogoutDialogShown(G.l0_2 logoutDialogState, boolean shown) {
      logoutDialogState.setValue(shown);
   }

   public static final boolean isReleaseDialogShown(G.l0_2 releaseDialogState) {
      return (Boolean) releaseDialogState.getValue();
   }

   public static final void setReleaseDialogShown(G.l0_2 releaseDialogState, boolean shown) {
      releaseDialogState.setValue(shown);
   }

   public static final void MmAccountSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, e3.l_2 onSelect, G.l_2 parentComposer, int changed) {
      int dirty = changed;
      G.l_2 composer = parentComposer.r(-803202939);
      // A slot is worked out here only when the caller left it 0. In that case it is set to 4 or 2
      // from composer.k(orders), and a slot the caller already filled is kept.
      if ((changed & 6) == 0) {
         dirty = (composer.k(orders) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.k(accounts) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.R(selectedAccount) ? 256 : 128;
      }
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.k(onSelect) ? 2048 : 1024) : dirty;
      // 0x493 keeps bit 0 and the 2-valued bit of slots 1-4. 1170 is 0x492, so the short branch
      // needs bit 0 clear and all four slots holding 2 or 6.
      if ((dirtyAll & 0x493) == 1170 && composer.u()) {
         composer.B();
      } else {
         if (G.o_2.G()) {
            G.o_2.S(-803202939, dirtyAll, -1, "com.drarinex.fire.ui.MmAccountSecuritySection (MmAccountPage.kt:233)");
         }
         // A method list that ends up empty stops the section before anything is laid out,
         // including the title. The restart callback is still registered before returning, because
         // the normal registration at the end is never reached.
         List methods = distinctMethods(accounts);
         if (methods.isEmpty()) {
            if (G.o_2.G()) {
               G.o_2.R();
            }
            P0_2 scope = composer.z();
            if (scope != null) {
               scope.a((given0, given1) -> lambda$restartSecuritySectionEmpty(orders, accounts, selectedAccount, onSelect, changed, (G.l_2) given0, (Integer) given1));
            }
            return;
         }
         S.g_2.a_2 modifierCompanion = S.g_2.a_5;
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.$stable;
         Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getL(composer, spacingStable)), composer, 0);
         String sectionTitle = MmUserStrings.INSTANCE.getAccountSecurityTitle(composer, 6);
         S.g_2 titlePadding = e_2.j(modifierCompanion, spacing.getM(composer, spacingStable), spacing.getS(composer, spacingStable));
         TextRole role = TextRole.Caption;
         MmColors colors = MmColors.INSTANCE;
         int colorsStable = MmColors.$stable;
         MmComponentsKt.MmText(sectionTitle, titlePadding, role, 0, colors.getNeutral60(composer, colorsStable), 0, composer, 384, 40);
         S.g_2 boxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null),
               v0_2.b(colors.getSurface(composer, colorsStable)), null, 2, null);
         composer.e(733328855);
         S.b_2.a_2 alignmentCompanion = S.b_2.a;
         ui.layout2.D_2 boxPolicy = s.e_2.g(alignmentCompanion.n(), false, composer, 0);
         composer.e(-1323940314);
         int boxKeyHash = G.i_2.a(composer, 0);
         w_2 boxLocals = composer.E();
         m0.g_2.a_2 uiNode = m0.g_2.p;
         e3.a_2 boxFactory = uiNode.a();
         e3.q_2 boxContent = k0.v_2.a(boxModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(boxFactory);
         } else {
            composer.G();
         }
         G.l_2 boxUpdater = v1_2.a(composer);
         v1_2.b(boxUpdater, boxPolicy, uiNode.c());
         v1_2.b(boxUpdater, boxLocals, uiNode.e());
         p_2 boxSetKeyHash = uiNode.b();
         if (boxUpdater.n() || !s_2.b(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.p(boxKeyHash, boxSetKeyHash);
         }
         boxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         composer.e(-483455358);
         ui.layout2.D_2 columnPolicy = s.k_2.a(s.b_2.a.g(), alignmentCompanion.j(), composer, 0);
         composer.e(-1323940314);
         int columnKeyHash = G.i_2.a(composer, 0);
         w_2 columnLocals = composer.E();
         e3.a_2 columnFactory = uiNode.a();
         e3.q_2 columnContent = k0.v_2.a(modifierCompanion);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(columnFactory);
         } else {
            composer.G();
         }
         G.l_2 columnUpdater = v1_2.a(composer);
         v1_2.b(columnUpdater, columnPolicy, uiNode.c());
         v1_2.b(columnUpdater, columnLocals, uiNode.e());
         p_2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.n() || !s_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.p(columnKeyHash, columnSetKeyHash);
         }
         columnContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         s.m_2 columnScope = s.m_2.a;
         composer.e(-160257962);
         Iterator methodIterator = methods.iterator();
         int index = 0;
         while (methodIterator.hasNext()) {
            Object next = methodIterator.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow, which needs more than Integer.MAX_VALUE
            // methods.
            if (index < 0) {
               r_2.w();
            }
            ActiveLoginMethod method = (ActiveLoginMethod) next;
            // Find an active order bound to this method
            Iterator orderIterator = orders.iterator();
            Object found;
            UserOrder candidate;
            do {
               if (!orderIterator.hasNext()) {
                  found = null;
                  break;
               }
               found = orderIterator.next();
               candidate = (UserOrder) found;
            } while (ChannelResolver.resolve(candidate.getAccountChannel()) != method || candidate.getAccountNo().length() <= 0 || !s_2.b(candidate.getAccountState(), "NORMAL"));
            UserOrder boundOrder = (UserOrder) found;
            int selectedFlag;
            if (selectedAccount == method) {
               selectedFlag = 1;
            } else {
               selectedFlag = 0;
            }
            boolean connected;
            // A method counts as connected when it has a bound order or is the selected account.
            // The selected account therefore counts even when no order matches it.
            if (boundOrder == null && selectedFlag == 0) {
               connected = false;
            } else {
               connected = true;
            }
            String cellTitle = accountBindingTitle(method, composer, 0);
            String cellSubtitle;
            // The subtitle is the bound order's nickname. It is null when there is no bound order,
            // the nickname is null, or n3.w_2.X rejects the nickname.
            if (boundOrder == null || (cellSubtitle = boundOrder.getNickName()) == null || n3.w_2.X(cellSubtitle)) {
               cellSubtitle = null;
            }
            String stateText;
            // Selected takes priority over bound in the state text. A method that is both shows
            // the current-account label.
            if (selectedFlag != 0) {
               composer.e(617620181);
               stateText = MmUserStrings.INSTANCE.getAccountBindingCurrent(composer, 6);
               composer.O();
            } else if (connected) {
               composer.e(617622451);
               stateText = MmUserStrings.INSTANCE.getAccountBindingBound(composer, 6);
               composer.O();
            } else {
               composer.e(617624565);
               stateText = MmUserStrings.INSTANCE.getAccountBindingUnbound(composer, 6);
               composer.O();
            }
            O.a_2 avatarContent;
            if (boundOrder != null) {
               // boundOrder is cleared only after connected, the subtitle and the state text have
               // been computed. Moving this earlier would turn bound methods without nickname or
               // image into unbound, clickable cells.
               if (!hasOrderDetails(boundOrder)) {
                  boundOrder = null;
               }
               if (boundOrder != null) {
                  UserOrder avatarOrder = boundOrder;
                  avatarContent = O.c_2.b(composer, -891447019, true, new p_2() {
                     public final void content(G.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.u()) {
                           innerComposer.B();
                        } else {
                           if (G.o_2.G()) {
                              G.o_2.S(-891447019, innerChanged, -1,
                                    "com.drarinex.fire.ui.MmAccountSecuritySection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmAccountPage.kt:269)");
                           }
                           String headImg = avatarOrder.getHeadImgUrl();
                           String nick = avatarOrder.getNickName();
                           MmAvatarKt.MmAvatar(headImg, null, F0.h_2.g(32), nick, null, innerComposer, 384, 18);
                           if (G.o_2.G()) {
                              G.o_2.R();
                           }
                        }
                     }

                     @Override
                     public Object n(Object composerArg, Object changedArg) {
                        content((G.l_2) composerArg, ((Number) changedArg).intValue());
                        return D_2.a;
                     }
                  });
               } else {
                  avatarContent = null;
               }
            } else {
               avatarContent = null;
            }
            // Connected cells are disabled and get no click handler. Only methods with neither a
            // bound order nor the selection can be picked.
            boolean enabled = !connected;
            // Divider flag is false only for the item whose index equals r_2.o(methods).
            boolean showDivider = index != r_2.o(methods);
            composer.e(-160214285);
            e3.a_2 onClick;
            if (connected) {
               onClick = null;
            } else {
               composer.e(617643609);
               // 2048 is 0x800, onSelect's slot 4 holding 4. The click lambda is rebuilt for a new
               // onSelect, and the non-short-circuit | always evaluates composer.R(method).
               boolean clickChanged = (dirtyAll & 0x1c00) == 2048 | composer.R(method);
               Object rememberedClick = composer.f();
               if (clickChanged || rememberedClick == G.l_2.a.a()) {
                  rememberedClick = (e3.a_2) () -> selectMethod(onSelect, method);
                  composer.I(rememberedClick);
               }
               onClick = (e3.a_2) rememberedClick;
               composer.O();
            }
            composer.O();
            MmWidgetsKt.MmCell(cellTitle, null, cellSubtitle, stateText, avatarContent, enabled, showDivider, onClick, composer, 0, 2);
            index = nextIndex;
         }
         composer.O();
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         if (G.o_2.G()) {
            G.o_2.R();
         }
      }
      P0_2 scope = composer.z();
      if (scope != null) {
         scope.a((given0, given1) -> lambda$restartSecuritySection(orders, accounts, selectedAccount, onSelect, changed, (G.l_2) given0, (Integer) given1));
      }
   }

   public static final D_2 restartSecuritySectionEmpty(List orders, List accounts, ActiveLoginMethod selectedAccount, e3.l_2 onSelect, int changed, G.l_2 composer, int ignored) {
      MmAccountSecuritySection(orders, accounts, selectedAccount, onSelect, composer, F0_2.a(changed | 1));
      return D_2.a;
   }

   public static final D_2 selectMethod(e3.l_2 onSelect, ActiveLoginMethod method) {
      onSelect.invoke(method);
      return D_2.a;
   }

   public static final D_2 restartSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, e3.l_2 onSelect, int changed, G.l_2 composer, int ignored) {
      MmAccountSecuritySection(orders, accounts, selectedAccount, onSelect, composer, F0_2.a(changed | 1));
      return D_2.a;
   }

   // Non-null methods without duplicates, in first-seen order
   public static final List distinctMethods(List accounts) {
      ArrayList result = new ArrayList<>();
      Iterator iterator = accounts.iterator();
      while (iterator.hasNext()) {
         addDistinct(result, (ActiveLoginMethod) iterator.next());
      }
      return result;
   }

   public static final void addDistinct(List result, ActiveLoginMethod method) {
      if (method != null && !result.contains(method)) {
         result.add(method);
      }
   }

   public static final String accountBindingTitle(ActiveLoginMethod method, G.l_2 composer, int changed) {
      composer.e(-1181961653);
      if (G.o_2.G()) {
         G.o_2.S(-1181961653, changed, -1, "com.drarinex.fire.ui.accountBindingTitle (MmAccountPage.kt:305)");
      }
      String title;
      // Only the three listed methods have a title. Any other ActiveLoginMethod value throws
      // Q2.k_2, so adding a login method also needs a case here.
      switch (method) {
         case Wechat:
            composer.e(-981777495);
            title = MmUserStrings.INSTANCE.getAccountBindingWechat(composer, 6);
            composer.O();
            break;
         case Apple:
            composer.e(-981775480);
            title = MmUserStrings.INSTANCE.getAccountBindingApple(composer, 6);
            composer.O();
            break;
         case Huawei:
            composer.e(-981773463);
            title = MmUserStrings.INSTANCE.getAccountBindingHuawei(composer, 6);
            composer.O();
            break;
         default:
            composer.e(-981779192);
            composer.O();
            throw new Q2.k_2();
      }
      if (G.o_2.G()) {
         G.o_2.R();
      }
      composer.O();
      return title;
   }

   // An order gets an avatar when it has a nickname or an image
   public static final boolean hasOrderDetails(UserOrder order) {
      return !n3.w_2.X(order.getNickName()) || !n3.w_2.X(order.getHeadImgUrl());
   }

   public static D_2 lambda$selectBindingLoggedOut(G.l0_2 pendingState, ActiveLoginMethod method) {
      return selectBindingLoggedOut(pendingState, method);
   }

   public static D_2 lambda$selectBindingLoggedIn(G.l0_2 pendingState, ActiveLoginMethod method) {
      return selectBindingLoggedIn(pendingState, method);
   }

   public static D_2 lambda$restartLoginPrompt(String loginButtonText, e3.a_2 onLogin, int changed, G.l_2 composer, int ignored) {
      return restartLoginPrompt(loginButtonText, onLogin, changed, composer, ignored);
   }

   public static D_2 lambda$restartMmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, e3.a_2 onLogin,
         e3.l_2 onLinkedAccountSelected, e3.a_2 onAccountClick, e3.a_2 onLogout, e3.a_2 onReleaseAccount, e3.a_2 onBack, int changed, int changed1, int changed2, int defaults, G.l_2 composer, int ignored) {
      return restartMmAccountPage(loggedIn, showLinkedAccounts, nickName, headImgUrl, orders, accounts, selectedAccount, title, loggedInFallbackName, loggedInSubtitle, loginButtonText, logoutText,
            logoutConfirmText, releaseAccountText, releaseAccountConfirmText, showAccountEntry, onLogin, onLinkedAccountSelected, onAccountClick, onLogout, onReleaseAccount, onBack, changed, changed1,
            changed2, defaults, composer, ignored);
   }

   public static D_2 lambda$restartSecuritySectionEmpty(List orders, List accounts, ActiveLoginMethod selectedAccount, e3.l_2 onSelect, int changed, G.l_2 composer, int ignored) {
      return restartSecuritySectionEmpty(orders, accounts, selectedAccount, onSelect, changed, composer, ignored);
   }

   public static D_2 lambda$restartAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry,
         e3.a_2 onAccountClick, e3.a_2 onLogoutClick, e3.a_2 onReleaseClick, int changed, G.l_2 composer, int ignored) {
      return restartAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, changed, composer, ignored);
   }

   public static D_2 lambda$restartSecuritySection(List orders, List accounts, ActiveLoginMethod selectedAccount, e3.l_2 onSelect, int changed, G.l_2 composer, int ignored) {
      return restartSecuritySection(orders, accounts, selectedAccount, onSelect, changed, composer, ignored);
   }

   public static D_2 lambda$ignoreBinding(ActiveLoginMethod method) {
      return ignoreBinding(method);
   }

   public static final void MmAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry, e3.a_2 onAccountClick,
         e3.a_2 onLogoutClick, e3.a_2 onReleaseClick, G.l_2 parentComposer, int changed) {
      int dirty = changed;
      G.l_2 composer = parentComposer.r(971875372);
      if ((changed & 6) == 0) {
         dirty = (composer.R(nickName) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.R(headImgUrl) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.R(fallbackName) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.R(subtitle) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.R(logoutText) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.R(releaseAccountText) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.c(showAccountEntry) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.k(onAccountClick) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composer.k(onLogoutClick) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty |= composer.k(onReleaseClick) ? 536870912 : 268435456;
      }
      // Same skip test as the page, applied to ten slots: all ten 2-valued bits set and bit 0
      // clear.
      if ((dirty & 0x12492493) == 306783378 && composer.u()) {
         composer.B();
      } else {
         if (G.o_2.G()) {
            G.o_2.S(971875372, dirty, -1, "com.drarinex.fire.ui.MmAccountInfo (MmAccountPage.kt:160)");
         }
         S.g_2.a_2 modifierCompanion = S.g_2.a_5;
         S.g_2 fillWidth = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.$stable;
         S.g_2 columnModifier = e_2.m(fillWidth, 0.0F, spacing.getL(composer, spacingStable), 0.0F, 0.0F, 13, null);
         S.b_2.a_2 alignmentCompanion = S.b_2.a;
         S.b_2.b_3 horizontalAlignment = alignmentCompanion.f();
         composer.e(-483455358);
         ui.layout2.D_2 columnPolicy = s.k_2.a(s.b_2.a.g(), horizontalAlignment, composer, 48);
         composer.e(-1323940314);
         int columnKeyHash = G.i_2.a(composer, 0);
         w_2 columnLocals = composer.E();
         m0.g_2.a_2 uiNode = m0.g_2.p;
         e3.a_2 columnFactory = uiNode.a();
         e3.q_2 columnContent = k0.v_2.a(columnModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(columnFactory);
         } else {
            composer.G();
         }
         G.l_2 columnUpdater = v1_2.a(composer);
         v1_2.b(columnUpdater, columnPolicy, uiNode.c());
         v1_2.b(columnUpdater, columnLocals, uiNode.e());
         p_2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.n() || !s_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.p(columnKeyHash, columnSetKeyHash);
         }
         columnContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         s.m_2 columnScope = s.m_2.a;
         composer.e(-990840590);
         // The avatar and its spacer are drawn only when nickName or headImgUrl passes n3.w_2.X. A
         // page with neither shows the name text alone.
         if (!n3.w_2.X(nickName) || !n3.w_2.X(headImgUrl)) {
            // headImgUrl moves from slot 2 to slot 1 (>> 3) and nickName from slot 1 to slot 4 (<<
            // 9, 0xe to 0x1c00). 0x180 marks the fixed size in slot 3.
            MmAvatarKt.MmAvatar(headImgUrl, null, F0.h_2.g(64), nickName, null, composer, dirty >> 3 & 0xe | 0x180 | dirty << 9 & 0x1c00, 18);
            Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getS(composer, spacingStable)), composer, 0);
         }
         composer.O();
         // Only an exactly empty nickName falls back. A whitespace-only nickname is displayed as
         // is.
         String displayName = nickName.length() == 0 ? fallbackName : nickName;
         TextRole titleRole = TextRole.Title;
         MmColors colors = MmColors.INSTANCE;
         int colorsStable = MmColors.$stable;
         MmComponentsKt.MmText(displayName, null, titleRole, 0, colors.getTextPrimary(composer, colorsStable), 0, composer, 384, 42);
         Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getXS(composer, spacingStable)), composer, 0);
         // subtitle moves from slot 4 (0x1c00) to slot 1 by >> 9.
         MmComponentsKt.MmText(subtitle, null, TextRole.Caption, 0, colors.getNeutral60(composer, colorsStable), 0, composer, dirty >> 9 & 0xe | 0x180, 42);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getXXL(composer, spacingStable)), composer, 0);
         S.g_2 logoutBoxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null),
               v0_2.b(colors.getSurface(composer, colorsStable)), null, 2, null);
         composer.e(733328855);
         ui.layout2.D_2 logoutBoxPolicy = s.e_2.g(alignmentCompanion.n(), false, composer, 0);
         composer.e(-1323940314);
         int logoutBoxKeyHash = G.i_2.a(composer, 0);
         w_2 logoutBoxLocals = composer.E();
         e3.a_2 logoutBoxFactory = uiNode.a();
         e3.q_2 logoutBoxContent = k0.v_2.a(logoutBoxModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(logoutBoxFactory);
         } else {
            composer.G();
         }
         G.l_2 logoutBoxUpdater = v1_2.a(composer);
         v1_2.b(logoutBoxUpdater, logoutBoxPolicy, uiNode.c());
         v1_2.b(logoutBoxUpdater, logoutBoxLocals, uiNode.e());
         p_2 logoutBoxSetKeyHash = uiNode.b();
         if (logoutBoxUpdater.n() || !s_2.b(logoutBoxUpdater.f(), logoutBoxKeyHash)) {
            logoutBoxUpdater.I(logoutBoxKeyHash);
            logoutBoxUpdater.p(logoutBoxKeyHash, logoutBoxSetKeyHash);
         }
         logoutBoxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         int shifted = dirty >> 3;
         // logoutText moves from slot 5 to slot 1 (>> 12). showAccountEntry stays in slot 7, where
         // it becomes the divider flag, so the divider appears only when the entry cell follows.
         // onLogoutClick moves from slot 9 to slot 8 through shifted (0xe000000 to 0x1c00000).
         MmWidgetsKt.MmCell(logoutText, null, null, null, null, true, showAccountEntry, onLogoutClick, composer,
               dirty >> 12 & 0xe | 0x30000 | dirty & 0x380000 | shifted & 0x1c00000, 30);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         composer.e(955225068);
         if (showAccountEntry) {
            S.g_2 entryBoxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1,
                  null), v0_2.b(colors.getSurface(composer, colorsStable)), null, 2, null);
            composer.e(733328855);
            ui.layout2.D_2 entryBoxPolicy = s.e_2.g(alignmentCompanion.n(), false, composer, 0);
            composer.e(-1323940314);
            int entryBoxKeyHash = G.i_2.a(composer, 0);
            w_2 entryBoxLocals = composer.E();
            e3.a_2 entryBoxFactory = uiNode.a();
            e3.q_2 entryBoxContent = k0.v_2.a(entryBoxModifier);
            if (composer.x() == null) {
               G.i_2.c();
            }
            composer.t();
            if (composer.n()) {
               composer.w(entryBoxFactory);
            } else {
               composer.G();
            }
            G.l_2 entryBoxUpdater = v1_2.a(composer);
            v1_2.b(entryBoxUpdater, entryBoxPolicy, uiNode.c());
            v1_2.b(entryBoxUpdater, entryBoxLocals, uiNode.e());
            p_2 entryBoxSetKeyHash = uiNode.b();
            if (entryBoxUpdater.n() || !s_2.b(entryBoxUpdater.f(), entryBoxKeyHash)) {
               entryBoxUpdater.I(entryBoxKeyHash);
               entryBoxUpdater.p(entryBoxKeyHash, entryBoxSetKeyHash);
            }
            entryBoxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // onAccountClick already sits in slot 8 (0x1c00000). 0x1b0000 marks the constant true
            // arguments in slots 6 and 7.
            MmWidgetsKt.MmCell(MmUserStrings.INSTANCE.getAccountEntryText(composer, 6), null, null, null, null, true, true, onAccountClick, composer, dirty & 0x1c00000 | 0x1b0000, 30);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
         }
         composer.O();
         S.g_2 releaseBoxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null),
               v0_2.b(colors.getSurface(composer, colorsStable)), null, 2, null);
         composer.e(733328855);
         ui.layout2.D_2 releaseBoxPolicy = s.e_2.g(alignmentCompanion.n(), false, composer, 0);
         composer.e(-1323940314);
         int releaseBoxKeyHash = G.i_2.a(composer, 0);
         w_2 releaseBoxLocals = composer.E();
         e3.a_2 releaseBoxFactory = uiNode.a();
         e3.q_2 releaseBoxContent = k0.v_2.a(releaseBoxModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(releaseBoxFactory);
         } else {
            composer.G();
         }
         G.l_2 releaseBoxUpdater = v1_2.a(composer);
         v1_2.b(releaseBoxUpdater, releaseBoxPolicy, uiNode.c());
         v1_2.b(releaseBoxUpdater, releaseBoxLocals, uiNode.e());
         p_2 releaseBoxSetKeyHash = uiNode.b();
         if (releaseBoxUpdater.n() || !s_2.b(releaseBoxUpdater.f(), releaseBoxKeyHash)) {
            releaseBoxUpdater.I(releaseBoxKeyHash);
            releaseBoxUpdater.p(releaseBoxKeyHash, releaseBoxSetKeyHash);
         }
         releaseBoxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         // releaseAccountText moves from slot 6 to slot 1 (>> 15). onReleaseClick moves from slot
         // 10 to slot 9 through shifted (0x70000000 to 0xe000000).
         MmWidgetsKt.MmActionCell(releaseAccountText, null, null, null, null, true, null, null, onReleaseClick, composer, dirty >> 15 & 0xe | 0x30000 | shifted & 0xe000000,
               222);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         if (G.o_2.G()) {
            G.o_2.R();
         }
      }
      P0_2 scope = composer.z();
      if (scope != null) {
         scope.a((given0, given1) -> lambda$restartAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, changed,
               (G.l_2) given0, (Integer) given1));
      }
   }

   public static final D_2 restartAccountInfo(String nickName, String headImgUrl, String fallbackName, String subtitle, String logoutText, String releaseAccountText, boolean showAccountEntry,
         e3.a_2 onAccountClick, e3.a_2 onLogoutClick, e3.a_2 onReleaseClick, int changed, G.l_2 composer, int ignored) {
      MmAccountInfo(nickName, headImgUrl, fallbackName, subtitle, logoutText, releaseAccountText, showAccountEntry, onAccountClick, onLogoutClick, onReleaseClick, composer, F0_2.a(changed | 1));
      return D_2.a;
   }

   public static final void MmAccountLoginPrompt(String loginButtonText, e3.a_2 onLogin, G.l_2 parentComposer, int changed) {
      int dirty = changed;
      G.l_2 composer = parentComposer.r(-581149530);
      if ((changed & 6) == 0) {
         dirty = (composer.R(loginButtonText) ? 4 : 2) | changed;
      }
      int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.k(onLogin) ? 32 : 16) : dirty;
      // 0x13 keeps bit 0 and the 2-valued bit of both slots. 18 is 0x12, so both parameters must
      // hold 2 or 6 with bit 0 clear.
      if ((dirtyAll & 0x13) == 18 && composer.u()) {
         composer.B();
      } else {
         if (G.o_2.G()) {
            G.o_2.S(-581149530, dirtyAll, -1, "com.drarinex.fire.ui.MmAccountLoginPrompt (MmAccountPage.kt:315)");
         }
         S.g_2.a_2 modifierCompanion = S.g_2.a_5;
         S.g_2 fillWidth = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.$stable;
         S.g_2 columnModifier = e_2.m(fillWidth, 0.0F, spacing.getXXL(composer, spacingStable), 0.0F, 0.0F, 13, null);
         S.b_2.b_3 horizontalAlignment = S.b_2.a.f();
         composer.e(-483455358);
         ui.layout2.D_2 columnPolicy = s.k_2.a(s.b_2.a.g(), horizontalAlignment, composer, 48);
         composer.e(-1323940314);
         int columnKeyHash = G.i_2.a(composer, 0);
         w_2 columnLocals = composer.E();
         m0.g_2.a_2 uiNode = m0.g_2.p;
         e3.a_2 columnFactory = uiNode.a();
         e3.q_2 columnContent = k0.v_2.a(columnModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(columnFactory);
         } else {
            composer.G();
         }
         G.l_2 columnUpdater = v1_2.a(composer);
         v1_2.b(columnUpdater, columnPolicy, uiNode.c());
         v1_2.b(columnUpdater, columnLocals, uiNode.e());
         p_2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.n() || !s_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.p(columnKeyHash, columnSetKeyHash);
         }
         columnContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         s.m_2 columnScope = s.m_2.a;
         MmAvatarKt.MmAvatar(null, null, F0.h_2.g(64), null, null, composer, 384, 27);
         Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getL(composer, spacingStable)), composer, 0);
         // Keeps loginButtonText in slot 1 and onLogin in slot 2 unshifted. 0x30000 marks the
         // constant Primary variant in slot 6.
         MmButtonKt.MmButton(loginButtonText, onLogin, null, false, null, ButtonVariant.Primary, null, false, composer, dirtyAll & 0xe | 0x30000 | dirtyAll & 0x70, 220);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         if (G.o_2.G()) {
            G.o_2.R();
         }
      }
      P0_2 scope = composer.z();
      if (scope != null) {
         scope.a((given0, given1) -> lambda$restartLoginPrompt(loginButtonText, onLogin, changed, (G.l_2) given0, (Integer) given1));
      }
   }

   public static final D_2 restartLoginPrompt(String loginButtonText, e3.a_2 onLogin, int changed, G.l_2 composer, int ignored) {
      MmAccountLoginPrompt(loginButtonText, onLogin, composer, F0_2.a(changed | 1));
      return D_2.a;
   }

   public static final void MmAccountPage(boolean loggedIn, boolean showLinkedAccounts, String nickName, String headImgUrl, List orders, List accounts, ActiveLoginMethod selectedAccount, String title,
         String loggedInFallbackName, String loggedInSubtitle, String loginButtonText, String logoutText, String logoutConfirmText, String releaseAccountText, String releaseAccountConfirmText, boolean showAccountEntry, e3.a_2 onLogin,
         e3.l_2 onLinkedAccountSelected, e3.a_2 onAccountClick, e3.a_2 onLogout, e3.a_2 onReleaseAccount, e3.a_2 onBack, G.l_2 parentComposer, int changed, int changed1, int changed2, int defaults) {
      int flag16 = 16;
      s_2.f(nickName, "nickName");
      s_2.f(headImgUrl, "headImgUrl");
      s_2.f(title, "title");
      s_2.f(loggedInFallbackName, "loggedInFallbackName");
      s_2.f(loggedInSubtitle, "loggedInSubtitle");
      s_2.f(loginButtonText, "loginButtonText");
      s_2.f(logoutText, "logoutText");
      s_2.f(logoutConfirmText, "logoutConfirmText");
      s_2.f(releaseAccountText, "releaseAccountText");
      s_2.f(releaseAccountConfirmText, "releaseAccountConfirmText");
      s_2.f(onLogin, "onLogin");
      s_2.f(onLogout, "onLogout");
      s_2.f(onReleaseAccount, "onReleaseAccount");
      s_2.f(onBack, "onBack");
      G.l_2 composer = parentComposer.r(-841237267);
      int dirty;
      // A defaulted parameter gets 6 in its slot without checking the argument, because the value
      // passed in is replaced further down.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (composer.c(loggedIn) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int defaultShowLinked = defaults & 2;
      if (defaultShowLinked != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.c(showLinkedAccounts) ? 32 : 16;
      }
      int flag128 = 128;
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.R(nickName) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.R(headImgUrl) ? 2048 : 1024;
      }
      int defaultOrders = defaults & 0x10;
      if (defaultOrders != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.k(orders) ? 16384 : 8192;
      }
      int defaultAccounts = defaults & 0x20;
      if (defaultAccounts != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.k(accounts) ? 131072 : 65536;
      }
      int defaultSelected = defaults & 0x40;
      if (defaultSelected != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.R(selectedAccount) ? 1048576 : 524288;
      }
      if ((defaults & 0x80) != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.R(title) ? 8388608 : 4194304;
      }
      if ((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.R(loggedInFallbackName) ? 67108864 : 33554432;
      }
      if ((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.R(loggedInSubtitle) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((defaults & 0x400) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.R(loginButtonText) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((defaults & 0x800) != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.R(logoutText) ? 32 : 16;
      }
      if ((defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.R(logoutConfirmText) ? 256 : flag128;
      }
      if ((defaults & 0x2000) != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.R(releaseAccountText) ? 2048 : 1024;
      }
      if ((defaults & 0x4000) != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.R(releaseAccountConfirmText) ? 16384 : 8192;
      }
      int defaultShowEntry = 0x8000 & defaults;
      if (defaultShowEntry != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.c(showAccountEntry) ? 131072 : 65536;
      }
      if ((defaults & 0x10000) != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= composer.k(onLogin) ? 1048576 : 524288;
      }
      int defaultOnLinked = defaults & 0x20000;
      if (defaultOnLinked != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.k(onLinkedAccountSelected) ? 8388608 : 4194304;
      }
      int defaultOnAccountClick = defaults & 0x40000;
      if (defaultOnAccountClick != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.k(onAccountClick) ? 67108864 : 33554432;
      }
      if ((defaults & 0x80000) != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composer.k(onLogout) ? 536870912 : 268435456;
      }
      int dirty2;
      if ((defaults & 0x100000) != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.k(onReleaseAccount) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      if ((defaults & 0x200000) != 0) {
         dirty2 |= 0x30;
      } else if ((changed2 & 0x30) == 0) {
         dirty2 |= composer.k(onBack) ? 32 : flag16;
      }
      List currentOrders;
      List currentAccounts;
      ActiveLoginMethod currentSelected;
      e3.l_2 currentOnLinked;
      e3.a_2 currentOnAccountClick;
      // Takes the short branch only when bit 0 of each mask is clear and every parameter slot has
      // its 2-valued bit set. The masks cover ten slots in dirty, ten in dirty1 and two in dirty2,
      // which is 22 parameters and matches the 22 bits of defaults. Example: 0x12492493 keeps bits
      // 0,1,4,...,28, and 306783378 is 0x12492492, the same bits without bit 0.
      if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x13) == 18 && composer.u()) {
         composer.B();
         currentOrders = orders;
         currentAccounts = accounts;
         currentSelected = selectedAccount;
         currentOnLinked = onLinkedAccountSelected;
         currentOnAccountClick = onAccountClick;
      } else {
         // A set bit in defaults means the caller omitted that argument, so its slot was forced to
         // 6 above and the default value is put in here. Defaults are: showLinkedAccounts false,
         // selection null, showAccountEntry false, onLinkedAccountSelected a lambda that ignores
         // its argument, and onAccountClick a no-op. orders and accounts are replaced by r_2.m().
         if (defaultShowLinked != 0) {
            showLinkedAccounts = false;
         }
         if (defaultOrders != 0) {
            currentOrders = r_2.m();
         } else {
            currentOrders = orders;
         }
         if (defaultAccounts != 0) {
            currentAccounts = r_2.m();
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
         if (defaultOnLinked != 0) {
            composer.e(1143482195);
            Object remembered = composer.f();
            if (remembered == G.l_2.a.a()) {
               remembered = (e3.l_2) given0 -> lambda$ignoreBinding((ActiveLoginMethod) given0);
               composer.I(remembered);
            }
            currentOnLinked = (e3.l_2) remembered;
            composer.O();
         } else {
            currentOnLinked = onLinkedAccountSelected;
         }
         if (defaultOnAccountClick != 0) {
            composer.e(1143483603);
            Object remembered = composer.f();
            if (remembered == G.l_2.a.a()) {
               remembered = (e3.a_2) () -> noOp();
               composer.I(remembered);
            }
            currentOnAccountClick = (e3.a_2) remembered;
            composer.O();
         } else {
            currentOnAccountClick = onAccountClick;
         }
         if (G.o_2.G()) {
            G.o_2.S(-841237267, dirty, dirty1, "com.drarinex.fire.ui.MmAccountPage (MmAccountPage.kt:47)");
         }
         composer.e(1143487507);
         Object rememberedLogout = composer.f();
         G.l_2.a_2 composerCompanion = G.l_2.a;
         if (rememberedLogout == composerCompanion.a()) {
            // The three dialog states start hidden or null and live in remembered slots, so they
            // survive later passes of this page.
            rememberedLogout = g1_2.i(Boolean.FALSE, null, 2, null);
            composer.I(rememberedLogout);
         }
         G.l0_2 logoutDialogState = (G.l0_2) rememberedLogout;
         composer.O();
         composer.e(1143489587);
         Object rememberedRelease = composer.f();
         if (rememberedRelease == composerCompanion.a()) {
            rememberedRelease = g1_2.i(Boolean.FALSE, null, 2, null);
            composer.I(rememberedRelease);
         }
         G.l0_2 releaseDialogState = (G.l0_2) rememberedRelease;
         composer.O();
         composer.e(1143491743);
         Object rememberedPending = composer.f();
         if (rememberedPending == composerCompanion.a()) {
            rememberedPending = g1_2.i(null, null, 2, null);
            composer.I(rememberedPending);
         }
         G.l0_2 pendingBindingState = (G.l0_2) rememberedPending;
         composer.O();
         composer.e(1143493821);
         int onBackDirty = dirty2 & 0x70;
         // onBack's slot in dirty2 reads 32 (0x20, value 4 in slot 2) when the back lambda must be
         // recreated around the new onBack.
         int onBackChanged = onBackDirty == 32 ? 1 : 0;
         Object rememberedBack = composer.f();
         if (onBackChanged != 0 || rememberedBack == composerCompanion.a()) {
            rememberedBack = (e3.a_2) () -> invokeBack(onBack);
            composer.I(rememberedBack);
         }
         e3.a_2 backAction = (e3.a_2) rememberedBack;
         composer.O();
         MmComponentsKt.MmBackHandler(false, backAction, composer, 0, 1);
         S.g_2.a_2 modifierCompanion = S.g_2.a_5;
         S.g_2 fillSize = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
         MmColors colors = MmColors.INSTANCE;
         int colorsStable = MmColors.$stable;
         S.g_2 pageModifier = androidx.compose.foundation.c_2.d(fillSize, v0_2.b(colors.getBackground(composer, colorsStable)), null, 2, null);
         composer.e(-483455358);
         ui.layout2.D_2 columnPolicy = s.k_2.a(s.b_2.a.g(), S.b_2.a.j(), composer, 0);
         composer.e(-1323940314);
         int columnKeyHash = G.i_2.a(composer, 0);
         w_2 columnLocals = composer.E();
         m0.g_2.a_2 uiNode = m0.g_2.p;
         e3.a_2 columnFactory = uiNode.a();
         e3.q_2 columnContent = k0.v_2.a(pageModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }
         composer.t();
         if (composer.n()) {
            composer.w(columnFactory);
         } else {
            composer.G();
         }
         G.l_2 columnUpdater = v1_2.a(composer);
         v1_2.b(columnUpdater, columnPolicy, uiNode.c());
         v1_2.b(columnUpdater, columnLocals, uiNode.e());
         p_2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.n() || !s_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.p(columnKeyHash, columnSetKeyHash);
         }
         columnContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         s.m_2 columnScope = s.m_2.a;
         // title sits in dirty slot 8 (0x1c00000), and >> 21 puts it in slot 1. onBack already
         // sits in slot 2 of dirty2, so onBackDirty is passed unshifted.
         MmWidgetsKt.MmTitleBar(title, onBack, null, false, null, null, composer, dirty >> 21 & 0xe | onBackDirty, 60);
         if (loggedIn) {
            composer.e(-30332589);
            composer.e(1800151436);
            Object rememberedShowLogout = composer.f();
            // Like the dialog state objects, these openers are remembered once and capture only
            // those state objects.
            if (rememberedShowLogout == composerCompanion.a()) {
               G.l0_2 logoutState = logoutDialogState;
               rememberedShowLogout = (e3.a_2) () -> showLogoutDialog(logoutState);
               composer.I(rememberedShowLogout);
            }
            e3.a_2 showLogout = (e3.a_2) rememberedShowLogout;
            composer.O();
            composer.e(1800153453);
            Object rememberedShowRelease = composer.f();
            if (rememberedShowRelease == composerCompanion.a()) {
               G.l0_2 releaseState = releaseDialogState;
               rememberedShowRelease = (e3.a_2) () -> showReleaseDialog(releaseState);
               composer.I(rememberedShowRelease);
            }
            e3.a_2 showRelease = (e3.a_2) rememberedShowRelease;
            composer.O();
            int shifted6 = dirty >> 6;
            int shifted18 = dirty >> 18;
            // Each parameter uses a 3-bit slot, and these shifts move each slot to its position in
            // MmAccountInfo. Example: nickName sits in dirty bits 7-9 (0x380), and >> 6 gives 0xe,
            // slot 1. loggedInSubtitle sits at 0x70000000, and >> 18 gives 0x1c00, slot 4. The
            // constant 0x36000000 writes 6 into slots 9 and 10 for the two remembered dialog
            // lambdas.
            MmAccountInfo(nickName, headImgUrl, loggedInFallbackName, loggedInSubtitle, logoutText, releaseAccountText, showAccountEntry, currentOnAccountClick, showLogout, showRelease, composer,
                  shifted6 & 0x70 | (shifted6 & 0xe | 0x36000000) | shifted18 & 0x380 | shifted18 & 0x1c00 | dirty1 << 9 & 0xe000
                  | dirty1 << 6 & 0x70000 | dirty1 << 3 & 0x380000 | dirty1 >> 3 & 0x1c00000);
            composer.e(1800161901);
            Object rememberedSelect = composer.f();
            // Created once and never rebuilt. It only captures pendingBindingState, which is
            // itself remembered once, so the stored lambda never goes stale.
            if (rememberedSelect == composerCompanion.a()) {
               G.l0_2 pendingState = pendingBindingState;
               rememberedSelect = (e3.l_2) given0 -> lambda$selectBindingLoggedIn(pendingState, (ActiveLoginMethod) given0);
               composer.I(rememberedSelect);
            }
            e3.l_2 onSelect = (e3.l_2) rememberedSelect;
            composer.O();
            int shifted12 = dirty >> 12;
            // shifted12 moves orders (0xe000), accounts (0x70000) and selectedAccount (0x380000)
            // into slots 1-3. 0xc00 gives slot 4, onSelect, the value 6, because that lambda is
            // remembered once.
            MmAccountSecuritySection(currentOrders, currentAccounts, currentSelected, onSelect, composer, shifted12 & 0xe | 0xc00 | shifted12 & 0x70 | shifted12 & 0x380);
            composer.O();
         } else {
            G.l0_2 pendingState = pendingBindingState;
            composer.e(-29466449);
            // loginButtonText keeps slot 1 (0xe). onLogin moves from dirty1 slot 7 (0x380000) to
            // slot 2 by >> 15 (0x70).
            MmAccountLoginPrompt(loginButtonText, onLogin, composer, dirty1 & 0xe | dirty1 >> 15 & 0x70);
            // While logged out, linked methods are listed only when enabled and accounts is
            // non-empty. accounts holding only nulls still passes this test but yields an empty
            // section.
            if (showLinkedAccounts && !currentAccounts.isEmpty()) {
               MmUserStrings strings = MmUserStrings.INSTANCE;
               String hint = strings.getLinkedAccountsHint(composer, 6);
               SpacingTheme spacing = SpacingTheme.INSTANCE;
               int spacingStable = SpacingTheme.$stable;
               MmComponentsKt.MmText(hint, e_2.j(modifierCompanion, spacing.getM(composer, spacingStable), spacing.getXL(composer, spacingStable)), TextRole.Body, 0, colors.getNeutral60(composer, colorsStable), 0, composer, 384, 40);
               List noOrders = r_2.m();
               composer.e(1800187117);
               Object rememberedSelect = composer.f();
               if (rememberedSelect == composerCompanion.a()) {
                  rememberedSelect = (e3.l_2) given0 -> lambda$selectBindingLoggedOut(pendingState, (ActiveLoginMethod) given0);
                  composer.I(rememberedSelect);
               }
               e3.l_2 onSelect = (e3.l_2) rememberedSelect;
               composer.O();
               // 0xd86 is 0xc00|0x180|0x6: slots 1, 3 and 4 get 6 for noOrders, the null selection
               // and the remembered onSelect. dirty >> 12 & 0x70 carries the accounts slot
               // (0x70000) down to slot 2.
               MmAccountSecuritySection(noOrders, currentAccounts, null, onSelect, composer, dirty >> 12 & 0x70 | 0xd86);
               String backText = strings.getBackText(composer, 6);
               ButtonVariant tertiary = ButtonVariant.Tertiary;
               pendingBindingState = pendingState;
               // Logged-out back button calls onBack directly. Only the back handler goes through
               // the remembered backAction.
               MmButtonKt.MmButton(backText, onBack, null, false, null, tertiary, null, false, composer, onBackDirty | 0x30000, 220);
            } else {
               pendingBindingState = pendingState;
            }
            composer.O();
         }
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         // pendingBindingState is set only through the two select lambdas, so a non-null value
         // means the user tapped an unconnected method cell. The binding dialog shows until the
         // user confirms or dismisses it.
         ActiveLoginMethod pending = getPendingBinding(pendingBindingState);
         composer.e(1143563090);
         if (pending != null) {
            MmUserStrings strings = MmUserStrings.INSTANCE;
            String confirmTitle = strings.getAccountBindingConfirmTitle(composer, 6);
            String confirmMessage = strings.getAccountBindingConfirmMessage(composer, 6);
            composer.e(1800202641);
            // 8388608 is 0x800000, onLinkedAccountSelected's slot holding 4. In that case the
            // stored confirm lambda is rebuilt so it never calls an older callback. The
            // non-short-circuit | means composer.R(pending) is always evaluated, and its result
            // also forces a rebuild.
            boolean bindChanged = (0x1c00000 & dirty1) == 8388608 | composer.R(pending);
            Object rememberedConfirm = composer.f();
            if (bindChanged || rememberedConfirm == composerCompanion.a()) {
               e3.l_2 onLinked = currentOnLinked;
               G.l0_2 pendingState = pendingBindingState;
               // Captures pending as a local at build time, so confirming binds the method the
               // dialog was shown for, not a later one.
               rememberedConfirm = (e3.a_2) () -> confirmBinding(onLinked, pending, pendingState);
               composer.I(rememberedConfirm);
            }
            e3.a_2 confirmAction = (e3.a_2) rememberedConfirm;
            composer.O();
            composer.e(1800206511);
            Object rememberedDismiss = composer.f();
            if (rememberedDismiss == composerCompanion.a()) {
               G.l0_2 pendingState = pendingBindingState;
               rememberedDismiss = (e3.a_2) () -> dismissBinding(pendingState);
               composer.I(rememberedDismiss);
            }
            e3.a_2 dismissAction = (e3.a_2) rememberedDismiss;
            composer.O();
            MmWidgetsKt.MmConfirmDialog(confirmTitle, confirmMessage, confirmAction, dismissAction, null, null, null, null, null, composer, 3072, 496);
            D_2 unit = D_2.a;
         }
         composer.O();
         composer.e(1143574528);
         // The logout dialog opens only through the showLogout lambda given to MmAccountInfo. That
         // lambda exists only in the logged-in branch.
         if (isLogoutDialogShown(logoutDialogState)) {
            composer.e(1143579013);
            // 536870912 is 0x20000000, onLogout's slot in dirty1 holding 4. Only then, or on the
            // first pass, is the confirm lambda rebuilt with the current onLogout.
            int logoutChanged = (0x70000000 & dirty1) == 536870912 ? 1 : 0;
            Object rememberedConfirm = composer.f();
            if (logoutChanged != 0 || rememberedConfirm == composerCompanion.a()) {
               G.l0_2 logoutState = logoutDialogState;
               rememberedConfirm = (e3.a_2) () -> confirmLogout(onLogout, logoutState);
               composer.I(rememberedConfirm);
            }
            e3.a_2 confirmAction = (e3.a_2) rememberedConfirm;
            composer.O();
            composer.e(1143582478);
            Object rememberedDismiss = composer.f();
            if (rememberedDismiss == composerCompanion.a()) {
               G.l0_2 logoutState = logoutDialogState;
               rememberedDismiss = (e3.a_2) () -> dismissLogout(logoutState);
               composer.I(rememberedDismiss);
            }
            e3.a_2 dismissAction = (e3.a_2) rememberedDismiss;
            composer.O();
            int shifted3 = dirty1 >> 3;
            // logoutText and logoutConfirmText move from dirty1 slots 2 and 3 down one slot each
            // (>> 3).
            MmWidgetsKt.MmConfirmDialog(logoutText, logoutConfirmText, confirmAction, dismissAction, null, null, null, null, null, composer, shifted3 & 0xe | 0xc00 | shifted3 & 0x70, 496);
         }
         composer.O();
         // Uses the Destructive color, unlike the logout and binding dialogs.
         if (isReleaseDialogShown(releaseDialogState)) {
            ButtonColor destructive = ButtonColor.Destructive;
            composer.e(1143591118);
            // onReleaseAccount is slot 1 of dirty2. A value of 4 there rebuilds the confirm
            // lambda, so it never calls an older callback.
            int releaseChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object rememberedConfirm = composer.f();
            if (releaseChanged != 0 || rememberedConfirm == composerCompanion.a()) {
               G.l0_2 releaseState = releaseDialogState;
               rememberedConfirm = (e3.a_2) () -> confirmRelease(onReleaseAccount, releaseState);
               composer.I(rememberedConfirm);
            }
            e3.a_2 confirmAction = (e3.a_2) rememberedConfirm;
            composer.O();
            composer.e(1143594863);
            Object rememberedDismiss = composer.f();
            if (rememberedDismiss == composerCompanion.a()) {
               G.l0_2 releaseState = releaseDialogState;
               rememberedDismiss = (e3.a_2) () -> dismissRelease(releaseState);
               composer.I(rememberedDismiss);
            }
            e3.a_2 dismissAction = (e3.a_2) rememberedDismiss;
            composer.O();
            int shifted9 = dirty1 >> 9;
            // releaseAccountText and releaseAccountConfirmText move from dirty1 slots 4 and 5 to
            // slots 1 and 2 (>> 9).
            MmWidgetsKt.MmConfirmDialog(releaseAccountText, releaseAccountConfirmText, confirmAction, dismissAction, null, null, destructive, null, null, composer, shifted9 & 0x70 | (shifted9 & 0xe | 0x180c00), 432);
         }
         if (G.o_2.G()) {
            G.o_2.R();
         }
      }
      P0_2 scope = composer.z();
      if (scope != null) {
         // Re-passes the resolved current values together with the original changed and defaults.
         // On the re-run the defaulted slots are therefore still forced and replaced the same way.
         scope.a(new MmAccountPageRestart(loggedIn, showLinkedAccounts, nickName, headImgUrl, currentOrders, currentAccounts, currentSelected, title, loggedInFallbackName, loggedInSubtitle, loginButtonText,
               logoutText, logoutConfirmText, releaseAccountText, releaseAccountConfirmText, showAccountEntry, onLogin, currentOnLinked, currentOnAccountClick, onLogout,
               onReleaseAccount, onBack, changed, changed1, changed2, defaults));
      }
   }

   /**
    * Default for onLinkedAccountSelected: it checks the argument and discards it.
    */
   public static final D_2 ignoreBinding(ActiveLoginMethod it) {
      s_2.f(it, "it");
      return D_2.a;
   }

   public static final ActiveLoginMethod getPendingBinding(G.l0_2 pendingState) {
      return (ActiveLoginMethod) pendingState.getValue();
   }
}

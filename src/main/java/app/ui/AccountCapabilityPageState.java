/*
 * Holds one immutable snapshot of an account page: two login flags, a nickname, an avatar URL, two
 * lists, the current login method and whether a subscriptions button is shown. Every field is
 * final and set once in the constructor, so a changed page needs a new instance. Equality, hashing
 * and the text form cover all eight fields in declaration order, so two snapshots built from equal
 * inputs are interchangeable as keys or in comparisons.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import wechatpay.ActiveLoginMethod;

public final class AccountCapabilityPageState {
   public static final int $stable = 8;
   public final boolean loggedIn;
   public final boolean allowsGuestAssets;
   public final String nickName;
   public final String headImgUrl;
   /**
    * Raw List types, so element types are not checked here; the constructor stores the caller's
    * list reference as given, and if that list is later mutated, equals and hashCode change with
    * it.
    */
   public final List linkedAccounts;
   public final List authMethods;
   /**
    * The only reference field the constructor leaves unchecked, so it may be null; hashCode maps
    * null to 0.
    */
   public final ActiveLoginMethod currentLoginMethod;
   public final boolean showManageSubscriptionsButton;

   public AccountCapabilityPageState(boolean loggedIn, boolean allowsGuestAssets, String nickName, String headImgUrl, List linkedAccounts, List authMethods, ActiveLoginMethod currentLoginMethod, boolean showManageSubscriptionsButton) {
      // The four reference inputs other than currentLoginMethod are checked first, so a null fails
      // with the parameter name before any field is assigned.
      Intrinsics.checkNotNullParameter(nickName, "nickName");
      Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
      Intrinsics.checkNotNullParameter(linkedAccounts, "linkedAccounts");
      Intrinsics.checkNotNullParameter(authMethods, "authMethods");
      this.loggedIn = loggedIn;
      this.allowsGuestAssets = allowsGuestAssets;
      this.nickName = nickName;
      this.headImgUrl = headImgUrl;
      this.linkedAccounts = linkedAccounts;
      this.authMethods = authMethods;
      this.currentLoginMethod = currentLoginMethod;
      this.showManageSubscriptionsButton = showManageSubscriptionsButton;
   }

   public final boolean isLoggedIn() {
      return this.loggedIn;
   }

   public final boolean getAllowsGuestAssets() {
      return this.allowsGuestAssets;
   }

   public final String getNickName() {
      return this.nickName;
   }

   public final String getHeadImgUrl() {
      return this.headImgUrl;
   }

   public final List getLinkedAccounts() {
      return this.linkedAccounts;
   }

   public final List getAuthMethods() {
      return this.authMethods;
   }

   public final ActiveLoginMethod getCurrentLoginMethod() {
      return this.currentLoginMethod;
   }

   public final boolean getShowManageSubscriptionsButton() {
      return this.showManageSubscriptionsButton;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountCapabilityPageState)) {
         return false;
      } else {
         AccountCapabilityPageState state = (AccountCapabilityPageState)other;
         // Stops at the first differing field. Strings and lists use their own equals, but
         // currentLoginMethod is compared with != by reference, not with equals.
         if (this.loggedIn != state.loggedIn) {
            return false;
         } else if (this.allowsGuestAssets != state.allowsGuestAssets) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickName, state.nickName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headImgUrl, state.headImgUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.linkedAccounts, state.linkedAccounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authMethods, state.authMethods)) {
            return false;
         } else if (this.currentLoginMethod != state.currentLoginMethod) {
            return false;
         } else {
            return this.showManageSubscriptionsButton == state.showManageSubscriptionsButton;
         }
      }
   }

   public int hashCode() {
      // 31-multiplier fold in declaration order. For example loggedIn=true and
      // allowsGuestAssets=false give 1231*31 + 1237 = 39398, which is then multiplied by 31 before
      // the nickname hash is added.
      int result = (((((Boolean.hashCode(this.loggedIn) * 31 + Boolean.hashCode(this.allowsGuestAssets)) * 31 + this.nickName.hashCode()) * 31 + this.headImgUrl.hashCode()) * 31 + this.linkedAccounts.hashCode()) * 31 + this.authMethods.hashCode()) * 31;
      ActiveLoginMethod loginMethod = this.currentLoginMethod;
      // A null login method adds 0 here, which matches equals treating two nulls as equal.
      return (result + (loginMethod == null ? 0 : loginMethod.hashCode())) * 31 + Boolean.hashCode(this.showManageSubscriptionsButton);
   }

   public String toString() {
      // The label is the literal prefix shown, not the runtime class name, and the avatar URL
      // appears in full.
      return "MmAccountCapabilityPageState(isLoggedIn=" + this.loggedIn + ", allowsGuestAssets=" + this.allowsGuestAssets + ", nickName=" + this.nickName + ", headImgUrl=" + this.headImgUrl + ", linkedAccounts=" + this.linkedAccounts + ", authMethods=" + this.authMethods + ", currentLoginMethod=" + this.currentLoginMethod + ", showManageSubscriptionsButton=" + this.showManageSubscriptionsButton + ")";
   }
}

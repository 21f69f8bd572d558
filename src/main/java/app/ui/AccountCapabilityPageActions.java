/*
 * Bundles six callbacks for a page of account actions into one immutable value: five take no
 * argument and one, onBindAccount, takes one argument. The constructor rejects any null callback,
 * and the getters return the stored functions as they are. equals, hashCode and toString each walk
 * all six fields in the same order: login, bind, manage subscriptions, logout, release, back.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCapabilityPageActions {
    public static final int $stable = 0;

    public final Function0 onLogin;

    /**
     * The only callback typed Function1, so whoever invokes it must pass exactly one argument.
     * This class leaves the argument's type open.
     */
    public final Function1 onBindAccount;

    public final Function0 onManageSubscriptions;

    public final Function0 onLogout;

    public final Function0 onReleaseAccount;

    public final Function0 onBack;

    /**
     * Every argument is null-checked before any field is assigned, so a null callback throws and
     * no instance is returned. The parameter order here is the order used by equals, hashCode and
     * toString.
     */
    public AccountCapabilityPageActions(
            Function0 onLogin,
            Function1 onBindAccount,
            Function0 onManageSubscriptions,
            Function0 onLogout,
            Function0 onReleaseAccount,
            Function0 onBack) {
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        Intrinsics.checkNotNullParameter(onBindAccount, "onBindAccount");
        Intrinsics.checkNotNullParameter(onManageSubscriptions, "onManageSubscriptions");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onReleaseAccount, "onReleaseAccount");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        this.onLogin = onLogin;
        this.onBindAccount = onBindAccount;
        this.onManageSubscriptions = onManageSubscriptions;
        this.onLogout = onLogout;
        this.onReleaseAccount = onReleaseAccount;
        this.onBack = onBack;
    }

    public final Function0 getOnBack() {
        return this.onBack;
    }

    public final Function1 getOnBindAccount() {
        return this.onBindAccount;
    }

    public final Function0 getOnLogin() {
        return this.onLogin;
    }

    public final Function0 getOnLogout() {
        return this.onLogout;
    }

    public final Function0 getOnManageSubscriptions() {
        return this.onManageSubscriptions;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when all six callbacks compare equal through
        // Intrinsics.areEqual. The checks stop at the first callback that differs.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof AccountCapabilityPageActions)) {
            return false;
        }
        AccountCapabilityPageActions other = (AccountCapabilityPageActions) obj;
        if (!Intrinsics.areEqual(this.onLogin, other.onLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBindAccount, other.onBindAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onManageSubscriptions, other.onManageSubscriptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onLogout, other.onLogout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onReleaseAccount, other.onReleaseAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBack, other.onBack)) {
            return false;
        }
        return true;
    }

    public final Function0 getOnReleaseAccount() {
        return this.onReleaseAccount;
    }

    @Override
    public int hashCode() {
        // Folds the six callback hashes as h = h * 31 + next, in field order. With every hash
        // equal to 1 the result is 29583456, and larger values wrap silently on int overflow. No
        // null check is needed because the constructor forbids null fields.
        return (((((((((this.onLogin.hashCode() * 31) + this.onBindAccount.hashCode()) * 31)
                        + this.onManageSubscriptions.hashCode())
                        * 31)
                        + this.onLogout.hashCode())
                        * 31)
                        + this.onReleaseAccount.hashCode())
                        * 31)
                        + this.onBack.hashCode();
    }

    @Override
    public String toString() {
        Function0 onLogin = this.onLogin;
        Function1 onBindAccount = this.onBindAccount;
        Function0 onManageSubscriptions = this.onManageSubscriptions;
        Function0 onLogout = this.onLogout;
        Function0 onReleaseAccount = this.onReleaseAccount;
        Function0 onBack = this.onBack;
        // The label before the parentheses is a fixed literal, not taken from getClass(), so
        // renaming the class does not change this text.
        return "MmAccountCapabilityPageActions(onLogin=" + onLogin + ", onBindAccount=" + onBindAccount
                + ", onManageSubscriptions=" + onManageSubscriptions + ", onLogout=" + onLogout
                + ", onReleaseAccount=" + onReleaseAccount + ", onBack=" + onBack + ")";
    }
}

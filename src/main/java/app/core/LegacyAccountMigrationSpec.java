/*
 * Describes one versioned migration of legacy account keys. A storage key and a positive version
 * gate it, read aliases supply values for the canonical account keys, and compatibility-write
 * aliases are handed on elsewhere. Aliases groups six ordered lists of legacy key names, one per
 * account field. Both types are immutable holders with field-wise equals, hashCode and toString,
 * so two specs built from equal lists are equal.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyAccountMigrationSpec {
    /**
     * Alias set passed to PaySessionStore.setAliases by LegacyAccountMigrator; validateSpec checks
     * it as well.
     */
    public final Aliases compatibilityWriteAliases;
    /**
     * Storage key under which the applied version is kept; validateSpec rejects a blank one.
     */
    public final String migrationVersionKey;
    /**
     * Must be positive; migration runs only while the int stored under migrationVersionKey is
     * below it.
     */
    public final int migrationVersion;
    /**
     * Legacy keys searched, in list order, to fill each empty canonical key.
     */
    public final Aliases readAliases;

    /**
     * Each list feeds one canonical key: userId to pay_user_id, tk to pay_tk, appAccountSession to
     * pay_app_account_session, accountReleased to pay_released, loginAccountNo to
     * pay_login_account_no and wxLoginUserId to pay_wx_login_user_id.
     */
    public static final class Aliases {
        public final List accountReleased;
        public final List appAccountSession;
        public final List loginAccountNo;
        public final List tk;
        public final List userId;
        public final List wxLoginUserId;

        /**
         * List order matters because migration takes the first alias with a usable value.
         */
        public Aliases(List userId, List tk, List appAccountSession, List accountReleased, List loginAccountNo, List wxLoginUserId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(tk, "tk");
            Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
            Intrinsics.checkNotNullParameter(accountReleased, "accountReleased");
            Intrinsics.checkNotNullParameter(loginAccountNo, "loginAccountNo");
            Intrinsics.checkNotNullParameter(wxLoginUserId, "wxLoginUserId");
            this.userId = userId;
            this.tk = tk;
            this.appAccountSession = appAccountSession;
            this.accountReleased = accountReleased;
            this.loginAccountNo = loginAccountNo;
            this.wxLoginUserId = wxLoginUserId;
        }

        /**
         * Compares the lists with List equality, so element order and duplicates affect the
         * result.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LegacyAccountMigrationSpec.Aliases)) {
                return false;
            }
            LegacyAccountMigrationSpec.Aliases aliases = (LegacyAccountMigrationSpec.Aliases) other;
            return Intrinsics.areEqual(this.userId, aliases.userId) && Intrinsics.areEqual(this.tk, aliases.tk) && Intrinsics.areEqual(this.appAccountSession, aliases.appAccountSession) && Intrinsics.areEqual(this.accountReleased, aliases.accountReleased) && Intrinsics.areEqual(this.loginAccountNo, aliases.loginAccountNo) && Intrinsics.areEqual(this.wxLoginUserId, aliases.wxLoginUserId);
        }

        public int hashCode() {
            // Folds the six list hashes with multiplier 31 in field order, consistent with equals.
            return (((((((((this.userId.hashCode() * 31) + this.tk.hashCode()) * 31) + this.appAccountSession.hashCode()) * 31) + this.accountReleased.hashCode()) * 31) + this.loginAccountNo.hashCode()) * 31) + this.wxLoginUserId.hashCode();
        }

        public String toString() {
            return "Aliases(userId=" + this.userId + ", tk=" + this.tk + ", appAccountSession=" + this.appAccountSession + ", accountReleased=" + this.accountReleased + ", loginAccountNo=" + this.loginAccountNo + ", wxLoginUserId=" + this.wxLoginUserId + ")";
        }

        /**
         * Kotlin default-argument constructor: each set bit of i (1, 2, 4, 8, 16, 32) replaces the
         * matching list with an empty list. For example, i = 5 defaults userId and
         * appAccountSession.
         */
        public Aliases(List list, List list2, List list3, List list4, List list5, List list6, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? CollectionsKt.emptyList() : list3, (i & 8) != 0 ? CollectionsKt.emptyList() : list4, (i & 16) != 0 ? CollectionsKt.emptyList() : list5, (i & 32) != 0 ? CollectionsKt.emptyList() : list6);
        }

        public final List getAccountReleased() {
            return this.accountReleased;
        }

        public final List getAppAccountSession() {
            return this.appAccountSession;
        }

        public final List getLoginAccountNo() {
            return this.loginAccountNo;
        }

        public final List getTk() {
            return this.tk;
        }

        public final List getUserId() {
            return this.userId;
        }

        public final List getWxLoginUserId() {
            return this.wxLoginUserId;
        }
    }

    /**
     * Only nullness is checked here; blank keys, non-positive versions and bad aliases pass until
     * validateSpec runs.
     */
    public LegacyAccountMigrationSpec(String migrationVersionKey, int migrationVersion, Aliases readAliases, Aliases compatibilityWriteAliases) {
        Intrinsics.checkNotNullParameter(migrationVersionKey, "migrationVersionKey");
        Intrinsics.checkNotNullParameter(readAliases, "readAliases");
        Intrinsics.checkNotNullParameter(compatibilityWriteAliases, "compatibilityWriteAliases");
        this.migrationVersionKey = migrationVersionKey;
        this.migrationVersion = migrationVersion;
        this.readAliases = readAliases;
        this.compatibilityWriteAliases = compatibilityWriteAliases;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyAccountMigrationSpec)) {
            return false;
        }
        LegacyAccountMigrationSpec legacyAccountMigrationSpec = (LegacyAccountMigrationSpec) other;
        // Compares key, version and both alias sets, with the alias sets compared list by list.
        return Intrinsics.areEqual(this.migrationVersionKey, legacyAccountMigrationSpec.migrationVersionKey) && this.migrationVersion == legacyAccountMigrationSpec.migrationVersion && Intrinsics.areEqual(this.readAliases, legacyAccountMigrationSpec.readAliases) && Intrinsics.areEqual(this.compatibilityWriteAliases, legacyAccountMigrationSpec.compatibilityWriteAliases);
    }

    public int hashCode() {
        return (((((this.migrationVersionKey.hashCode() * 31) + Integer.hashCode(this.migrationVersion)) * 31) + this.readAliases.hashCode()) * 31) + this.compatibilityWriteAliases.hashCode();
    }

    public String toString() {
        return "LegacyAccountMigrationSpec(migrationVersionKey=" + this.migrationVersionKey + ", migrationVersion=" + this.migrationVersion + ", readAliases=" + this.readAliases + ", compatibilityWriteAliases=" + this.compatibilityWriteAliases + ")";
    }

    public final Aliases getCompatibilityWriteAliases() {
        return this.compatibilityWriteAliases;
    }

    public final int getMigrationVersion() {
        return this.migrationVersion;
    }

    public final String getMigrationVersionKey() {
        return this.migrationVersionKey;
    }

    public final Aliases getReadAliases() {
        return this.readAliases;
    }
}

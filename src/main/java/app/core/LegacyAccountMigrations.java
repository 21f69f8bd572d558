/*
 * Fills the canonical pay_* account keys in a Storage from legacy alias keys, once per migration
 * version. migrateIfNeeded validates the spec and stops when the stored version already reaches
 * the target. Otherwise it copies each field from its first usable alias without replacing a value
 * already present, then stores the version and calls apply(). validateSpec throws
 * IllegalArgumentException for a blank version key or a non-positive version. It also throws for
 * any read or write alias that is blank or equal to a canonical key from PayKeys.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LegacyAccountMigrations {
    /**
     * Concatenates the six lists in field order and keeps duplicates.
     */
    public static final List allAliases(LegacyAccountMigrationSpec.Aliases $this$allAliases) {
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus($this$allAliases.getUserId(), $this$allAliases.getTk()), $this$allAliases.getAppAccountSession()), $this$allAliases.getAccountReleased()), $this$allAliases.getLoginAccountNo()), $this$allAliases.getWxLoginUserId());
    }

    public static final boolean migrateIfNeeded(LegacyAccountMigrationSpec spec, Storage storage) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        Intrinsics.checkNotNullParameter(storage, "storage");
        validateSpec(spec);
        // Example: a stored 1 with target 2 migrates, while a stored 2 or 3 returns false with
        // nothing written.
        if (storage.getInt(spec.getMigrationVersionKey()) >= spec.getMigrationVersion()) {
            return false;
        }
        copyFirstString(storage, "pay_user_id", spec.getReadAliases().getUserId());
        copyFirstString(storage, "pay_tk", spec.getReadAliases().getTk());
        copyFirstString(storage, "pay_app_account_session", spec.getReadAliases().getAppAccountSession());
        copyFirstBoolean(storage, "pay_released", spec.getReadAliases().getAccountReleased());
        copyFirstString(storage, "pay_login_account_no", spec.getReadAliases().getLoginAccountNo());
        copyFirstString(storage, "pay_wx_login_user_id", spec.getReadAliases().getWxLoginUserId());
        // The version is written only after all the copies, so an exception in a copy leaves it
        // unrecorded and the next call copies again.
        storage.putInt(spec.getMigrationVersionKey(), spec.getMigrationVersion());
        storage.apply();
        return true;
    }

    public static final void validateSpec(LegacyAccountMigrationSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        if (StringsKt.isBlank(spec.getMigrationVersionKey())) {
            throw new IllegalArgumentException("migrationVersionKey must not be blank".toString());
        }
        if (spec.getMigrationVersion() <= 0) {
            throw new IllegalArgumentException("migrationVersion must be positive".toString());
        }
        // Both alias sets are checked; empty lists pass trivially.
        Iterable $this$forEach$iv = CollectionsKt.plus(allAliases(spec.getReadAliases()), allAliases(spec.getCompatibilityWriteAliases()));
        Set canonicalKeys = PayKeys.instance.getKeys();
        for (Object element$iv : $this$forEach$iv) {
            String alias = (String) element$iv;
            if (StringsKt.isBlank(alias)) {
                throw new IllegalArgumentException("Legacy account alias must not be blank".toString());
            }
            if (canonicalKeys.contains(alias)) {
                throw new IllegalArgumentException("Legacy account alias must not use a canonical account key".toString());
            }
        }
    }

    /**
     * Null and "" both count as missing, for the canonical value and the aliases alike. For
     * example, with the canonical value empty and aliases [a, b] where a = "" and b = "42", it
     * writes "42". With no usable alias it writes nothing.
     */
    public static final void copyFirstString(Storage $this$copyFirstString, String canonicalKey, List aliases) {
        String string = $this$copyFirstString.getString(canonicalKey);
        if (string == null || string.length() == 0) {
            Iterable $this$firstNotNullOfOrNull$iv = aliases;
            Iterator iterator = $this$firstNotNullOfOrNull$iv.iterator();
            String obj;
            while (true) {
                if (iterator.hasNext()) {
                    String alias = (String) iterator.next();
                    String string2 = $this$copyFirstString.getString(alias);
                    if (string2 != null && string2.length() > 0) {
                        obj = string2;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            String value = obj;
            if (value == null) {
                return;
            }
            $this$copyFirstString.putString(canonicalKey, value);
        }
    }

    public static final void copyFirstBoolean(Storage $this$copyFirstBoolean, String canonicalKey, List aliases) {
        // Presence, not value, decides here, since a stored false is still a real value that must
        // not be replaced.
        if ($this$copyFirstBoolean.contains(canonicalKey)) {
            return;
        }
        Iterable $this$firstOrNull$iv = aliases;
        Iterator iterator = $this$firstOrNull$iv.iterator();
        Object obj;
        while (true) {
            if (iterator.hasNext()) {
                Object element$iv = iterator.next();
                String it = (String) element$iv;
                if ($this$copyFirstBoolean.contains(it)) {
                    obj = element$iv;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // This is the first alias key that exists; its boolean is read and copied below.
        String value = (String) obj;
        if (value == null) {
            return;
        }
        $this$copyFirstBoolean.putBoolean(canonicalKey, $this$copyFirstBoolean.getBoolean(value));
    }
}

/*
 * Validates the spec before changing anything, gives PaySessionStore the compatibility-write
 * aliases, then runs the versioned migration on MmkvSettingsStore.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegacyAccountMigrator {
    public static final void migrate(LegacyAccountMigrationSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        LegacyAccountMigrations.validateSpec(spec);
        PaySessionStore.instance.setAliases(spec.getCompatibilityWriteAliases());
        LegacyAccountMigrations.migrateIfNeeded(spec, MmkvSettingsStore.INSTANCE);
    }
}

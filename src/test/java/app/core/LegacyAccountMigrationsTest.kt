/*
 * Tests the legacy account migration against a real SharedPreferences file through a small Storage
 * adapter. migrateIfNeeded copies values from old alias keys to the canonical pay_ keys and
 * records a version so a second call does nothing. validateSpec refuses a spec whose aliases name
 * a canonical key.
 */
package app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyAccountMigrationsTest {

    /** The migration's key-value store over the platform's SharedPreferences. */
    private class PrefsStorage(context: Context) : Storage {
        /**
         * Every instance opens the same file named legacy, so writes from one test can be seen by
         * a later test in the same file.
         */
        private val prefs = context.getSharedPreferences("legacy", Context.MODE_PRIVATE)
        /**
         * A single editor is held for the adapter's life. Puts stay pending until apply, and reads
         * go to prefs, so they see only applied values.
         */
        private val edit = prefs.edit()
        override fun contains(str: String) = prefs.contains(str)
        override fun apply() = edit.apply()
        override fun getBoolean(str: String) = prefs.getBoolean(str, false)
        override fun getInt(str: String) = prefs.getInt(str, 0)
        override fun getString(str: String): String? = prefs.getString(str, null)
        override fun putBoolean(str: String, z: Boolean) { edit.putBoolean(str, z) }
        override fun putInt(str: String, i: Int) { edit.putInt(str, i) }
        override fun putString(str: String, str2: String?) { edit.putString(str, str2) }
    }

    private val none = emptyList<String>()

    /**
     * Six alias lists. The test below shows APP_USER_ID feeding pay_user_id and
     * APP_IS_LOGIN_OUT_ACCOUT feeding pay_released.
     */
    private val aliases = LegacyAccountMigrationSpec.Aliases(
        listOf("APP_WXLOGIN_USER_ID", "APP_USER_ID"), none, none,
        listOf("APP_IS_LOGIN_OUT_ACCOUT"), listOf("APP_WXLOGIN_USER_ID"), listOf("APP_WXLOGIN_USER_ID"),
    )

    @Test
    fun copiesLegacyKeysOnceAndKeepsFilledCanonicalKeys() {
        val storage = PrefsStorage(ApplicationProvider.getApplicationContext())
        storage.putString("APP_USER_ID", "u-1")
        storage.putBoolean("APP_IS_LOGIN_OUT_ACCOUT", true)
        // A canonical key that already has a value must keep it after the migration.
        storage.putString("pay_wx_login_user_id", "kept")
        // Applies the legacy values so the migration's reads through prefs can see them.
        storage.apply()
        val spec = LegacyAccountMigrationSpec("migration_version", 2, aliases, aliases)

        // Returns true when it migrated. Its own writes must be applied, because the asserts below
        // read through prefs.
        assertTrue(LegacyAccountMigrations.migrateIfNeeded(spec, storage))
        assertEquals("u-1", storage.getString("pay_user_id"))
        assertTrue(storage.getBoolean("pay_released"))
        assertEquals("kept", storage.getString("pay_wx_login_user_id"))
        assertEquals(2, storage.getInt("migration_version"))
        // The stored version is now 2, equal to the spec's, so the second run does nothing and
        // returns false.
        assertFalse(LegacyAccountMigrations.migrateIfNeeded(spec, storage))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsAnAliasThatIsACanonicalKey() {
        // pay_tk is expected to be a canonical key, so using it as an alias must make validateSpec
        // throw IllegalArgumentException.
        val bad = LegacyAccountMigrationSpec.Aliases(listOf("pay_tk"), none, none, none, none, none)
        LegacyAccountMigrations.validateSpec(LegacyAccountMigrationSpec("v", 1, bad, aliases))
    }
}

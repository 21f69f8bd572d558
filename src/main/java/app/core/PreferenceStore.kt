/*
 * Reads and writes boolean and string preferences in the store that MmkvHolder.getMmkv returns,
 * fetching that store again on every call.
 */
package app.core

object PreferenceStore {
    @JvmField
    val instance: PreferenceStore = this

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return MmkvHolder.getMmkv().getBoolean(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        val value: String? = MmkvHolder.getMmkv().getString(key, defaultValue)
        // A null stored value falls back to defaultValue, so callers never get null.
        return value ?: defaultValue
    }

    fun putBoolean(key: String, value: Boolean) {
        MmkvHolder.getMmkv().putBoolean(key, value)
        MmkvHolder.getMmkv().commit()
    }

    fun putString(key: String, value: String?) {
        MmkvHolder.getMmkv().putString(key, value)
    }
}

package app.m4s

/** Resolves a remote flag against the caller's fallback. */
object FlagValues {
    @JvmStatic
    fun resolve(fallback: Boolean, value: Boolean?): Boolean = value ?: fallback
}

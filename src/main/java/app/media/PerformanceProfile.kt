package app.media

/** How much work the device takes on at once; the picker's page size follows its level. */
data class PerformanceProfile(val level: Level, val tier: String = level.name, val platform: String = "android") {
    enum class Level { Low, Balanced, High }
}

object PerformanceProfiles {
    /** The profile used when none is measured: the middle level. */
    @JvmStatic
    fun defaultProfile(): PerformanceProfile = PerformanceProfile(PerformanceProfile.Level.Balanced)
}

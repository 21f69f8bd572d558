package app.core

/** The system the app runs on: Android, iOS or HarmonyOS (HAR). */
enum class Platform {
    AND,
    IOS,
    HAR,
}

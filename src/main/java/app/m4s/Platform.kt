package app.m4s

/** The system the app runs on; this build runs on Android. */
enum class Platform {
    Android,
    Ios,
    Harmony,
}

package app.crash

/** Where the build identity of a crash was taken from; [wireName] goes into the report. */
enum class BuildIdentitySource(val wireName: String) {
    ProcessStateSummary("process_state_summary"),
    CurrentInstallation("current_installation"),
    CrashMarker("crash_marker"),
    EmbeddedSnapshot("embedded_snapshot"),
    ActivationHistory("activation_history"),
    ReportedCurrentBuild("reported_current_build"),
    LegacyUnattributed("legacy_unattributed"),
}

/** The upload result the delivery loop acts on is the crash report's result. */
typealias CrashDeliveryResult = CrashReportResult

/** The crash log files are kept in a crash spool. */
typealias LogFiles = CrashSpool

/** The preserved crash logs are kept under the build identity history contract. */
typealias CrashLogStore = BuildIdentityHistoryDao

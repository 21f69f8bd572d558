package com.drarinex.fire.crash

import app.analytics.AppQua
import kotlinx.serialization.Serializable

/**
 * The build a crash came from: the QUA parts the reports carry, and the app id, native build
 * version, creation time and session the symbols are filed under.
 */
@Serializable
data class CrashBuildIdentity(
    val appId: String,
    val qua: String,
    val version: String,
    val channel: String,
    val buildType: String,
    val versionCode: Int,
    val commitCount: Int,
    val nativeBuildVersion: String = versionCode.toString(),
    val createdAtMillis: Long = 0L,
    val sessionId: String = "",
) {
    val appVersionCode: String get() = versionCode.toString()

    companion object {
        /** The running build, from the registry's QUA. */
        fun of(qua: AppQua): CrashBuildIdentity =
            CrashBuildIdentity(qua.pkg, qua.value, qua.version, qua.channel, qua.buildType, qua.versionCode, qua.commitCount)
    }
}

/** One install or update of a build on a platform, kept in the activation history. */
@Serializable
data class CrashBuildIdentityActivation(
    val identity: CrashBuildIdentity,
    val platform: String,
    val nativeBuildVersion: String,
    val activatedAtMillis: Long,
)

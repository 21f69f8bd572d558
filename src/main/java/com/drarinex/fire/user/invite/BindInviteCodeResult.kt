/*
 * Code 0 means success; any other code, e.g. 42, defaults errorCode to "backend.unmapped" and
 * remoteCode to "42".
 */
package com.drarinex.fire.user.invite

import kotlinx.serialization.Serializable

@Serializable
data class BindInviteCodeResult(
    val code: Int = -1,
    val message: String = "",
    val errorCode: String = if (code == 0) "" else "backend.unmapped",
    val remoteCode: String? = if (code == 0) null else code.toString(),
) {
    /**
     * A reply without code decodes as -1, so it is not a success.
     */
    val isSuccess: Boolean get() = code == 0
}

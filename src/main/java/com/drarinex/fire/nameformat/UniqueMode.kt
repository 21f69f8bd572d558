package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/** What keeps two output names apart: the running number, the milliseconds, or both. */
@Serializable
enum class UniqueMode {
    NumberOnly,
    MillisOnly,
    NumberAndMillis,
}

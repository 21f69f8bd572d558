package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/** The text put between the parts of an output file name. */
@Serializable
enum class Separator(val value: String) {
    Underscore("_"),
    Hyphen("-"),
    Dot("."),
}

package com.drarinex.fire.pay.model

/** Where a paged credits-history load stands. */
enum class LoadStatus {
    NOT_REQUESTED,
    LOADING,
    LOADED,
    ERROR,
}

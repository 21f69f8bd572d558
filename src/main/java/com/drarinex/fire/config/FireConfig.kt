package com.drarinex.fire.config

import storage.PreferenceStorage

/** Process-wide settings the core installs at start: the preferences, the clock and the device id. */
object FireConfig {
    lateinit var preferences: PreferenceStorage
        private set
    lateinit var clock: () -> Long
        private set
    var deviceId: String? = null

    fun install(preferences: PreferenceStorage, clock: () -> Long) {
        this.preferences = preferences
        this.clock = clock
    }
}

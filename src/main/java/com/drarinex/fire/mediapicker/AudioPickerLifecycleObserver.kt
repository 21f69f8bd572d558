/*
 * Passes null to setPendingPickerCallback when an observed lifecycle owner reaches onDestroy,
 * clearing the pending picker callback.
 */
package com.drarinex.fire.mediapicker

import picker.setPendingPickerCallback

/**
 * 宿主销毁时清空选择器回调。
 */
class AudioPickerLifecycleObserver : androidx.lifecycle.DefaultLifecycleObserver {
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        setPendingPickerCallback(null)
    }
}

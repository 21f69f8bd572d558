package picker

import android.net.Uri

/** The callback waiting for the picker's result; AudioPickerLifecycleObserver clears it when its host is destroyed. */
private var pendingPickerCallback: ((List<Uri>) -> Unit)? = null

fun setPendingPickerCallback(callback: ((List<Uri>) -> Unit)?) {
    pendingPickerCallback = callback
}

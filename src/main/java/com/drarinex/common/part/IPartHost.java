/*
 * Lets parts reach their host's Activity and its ViewModel store.
 */
package com.drarinex.common.part;

import android.app.Activity;

import androidx.lifecycle.ViewModelStoreOwner;

public interface IPartHost extends ViewModelStoreOwner {
    Activity getHostActivity();
}

package com.drarinex.common.part;

import android.app.Activity;

/**
 * The screen that hosts parts.
 */
public interface PartHost {
    Activity getActivity();
}

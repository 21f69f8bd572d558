/*
 * Looks up the top bar and the hold file layout by id and assigns them to the activity's fields.
 * unbind clears those fields again.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.holdfile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.Utils;

public class HoldFileActivity_ViewBinding implements Unbinder {
    private HoldFileActivity target;

    @UiThread
    public HoldFileActivity_ViewBinding(HoldFileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another type, and its error
        // names the field given here.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mHoldFileLayout = Utils.findRequiredViewAsType(source, R.id.hold_file_layout, "field 'mHoldFileLayout'", HoldFileLayout.class);
    }

    @Override
    public void unbind() {
        HoldFileActivity target = this.target;
        // A second unbind call returns here, because the first call cleared target.
        if (target == null) {
            return;
        }
        this.target = null;

        target.mTopBar = null;
        target.mHoldFileLayout = null;
    }
}

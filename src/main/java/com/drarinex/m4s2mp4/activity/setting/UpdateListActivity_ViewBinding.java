/*
 * Assigns UpdateListActivity's top bar and container from the inflated view by id.
 * findRequiredViewAsType throws, naming the field, if either view is absent or of another type, so
 * both ids must stay in the layout.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UpdateListActivity_ViewBinding implements Unbinder {

    @UiThread
    public UpdateListActivity_ViewBinding(UpdateListActivity target, View source) {
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}

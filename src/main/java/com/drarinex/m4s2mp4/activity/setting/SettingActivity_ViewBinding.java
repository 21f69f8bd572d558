/*
 * Assigns SettingActivity's top bar and settings list from the inflated view by id. It throws,
 * naming the field, if either view is missing or of another type. ButterKnife.bind constructs it.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class SettingActivity_ViewBinding implements Unbinder {

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mSettingGroupListView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'mSettingGroupListView'", QMUIGroupListView.class);
    }

    @Override
    public void unbind() {
    }
}

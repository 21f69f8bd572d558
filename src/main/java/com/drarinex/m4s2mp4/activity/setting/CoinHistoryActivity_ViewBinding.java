/*
 * Assigns CoinHistoryActivity's top bar and RecyclerView fields by id when ButterKnife.bind(this)
 * runs in its onCreate. Both lookups are required, so a missing or wrongly typed view fails
 * binding rather than leaving a null field.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CoinHistoryActivity_ViewBinding implements Unbinder {

    @UiThread
    public CoinHistoryActivity_ViewBinding(CoinHistoryActivity target, View source) {
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Assigns AboutActivity's two @BindView fields from the view hierarchy; ButterKnife.bind(this) in
 * AboutActivity finds this class by name and passes the activity's decor view as the source. Each
 * lookup by id is required, so a missing view, or one of another type, fails binding instead of
 * leaving a null field.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mAboutGroupListView = Utils.findRequiredViewAsType(source, R.id.about_list, "field 'mAboutGroupListView'", QMUIGroupListView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Shows a settings screen with one switch row that reads and writes the ActionTracker enabled
 * flag. onCreate stores the activity as context and binds the views before initTopBar and
 * initSettingList use them. The back key and the top bar button both finish the activity, but only
 * the key path adds the slide-out transition.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.common.settings.ActionTracker;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    //top bar coinfig
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.setting_list)
    QMUIGroupListView mSettingGroupListView;

    /**
     * Set to this in onCreate and null until then, so initSettingList must not run any earlier.
     */
    private Context context;

    private void initSettingList() {
        QMUIGroupListView.Section sectionBuilder = QMUIGroupListView.newSection(context);

        QMUICommonListItemView item = mSettingGroupListView.createItemView(BaseApplication.getAppContext().getResources().getString(R.string.setting_enable_discover_bilibili_cache));
        item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        item.setOrientation(0);
        // The switch is set from the stored flag each time the list is built. Every toggle writes
        // through at once, with no separate save step.
        item.getSwitch().setChecked(ActionTracker.isEnabled());
        item.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ActionTracker.setEnabled(b);
            }
        });
        // The row's click handler is empty, so the flag changes only through the switch itself.
        sectionBuilder.addItemView(item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }});
        // The left icon width is 20 dp converted to pixels for the current display.
        sectionBuilder.setLeftIconSize(QMUIDisplayHelper.dp2px(context, 20), -2);
        // addTo attaches the built section; nothing appears in the list until this call.
        sectionBuilder.addTo(mSettingGroupListView);
    }

    private  void initTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getAppContext().getResources().getString(R.string.tab_setting));
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = this.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_setting_layout);
        ButterKnife.bind(this);

        initTopBar();
        initSettingList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the framework's own back handling does not run
        // after finish.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

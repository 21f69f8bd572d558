/*
 * Shows an about screen with a top bar and one grouped list section whose rows open
 * PrivacyActivity. onCreate binds views through ButterKnife before initTopBar and initAboutItems
 * use them. Each row passes a display code through the KEY_DISPLAY_HTML extra, 1, 2 or 3 in row
 * order, and reports the same privacy_click action to the stats reporter. The back key and the top
 * bar's back button both finish the activity, and the key also applies a slide-out-right
 * animation.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.activity.PrivacyActivity;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.core.PrivacyPolicyUtil;
import com.qmuiteam.qmui.util.d_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.util.HashMap;

import shared.lib.common.stats.StatsReporter;

/**
 * 关于和隐私相关界面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in onCreate by ButterKnife.bind, so it is null until then.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    /**
     * 关于页面列表
     */
    @BindView(R.id.about_list)
    QMUIGroupListView mAboutGroupListView;

    /**
     * Set to this in onCreate before initAboutItems uses it to create the section.
     */
    private Context context;

    /**
     * 初始化关于面板
     */
    private void initAboutItems() {
        QMUIGroupListView.Section aboutSection = QMUIGroupListView.newSection(context);

        // The three legal entries appear only once the privacy policy has been agreed. Before
        // agreement the section is added empty.
        if (PrivacyPolicyUtil.isAgreed()) {
            // 隐私政策
            QMUICommonListItemView item = mAboutGroupListView.createItemView(BaseApplication.getAppContext().getResources().getString(R.string.about_app_privacy));
            item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            aboutSection.addItemView(item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Codes 1, 2 and 3 go with the privacy policy, user agreement and disclaimer
                    // rows respectively; the code is all the intent carries to PrivacyActivity.
                    openPrivacyPage(1);
                }
            });

            // 用户协议
            QMUICommonListItemView agreement = mAboutGroupListView.createItemView(BaseApplication.getAppContext().getResources().getString(R.string.about_user_agreement));
            agreement.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            aboutSection.addItemView(agreement, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPrivacyPage(2);
                }
            });

            // 免责条款
            QMUICommonListItemView privacyStatement = mAboutGroupListView.createItemView(BaseApplication.getAppContext().getResources().getString(R.string.about_disclaimer));
            privacyStatement.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            aboutSection.addItemView(privacyStatement, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPrivacyPage(3);
                }
            });
        }

        aboutSection.g(d_2.a(context, 20), ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutSection.addTo(mAboutGroupListView);
    }

    /**
     * 打开隐私条款
     */
    private void openPrivacyPage(int display) {
        // Starts the page first and then reports; the report carries only the action, not the
        // display code, so all three rows are counted the same way.
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("KEY_DISPLAY_HTML", display);
        startActivity(intent);

        HashMap<String, String> paras = new HashMap<String, String>();
        paras.put("action", "privacy_click");
        StatsReporter.report("about_page", paras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_about_layout);
        // Must run after setContentView, because binding looks up the top bar and list in that
        // layout, and before initTopBar and initAboutItems, which use the bound fields.
        ButterKnife.bind(this);

        initTopBar();
        initAboutItems();
    }

    /**
     * 初始化Toolbar
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.n(BaseApplication.getAppContext().getResources().getString(com.drarinex.m4s2mp4.R.string.about_title));

        // 导航条高度
        int height = this.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        // Only the height in the existing layout params changes; writing them back with
        // setLayoutParams is what applies the new height.
        ViewGroup.LayoutParams params = mTopBar.getTopBar().getLayoutParams();
        params.height = height;
        mTopBar.getTopBar().setLayoutParams(params);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run again, and
        // the pending transition replaces the default closing animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // 右滑关闭界面动画
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}

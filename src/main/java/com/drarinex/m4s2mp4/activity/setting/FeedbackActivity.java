/*
 * Collects free-text feedback and reports it through EventReporter, tagged with a unit type from
 * the launching intent and a device description. onCreate inflates the layout and binds the views,
 * then reads the extra and runs initTopBar and initContent; both need bound views, so they must
 * come after ButterKnife.bind. A single onClick handles every registered view by its id. The
 * contact rows are shown and wired only while the privacy policy has not been accepted.
 */
package com.drarinex.m4s2mp4.activity.setting;

import lib.common.share.qq.QqGroupJoiner;
import lib.common.base.util.EventReporter;
import lib.common.app.util.ToastUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.common.PrivacyPolicyUtil;
import com.drarinex.m4s2mp4.util.DeviceUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for an int extra: callers put the unit type under it, and onCreate reads it back.
     */
    public static String EXTRA_UNIT_TYPE = "UNIT_TYPE";
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.qq_group_container)
    RelativeLayout mQQGroup;
    @BindView(R.id.qq_copy_btn)
    Button mQQCopyBtn;
    @BindView(R.id.info_legal)
    QMUISpanTouchFixTextView mInfoLegal;

    @BindView(R.id.busi_group_container) RelativeLayout mBusiGroup;
    @BindView(R.id.busi_copy_btn) Button mBusiCopyBtn;

    @BindView(R.id.selected_image_container)
    FrameLayout mSelectedContainer;
    @BindView(R.id.default_image_container)
    LinearLayout mDefaultContainer;
    @BindView(R.id.selected_imageview)
    ImageView mSelectedImage;
    @BindView(R.id.submit_suggestion)
    Button mSubmitSuggestion;

    private String deviceInfo;
    /**
     * Stays -1 when the activity starts with no extras. If extras exist but lack the key,
     * Bundle.getInt returns 0 instead.
     */
    private int unitType = -1;

    /**
     * Puts plain text on the system clipboard through the application context, then confirms with
     * a toast. The label is only the ClipData description and is not what gets pasted.
     */
    private void copyToClipboard(String label, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(
            Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(label, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.show(this, BaseApplication.getAppContext().getResources().getString(R.string.success),
                      2, 1000);
    }

    private  void initTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getAppContext().getResources().getString(R.string.about_use_problem_feedback));
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        // Replaces the top bar height with the dimension resource, and sets the layout params
        // again so the new height takes effect.
        layoutParams.height = this.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void initContent(){
        mSubmitSuggestion.setOnClickListener(this);
        mSelectedContainer.setOnClickListener(this);

        // Read once here and appended to every suggestion sent from this screen.
        deviceInfo = DeviceUtil.getDeviceInfo(this);

        boolean hasAccepted = PrivacyPolicyUtil.isAccepted();
        // The contact rows are made visible and get click listeners only when the policy is not
        // yet accepted; otherwise their buttons never reach onClick.
        if (!hasAccepted) {
            mQQGroup.setVisibility(View.VISIBLE);
            mQQCopyBtn.setOnClickListener(this);

            mBusiGroup.setVisibility(View.VISIBLE);
            mBusiCopyBtn.setOnClickListener(this);
        }
    }

    public boolean joinQqGroup() {
        return QqGroupJoiner.joinGroup(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_suggestion) {
            String suggestion = mEditText.getText().toString();
            // Whitespace-only input gets an inline error instead, but the text sent is untrimmed.
            // For example, "crash" with unitType 2 becomes "crash | type:2 | deviceInfo:" followed
            // by the device string.
            if (suggestion.trim().length() > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("suggestion", suggestion
                            + " | type:" + unitType
                            + " | deviceInfo:" + deviceInfo);

                EventReporter.report("event_feedback", map);
                ToastUtil.show(this, getResources().getString(R.string.feedback_send) + " "  + getResources().getString(R.string.success), 2, 1500);
                // Clearing the field after reporting means a second tap hits the empty-input
                // branch instead of sending the same text again.
                mEditText.setText("");
            } else {
                mEditText.setError(getString(R.string.feedback_please_write));
            }
        } else if (v.getId() == R.id.selected_image_container) {
        } else if (v.getId() == R.id.qq_copy_btn){
            joinQqGroup();
        } else if (v.getId() == R.id.busi_copy_btn){
            copyToClipboard("QQ Mail", "feedback@mail.example");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_layout);
        ContextCompat.getColor(this, R.color.app_color_blue_2);
        ContextCompat.getColor(this, R.color.app_color_blue_2_pressed);
        QMUIStatusBarHelper.translucent(this, R.color.qmui_config_color_transparent);
        QMUIStatusBarHelper.translucent(this, R.color.qmui_config_color_transparent);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            unitType = getIntent().getExtras().getInt(EXTRA_UNIT_TYPE);
        }
        initTopBar();
        initContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with a slide-out-right transition. Returning true consumes the
        // event, so the default back handling does not also run.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

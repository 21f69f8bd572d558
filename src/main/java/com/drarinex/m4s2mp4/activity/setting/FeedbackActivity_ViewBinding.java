/*
 * Fills every @BindView field of FeedbackActivity from the inflated layout. ButterKnife.bind finds
 * this class by the activity's class name plus the _ViewBinding suffix, and builds it with the
 * window's decor view as source.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        target.mInfoLegal = Utils.findRequiredViewAsType(source, R.id.info_legal, "field 'mInfoLegal'", QMUISpanTouchFixTextView.class);

        target.mSelectedContainer = Utils.findRequiredViewAsType(source, R.id.selected_image_container, "field 'mSelectedContainer'", FrameLayout.class);
        target.mDefaultContainer = Utils.findRequiredViewAsType(source, R.id.default_image_container, "field 'mDefaultContainer'", LinearLayout.class);
        target.mSelectedImage = Utils.findRequiredViewAsType(source, R.id.selected_imageview, "field 'mSelectedImage'", ImageView.class);
        target.mSubmitSuggestion = Utils.findRequiredViewAsType(source, R.id.submit_suggestion, "field 'mSubmitSuggestion'", Button.class);

        // The contact rows are bound in every case, even though FeedbackActivity shows them only
        // before the privacy policy is accepted, so their ids must stay in the layout.
        target.mQQGroup = Utils.findRequiredViewAsType(source, R.id.qq_group_container, "field 'mQQGroup'", RelativeLayout.class);
        target.mQQCopyBtn = Utils.findRequiredViewAsType(source, R.id.qq_copy_btn, "field 'mQQCopyBtn'", Button.class);

        target.mBusiGroup = Utils.findRequiredViewAsType(source, R.id.busi_group_container, "field 'mBusiGroup'", RelativeLayout.class);
        target.mBusiCopyBtn = Utils.findRequiredViewAsType(source, R.id.busi_copy_btn, "field 'mBusiCopyBtn'", Button.class);
    }

    @Override
    public void unbind() {
    }
}

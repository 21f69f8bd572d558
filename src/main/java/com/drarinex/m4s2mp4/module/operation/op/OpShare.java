/*
 * Share action button with the share icon, label, view id and type 3. A click sends the base
 * operation report. If the object from setData is a VideoData with a non-null uri, it hands that
 * uri to ShareUtils.shareFile with the activity given by setActivity. In every case it then
 * reports a page_click event.
 */
package com.drarinex.m4s2mp4.module.operation.op;

import lib.common.base.util.EventReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.operation.base.OperationButton;
import com.drarinex.m4s2mp4.util.ShareUtils;

import java.util.HashMap;

public class OpShare extends OperationButton {

    /**
     * Held as Object; only a VideoData leads to a share.
     */
    private Object data;

    public OpShare(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public OpShare(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        this.setupInfo();
        this.applyInfo();
    }

    private void setupInfo() {
        this.info.iconRes = R.mipmap.operation_icon_audio_share;
        this.info.text = BaseApplication.getAppContext().getResources().getString(R.string.operation_share);
        this.info.viewId = R.id.audio_share;
        this.info.type = 3;
    }

    private void applyInfo() {
        this.setText(this.info.text);
        this.setBg(this.info.iconRes);
    }

    /**
     * Returns quietly on a null entry or a null uri, so no share sheet appears.
     */
    private void shareVideo(VideoData data) {
        if (data == null) {
            return;
        }

        if (data.uri != null) {
            // getTopActivity is null unless setActivity was called before the click.
            ShareUtils.shareFile(this.getTopActivity(), data.uri);
        }
    }

    @Override
    public Object getData() {
        return this.data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Null or non-video data skips the share, but the click is still reported below.
        if (this.getData() instanceof VideoData) {
            this.shareVideo((VideoData) this.getData());
        }

        HashMap<String, String> m = new HashMap<>();
        m.put("op_share", "click");
        EventReporter.report("page_click", m);
    }
}

/*
 * Delete action button. The constructors fill the inherited info with the delete icon, label, view
 * id and type 3, then show them. A click deletes nothing here. After the base report, it posts a
 * DeleteEvent on the default EventBus carrying the object from setData and a file-type flag. It
 * then reports a page_click event, and the actual removal is left to whatever subscribes to
 * DeleteEvent.
 */
package com.drarinex.m4s2mp4.module.operation.op;

import lib.common.base.util.EventReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.event.DeleteEvent;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.operation.base.OperationButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OpDelete extends OperationButton {

    /**
     * Null until setData is called; it is posted as-is, so a click before setData sends a null
     * payload with type 0.
     */
    private Object data;

    public OpDelete(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public OpDelete(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        // setupInfo must run before applyInfo, because applyInfo reads the text and icon it sets.
        this.setupInfo();
        this.applyInfo();
    }

    private void setupInfo() {
        this.info.iconRes = R.mipmap.operation_icon_audio_delete;
        // The label is read through the application context rather than the context the view was
        // created with.
        this.info.text = BaseApplication.getAppContext().getResources().getString(R.string.operation_delete);
        this.info.viewId = R.id.audio_delete;
        this.info.type = 3;
    }

    private void applyInfo() {
        this.setText(this.info.text);
        this.setBg(this.info.iconRes);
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

        // 1 for video data, 0 otherwise
        int fileType = this.getData() instanceof VideoData ? 1 : 0;

        // The event is posted on the thread that handled the click, which is the UI thread.
        EventBus.getDefault().post(new DeleteEvent(this.getData(), fileType));

        HashMap<String, String> m = new HashMap<>();
        m.put("op_delete", "click");
        EventReporter.report("page_click", m);
    }
}

/*
 * Show-path action button. A click opens a QMUI message dialog whose body is the path of the
 * VideoData set through setData. The copy action dismisses the dialog, puts the path on the system
 * clipboard under the label "FilePath" and toasts a success message. The OK action only dismisses.
 * Both click reports go out as soon as the dialog is shown, whichever action the user later picks.
 */
package com.drarinex.m4s2mp4.module.operation.op;

import lib.common.base.util.EventReporter;
import lib.common.app.util.ToastUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.operation.base.OperationButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;

public class OpShowPath extends OperationButton {

    private Object data;

    public OpShowPath(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public OpShowPath(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void copyPath(String path) {
        // Uses the application context's clipboard service, so it does not depend on the view's
        // context.
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("FilePath", path);
        cm.setPrimaryClip(clip);
        // The toast is shown on the activity from setActivity.
        ToastUtil.show(this.getTopActivity(), this.getResources().getString(R.string.success), 2, 2000);
    }

    private void init(Context context) {
        this.setupInfo();
        this.applyInfo();
    }

    private void setupInfo() {
        this.info.iconRes = R.mipmap.operation_icon_audio_showpath;
        this.info.text = BaseApplication.getAppContext().getResources().getString(R.string.operation_showpath);
        this.info.viewId = R.id.audio_showpath;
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

        // Stays empty when the data is not a VideoData, so the dialog shows an empty message and
        // copy places an empty string.
        String p = "";
        if (this.getData() instanceof VideoData) {
            p = ((VideoData) this.getData()).path;
        }

        // The anonymous listener can capture only effectively final locals, and p may be
        // reassigned above, hence this copy.
        final String finalP = p;
        // The dialog is built on getTopActivity, so setActivity must have been called before a
        // click.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this.getTopActivity());
        builder.setTitle(this.getResources().getString(R.string.operation_showpath)).setMessage(p).addAction(this.getResources().getString(R.string.copy_to_clipboard), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                // OpShowPath.this reaches the outer button from inside the anonymous listener.
                OpShowPath.this.copyPath(finalP);
            }
        }).addAction(this.getResources().getString(R.string.ok), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).create(R.style.QMUI_Dialog).show();

        // Runs right after show(), before the user chooses an action.
        HashMap<String, String> m = new HashMap<>();
        m.put("op_showpath", "click");
        EventReporter.report("page_click", m);
    }
}

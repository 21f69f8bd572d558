/*
 * Base for the row-action buttons. Each one inflates a shared icon-and-label layout and listens to
 * its own clicks. Every click reports an "operation" event keyed by the OperationInfo type and
 * subtype. Subclasses fill info after super(...), push it into the views with setText and setBg,
 * and override getData and onClick, calling super.onClick first so the report is still sent. The
 * activity used for dialogs and sharing comes only from setActivity.
 */
package com.drarinex.m4s2mp4.module.operation.base;

import lib.common.base.util.EventReporter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;

import java.util.HashMap;

public class OperationButton extends LinearLayout implements View.OnClickListener {

    /**
     * Field initializers run before the constructor body, so info already exists when a subclass
     * writes to it right after super(...).
     */
    protected OperationInfo info = new OperationInfo();

    private ImageView iconView;
    private TextView textView;

    protected Activity activity;

    public OperationButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public OperationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, which
        // is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_operation_button, this);

        LinearLayout ll = findViewById(R.id.root);
        this.iconView = findViewById(R.id.button_bg);
        this.textView = findViewById(R.id.button_text);
        // Because the button is its own listener, subclasses change click behaviour by overriding
        // onClick.
        this.setOnClickListener(this);
    }

    /**
     * The base button has no target; subclasses that hold one override this.
     */
    public Object getData() {
        return null;
    }

    /**
     * The activity setActivity handed this button; null before.
     */
    protected Activity getTopActivity() {
        return this.activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (null != this.info) {
            HashMap m = new HashMap<>();
            // For example, type 3 and subType 1 give "3_1".
            m.put("optype", this.info.type + "_" + this.info.subType);
            EventReporter.report("operation", m);
        }
    }

    public void setBg(int res) {
        // Works only after initView has set iconView, which both constructors do first.
        this.iconView.setBackgroundResource(res);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }
}

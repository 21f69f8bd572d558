/*
 * A tip bar that inflates its layout into itself and lets callers attach a handler to its close
 * icon. It is made focusable and clickable, so taps on the bar are taken by the bar.
 */
package com.drarinex.m4s2mp4.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarinex.m4s2mp4.R;

public class TipsBar extends RelativeLayout {
    protected ImageView closeButton;


    public TipsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        inflate(context, R.layout.widget_tips_bar_layout, this);

        setFocusable(true);
        setClickable(true);
        Resources resources = getResources();

        ImageView iconImageView = (ImageView) findViewById(R.id.tipsbar_icon);
        TextView messageTextView = (TextView) findViewById(R.id.tipsbar_left);

        // Looked up after inflation; it stays null if the layout has no such id.
        closeButton = (ImageView) findViewById(R.id.tipsbar_right_close);

    }


    public void setCloseListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot remove a handler already set.
        if (onClickListener != null && closeButton != null) {
            closeButton.setOnClickListener(onClickListener);
        }
    }


}

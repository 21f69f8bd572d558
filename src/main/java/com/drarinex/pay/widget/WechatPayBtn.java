/*
 * A LinearLayout whose children come from inflating the widget_wechat_pay_btn layout into itself
 * when it is constructed; both constructors take an AttributeSet, so it can be declared in XML.
 */
package com.drarinex.pay.widget;

import com.drarinex.m4s2mp4.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class WechatPayBtn extends LinearLayout {
    public WechatPayBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public WechatPayBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated views as children of this view.
        View.inflate(context, R.layout.widget_wechat_pay_btn, this);
    }
}

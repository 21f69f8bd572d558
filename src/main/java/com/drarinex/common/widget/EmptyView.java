/*
 * Placeholder panel for an empty or loading screen, with a loading spinner, an icon, a title, a
 * detail line and an optional action row. Each text setter hides its view when given null, so
 * showState can switch between loading, message and action layouts in one call, and hide can clear
 * everything. The first content comes from the show_loading, title_text, detail_text and
 * action_text XML attributes.
 */
package com.drarinex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public class EmptyView extends FrameLayout {

    private QMUILoadingView loadingView;
    private ImageView iconView;
    private TextView titleView;
    private TextView detailView;
    protected LinearLayout actionLayout;
    protected DrawableTextView actionButton;

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // Attributes left out of the XML read as null strings and false for loading, and showState
        // turns these into hidden views. The panel is made visible either way.
        Boolean state = typedArray.getBoolean(R.styleable.EmptyView_show_loading, false);
        String title = typedArray.getString(R.styleable.EmptyView_title_text);
        String detail = typedArray.getString(R.styleable.EmptyView_detail_text);
        String action = typedArray.getString(R.styleable.EmptyView_action_text);
        // The TypedArray is recycled before showState because every value has already been copied
        // out of it.
        typedArray.recycle();
        showState(state, title, detail, action, null);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, true);
        loadingView = (QMUILoadingView) findViewById(R.id.empty_view_loading);
        iconView = (ImageView) findViewById(R.id.empty_view_icon);
        titleView = (TextView) findViewById(R.id.empty_view_title);
        detailView = (TextView) findViewById(R.id.empty_view_detail);
        actionLayout = (LinearLayout) findViewById(R.id.empty_view_action_layout);
        actionButton = (DrawableTextView) findViewById(R.id.empty_view_action_button);
    }

    public void hide() {
        setVisibility(View.GONE);
        setLoadingShowing(false);
        setTitleText(null);
        setDetailText(null);
        setAction(null, null);
    }

    /**
     * Only this method makes the icon visible; hide and showState leave the icon's visibility as
     * it was.
     */
    public void showEmptyIcon() {
        setLoadingShowing(false);
        iconView.setVisibility(View.VISIBLE);
        setTitleText(null);
        setDetailText(null);
        setAction(null, null);
        show();
    }

    /**
     * A null action hides the row. The click listener is set on the whole row, not on the button
     * inside it.
     */
    public void setAction(String action, View.OnClickListener onClickListener) {
        actionLayout.setVisibility(action != null ? View.VISIBLE : View.GONE);
        actionLayout.setOnClickListener(onClickListener);
        actionButton.setText(action);
    }

    public void setDetailColor(int color) {
        detailView.setTextColor(color);
    }

    public void setDetailText(String str) {
        detailView.setText(str);
        detailView.setVisibility(str != null ? View.VISIBLE : View.GONE);
    }

    /**
     * GONE is used, so the spinner takes no space when it is off.
     */
    public void setLoadingShowing(boolean z) {
        loadingView.setVisibility(z ? VISIBLE : GONE);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleText(String str) {
        titleView.setText(str);
        titleView.setVisibility(str != null ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showState(boolean loading, String title, String detail, String action, View.OnClickListener onClickListener) {
        setLoadingShowing(loading);
        setTitleText(title);
        setDetailText(detail);
        setAction(action, onClickListener);
        show();
    }
}

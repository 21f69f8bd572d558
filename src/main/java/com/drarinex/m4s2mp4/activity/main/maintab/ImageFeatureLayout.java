/*
 * Supplies what the FeatureLayout base needs for an image feature grid: a FeatureAdapter built
 * with the inherited context and this layout, three columns with no spacing between them, and its
 * own layout resource.
 */
package com.drarinex.m4s2mp4.activity.main.maintab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.discover.FeatureLayout;

/**
 * 图片功能区域
 */
public class ImageFeatureLayout extends FeatureLayout {

    public ImageFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAdapter() {
        // Assigns the inherited adapter field rather than returning one, passing this layout along
        // with the inherited context.
        adapter = new FeatureAdapter(context, this);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    public int getColumnNum() {
        return 3;
    }

    @Override
    public int getColumnSpace() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.widget_image_feature_layout;
    }
}

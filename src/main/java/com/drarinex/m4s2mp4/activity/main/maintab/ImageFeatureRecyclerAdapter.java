/*
 * Variant of FeatureRecyclerAdapter that only supplies its own row layout through getLayoutId,
 * leaving construction and binding to the parent class.
 */
package com.drarinex.m4s2mp4.activity.main.maintab;

import android.content.Context;

import com.drarinex.m4s2mp4.discover.FeatureRecyclerAdapter;

import touch.TouchListener;

public class ImageFeatureRecyclerAdapter extends FeatureRecyclerAdapter {

    public ImageFeatureRecyclerAdapter(Context context, TouchListener onTouchListener) {
        super(context, onTouchListener);
    }

    @Override
    public int getLayoutId() {
        return 2131427648;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}

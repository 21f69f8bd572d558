/*
 * Builds a feature card that inflates its own layout into itself, finds a title row, divider,
 * title and subtitle texts, an icon and a grid of hot items, then lets the host fill the texts and
 * icon, toggle the title row and start loading the grid. Both constructors go through initViews,
 * which asks getLayoutResId for the layout, so a subclass can swap the layout by overriding it.
 */
package com.drarinex.m4s2mp4.activity.main.maintab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.drarinex.m4s2mp4.R;

public class BqbFeatureLayout extends LinearLayout {

    protected Context context;
    private LinearLayout titleLayout;
    private View divider;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private NetGifGridLayout hotBqbLayout;

    public BqbFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflation must come before the lookups so the children exist; because this runs from the
     * constructor, an overriding getLayoutResId runs before subclass fields are set.
     */
    protected void initViews(Context context){
        View.inflate(context, getLayoutResId(), this);
        this.context = context;
        titleLayout = findViewById(2131231058);
        divider = findViewById(2131231057);
        titleView = findViewById(2131231062);
        subtitleView = findViewById(2131231061);
        iconView = findViewById(2131231059);
        hotBqbLayout = findViewById(R.id.hot_bqb_layout);
    }

    public int getLayoutResId() {
        return 2131427642;
    }

    /**
     * This only ever makes the subtitle visible; an empty or null subtitle leaves its visibility
     * as the layout set it.
     */
    public void setFeature(String title, String subtitle, int iconResId) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        iconView.setBackgroundResource(iconResId);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public BqbFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Skips layouts without the hot grid and skips loading once the grid reports its data loaded,
     * so repeated calls from the host do not reload it.
     */
    public void getHotBqb() {
        if (hotBqbLayout == null) {
            return;
        }
        if (hotBqbLayout.isDataLoaded()) {
            return;
        }
        hotBqbLayout.loadData();
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the title row and
     * divider together.
     */
    public void setTitleVisiable(int visiable) {
        titleLayout.setVisibility(visiable);
        divider.setVisibility(visiable);
    }

}

/*
 * Shows one net gif category in a grid, with the category taken from the launching intent as a
 * Parcelable under "KEY_CATEGORY_DATA". onCreate sets the theme, loads the layout, finds the views
 * and reads the category, then builds the top bar and calls showCategory to fill the grid and set
 * the title. The back button closes the screen, and the right button opens NetGifMainActivity.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NetGifCategoryActivity extends QMUIActivity {

    private Context context;

    private QMUITopBarLayout topBar;
    private NetGifGridLayout gridLayout;

    private NetGifRsp.Category category;

    @SuppressLint("ResourceType")
    private void initTopBar() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.addRightTextButton(R.string.net_gif_home, R.id.top_bar_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });

        ViewGroup.LayoutParams topBarLayoutParams = topBar.getTopBar().getLayoutParams();
        // The bar height is replaced with the app's top bar dimension after the buttons are added.
        topBarLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(topBarLayoutParams);
    }

    public void openMainActivity() {
        startActivity(new Intent(this, NetGifMainActivity.class));
    }

    public void showCategory() {
        // With no category in the intent, the grid stays empty and the title stays unset.
        if (category != null && gridLayout != null) {
            gridLayout.setData(category);
            topBar.setTitle(category.categoryName);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.app_theme);

        super.onCreate(savedInstanceState);

        context = this;
        setContentView(R.layout.activity_net_gif_category);

        topBar = findViewById(R.id.top_bar);
        gridLayout = findViewById(R.id.gif_grid);

        // Read before showCategory runs, since that method needs it to fill the grid and the
        // title.
        category = getIntent().getParcelableExtra("KEY_CATEGORY_DATA");

        initTopBar();
        showCategory();
    }
}

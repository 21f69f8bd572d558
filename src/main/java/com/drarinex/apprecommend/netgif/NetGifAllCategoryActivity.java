/*
 * Lists the cached net gif categories vertically. Tapping one opens NetGifMainActivity with that
 * category in the intent under "KEY_TARGET_CATEGORY_DATA" and reports a "page_click" event.
 * onCreate sets the theme, loads the layout and finds the views, then runs initTopBar,
 * initCategoryList and loadCategories in that order. The top bar's back button closes the screen,
 * and its right button opens NetGifMainActivity.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.adapter.NetGifCategoryAdapter;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lib.common.base.util.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;

import cache.CategoryCache;

public class NetGifAllCategoryActivity extends QMUIActivity {

    /**
     * Set to this activity in onCreate before any init method, and each of them reads it.
     */
    private Context context;

    private QMUITopBarLayout topBar;
    private RecyclerView recyclerView;

    private NetGifCategoryAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    @SuppressLint("ResourceType")
    private void initTopBar() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(getResources().getString(R.string.all_category_title));

        topBar.addRightTextButton(R.string.net_gif_home, R.id.top_bar_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });

        // The bar height is replaced with the app's top bar dimension after the buttons and title
        // are added.
        ViewGroup.LayoutParams topBarLayoutParams = topBar.getTopBar().getLayoutParams();
        topBarLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(topBarLayoutParams);
    }

    public void openMainActivity() {
        startActivity(new Intent(this, NetGifMainActivity.class));
    }

    public void initCategoryList() {
        adapter = new NetGifCategoryAdapter(context);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnCategoryClickListener(new NetGifCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(NetGifRsp.Category category) {
                // A null category is ignored: nothing opens and nothing is reported.
                if (category != null) {
                    Intent intent = new Intent(context, NetGifMainActivity.class);
                    intent.putExtra("KEY_TARGET_CATEGORY_DATA", category);

                    context.startActivity(intent);

                    HashMap<String, String> params= new HashMap<>();
                    params.put("netgif", "all_category_click_into_category");
                    // Reported after startActivity, with a single "netgif" parameter naming this
                    // click.
                    EventReporter.report("page_click", params);
                }
            }
        });
    }

    public void loadCategories() {
        ArrayList<NetGifRsp.Category> categories = CategoryCache.getInstance().getCategories();
        // When the cache gives null or an empty list, the adapter keeps its initial state; nothing
        // is fetched here.
        if (categories != null && categories.size() > 0) {
            adapter.setCategories(categories);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it applies to the views built afterwards.
        setTheme(R.style.app_theme);

        super.onCreate(savedInstanceState);

        context = this;
        setContentView(R.layout.activity_net_gif_all_category);

        topBar = findViewById(R.id.top_bar);
        recyclerView = findViewById(R.id.category_list);

        initTopBar();
        initCategoryList();
        // Must run after initCategoryList, because it uses the adapter created there and would
        // throw a NullPointerException on a null adapter.
        loadCategories();
    }
}

/*
 * Shows GIF categories as tabs over a ViewPager. loadCategories fetches a NetGifRsp from
 * NetGifRepository, and on success setupTabs runs on the handler and fills categoryById: position
 * 0 is a built-in "hot" category and each server category takes position i+1. Every category gets
 * one NetGifFragment in fragmentByCategory, and the adapter and showCategory push data into those
 * fragments. Position 0 receives rsp.bqbList directly, while the others receive their Category
 * instead of a list. After the tabs are built, selectInitialCategory picks the tab that matches
 * the category passed in the intent, or position 0.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.fragment.NetGifFragment;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;

import cache.CategoryCache;

import util.DensityUtils;

import lib.common.base.util.EventReporter;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

import repository.NetGifRepository;

import task.BackgroundTaskManager;

public class NetGifMainActivity extends QMUIActivity {

    /**
     * Pages come from the fragments made in setupTabs, not from new instances. getItem returns
     * null when rsp is not loaded yet or when the position has no entry.
     */
    private class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the map, so it is 0 until setupTabs has run and 1 plus the
            // number of server categories afterwards.
            return categoryById.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (rsp == null) {
                return null;
            }
            if (position < categoryById.size()) {
                if (!categoryById.containsKey(position)) {
                    return null;
                }
                NetGifRsp.Category category = categoryById.get(position);
                if (category != null && fragmentByCategory.containsKey(category)) {
                    NetGifFragment fragment = fragmentByCategory.get(category);
                    if (position == 0) {
                        fragment.showData(position, rsp.bqbList, null);
                    } else {
                        fragment.showData(position, null, category);
                    }
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager can hand back an existing fragment that differs from the one in
            // the map. The map entry is then replaced and the data pushed again, so later
            // showCategory calls reach the fragment actually on screen.
            Object item = super.instantiateItem(container, position);
            NetGifRsp.Category category = categoryById.get(position);
            if (category != null && item instanceof NetGifFragment
                    && fragmentByCategory.get(category) != item) {
                NetGifFragment fragment = (NetGifFragment) item;
                fragmentByCategory.put(category, fragment);
                if (position == 0) {
                    fragment.showData(position, rsp.bqbList, null);
                } else {
                    fragment.showData(position, null, category);
                }
            }
            return item;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every page be treated as changed when the adapter is
            // notified.
            return PagerAdapter.POSITION_NONE;
        }
    }

    private Context context;
    private QMUITopBarLayout topBar;
    private QMUITabSegment tabSegment;
    /**
     * Set from the launching intent and cleared after the first selection, so later selections
     * fall back to position 0.
     */
    private NetGifRsp.Category category; // 跳转指定
    private NetGifRsp rsp;
    /**
     * Keyed by tab and page position: 0 is the hot category and server categories start at 1.
     */
    private HashMap<Integer, NetGifRsp.Category> categoryById = new HashMap<>();

    /**
     * Lookups use whatever equality NetGifRsp.Category defines.
     */
    private HashMap<NetGifRsp.Category, NetGifFragment> fragmentByCategory = new HashMap<>();
    private ViewPager viewPager;
    private CategoryPagerAdapter pagerAdapter;

    private void selectInitialCategory() {
        if (rsp == null || tabSegment == null) {
            return;
        }
        if (rsp.categoryList == null || rsp.categoryList.size() == 0) {
            return;
        }
        // Runs 50 ms later on the handler, after setupTabs has added the tabs and attached the
        // pager.
        BackgroundTaskManager.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabSegment != null) {
                    int index = 0;
                    if (category != null) {
                        // Every entry is scanned without a break, so if several entries share the
                        // target id, the last one visited wins. No match keeps index 0. For
                        // example, a target whose id equals the category at key 3 leads to
                        // selectTab(3) and showCategory(3).
                        for (Map.Entry<Integer, NetGifRsp.Category> set : categoryById.entrySet()) {
                            if (category.categoryId.equals(set.getValue().categoryId)) {
                                index = set.getKey();
                            }
                        }
                        category = null;
                    }
                    tabSegment.selectTab(index, true, true);
                    showCategory(index);
                }
            }
        }, 50);
    }

    private void loadCategories() {
        // The callback stores rsp before posting, so setupTabs on the handler reads the loaded
        // value. An error leaves the page with no tabs.
        NetGifRepository.getInstance().load(new NetGifRepository.Callback() {
            @Override
            public void onSuccess(NetGifRsp rsp) {
                NetGifMainActivity.this.rsp = rsp;
                BackgroundTaskManager.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        setupTabs();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Takes key 0, which is why setupTabs shifts every server category up by one.
     */
    private void addHotCategory() {
        NetGifRsp.Category hot = new NetGifRsp.Category();
        hot.categoryId = "hot";
        hot.categoryName = "热门表情";
        NetGifFragment fragment = new NetGifFragment();
        categoryById.put(0, hot);
        fragmentByCategory.put(hot, fragment);
    }

    @SuppressLint("ResourceType")
    private void initTopBar() {
        // 左侧返回按钮
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(R.string.j);

        // 右侧全部分类列表按钮
        topBar.addRightTextButton(R.string.all_category_title, R.id.z).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rsp == null) {
                    return;
                }
                Intent intent = new Intent(context, NetGifAllCategoryActivity.class);
                context.startActivity(intent);
                HashMap<String, String> map = new HashMap<>();
                map.put("netgif", "main_click_into_net_gif_category");
                EventReporter.report("page_click", map);
            }
        });

        ViewGroup.LayoutParams layout = topBar.getTopBar().getLayoutParams();
        layout.height = context.getResources().getDimensionPixelSize(R.dimen.a);
        topBar.getTopBar().setLayoutParams(layout);
    }

    private void initViewPager() {
        // Keeps the pages within two positions of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabSegment.setupWithViewPager(viewPager, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showCategory(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * An index outside the map, or one with no entry, does nothing. The title is still updated
     * when the category exists but has no fragment. Index 0 reads rsp.bqbList, so rsp must be
     * loaded.
     */
    private void showCategory(int index) {
        if (index < categoryById.size()) {
            if (!categoryById.containsKey(index)) {
                return;
            }
            NetGifRsp.Category category = categoryById.get(index);
            if (category != null && fragmentByCategory.containsKey(category)) {
                NetGifFragment fragment = fragmentByCategory.get(category);
                if (index == 0) {
                    fragment.showData(index, rsp.bqbList, null);
                } else {
                    fragment.showData(index, null, category);
                }
            }
            updateTitle(category);
        }
    }

    private void updateTitle(NetGifRsp.Category category) {
        // 切换分类，更新标题
        if (category != null) {
            Resources res = context.getResources();
            topBar.setTitle(res.getString(R.string.j) + " - " + category.categoryName);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setupTabs() {
        // An empty or missing category list adds no tabs at all, not even the hot one.
        if (rsp == null || rsp.categoryList == null || rsp.categoryList.size() == 0) {
            return;
        }
        addHotCategory();
        CategoryCache.getInstance().save(rsp.categoryList);
        for (int i = 0; i < rsp.categoryList.size(); i++) {
            NetGifRsp.Category category = rsp.categoryList.get(i);
            // The list index is shifted by one: categoryList.get(0) goes to key 1, next to the hot
            // entry at key 0.
            categoryById.put(i + 1, category);
            fragmentByCategory.put(category, new NetGifFragment());
        }
        // Existing tabs are cleared before the tabs for the current map are added.
        tabSegment.reset();
        QMUITabIndicator indicator = new QMUITabIndicator(DensityUtils.dp2px(context, 2), false, true);
        tabSegment.setIndicator(indicator);
        tabSegment.setSelectNoAnimation(false);
        tabSegment.setMode(0);
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder builder = tabSegment.tabBuilder()
                .setNormalColor(context.getResources().getColor(R.color.b))
                .setSelectColor(context.getResources().getColor(R.color.a))
                .setGravity(Gravity.CENTER);
        // One tab is added per map entry. selectInitialCategory passes the same number to
        // selectTab and to showCategory, so a tab's index and its map key are treated as one.
        for (HashMap.Entry<Integer, NetGifRsp.Category> set : categoryById.entrySet()) {
            final QMUITab aTab = builder.setText(set.getValue().categoryName).build(context);
            tabSegment.addTab(aTab);
        }
        tabSegment.notifyDataChanged();
        initViewPager();
        selectInitialCategory();
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.debug("NetGifMainActivity", "onCreate");
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.g);
        topBar = findViewById(R.id.j0);
        tabSegment = findViewById(R.id.Z);
        viewPager = findViewById(R.id.o0);
        // Null when the screen is opened without a target category, and selection then defaults to
        // position 0.
        category =  getIntent().getParcelableExtra("KEY_TARGET_CATEGORY_DATA");
        initTopBar();
        // Tabs appear only once the asynchronous load calls back.
        loadCategories();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.debug("NetGifMainActivity", "onCreate");
        super.onNewIntent(intent);
        // Only the stored target is updated here. A tab is selected only in selectInitialCategory,
        // which runs from setupTabs.
        category = getIntent().getParcelableExtra("KEY_TARGET_CATEGORY_DATA");
    }
}

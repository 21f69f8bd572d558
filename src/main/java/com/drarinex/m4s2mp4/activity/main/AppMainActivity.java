/*
 * Hosts the app's three main tabs (home, file and about) as fragments in a ViewPager tied to a
 * QMUI tab bar, and routes app-wide EventBus events to them. onCreate builds the page list, then
 * the tabs, then the pager adapter that reads that list, so tab index i and page index i refer to
 * the same fragment. Each page selection reaches every page as onShown or onHidden. PageEvent
 * instances are forwarded to each page on the main thread, and TabSelectEvent switches tabs by
 * index. Back steps one tab left, and on the first tab it opens an exit dialog guarded by a flag.
 */
package com.drarinex.m4s2mp4.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.invite.event.InviteInfoEvent;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.activity.main.metab.MeFragment;
import com.drarinex.m4s2mp4.activity.main.outfiletab.OutFileTabFragment;
import com.drarinex.m4s2mp4.activity.main.maintab.MainFragment;
import com.drarinex.m4s2mp4.base.BaseFragmentActivity;
import com.drarinex.m4s2mp4.base.BaseFragment;
import com.drarinex.m4s2mp4.core.UserOrderManager;
import com.drarinex.m4s2mp4.event.RestartAppEvent;
import com.drarinex.m4s2mp4.event.TabSelectEvent;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailChecker;
import com.drarinex.m4s2mp4.util.ScreenStatusBarUtil;
import com.drarinex.m4s2mp4.widget.ExitDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shared.lib.common.event.PageEvent;
import log.Logger;
import shared.lib.core.thread.ThreadManager;

/**
 * App主页面
 */
public class AppMainActivity extends BaseFragmentActivity {

    /**
     * ViewPager
     */
    private ViewPager viewPager;

    /**
     * TabSegment
     */
    private QMUITabSegment tabSegment;

    private MainPagerAdapter pagerAdapter;

    /**
     * Context
     */
    private Context context;

    /**
     * Fragment页面列表
     */
    private List<BaseFragment> pages;

    /**
     * Direct references to the three pages, also held in pages in this order, so onDestroy can
     * reach each one by name.
     */
    private MainFragment mainTabFragment;
    private OutFileTabFragment fileTabFragment;
    private MeFragment aboutTabFragment;

    /**
     * 是否弹出退出弹窗，防止多次弹窗
     */
    private boolean exitDialogShown = false;

    /**
     * Returns the pager's current item, or 0 before onCreate has found the ViewPager, which makes
     * onBackPressed treat that case as the first tab.
     */
    public int getCurrentPageIndex() {
        if (null != viewPager) {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        // With no tab bar the default back handling runs; with one, this method never calls super,
        // so back alone does not close the activity.
        if (null != tabSegment) {
            boolean backToHome = false;

            int index = getCurrentPageIndex();
            // 若非首页，则退回上一个页面
            switch (index) {
                case 0:
                    break;
                // From tab 2 back selects tab 1, and from tab 1 it selects tab 0; backToHome true
                // here only means a tab switch happened, so no dialog is shown.
                default:
                    backToHome = true;
                    tabSegment.selectTab(index - 1);
                    break;
            }

            if (!backToHome) {
                // 首页点击返回时弹出退出弹窗
                if (!exitDialogShown) {
                    // The flag stays true until the dialog's cancel callback clears it, so
                    // repeated back presses on the first tab do not stack dialogs.
                    showExitDialog();
                    exitDialogShown = true;
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.log("onCreate");
        // Called ahead of super.onCreate, before this activity registers for events or builds any
        // view.
        DetailChecker.check();
        super.onCreate(savedInstanceState);
        // Registered before the pages exist; the PageEvent and TabSelectEvent handlers post to the
        // main handler, and because onCreate itself runs on the main thread, those runnables
        // cannot run until onCreate has built pages and tabs.
        EventBus.getDefault().register(this);
        context = this;
        ScreenStatusBarUtil.setActivityStatusBarColor(this, getResources().getColor(R.color.app_color));
        setContentView(R.layout.activity_app_main_layout);
        tabSegment = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.view_pager);
        // Order matters: the adapter created in initViewPager reads pages, and tabs are paired
        // with pages by index once the pager is linked to the tab bar.
        initPages();
        initTabs();
        initViewPager();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("onNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each held page gets onDestroy called directly after the activity's own teardown, and the
        // list is then emptied, so any event runnable still queued afterwards loops over nothing.
        if (null != mainTabFragment) {
            mainTabFragment.onDestroy();
        }
        if (null != fileTabFragment) {
            fileTabFragment.onDestroy();
        }
        if (null != aboutTabFragment) {
            aboutTabFragment.onDestroy();
        }

        if (null != pages) {
            pages.clear();
        }

        // Unregistering stops further events; finish() from the RestartAppEvent handler leads
        // here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(final PageEvent event) {
        // 消息分发
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < pages.size(); i++) {
                    BaseFragment page = pages.get(i);
                    page.onEventReceived(event);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(InviteInfoEvent event) {
        Logger.logWithTag("AppMainActivity", "ReInitInviteInfoEvent getUserOrder");
        // Only asks the order manager to refresh; no page is notified by this event.
        UserOrderManager.getInstance().refreshOrder();
    }

    /**
     * 按事件选择页面
     */
    @Subscribe
    public void onEvent(TabSelectEvent event) {
        final TabSelectEvent selectEvent = event;
        // Posted to the main thread because selecting a tab touches views and, through the link
        // made in initViewPager, also moves the pager.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != selectEvent) {
                    int position = selectEvent.position;
                    tabSegment.selectTab(position);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(RestartAppEvent event) {
        Logger.log("AppMainActivity Receive RestartAppEvent do onDestory");
        // finish() leads to onDestroy, which tears down the pages and unregisters from EventBus.
        finish();
    }

    /**
     * 初始化Pages
     */
    private void initPages() {
        // Insertion order fixes each page's index: 0 home, 1 file, 2 about, matching the tab order
        // in initTabs and the back-key stepping in onBackPressed.
        pages = new ArrayList<>();
        mainTabFragment = new MainFragment();
        fileTabFragment = new OutFileTabFragment();
        aboutTabFragment = new MeFragment();
        pages.add(mainTabFragment);
        pages.add(fileTabFragment);
        pages.add(aboutTabFragment);
    }

    /**
     * 初始化Tabs
     */
    private void initTabs() {
        tabSegment.reset();

        tabSegment.setSelectNoAnimation(true);

        // Converted once from dp: 14dp is used for both text sizes, 32dp for icon width and
        // height, and 1dp for all three sign-count margins.
        int iconWidth = QMUIDisplayHelper.dp2px(context, 14);
        int iconHeight = QMUIDisplayHelper.dp2px(context, 32);
        int space = QMUIDisplayHelper.dp2px(context, 1);
        // One builder is reused for all three tabs; each block sets its own drawables, text and
        // icon position before build so that no tab inherits the previous tab's values.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTextSize(iconWidth, iconWidth)
                .setNormalIconSizeInfo(iconHeight, iconHeight)
                .setSignCountMarginInfo(space, space, space)
                .setGravity(Gravity.CENTER);

        tabSegment.setBackgroundColor(BaseApplication.getAppContext().getResources().getColor(R.color.app_background_color));

        // 主页
        builder.setNormalDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_main));
        builder.setSelectedDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_main_selected));
        builder.setText(BaseApplication.getAppContext().getResources().getString(R.string.maintab));
        builder.setIconPosition(1);
        QMUITab tabMain = builder.build(BaseApplication.getAppContext());
        tabSegment.addTab(tabMain);

        // 文件
        builder.setNormalDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_file));
        builder.setSelectedDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_file_selected));
        builder.setText(BaseApplication.getAppContext().getResources().getString(R.string.labl_info_file));
        builder.setIconPosition(1);
        QMUITab tabFile = builder.build(BaseApplication.getAppContext());
        tabSegment.addTab(tabFile);

        // 关于
        builder.setNormalDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_about));
        builder.setSelectedDrawable(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.main_icon_tabbar_about_selected));
        builder.setText(BaseApplication.getAppContext().getResources().getString(R.string.me));
        builder.setIconPosition(1);
        QMUITab tabAbout = builder.build(BaseApplication.getAppContext());
        tabSegment.addTab(tabAbout);

        // Refreshes the tab bar once, after all three tabs have been added.
        tabSegment.notifyDataChanged();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two positions, and the same holds from page 2.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Links the tab bar to the pager so that selecting a tab changes the page and swiping
        // changes the selected tab, tab i mapping to page i.
        tabSegment.setupWithViewPager(viewPager, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selections are forwarded; scroll callbacks are ignored.
                dispatchPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 填充ViewPager数据
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that no item keeps its position when the data set
            // changes, so on notifyDataSetChanged every page is detached and instantiated again.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions at or past the end yield null; because getCount returns pages.size(), the
            // pager does not ask for them.
            if (position < pages.size()) {
                return pages.get(position);
            }
            return null;
        }
    }

    /**
     * 页面选择
     */
    private void dispatchPageSelected(int selectedIndex) {
        // Example: selecting index 1 calls onHidden on page 0, onShown(1) on page 1 and onHidden
        // on page 2, so every page hears about every change, not only the two pages involved.
        for (int i = 0; i < pages.size(); i++) {
            BaseFragment page = pages.get(i);
            if (i == selectedIndex) {
                page.onShown(selectedIndex);
            } else {
                page.onHidden();
            }
        }
    }

    /**
     * 退出App
     */
    private void exitApp() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, and System.exit(0) then ends the process.
        finishAffinity();
        System.exit(0);
    }

    /**
     * 显示退出弹窗
     */
    private void showExitDialog() {
        ExitDialog.ExitDialogBuilder dialogBuilder = new ExitDialog.ExitDialogBuilder(this);
        // Exit runs exitApp, while cancel clears exitDialogShown so that a later back press can
        // open the dialog again.
        ExitDialog.ExitDialogBuilder.ExitDialogCallback callback = new ExitDialog.ExitDialogBuilder.ExitDialogCallback() {
            @Override
            public void onExit() {
                Logger.log("onExit");
                exitApp();
            }

            @Override
            public void onCancel() {
                Logger.log("onCancel");
                exitDialogShown = false;
            }
        };

        dialogBuilder.setCallback(callback);
        ExitDialog exitDialog = dialogBuilder.build();
        // A back press while the dialog is showing also runs exitApp, so two back presses on the
        // first tab close the app.
        ExitDialog.BackPressListener backPressListener = new ExitDialog.BackPressListener() {
            @Override
            public void onBackPressed() {
                exitApp();
            }
        };
        exitDialog.setBackPressListener(backPressListener);
        exitDialog.show();
    }
}

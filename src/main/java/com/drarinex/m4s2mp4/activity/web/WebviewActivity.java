/*
 * Shows one web page under a QMUI top bar. onCreate reads the URL and TITLE intent extras, builds
 * the bar with close, back and refresh buttons, then configures the web view and loads the URL.
 * The back button and the system back path both use doOnBackPressed, which walks the page history
 * before it leaves the screen. Back and refresh clicks are sent to EventReporter as page_click
 * events. On finish the window's views are removed, and on destroy the web view is unhooked from
 * its clients and destroyed.
 */
package com.drarinex.m4s2mp4.activity.web;

import lib.common.base.util.EventReporter;
import log.Logger;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import java.util.HashMap;

public class WebviewActivity extends BaseActivity {

    private Context context; // 上下文对象
    private String url; // 打开的网址
    private String title; // 标题
    QMUITopBarLayout topBarLayout; // 标题栏布局
    private QMUIWebView webView; // webView view

    /**
     * Either extra may be absent, which leaves url or title null; the getIntent check guards only
     * the intent itself.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            this.url = getIntent().getStringExtra("URL");
            this.title = getIntent().getStringExtra("TITLE");
        }
    }

    private void initTopBar() {
        // Close ends the activity outright and skips the page history that the back button walks.
        topBarLayout.addLeftImageButton(R.mipmap.icon_close_white, QMUIViewHelper.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBarLayout.addLeftImageButton(R.mipmap.icon_topbar_back, QMUIViewHelper.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page if the web view has history and otherwise falls through to
                // the base back handling; the event is reported in both cases.
                doOnBackPressed();
                HashMap<String, String> map = new HashMap<>();
                map.put("webview", "click_backpress_btn");
                EventReporter.report("page_click", map);
            }
        });
        topBarLayout.addRightImageButton(R.mipmap.icon_refresh, QMUIViewHelper.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload and its event happen only once the web view field is set.
                if (webView != null) {
                    webView.reload();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("webview", "click_reload_btn");
                    EventReporter.report("page_click", map);
                }
            }
        });
        topBarLayout.setTitle(title);

        // Forces the bar height to the top_bar_height dimension; reading it needs context, which
        // onCreate sets before calling this method.
        ViewGroup.LayoutParams lp =  topBarLayout.getTopBar().getLayoutParams();
        lp.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBarLayout.getTopBar().setLayoutParams(lp);
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // 设置webView
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);    //显示放大缩小 controler
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);    // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new QMUIWebViewClient(true, true) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Logs every navigation and returns the QMUI client's own decision, so link
                // handling is unchanged.
                Logger.debug("url:" + url);
                return super.shouldOverrideUrlLoading(view,url);
            }
        });

        // Loads whatever readIntentExtras stored, and only after all the settings and the client
        // above are in place.
        webView.loadUrl(this.url);

        // Lets a long press on the page raise this activity's context menu.
        registerForContextMenu(webView);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Go back in the web history before leaving the page
    @Override
    protected void doOnBackPressed() {
        if (webView != null && webView.canGoBack()){
            this.webView.goBack();
        } else {
            super.doOnBackPressed();
        }
    }


    /**
     * Empties the window's decor view, web view included, before the base finish runs.
     */
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;

        setContentView(R.layout.activity_webview_layout);

        topBarLayout = (QMUITopBarLayout)findViewById(R.id.topbar);
        webView = findViewById(R.id.webview);



        // The extras must come first: initTopBar reads title and initWebView loads url, and both
        // also need the views found just above.
        readIntentExtras();
        initTopBar();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both clients are cleared before destroy, so the web view no longer calls back into this
        // activity's anonymous client.
        if (this.webView != null) {
            this.webView.setWebChromeClient(null);
            this.webView.setWebViewClient(null);
            this.webView.destroy();
        }
    }

}

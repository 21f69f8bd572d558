/*
 * Shows one of three HTML pages bundled in the app's assets: privacy policy, user agreement or
 * disclaimer. onCreate reads the int extra "KEY_DISPLAY_HTML", defaulting to 1, into pageType
 * before the views are set up. initTopBarTitle and loadPage then both branch on that same value,
 * so the title and the page always agree. A value other than 1, 2 or 3 leaves the title unset and
 * loads nothing into the web view.
 */
package com.drarinex.common.activity;

import com.drarinex.m4s2mp4.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class PrivacyActivity extends QMUIActivity {

    QMUITopBarLayout topBarLayout;

    QMUIWebView webView;

    /**
     * onCreate overwrites this from the intent before any use. A missing extra keeps 1, the
     * privacy policy.
     */
    private int pageType = 1; //1:隐私政策;2:用户协议;3:免责声明

    private void initTopBarTitle() {
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
        topBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.this.finish();
            }
        });
        // Only values 1 to 3 set a title. Any other value leaves the top bar with no title.
        if (pageType == 1) {
            topBarLayout.setTitle(getResources().getString(R.string.about_app_privacy));
        } else if (pageType == 2) {
            topBarLayout.setTitle(getResources().getString(R.string.about_user_agreement));
        } else if (pageType == 3) {
            topBarLayout.setTitle(getResources().getString(R.string.about_disclaimer));
        }
    }

    private void loadPage() {
        if (pageType == 1) {
            webView.loadUrl("file:///android_asset/privacy.html");
        } else if (pageType == 2) {
            webView.loadUrl("file:///android_asset/user.html");
        } else if (pageType == 3) {
            webView.loadUrl("file:///android_asset/disclaimer.html");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        if (null != getIntent()) {
            // This must run before initTopBarTitle and loadPage below, which both read pageType.
            this.pageType = getIntent().getIntExtra("KEY_DISPLAY_HTML", 1);
        }
        setContentView(R.layout.home_about_privacy_layout);
        topBarLayout = (QMUITopBarLayout) this.findViewById(R.id.topbar);
        webView = this.findViewById(R.id.webview);

        initTopBarTitle();
        loadPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page with the slide_out_right animation instead of navigating back
        // within the web view's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

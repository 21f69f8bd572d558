/*
 * Builds an about screen: a top bar with a back button and a title, and one grouped list section
 * whose items each open PrivacyActivity with a different integer page code. onCreate sets the
 * theme and inflates the layout, then runs initTopBar and initListItems in that order; both depend
 * on the views found just before. A log-sending item is added to the section but stays hidden
 * until the last privacy item is long-pressed. The back key closes the screen with a custom
 * transition.
 */
package com.drarinex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import lib.common.base.util.EventReporter;

import java.util.HashMap;

import u3.FeedbackSender;

import util.DensityUtils;

public class AboutActivity extends QMUIActivity implements View.OnClickListener {
    /**
     * Holds this activity, and is cast back to Activity when sending logs; the cast holds because
     * the field is only ever assigned this.
     */
    private Context activity;
    private QMUITopBarLayout topBarLayout;
    private QMUIGroupListView groupListView;
    /**
     * Created in initListItems and read by the long-press listener on chargePrivacyItem.
     */
    private QMUICommonListItemView sendLogItem;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views created afterwards use it.
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.a);
        topBarLayout = findViewById(R.id.G);
        groupListView = findViewById(R.id.a);

        // Both helpers use topBarLayout and groupListView, so they must run after the findViewById
        // calls above.
        initTopBar();
        initListItems();
    }

    private void initListItems() {
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(activity);
        // The same dimension resource, in pixels, is passed for both values.
        int dimen = R.dimen.a;
        section.setMiddleSeparatorInset(
                activity.getResources().getDimensionPixelSize(dimen),
                activity.getResources().getDimensionPixelSize(dimen));

        QMUICommonListItemView termsItem = groupListView.createItemView(
                BaseApplication.getContext().getResources().getString(R.string.c));
        termsItem.setAccessoryType(1);
        // Each privacy item follows the same pattern: it is built from a string resource, given
        // accessory type 1, and given a click that opens PrivacyActivity with its own code, which
        // is 5 here.
        section.addItemView(termsItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(5);
            }
        });

        QMUICommonListItemView childTermsItem = groupListView.createItemView(
                BaseApplication.getContext().getResources().getString(R.string.d));
        childTermsItem.setAccessoryType(1);
        section.addItemView(childTermsItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrivacyPage(6);
                    }
                });

        QMUICommonListItemView privacyItem = groupListView.createItemView(
                BaseApplication.getContext().getResources().getString(R.string.a));
        privacyItem.setAccessoryType(1);
        section.addItemView(privacyItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrivacyPage(1);
                    }
                });

        QMUICommonListItemView sdkItem = groupListView.createItemView(
                BaseApplication.getContext().getResources().getString(R.string.f));
        sdkItem.setAccessoryType(1);
        section.addItemView(sdkItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrivacyPage(2);
                    }
                });

        QMUICommonListItemView chargePrivacyItem = groupListView.createItemView(
                BaseApplication.getContext().getResources().getString(R.string.b));
        chargePrivacyItem.setAccessoryType(1);
        section.addItemView(chargePrivacyItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrivacyPage(3);
                    }
                });

        // A long press reveals the hidden log-sending item
        chargePrivacyItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // sendLogItem is assigned further down in this method, before any long press can
                // happen, so it is non-null here.
                sendLogItem.setVisibility(View.VISIBLE);
                // Returning false leaves the long press unconsumed, so on release the item's click
                // listener can still run and open page 3 as well.
                return false;
            }
        });

        // Added after the privacy items, so it appears last in the section once revealed.
        sendLogItem = groupListView.createItemView("将日志发给开发者");
        sendLogItem.setAccessoryType(1);
        section.addItemView(sendLogItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity hostActivity = (Activity) activity;
                        FeedbackSender.sendLog(hostActivity);
                    }
                });

        // Set to GONE after being added, so it takes no space in the section until the long press
        // makes it VISIBLE.
        sendLogItem.setVisibility(View.GONE);

        // Left icons are sized to 20 dp converted to pixels for this device, with a wrap-content
        // height.
        section.setLeftIconSize(
                DensityUtils.dp2px(activity, 20), ViewGroup.LayoutParams.WRAP_CONTENT);
        section.addTo(groupListView);
    }

    private void initTopBar() {
        // The top bar's back button finishes without the custom transition that onKeyDown applies.
        topBarLayout.addLeftBackImageButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        topBarLayout.setTitle(
                BaseApplication.getContext().getResources().getString(R.string.e));

        // The bar's height is replaced by the R.dimen.b pixel size, and the params are set back on
        // the bar so the new height is laid out.
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = activity.getResources().getDimensionPixelSize(
                R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    /**
     * type picks the page that PrivacyActivity shows, through the KEY_DISPLAY_HTML extra. The
     * codes used here are 5, 6, 1, 2 and 3, and each opening is reported as privacy_click.
     */
    private void openPrivacyPage(int type) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("KEY_DISPLAY_HTML", type);
        startActivity(intent);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "privacy_click");
        EventReporter.report("about_page", map);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and true is returned, so the default back handling does not
        // also run; the transition is applied right after finish so it animates this exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.b, R.anim.a);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

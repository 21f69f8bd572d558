/*
 * Builds the account tab: a top bar with a VIP badge, an account section, a settings list, a VIP
 * status area, and a footer with policy links and a version line. onCreateView inflates the layout
 * and looks up the views, then runs initTopBar, initAccountList, initSettingList, initLinks and
 * initVipArea in that order, and later steps rely on views and fields set by earlier ones. Order
 * data from UserSession flows through onOrderUpdated, which refreshes the VIP area, the badge, the
 * version line and the login row. Anonymous listeners reach the private actions through static
 * helpers that take the fragment, and the fragment registers with EventBus when its view is
 * created and unregisters in onDestroy.
 */
package com.drarinex.m4s2mp4.activity.main.metab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import helper.CacheStatUtil;
import router.MarketRouter;
import com.drarinex.m4s2mp4.util.TimeFormatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarinex.apprecommend.name.NameFormatActivity;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.activity.AboutActivity;
import com.drarinex.common.activity.PrivacyActivity;
import com.drarinex.common.activity.RewardAdActivity;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.activity.setting.FeedbackActivity;
import com.drarinex.m4s2mp4.activity.setting.SettingActivity;
import com.drarinex.m4s2mp4.activity.web.WebviewActivity;
import com.drarinex.m4s2mp4.base.BaseFragment;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;
import com.drarinex.common.activity.LoginInfoActivity;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import user.UserSession;
import account.LoginManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import config.AppConfig;
import config.AppRestarter;
import config.LanguageManager;
import config.RemoteConfig;
import config.ReviewState;

import event.InviteEvent;

import info.AppInfoDialog;

import log.Logger;

import com.drarinex.common.storage.SharedPrefsHelper;

import lib.common.base.util.EventReporter;

import util.DensityUtils;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import track.ClickTracker;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    private QMUIGroupListView groupListView;
    /**
     * Header row of the account section, showing avatar, name and a login hint. It stays null when
     * initAccountList returns early during review, and updateLoginInfo then does nothing.
     */
    QMUICommonListItemView loginItem;
    QMUICommonListItemView loginInfoItem;
    /**
     * Name-format row; its detail text is filled from CacheStatUtil when built and filled again in
     * onResume.
     */
    private QMUICommonListItemView videoCacheItem;
    private QMUITopBarLayout topBar;

    private LinearLayout vipArea;
    private ImageView vipIcon;
    private TextView vipStatusText;
    private TextView privacyPolicyText;
    private TextView userAgreementText;
    private TextView thirdPartyListText;
    private TextView mainRecordNumberTextView;
    private TextView versionTextView;
    private LinearLayout policyLayout;
    /**
     * Written only by onEvent, which skips it while it is null.
     */
    private QMUICommonListItemView inviteCodeItem;

    /**
     * Captured from getContext in onCreateView; the list builders use it, and so do the listeners
     * through getFragmentContext.
     */
    private Context mContext;

    /**
     * Required by View.OnClickListener but does nothing: this code never registers the fragment
     * itself as a listener, and each view gets its own anonymous listener.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the @Subscribe handler stops receiving
        // InviteEvent once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void openLoginInfo() {
        // Skips the launch when the fragment is detached, since getActivity is then null.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginInfoActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void openAbout() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
        // openAbout, openSettings, shareApp, showLanguageDialog and openFeedback report the same
        // "about_page" event; only the "action" value tells them apart.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "about_click");
        EventReporter.report("about_page", params);
    }

    private void onAccountClicked() {
        // Not logged in starts the login flow; logged in opens the account details page instead.
        if (!UserSession.getInstance().isLogin()) {
            LoginManager.getInstance().login();
        } else {
            openLoginInfo();
        }
    }

    private void rateApp() {
        // Rating and update checks share one router call and differ only in the tag, "rate" here
        // and "update" in checkUpdate.
        MarketRouter.route(getActivity(), null, "rate");
    }

    private void openSettings() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "setting_click");
        EventReporter.report("about_page", params);
    }

    private void shareApp() {
        // Any exception from building or launching the chooser is swallowed, so a failed share
        // still falls through and reports the click below.
        try {
            Intent share_intent = new Intent(Intent.ACTION_SEND); //启动分享发送的属性
            share_intent.setType("text/plain"); //分享发送的数据类型
            String msg = BaseApplication.getContext().getResources().getString(R.string.app_name);
            share_intent.putExtra(Intent.EXTRA_SUBJECT, msg);
            // The subject carries only the app name, while the body reuses msg with a recommend
            // prefix, the app name and the download URL from AppConfig.
            msg = "推荐下载 " + BaseApplication.getContext().getResources().getString(R.string.app_name) + "\n";
            share_intent.putExtra(Intent.EXTRA_TEXT, msg + AppConfig.getDownloadUrl() + "\n"); //分享的内容
            share_intent = Intent.createChooser(share_intent, "choose one");
            startActivity(share_intent);
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "share_click");
        EventReporter.report("about_page", params);
    }

    private void checkUpdate() {
        MarketRouter.route(getActivity(), null, "update");
    }

    private void showLanguageDialog() {
        // locales and items are parallel arrays: index i in the dialog maps to locales[i], so both
        // must change together when a language is added.
        Locale[] locales = new Locale[]{LanguageManager.LOCALE_ZH, LanguageManager.LOCALE_EN, LanguageManager.LOCALE_TR};
        final String[] items = new String[3];
        items[0] = mContext.getResources().getString(R.string.language_zh);
        items[1] = mContext.getResources().getString(R.string.language_en);
        items[2] = mContext.getResources().getString(R.string.language_tr);
        Locale locale = LanguageManager.getInstance().getLocale(BaseApplication.getContext());
        // Falls back to the first entry, Chinese, when the current locale matches none of the
        // three. Example: a stored English locale gives checkedIndex 1.
        int checkedIndex = 0;
        for (int i = 0; i < 3; i++) {
            if (locales[i].equals(locale)) {
                checkedIndex = i;
            }
        }
        new QMUIDialog.CheckableDialogBuilder(getActivity()).
                setCheckedIndex(checkedIndex).
                setTitle(R.string.language_title).
                addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The app restarts only when setLocale returns true, so picking the
                        // language already active leaves the app running.
                        if (LanguageManager.getInstance().setLocale(BaseApplication.getContext(), locales[which])) {
                            AppRestarter.getInstance().restart();
                        }
                    }
                }).create(2131820907).show();
        // Reported as soon as the dialog is shown, before the user picks anything.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "language_click");
        EventReporter.report("about_page", params);
    }

    private void openNameFormat() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), NameFormatActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void openFeedback() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "feedback_click");
        EventReporter.report("about_page", params);
    }

    private void initLinks() {
        // When AppConfig asks to hide policy text the whole footer link row is gone, and none of
        // the listeners below are attached.
        if (!AppConfig.shouldHidePolicy()) {

            policyLayout.setVisibility(View.VISIBLE);
            // Each link text is wrapped in Chinese book-title brackets around the localized name.
            userAgreementText.setText("《" + BaseApplication.getContext().getResources().getString(R.string.service_agreement) + "》");
            userAgreementText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getFragmentContext(MeFragment.this), PrivacyActivity.class);
                    // KEY_DISPLAY_HTML picks the page: 2 for the service agreement, 1 for the
                    // privacy policy, 3 for the SDK list, matching the three texts.
                    intent.putExtra("KEY_DISPLAY_HTML", 2);
                    startActivity(intent);
                }
            });
            privacyPolicyText.setText("《" + BaseApplication.getContext().getResources().getString(R.string.privacy_policy) + "》");
            privacyPolicyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getFragmentContext(MeFragment.this), PrivacyActivity.class);
                    intent.putExtra("KEY_DISPLAY_HTML", 1);
                    startActivity(intent);
                }
            });
            thirdPartyListText.setText("《" + BaseApplication.getContext().getResources().getString(R.string.privacy_sdks) + "》");
            thirdPartyListText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getFragmentContext(MeFragment.this), PrivacyActivity.class);
                    intent.putExtra("KEY_DISPLAY_HTML", 3);
                    startActivity(intent);
                }
            });
            // Returning false leaves the long press unconsumed, so on release the click listener
            // can also run and open the agreement page after the info dialog.
            userAgreementText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AppInfoDialog.show(getActivity());
                    return false;
                }
            });
            // The record-number text opens the in-app web view with a fixed URL passed in the
            // "URL" extra.
            mainRecordNumberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    String url = "https://beian.miit.gov.cn/";
                    intent.putExtra("URL", url);
                    getActivity().startActivity(intent);
                }
            });
        } else {
            policyLayout.setVisibility(View.GONE);
        }

        // Runs on both branches; the null order leaves the payment hint empty until onOrderUpdated
        // supplies a real order.
        updateVersionText(null);
    }

    private void initSettingList() {
        // One section collects every settings row; it is attached to the list only at the end,
        // through addTo.
        QMUIGroupListView.Section groupBuilder = QMUIGroupListView.newSection(mContext);
        QMUICommonListItemView mainItem;
        // Every row is capped at 50dp height, converted to pixels for the current density.
        int maxHeight = DensityUtils.dp2px(mContext, 50);

        // mainItem is reused for each plain row; only videoCacheItem is kept in a field, because
        // onResume updates it.
        mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(2131755061));
        mainItem.setImageDrawable(getResources().getDrawable(2131558420));
        mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        mainItem.setMaxHeight(maxHeight);
        groupBuilder.addItemView(mainItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageAccess(MeFragment.this);
            }
        });
        videoCacheItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.settings_name_des_format));
        videoCacheItem.setDetailText(CacheStatUtil.buildName("", ".mp4"));
        videoCacheItem.setImageDrawable(getResources().getDrawable(2131558419));
        videoCacheItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        videoCacheItem.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
        videoCacheItem.setMaxHeight(maxHeight);
        groupBuilder.addItemView(videoCacheItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameFormatAccess(MeFragment.this);
            }
        });
        // The settings row is added only when the remote config flag is true, so with the flag off
        // the list goes straight from name format to share.
        if (RemoteConfig.getInstance().getBoolean("isServerEnableDiscoverBlblCache")) {
            mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.settings_title));
            mainItem.setImageDrawable(getResources().getDrawable(2131558422));
            mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            mainItem.setMaxHeight(maxHeight);
            groupBuilder.addItemView(mainItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    settingsAccess(MeFragment.this);
                }
            });
        }

        mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.share_title));
        mainItem.setImageDrawable(getResources().getDrawable(2131558423));
        mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        mainItem.setMaxHeight(maxHeight);
        groupBuilder.addItemView(mainItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAccess(MeFragment.this);
            }
        });

        mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.rate_title));
        mainItem.setImageDrawable(getResources().getDrawable(2131558432));
        mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        mainItem.setMaxHeight(maxHeight);
        groupBuilder.addItemView(mainItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rateAccess(MeFragment.this);
            }
        });

        mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.feedback_title));
        mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        mainItem.setImageDrawable(getResources().getDrawable(2131558417));
        mainItem.setMaxHeight(maxHeight);
        groupBuilder.addItemView(mainItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                feedbackAccess(MeFragment.this);
            }
        });
        // The update row appears only when the remote "appVersion" is above 166. Example: 170
        // gives a title formatted with "170" and a red dot; 166 or less, including a missing
        // value, adds no row.
        int versionCode = RemoteConfig.getInstance().getInt("appVersion");
        if (versionCode > 166) {
            String updateDes = String.format(Locale.US, BaseApplication.getContext().getResources().getString(R.string.update_title), "" + versionCode);
            mainItem = groupListView.createItemView(updateDes);
            mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            mainItem.setImageDrawable(getResources().getDrawable(2131558424));
            mainItem.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
            mainItem.showRedDot(true);
            mainItem.setMaxHeight(maxHeight);
            groupBuilder.addItemView(mainItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    updateAccess(MeFragment.this);
                }
            });
        }
        mainItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.about_title));
        mainItem.setImageDrawable(getResources().getDrawable(2131558425));
        mainItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        mainItem.setMaxHeight(maxHeight);

        groupBuilder.addItemView(mainItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutAccess(MeFragment.this);
            }
        });
        // Debug builds get four extra rows that open a test detail page, the payment flow, the
        // login flow and the reward ad screen.
        if (BaseApplication.isDebug()) {
            QMUICommonListItemView testItem = groupListView.createItemView("edit_debug");
            groupBuilder.addItemView(testItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailUnitConf detailUnitConf = new DetailUnitConf();
                    detailUnitConf.setUnitId(999);
                    detailUnitConf.setType(5);
                    detailUnitConf.setKey("a_debug");
                    detailUnitConf.setTitle("debug");
                    detailUnitConf.setIconRes(2131558475);
                    // Casts the captured context to Activity, so this assumes mContext is the
                    // hosting activity.
                    MarketRouter.openDetail((Activity) getFragmentContext(MeFragment.this), detailUnitConf, null, null);
                }
            });

            QMUICommonListItemView vipDebugItem = groupListView.createItemView("付费");
            groupBuilder.addItemView(vipDebugItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.start(getActivity(), "ME_DEBUG");
                }
            });

            QMUICommonListItemView loginDebugItem = groupListView.createItemView("登录");
            groupBuilder.addItemView(loginDebugItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.getInstance().login();
                }
            });
            QMUICommonListItemView rewardScreen = groupListView.createItemView("激励视频");
            groupBuilder.addItemView(rewardScreen, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), RewardAdActivity.class));
                }
            });
        }

        // Left icons in this section are 16dp wide with height wrapping the image; the account
        // section uses 50dp instead.
        groupBuilder.setLeftIconSize(DensityUtils.dp2px(mContext, 16), ViewGroup.LayoutParams.WRAP_CONTENT);
        groupBuilder.addTo(groupListView);
    }

    private void initAccountList() {
        // During review the account section is never built, so loginItem and loginInfoItem stay
        // null and later login updates are skipped.
        if (ReviewState.isInReview()) {
            Logger.logWithTag("MeFragment", "initLoginInfoList return， app is inreview");
            return;
        }
        QMUIGroupListView.Section groupBuilder = QMUIGroupListView.newSection(mContext);
        // The login row starts with the default avatar and empty texts; updateLoginInfo fills them
        // once an order arrives.
        loginItem = groupListView.createItemView(getResources().getDrawable(R.drawable.icon_me_head_default), "", "", QMUICommonListItemView.VERTICAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON,
                DensityUtils.dp2px(getContext(), 60));
        loginItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        loginItem.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
        groupBuilder.addItemView(loginItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginClickAccess(MeFragment.this);
            }
        });
        // Sets a 50dp icon width for this section only; it is set after loginItem is added, but
        // the section applies it when addTo builds the views.
        groupBuilder.setLeftIconSize(DensityUtils.dp2px(mContext, 50), ViewGroup.LayoutParams.WRAP_CONTENT);
        loginInfoItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.account_info_title));
        loginInfoItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        loginInfoItem.setMaxHeight(DensityUtils.dp2px(getContext(), 50));
        // This row always opens the details page, unlike the header row, which starts login when
        // the user is logged out.
        groupBuilder.addItemView(loginInfoItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginAccess(MeFragment.this);
            }
        });
        groupBuilder.addTo(groupListView);

    }

    private void initTopBar() {
        topBar.setTitle(BaseApplication.getContext().getResources().getString(R.string.Mine));
        ViewGroup.LayoutParams lp = topBar.getTopBar().getLayoutParams();
        // Overrides the top bar height with the top_bar_height dimension; this needs the fragment
        // attached, since getActivity is dereferenced.
        lp.height = getActivity().getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(lp);

        // The badge must be created here, before initVipArea runs onOrderUpdated, because that
        // method sets the badge's visibility without a null check.
        bindVipEntry(topBar);
    }


    /**
     * Builds a bare image view for the top bar; CENTER_INSIDE keeps the icon's aspect ratio inside
     * the 30dp box from createIconLayoutParams.
     */
    protected ImageView createIconView(int iconResId) {
        ImageView vipImageView = new ImageView(getActivity());
        vipImageView.setImageDrawable(getActivity().getResources().getDrawable(iconResId));
        vipImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return vipImageView;
    }

    protected RelativeLayout.LayoutParams createIconLayoutParams() {
        // A 30dp square centered in its parent, with 3dp above and below and 10dp on each side.
        int vipBadgeSize = DensityUtils.dp2px(getActivity(), 30);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(vipBadgeSize, vipBadgeSize);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlp.topMargin = DensityUtils.dp2px(getActivity(), 3);
        rlp.bottomMargin = DensityUtils.dp2px(getActivity(), 3);
        rlp.rightMargin = DensityUtils.dp2px(getActivity(), 10);
        rlp.leftMargin = DensityUtils.dp2px(getActivity(), 10);
        return rlp;
    }

    protected ImageView vipBadge;

    protected void bindVipEntry(QMUITopBarLayout topBar) {
        // Kept in a field so onOrderUpdated can toggle its selected state and visibility.
        vipBadge = createIconView(R.drawable.icon_vip);
        topBar.addRightView(vipBadge, QMUIViewHelper.generateViewId(), createIconLayoutParams());
        // Starts the payment flow under the top-bar tag and reports a "pay_click" with refer
        // "top_title"; the VIP area reports "home_about" instead.
        vipBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.start(getActivity(), "ME_PAGE_TOP_VIP_VIEW");
                HashMap<String, String> params = new HashMap<>();
                params.put("refer", "top_title");
                EventReporter.report("pay_click", params);
            }
        });
        // Hidden until the first onOrderUpdated, which shows it unless the app is in review.
        vipBadge.setVisibility(View.GONE);
    }

    @Override
    protected View onCreateView() {
        mContext = getContext();
        // Registered before the views exist, so an InviteEvent arriving now is ignored by
        // onEvent's null check on inviteCodeItem.
        EventBus.getDefault().register(this);
        // Inflated with a null parent, so the root's own layout params are not applied here; the
        // cast requires a FrameLayout root in fragment_me.
        View mainView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_me,
                null);
        topBar = (QMUITopBarLayout) mainView.findViewById(R.id.top_bar);
        groupListView = (QMUIGroupListView) mainView.findViewById(R.id.groupListView);
        versionTextView = (TextView) mainView.findViewById(R.id.versionTextView);
        mainRecordNumberTextView = (TextView) mainView.findViewById(R.id.mainRecordNumberTextView);
        vipArea = (LinearLayout) mainView.findViewById(R.id.VipContainer);
        vipIcon = (ImageView) mainView.findViewById(R.id.VipIcon);
        vipStatusText = (TextView) mainView.findViewById(R.id.VipStatus);
        policyLayout = (LinearLayout) mainView.findViewById(R.id.policyLayout);
        userAgreementText = (TextView) mainView.findViewById(R.id.user_agreement);
        privacyPolicyText = (TextView) mainView.findViewById(R.id.privacy_policy);
        thirdPartyListText = (TextView) mainView.findViewById(R.id.thirdparty_list);

        // Order matters: initTopBar creates vipBadge, the list builders set loginItem and
        // videoCacheItem, and initLinks sets the version text before initVipArea pushes the
        // current order through onOrderUpdated.
        initTopBar();
        initAccountList();
        initSettingList();
        initLinks();
        initVipArea();
        return mainView;
    }

    private void initVipArea() {
        vipArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.start(getActivity(), "ME_PAGE_VIP_AREA");
                HashMap<String, String> params = new HashMap<>();
                params.put("refer", "home_about");
                EventReporter.report("pay_click", params);
            }
        });
        // Applies the order UserSession already holds, so the VIP area, version line and login row
        // are filled before any later order update arrives.
        onOrderUpdated(UserSession.getInstance().getOrder());
    }

    /**
     * Static bridges like this one let the anonymous listeners call private methods by passing the
     * fragment explicitly.
     */
    static void feedbackAccess(MeFragment fragment) {
        fragment.openFeedback();
    }

    @SuppressLint("CheckResult")
    public void updateLoginInfo(UserOrderModel userOrderModel) {
        // Skips when the account section was not built, as during review, or when no order is
        // known yet.
        if (loginItem == null || userOrderModel == null) {
            return;
        }
        boolean isLogin = UserSession.getInstance().isLogin();
        // A true isRelease result stores a logged-out flag in SharedPrefsHelper and forces the
        // logged-out look below even while logged in.
        boolean isGarentee = userOrderModel.isRelease();
        if (isGarentee) {
            SharedPrefsHelper.getInstance().putBoolean("APP_IS_LOGIN_OUT_ACCOUT", true);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.icon_me_head_default);
        String summary = "";
        String title = "";
        // The default avatar and the login prompt are shown when logged out, when isRelease is
        // true, or when the order has no avatar URL; only the remaining case loads a remote
        // avatar.
        if (!isLogin || isGarentee || TextUtils.isEmpty(userOrderModel.getHeadimgUrl())) {
            loginItem.setImageDrawable(drawable);
            title = "请登录账号";
            summary = "点击立刻微信登录";
        } else {
            // Starts from the empty title, so a null nickname becomes the text "null".
            title += userOrderModel.getNickName();
            // submit loads the avatar with no view target; the listener receives the drawable and
            // posts setImageDrawable through the BackgroundTaskManager handler instead of setting
            // it inside the callback.
            com.bumptech.glide.Glide.with(BaseApplication.getContext())
                    .load(userOrderModel.getHeadimgUrl()).addListener(new RequestListener<Drawable>() {

                @SuppressLint("CheckResult")
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    task.BackgroundTaskManager.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loginItem.setImageDrawable(resource);
                        }
                    });
                    // Returning false in either callback lets Glide go on with its default
                    // handling; on failure the row keeps its current icon.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).submit();
            summary = "已第三方微信登录";
        }
        // Title and summary are set right away, while the avatar may arrive later through the
        // posted runnable.
        loginItem.setText(title);
        loginItem.setDetailText(summary);
    }


    @Subscribe
    public void onEvent(InviteEvent inviteEvent) {
        if (inviteEvent == null) {
            return;
        }
        // Both the user info and the row must exist; otherwise the event is ignored with no retry.
        if (inviteEvent.userInfo != null && inviteCodeItem != null) {
            inviteCodeItem.setText("邀请码-" + inviteEvent.userInfo.user_code + "-无限硬币");
        }

    }

    @Override
    public void onOrderUpdated(UserOrderModel order) {
        // Runs the base handling first, then updates this fragment's views.
        super.onOrderUpdated(order);
        //该视图未加载，return
        if (vipIcon == null) {
            return;
        }
        // The badge state is only changed when an order exists; the VIP icon below is also cleared
        // for a null order.
        if (order != null && vipBadge != null) {
            vipBadge.setSelected(order.isPayed());
        }
        vipIcon.setSelected(order != null && order.isPayed());
        // Paid orders get VIP-colored text; a missing or unpaid order shows the upgrade prompt in
        // the hint color.
        if (order != null && order.isPayed()) {
            vipStatusText.setTextColor(getActivity().getResources().getColor(R.color.main_VIP));
            // getTimeLeft against a fixed threshold picks between a formatted remaining time and
            // the long-term label.
            if (order.getTimeLeft() < -1321776128L) {
                String time = TimeFormatUtil.formatTime(order.getTimeLeft());
                vipStatusText.setText("有效期剩余：" + time);
            } else {
                vipStatusText.setText("长期有效");
            }
        } else {
            vipStatusText.setText("VIP去广告，解锁全部功能");
            vipStatusText.setTextColor(getActivity().getResources().getColor(R.color.main_hint));
        }
        int visablity = View.VISIBLE;
        // During review both the badge and the VIP area are hidden, whatever the payment state.
        if (ReviewState.isInReview()) {
            visablity = View.GONE;
        }
        vipBadge.setVisibility(visablity);
        vipArea.setVisibility(visablity);
        // Also refreshes the version line and the login row, so one order update covers every
        // order-dependent view.
        updateVersionText(order);
        updateLoginInfo(order);

    }

    private void updateVersionText(UserOrderModel order) {
        // Only the current year is formatted, with Locale.CHINA, and passed into the record_number
        // string.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        String version = String.format(BaseApplication.getContext().getResources().getString(R.string.record_number), year);
        // A null order adds no hint, retCode 200 adds "V", and any other code adds "v". Example:
        // retCode 200 gives the record text followed by "V1.6.6H".
        String payHint = order != null ? (order.getRetCode() == 200 ? "V" : "v") : "";
        version += payHint + "1.6.6H";
        versionTextView.setText(version);
    }

    static Context getFragmentContext(MeFragment fragment) {
        // Returns the context captured in onCreateView rather than calling getContext, so it is
        // null before the view is created.
        return fragment.mContext;
    }

    static void loginClickAccess(MeFragment fragment) {
        fragment.onAccountClicked();
    }

    static void loginAccess(MeFragment fragment) {
        fragment.openLoginInfo();
    }

    static void rateAccess(MeFragment fragment) {
        fragment.rateApp();
    }

    static void aboutAccess(MeFragment fragment) {
        fragment.openAbout();
    }

    static void settingsAccess(MeFragment fragment) {
        fragment.openSettings();
    }

    static void shareAccess(MeFragment fragment) {
        fragment.shareApp();
    }

    static void updateAccess(MeFragment fragment) {
        fragment.checkUpdate();
    }

    static void languageAccess(MeFragment fragment) {
        fragment.showLanguageDialog();
    }

    static void nameFormatAccess(MeFragment fragment) {
        fragment.openNameFormat();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache name may have changed while another screen was open, so it is rebuilt on every
        // resume; this needs initSettingList to have set videoCacheItem first.
        videoCacheItem.setDetailText(CacheStatUtil.buildName("", ".mp4"));
    }
}

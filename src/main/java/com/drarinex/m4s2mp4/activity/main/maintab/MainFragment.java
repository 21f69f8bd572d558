/*
 * Builds the main tab: a top bar with a VIP icon, four entry cards that open a detail page with
 * different titles and counts, an app-recommend card, a hot-item feature card, a service tip
 * strip, a rate prompt and a tips bar. onCreateView inflates and wires these, then runs
 * onOrderUpdated with the session's current order so the VIP icon, tip strip and feature card
 * match payment and review state; later order updates take the same path. Review state and remote
 * config decide most visibility. The fragment registers with EventBus while building its view and
 * unregisters in onDestroy, and onResume may show the rate prompt and runs the shared resume task.
 */
package com.drarinex.m4s2mp4.activity.main.maintab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import router.MarketRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.drarinex.apprecommend.AppRecommendActivity;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.ad.NativeAd;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.app.rate.AppRateLayout;
import com.drarinex.m4s2mp4.base.BaseFragment;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;
import com.drarinex.m4s2mp4.widget.RoundRelativeLayout;
import com.drarinex.m4s2mp4.widget.TipsBar;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import lib.common.base.util.EventReporter;

import track.ClickTracker;

import user.UserSession;

import config.RemoteConfig;
import config.ReviewState;

import event.TipsBarHideEvent;

import lifecycle.ResumeTask;

import rate.RateConfig;

import task.BackgroundTaskManager;

import log.Logger;

import util.DensityUtils;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import com.drarinex.m4s2mp4.config.AppConstants;
import com.drarinex.common.storage.SharedPrefsHelper;

public class MainFragment extends BaseFragment implements View.OnClickListener{

    private Context hostContext;
    private QMUITopBarLayout topBar;
    private TipsBar tipsBar;
    private FrameLayout serviceTipLayout;
    private TextView serviceTipView;
    private RoundRelativeLayout firstEntry;
    private RoundRelativeLayout secondEntry;
    private RoundRelativeLayout thirdEntry;
    private RoundRelativeLayout fourthEntry;
    private RoundRelativeLayout adEntry;
    private RoundRelativeLayout appRecommendEntry;
    private BqbFeatureLayout bqbFeatureLayout;
    private AppRateLayout appRate;
    private NativeAd nativeAd;
    private ImageView promoImage;
    protected ImageView vipIcon;

    /**
     * Sets the title, resizes the inner bar to a dimension resource, then adds the VIP icon, so
     * topBar must already be found.
     */
    private void initTopBar() {
        topBar.setTitle(
                BaseApplication.getContext().getResources().getString(2131755312));
        ViewGroup.LayoutParams params = topBar.getTopBar().getLayoutParams();
        params.height = getActivity().getResources()
                .getDimensionPixelSize(2131100150);
        topBar.getTopBar().setLayoutParams(params);
        setupVipIcon(topBar);
    }

    // 如果开关打开 显示
    private void refreshBqbFeature() {
        // Guards calls that arrive before onCreateView has found the card.
        if (bqbFeatureLayout == null) {
            return;
        }

        // Either review state or the remote isShowBqb flag being off hides the card and stops
        // here; otherwise it is shown, filled and asked for hot items, which it loads only until
        // loaded.
        if (ReviewState.isInReview() || !RemoteConfig.getInstance().getBoolean("isShowBqb")) {
            bqbFeatureLayout.setVisibility(View.GONE);
            return;
        }

        // 远程开关打开才能显示
        bqbFeatureLayout.setVisibility(View.VISIBLE);
        bqbFeatureLayout.setFeature(getContext().getResources().getString(2131755260),
                getContext().getResources().getString(2131755261),
                2131558411);

        bqbFeatureLayout.getHotBqb();
    }

    /**
     * With a stored success count of 5 and a threshold of 3 this is true for an unpaid user and
     * false for a paid one; a missing count reads as 0.
     */
    private boolean shouldShowRateDialog() {
        int successCount = SharedPrefsHelper.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0);
        boolean shouldShowInSetting = successCount >= RateConfig.getShowThreshold();
        // 已经付费的不弹窗
        boolean payed = UserSession.getInstance().getOrder().isPayed();
        return payed ? false : shouldShowInSetting;
    }

    /**
     * The ad entry card is always hidden here, whatever the config call returns.
     */
    private void hideAdEntry() {
        AppConstants.isAdEnabled();
        Logger.logWithTag("MainFragment","getIsShowAd is false not init Ad");
        adEntry.setVisibility(View.GONE);
    }

    private void updateAppRecommendEntry() {
        if (appRecommendEntry == null) {
            return;
        }
        // Visibility follows ReviewState alone, checked once when the view is built.
        appRecommendEntry.setVisibility(ReviewState.isAppRecommendShown()?View.VISIBLE:View.GONE);
    }

    /**
     * The text comes from the remote serviceTip key; onOrderUpdated hides the tip strip while this
     * text is empty, so this must run before it.
     */
    private void updateServiceTip() {
         if (null != serviceTipView) {
            // 拉取远程配置
            serviceTipView.setText(RemoteConfig.getInstance().getString("serviceTip"));
         }
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * The icon starts hidden, and onOrderUpdated reveals it when an order exists and review state
     * is off; a click only records tracking events.
     */
    protected void setupVipIcon(QMUITopBarLayout topBar) {
        vipIcon = createVipIcon(2131165365);
        topBar.addRightView(vipIcon, QMUIViewHelper.generateViewId(), createVipIconParams());
        vipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(getActivity(), "MAIN_PAGE_TOP_VIP_VIEW");
                HashMap<String,String> params = new HashMap<>();
                params.put("refer", "top_title");
                EventReporter.report("pay_click",params);

            }
        });
        vipIcon.setVisibility(View.GONE);
    }

    /**
     * Called from onResume whenever shouldShowRateDialog holds, so the show event is reported on
     * each such resume.
     */
    public void showAppRate() {
        if (appRate != null) {
            appRate.setVisibility(View.VISIBLE);
            HashMap<String,String> params = new HashMap<>();
            params.put("action", "show_dialog");
            EventReporter.report("app_rate", params);
        }
    }

    @Override
    protected View onCreateView() {
        // Kept for openDetailPage, which casts it to Activity.
        hostContext = getContext();

        // One corner radius is applied to every rounded entry card.
        int radius = BaseApplication.getContext().getResources()
                .getDimensionPixelSize(2131099733);

        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity())
                .inflate(2131427412, null);

        topBar = root.findViewById(R.id.fff_topbar);
        tipsBar = root.findViewById(R.id.advice_tips_bar);
        serviceTipLayout = root.findViewById(R.id.service_tip_layout);
        serviceTipView = root.findViewById(R.id.service_tip);
        firstEntry = root.findViewById(R.id.fff_root);
        firstEntry.cornerRadius = radius;
        firstEntry.setOnClickListener(this);
        promoImage = root.findViewById(R.id.promo_image);
        secondEntry = root.findViewById(R.id.fff_root_1);
        secondEntry.cornerRadius = radius;
        secondEntry.setOnClickListener(this);
        thirdEntry = root.findViewById(R.id.fff_image_root);
        thirdEntry.cornerRadius = radius;
        thirdEntry.setOnClickListener(this);
        fourthEntry = root.findViewById(R.id.fff_root_2);
        fourthEntry.cornerRadius = radius;
        fourthEntry.setOnClickListener(this);
        adEntry = root.findViewById(R.id.ad_entry);
        bqbFeatureLayout = root.findViewById(R.id.bqb_layout_main);
        appRecommendEntry = root.findViewById(R.id.app_recommend_root);
        appRecommendEntry.cornerRadius = radius;
        appRecommendEntry.setOnClickListener(this);
        appRate = (AppRateLayout) root.findViewById(R.id.app_rate_layout);
        // Choosing next time hides the prompt; the null check covers a callback after the field is
        // gone.
        appRate.setListener(new AppRateLayout.OnNextTimeListener() {
            @Override
            public void onNextTime() {
                if (appRate != null) {
                    appRate.setVisibility(View.GONE);
                }
            }
        }, getActivity());
        // Order matters: the tip text is set before onOrderUpdated reads it, and the ad and
        // recommend cards are settled before the first order-based refresh.
        initTopBar();
        registerEventBus();
        updateServiceTip();
        hideAdEntry();
        updateAppRecommendEntry();
        // Applies the session's current order right away so the first frame reflects payment and
        // review state without waiting for an update.
        onOrderUpdated(UserSession.getInstance().getOrder());
        return root;
    }

    @Override
    public void onShown(int fromIndex) {
        super.onShown(fromIndex);
    }

    @Subscribe
    public void onEvent(TipsBarHideEvent event) {
        // The bar is hidden through BackgroundTaskManager's post rather than directly in the
        // subscriber.
        BackgroundTaskManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    tipsBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onOrderUpdated(UserOrderModel order) {
        super.onOrderUpdated(order);
        // A null serviceTipLayout means the view is not built yet, so the whole refresh, including
        // the feature card, is skipped.
        if (serviceTipLayout == null) {
            return;
        }

        // The icon is selected for a paid order and hidden during review; with no order it keeps
        // its current state.
        if (order != null && vipIcon != null) {
            vipIcon.setSelected(order.isPayed());
            // 设置是否屏蔽第三方审核
            if (ReviewState.isInReview()) {
                vipIcon.setVisibility(View.GONE);
            } else {
                vipIcon.setVisibility(View.VISIBLE);
            }
        }
        // 如果开关关了，就不显示下面提示
        if (order == null || !order.isPayed() || !AppConstants.isAdEnabled() || TextUtils.isEmpty(serviceTipView.getText())) {
            // The tip strip shows only when all hold: an order exists, it is paid, AppConstants
            // reports ads enabled and the tip text is non-empty; for example a paid user with an
            // empty remote tip still gets it hidden.
            serviceTipLayout.setVisibility(View.GONE);
        } else {
            serviceTipLayout.setVisibility(View.VISIBLE);
        }
        // Runs on every order update, so the feature card tracks review state and the remote flag
        // each time.
        refreshBqbFeature();
    }

    protected ImageView createVipIcon(int rid) {
        ImageView view = new ImageView(getActivity());
        view.setImageDrawable(getActivity().getResources().getDrawable(rid));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    /**
     * Gives a 30dp square centred in its parent, with 3dp top and bottom margins and 10dp left and
     * right margins.
     */
    protected RelativeLayout.LayoutParams createVipIconParams() {
        final int dp = 30;
        int size = DensityUtils.dp2px(getActivity(), dp);
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(size, size);
        lps.addRule(RelativeLayout.CENTER_IN_PARENT);
        lps.topMargin = DensityUtils.dp2px(getActivity(), 3);
        lps.bottomMargin = DensityUtils.dp2px(getActivity(), 3);
        lps.rightMargin = DensityUtils.dp2px(getActivity(), 10);
        lps.leftMargin = DensityUtils.dp2px(getActivity(), 10);
        return lps;
    }

    /**
     * order becomes the unit position and videoNum both the count and the reported event value,
     * while the entry type is always 1; pendingData is cleared before routing, and hostContext
     * must be an Activity for the cast.
     */
    public void openDetailPage(String title, int videoNum, int order) {
        DetailUnitConf entranceConf = new DetailUnitConf();
        entranceConf.setPosition(order);
        entranceConf.setEntryType(1);
        entranceConf.setTitle(title);
        entranceConf.setCount(videoNum);
        HashMap<String,String> params = new HashMap<>();
        params.put("m4s_2_mp4", String.valueOf(videoNum));
        EventReporter.report("discover_item_click", params);
        ReviewState.pendingData = null;
        MarketRouter.open((Activity) hostContext, entranceConf,
                null, null);
    }

    @Override
    protected boolean shouldUseStatusBarPadding() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Each card maps to a title plus a count and position; for example the first card opens
        // with count 0 and position 3, and the other three use counts 1, 2 and 3 with position 1.
        if (v.getId() == R.id.fff_root) {
            openDetailPage(BaseApplication.getContext().getResources().getString(2131755189), 0, 3);
        } else if (v.getId() == R.id.fff_root_1){
            openDetailPage(BaseApplication.getContext().getResources().getString(2131755191), 1, 1);
        } else if (v.getId() == R.id.fff_image_root) {
            openDetailPage(BaseApplication.getContext().getResources().getString(2131755192), 2, 1);
        } else if (v.getId() == R.id.fff_root_2) {
            openDetailPage(BaseApplication.getContext().getResources().getString(2131755190), 3, 1);
        } else if (v.getId() == R.id.app_recommend_root && getActivity() != null) {
            Intent intent = new Intent(getActivity(), AppRecommendActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is destroyed, detached from any parent view group and dropped; the unregister
        // pairs with the register done in onCreateView.
        if (nativeAd != null) {
            nativeAd.onDestroy();
            ViewParent parent = nativeAd.getParent();
            if (parent != null
                    && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(nativeAd);
            }
            nativeAd = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the ad so it follows the fragment's lifecycle, matching the resume
        // call in onResume.
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.onResume();
        }

        // 检查是否需要打开评分
        if (shouldShowRateDialog()) {
            // Checked on every resume, so the prompt can come back each time the fragment is shown
            // again.
            showAppRate();
        }
        // Runs the shared resume task on every resume after the rate check.
        ResumeTask.getInstance().run();
        Logger.log("MainActivity onresume");
    }

}

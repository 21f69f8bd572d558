/*
 * Builds a tab screen with a top bar holding a VIP icon and an OutFilePresenter view that fills
 * the container. onCreateView builds both views, registers with EventBus and applies the current
 * order. The fragment forwards VideoEvent posts of type 1, visibility changes and pause/resume to
 * the presenter. Visibility changes reach the presenter 50 ms later through
 * BackgroundTaskManager's handler. onOrderUpdated keeps the icon's selected state and visibility
 * in step with the user's order, and the EventBus registration made here is paired with the
 * unregister in onDestroy.
 */
package com.drarinex.m4s2mp4.activity.main.outfiletab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.base.BaseFragment;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarinex.m4s2mp4.R;

import java.util.HashMap;

import config.ReviewState;
import event.VideoEvent;
import lib.common.base.util.EventReporter;
import task.BackgroundTaskManager;
import track.ClickTracker;
import user.UserSession;
import util.DensityUtils;
import com.qmuiteam.qmui.util.QMUIViewHelper;

public class OutFileTabFragment extends BaseFragment {

    private LinearLayout container;
    private OutFilePresenter presenter;
    protected ImageView vipView;
    private QMUITopBarLayout topBar;
    /**
     * Set true by onShown and false by onHidden, so it records which of the two ran last.
     */
    private boolean visible;

    private void initTopBar() {
        // The title comes from a string resource id, and the bar height below is replaced by a
        // dimension resource read in pixels.
        topBar.setTitle(BaseApplication.getContext().getResources().getString(2131755244));
        ViewGroup.LayoutParams params = topBar.getTopBar().getLayoutParams();
        params.height = getActivity().getResources().getDimensionPixelSize(2131100150);
        topBar.getTopBar().setLayoutParams(params);
        // initTopBar must run before the onOrderUpdated call in onCreateView, because this step
        // creates vipView, which starts out hidden.
        addVipButton(topBar);
    }

    @Override
    protected View onCreateView() {

        LinearLayout root = (LinearLayout) LayoutInflater.from(getActivity()).inflate(2131427414, null);
        container = (LinearLayout) root.findViewById(R.id.container);
        topBar = (QMUITopBarLayout) root.findViewById(R.id.topbar);

        // The presenter is itself a view added to the container at full width and height; it also
        // receives this fragment and the activity.
        presenter = new OutFilePresenter(getContext(), this, getActivity());
        container.addView(presenter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        EventBus.getDefault().register(this);
        initTopBar();
        // Applies the order held by UserSession right away, so the icon does not wait for the next
        // order update; a null order leaves the icon hidden.
        onOrderUpdated(UserSession.getInstance().getOrder());
        return root;
    }

    @Override
    public void onShown(int resumeViewId) {
        // The super call stamps resumeTime in BaseFragment.
        super.onShown(resumeViewId);
        visible = true;
        // The presenter is told 50 ms later on BackgroundTaskManager's handler, and the null check
        // covers a run before onCreateView has created it. Shown and hidden posts use the same
        // delay, so they reach the presenter in the order they were posted.
        BackgroundTaskManager.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(presenter != null) {
                    presenter.onVisibilityChanged(true);
                }
            }
        }, 50);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        visible = false;
        BackgroundTaskManager.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(presenter != null) {
                    presenter.onVisibilityChanged(false);
                }
            }
        }, 50);
    }

    @Subscribe
    public void onEvent(VideoEvent event) {
        // Only type 1 is handled, and its data must then be a VideoData or the cast throws; a null
        // event and all other types are ignored.
        if (event != null && event.type == 1) {
            if(presenter != null) {
                presenter.onVideoData((VideoData) event.data);
            }

        }
    }

    @Override
    public void onOrderUpdated(UserOrderModel orderModel) {
        // A null order, or a call made before addVipButton has created vipView, changes nothing.
        // Otherwise the icon is selected exactly when the order is paid, and it is shown unless
        // ReviewState.isInReview() returns true.
        if(orderModel != null) {
            if(vipView != null) {
                vipView.setSelected(orderModel.isPayed());
                vipView.setVisibility(ReviewState.isInReview() ? View.GONE : View.VISIBLE);
            }
        }
    }

    protected ImageView createVipIcon(int resId)
    {
        ImageView vipIcon = new ImageView(getActivity());
        // resId is a drawable resource id. CENTER_INSIDE keeps the image inside the 30 dp box from
        // createVipIconParams and never scales it up.
        vipIcon.setImageDrawable(getActivity().getResources().getDrawable(resId));
        vipIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return vipIcon;
    }

    protected RelativeLayout.LayoutParams createVipIconParams()
    {
        // A 30 dp square centred in its parent, with 3 dp above and below and 10 dp on each side,
        // all converted to pixels for the screen density.
        int minSize = DensityUtils.dp2px(getActivity(), 30);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(minSize, minSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.topMargin = DensityUtils.dp2px(getActivity(), 3);
        layoutParams.bottomMargin = DensityUtils.dp2px(getActivity(), 3);
        layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 10);
        layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 10);
        return layoutParams;
    }

    protected void addVipButton(QMUITopBarLayout topbar)
    {
        vipView = createVipIcon(2131165365);
        // A fresh view id is generated on each call, so the icon's id is not fixed.
        topbar.addRightView(vipView, QMUIViewHelper.generateViewId(), createVipIconParams());
        vipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(getActivity(), "OUT_FILE_PAGE_TOP_VIP_VIEW");
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("refer", "top_title");
                EventReporter.report("pay_click", params);
            }
        });
        // The icon stays hidden until onOrderUpdated sees a non-null order.
        vipView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(presenter != null) {
            // Forwards the host's pause and resume to the presenter, which is null until
            // onCreateView runs.
            presenter.onHostPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null) {
            presenter.onHostResume();
        }
    }
}

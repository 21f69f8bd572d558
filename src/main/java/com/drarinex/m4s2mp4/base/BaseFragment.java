/*
 * Base for the app's fragments: it records when a page was last shown and hidden, and offers empty
 * hooks for order and page events that subclasses override.
 */
package com.drarinex.m4s2mp4.base;

import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.arch.QMUIFragment;

import shared.lib.common.event.PageEvent;

import util.DensityUtils;

public abstract class BaseFragment extends QMUIFragment {

    protected long resumeTime;
    protected long pauseTime;

    public void T() {

    }

    /**
     * Subclasses that override onShown or onHidden must call super to keep these wall-clock
     * millisecond stamps.
     */
    public void onShown(int resumeViewId) {
        resumeTime = System.currentTimeMillis();
    }

    public void onHidden() {
        pauseTime = System.currentTimeMillis();
    }

    public void onOrderUpdated(UserOrderModel orderModel) {

    }

    public void onEventReceived(PageEvent event) {

    }

    @Override
    protected int backViewInitOffset() {
        // 100 dp converted to pixels for the current screen density.
        return DensityUtils.dp2px(getContext(), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

package com.drarinex.m4s2mp4.core;

import com.drarinex.m4s2mp4.MainApplication;
import com.drarinex.pay.model.UserOrderModel;

import log.Logger;

/**
 * The signed-in user's order. Purchases are not available in this build, so the order stays
 * unpaid until an order is handed in with setUserOrderModel.
 */
public class UserOrderManager {

    private static final UserOrderManager INSTANCE = new UserOrderManager();

    private UserOrderModel userOrderModel;

    public static UserOrderManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserOrderModel getUserOrderModel() {
        if (userOrderModel == null) {
            userOrderModel = new UserOrderModel("", MainApplication.getUserId(), false, 0L, "", 0);
        }
        return userOrderModel;
    }

    public synchronized void setUserOrderModel(UserOrderModel model) {
        this.userOrderModel = model;
    }

    /** Drops the cached order; the next read starts again from the unpaid one. */
    public synchronized void refreshOrder() {
        Logger.log("refreshOrder");
        userOrderModel = null;
    }
}

/*
 * Operations for keeping a saved UserOrder and controlling its timeout timer.
 */
package wechatpay;

import com.drarinex.fire.pay.model.UserOrder;

public interface OrderTracker {
    void clear();

    void extendTimeout(long timeout);

    void saveOrder(UserOrder userOrder);

    void stopTimer();
}

/*
 * A pay channel's code and pay type, and tests of whether an account or order is its own.
 */
package pay.account;

import com.drarinex.fire.pay.model.UserOrder;

import wechatpay.ActiveLoginMethod;

public interface PayChannel {
    String getChannelCode();

    ActiveLoginMethod getPayType();

    boolean matchesAccount(String accountNo);

    boolean matchesOrder(UserOrder userOrder);
}

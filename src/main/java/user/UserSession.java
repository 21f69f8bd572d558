package user;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.core.UserOrderManager;
import com.drarinex.pay.model.UserOrderModel;

/**
 * Whether the user is logged in (not logged out on the account screen), and the user's order.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return !SharedPrefsHelper.getInstance().getBoolean("APP_IS_LOGIN_OUT_ACCOUT");
    }

    public UserOrderModel getOrder() {
        return UserOrderManager.getInstance().getUserOrderModel();
    }
}

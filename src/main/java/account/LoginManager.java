package account;

import android.content.Context;
import android.widget.Toast;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat log-in: asks WeChat for an authorisation code, which comes back to the app's
 * WXEntryActivity. Without WeChat installed the user is told so.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void login() {
        Context context = BaseApplication.getAppContext();
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, context.getString(R.string.wechat_not_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(context.getString(R.string.wechat_app_id));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "m4s2mp4_login";
        api.sendReq(req);
    }
}

package config;

import android.content.Context;
import android.content.Intent;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.event.RestartAppEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Restarts the legacy screens (after a language change): the open screens close on
 * RestartAppEvent and the app starts again from its launcher.
 */
public class AppRestarter {

    private static final AppRestarter INSTANCE = new AppRestarter();

    public static AppRestarter getInstance() {
        return INSTANCE;
    }

    public void restart() {
        EventBus.getDefault().post(new RestartAppEvent());
        Context context = BaseApplication.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

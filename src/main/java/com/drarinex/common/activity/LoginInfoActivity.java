/*
 * Account screen that switches a stored "logged out" flag and tells the rest of the app about it.
 * onCreate connects both buttons, and updateButtons reads the flag "APP_IS_LOGIN_OUT_ACCOUT" from
 * SharedPrefsHelper. It shows the login button when the flag is true and the logout button
 * otherwise. Login clears the flag at once, while logout first asks for confirmation in a dialog.
 * Both paths end in setLogoutState, which saves the flag, posts a LoginStateEvent and closes the
 * screen, so this screen never shows the new state itself.
 */
package com.drarinex.common.activity;

import com.dialog.lib.dialogs.MessageDialog;
import com.dialog.lib.listeners.OnDialogButtonClickListener;
import com.drarinex.m4s2mp4.R;
import com.drarinex.common.event.LoginStateEvent;
import com.drarinex.common.storage.SharedPrefsHelper;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

public class LoginInfoActivity extends QMUIActivity implements View.OnClickListener {

    private QMUITopBarLayout topBarLayout;

    private Button loginInButton;

    private Button logoutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_info_layout);
        this.topBarLayout = (QMUITopBarLayout) findViewById(R.id.topbar);
        this.loginInButton = (Button) findViewById(R.id.login_in_btn);
        this.logoutButton = (Button) findViewById(R.id.login_out_btn);
        this.loginInButton.setOnClickListener(this);
        this.logoutButton.setOnClickListener(this);

        initTopBar();
        updateButtons();
    }

    /**
     * The flag is written before the event is posted, so subscribers that read the preference on
     * LoginStateEvent see the new value. The screen then closes instead of refreshing its buttons.
     */
    private void setLogoutState(boolean isLogout) {
        SharedPrefsHelper.getInstance().putBoolean("APP_IS_LOGIN_OUT_ACCOUT", isLogout);
        EventBus.getDefault().post(new LoginStateEvent());
        finish();
    }

    private void updateButtons() {
        boolean loginout = SharedPrefsHelper.getInstance().getBoolean("APP_IS_LOGIN_OUT_ACCOUT");
        // Both buttons are hidden first, so exactly one is visible when this method ends.
        loginInButton.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);
        if(loginout){
            loginInButton.setVisibility(View.VISIBLE);
        }else{
            logoutButton.setVisibility(View.VISIBLE);
        }
    }

    private void initTopBar() {
        this.topBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.topBarLayout.setTitle("账号管理");
        ViewGroup.LayoutParams layoutParams = this.topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        this.topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.login_in_btn) {
            // Logging in needs no confirmation: the flag is cleared and the screen closes at once.
            setLogoutState(false);
        } else if (viewId == R.id.login_out_btn) {
            // The "是" button dismisses the dialog and then marks the account logged out. The "否"
            // button only dismisses it, leaving the flag and the screen as they were.
            final MessageDialog dialog = MessageDialog.show("注销账号", "确定注销吗？", "是", "否");
            dialog.setOnOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog viewController, View view) {
                    viewController.dismiss();
                    setLogoutState(true);
                    return false;
                }
            });
            dialog.setOnCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog viewController, View view) {
                    viewController.dismiss();
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the slide_out_right animation without changing the flag.
        // Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

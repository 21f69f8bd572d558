/*
 * Launch screen that reports a launch event, shows a privacy dialog on first run, and then either
 * shows a splash ad or moves straight on. proceedToMain is the single way forward: the cancel
 * button, the timeout, ad failure, ad dismissal, privacy agreement and onResume may all call it,
 * but the proceeded flag lets only the first call act. With openRefer 1 it requests storage
 * permissions and then opens AppMainActivity; any other value just finishes. The ad path shows a
 * loading overlay and a 3-second timeout, and a stored exposure time limits ads to one every two
 * minutes.
 */
package com.drarinex.m4s2mp4.activity;

import shared.kit.app.ad.AdManager;
import com.drarinex.common.storage.SharedPrefsHelper;
import lib.common.base.util.EventReporter;
import shared.kit.base.callback.DialogCallback;
import shared.lib.core.thread.ThreadManager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ifmvo.togetherad.core.listener.SplashListener;
import com.drarinex.common.widget.PrivacyDialog;
import com.drarinex.m4s2mp4.MainApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.activity.main.AppMainActivity;
import com.drarinex.m4s2mp4.base.BaseFragmentActivity;
import com.drarinex.m4s2mp4.config.AppConstants;
import com.drarinex.m4s2mp4.perm.PermissionCallback;
import com.drarinex.m4s2mp4.perm.PermissionManager;
import com.drarinex.m4s2mp4.perm.PermissionRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 启动页
 */
public class LauncherActivity extends BaseFragmentActivity {

  private static final String TAG = "LauncherActivity";

  /**
   * Set once proceedToMain has run, or on resume once the privacy dialog has been accepted; a
   * later onResume then calls proceedToMain, so returning to this screen, for example after an ad
   * click, moves the user on.
   */
  private boolean navigated = false;
  /**
   * Guards proceedToMain so that the many callers can't open the main screen or request
   * permissions more than once.
   */
  private boolean proceeded = false;
  /**
   * Read from the "open_refer" extra and defaulting to 1; only 1 allows an ad, records the ad time
   * and continues to AppMainActivity.
   */
  private int openRefer;
  private ViewGroup rootContainer;
  private ViewGroup loadingView;
  private Context context;
  private Button cancelButton;

  // Falls through to the main flow when the ad did not show up in time
  private Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      if ((loadingView != null && loadingView.getVisibility() == View.VISIBLE)
          || (rootContainer != null && rootContainer.getChildCount() <= 0)) {
        proceedToMain();
      }
    }
  };

  @Override
  public int getContainerId() {
    return R.id.qmuidemo;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The flag is set before super.onCreate and setContentView so the window is full screen from
    // the first frame.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_launcher_layout);
    rootContainer = (ViewGroup) findViewById(R.id.root_container);
    context = this;

    HashMap<String, String> map = new HashMap<>();
    map.put("qua", MainApplication.getQua());
    EventReporter.report("launch", map);

    // When the intent only brought an existing task to the front, this screen finishes at once
    // instead of running the launch flow again.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }

    openRefer = getIntent().getIntExtra("open_refer", 1);

    // The stored flag is written only on agreement, so a user who refuses sees the dialog again on
    // the next launch.
    if (!SharedPrefsHelper.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
      showPrivacyDialog();
    } else {
      checkAdAndStart();
    }
  }

  /**
   * The overlay is inflated once and laid over the content; its cancel button lets the user skip
   * the ad by going straight to proceedToMain.
   */
  private void showLoadingView() {
    if (loadingView == null) {
      loadingView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.widget_launch_loading_view, null);
    }
    if (loadingView != null) {
      addContentView(loadingView, new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
      cancelButton = (Button) loadingView.findViewById(R.id.cancel);
      if (cancelButton != null) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            proceedToMain();
          }
        });
      }
    }
    ThreadManager.getMainHandler().postDelayed(timeoutRunnable, 3000);
  }

  private void proceedToMain() {
    if (proceeded) {
      return;
    }
    proceeded = true;
    if (openRefer == 1) {
      requestPermissionsAndStart();
    } else {
      finish();
    }
    // Set after the branch, so a resume that comes after navigation, such as returning from the
    // permission prompt, calls proceedToMain again, where proceeded makes it a no-op.
    navigated = true;
  }

  /**
   * Granting or denying the permissions both lead to AppMainActivity followed by finish, so a
   * refusal does not block the app.
   */
  private void requestPermissionsAndStart() {
    PermissionManager manager = PermissionManager.getInstance();
    PermissionRequest.Builder builder = new PermissionRequest.Builder();
    builder.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    manager.request(builder.build(), new PermissionCallback() {
      @Override
      public void onDenied(List<String> deniedPermissions) {
        Intent intent = new Intent(context, AppMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context != null) {
          context.startActivity(intent);
        }
        finish();
      }

      @Override
      public void onGranted() {
        Intent intent = new Intent(context, AppMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context != null) {
          context.startActivity(intent);
        }
        finish();
      }
    });
  }

  private void checkAdAndStart() {
    if (shouldShowAd()) {
      showLoadingView();
      loadGdtInterstitialAd();
    } else {
      proceedToMain();
    }
  }

  /**
   * Agreeing goes straight to proceedToMain, so no ad is shown on the run where the dialog
   * appears; refusing closes the screen.
   */
  private void showPrivacyDialog() {
    PrivacyDialog.show(LauncherActivity.this, new DialogCallback() {
      @Override
      public void onAgree() {
        MainApplication.onPrivacyAgreed();
        SharedPrefsHelper.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        proceedToMain();
      }

      @Override
      public void onRefuse() {
        finish();
      }
    });
  }

  /**
   * Example: if the stored exposure time is 1,000,000 ms and now is 1,100,000 ms, the gap of
   * 100,000 ms is under 120,000, so the result is false unless forceShowAd is set; with the
   * default stored value of 0, the first launch always passes.
   */
  private boolean shouldShowAd() {
    if (openRefer == 1) {
      boolean shouldShowAd = AppConstants.isAdEnabled();
      if (!shouldShowAd) {
        return false;
      }
      long timeStapm = SharedPrefsHelper.getInstance().getLong("APP_LAUNCH_AD_TIME_STAMP", 0L);
      long curTime = System.currentTimeMillis();
      boolean result = ((curTime - timeStapm) > (2 * 60 * 1000)) || AppConstants.forceShowAd;
      Log.i(TAG, "isShowAd curTime:" + curTime + " timeStapm:" + timeStapm + " result:" + result);
      return result;
    }
    return false;
  }

  private void loadGdtInterstitialAd() {
    // Loading into a finishing or destroyed activity would attach the ad to a dead window, so the
    // load is skipped and only logged.
    if (!isFinishing() && !isDestroyed()) {
      AdManager.SplashAd.getInstance().load(LauncherActivity.this, rootContainer, new SplashListener() {
        @Override
        public void onAdLoaded(String adType) {
          Log.e(TAG, "gdt ad loaded.");
          // Cancelling the timeout here lets an ad that loaded within 3 s stay on screen for
          // longer than that.
          ThreadManager.getMainHandler().removeCallbacks(timeoutRunnable);
        }

        @Override
        public void onAdExposure(String adType) {
          Log.e(TAG, "gdt ad displayed.");
          setLoadingVisible(false);
          // The time is recorded on exposure rather than on load, so only an ad that was actually
          // seen starts the two-minute gap.
          setLaunchTimeStamp();
          HashMap<String, String> map = new HashMap<>();
          map.put("ad_type", "instersted");
          map.put("ad_action", "exposured");
          EventReporter.report("ad_gdt_pv", map);
        }

        @Override
        public void onAdFailed(final String adType, final String msg) {
          // The work is posted to the main handler so that the view change and proceedToMain run
          // on the main thread.
          ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
              String failMsg = adType + msg;
              Log.e(TAG, "gdt ad failed to load!" + failMsg);
              HashMap<String, String> map = new HashMap<>();
              map.put("ad_type", "instersted");
              map.put("ad_action", "instersted_failed:" + failMsg);
              EventReporter.report("ad_gdt_pv", map);
              ThreadManager.getMainHandler().removeCallbacks(timeoutRunnable);
              setLoadingVisible(false);
              proceedToMain();
            }
          });
        }

        @Override
        public void onAdClicked(String adType) {
          Log.i(TAG, "gdt ad clicked!");
          HashMap<String, String> map = new HashMap<>();
          map.put("ad_type", adType);
          map.put("ad_refer", "launcher");
          EventReporter.report("ad_click", map);
        }

        @Override
        public void onAdDismissed(String adType) {
          Log.e(TAG, "gdt ad dismissed.");
          // Once the ad closes, the launch flow continues; proceeded stops a second call if the
          // timeout or cancel button has already acted.
          proceedToMain();
        }

        @Override
        public void onAdFailedAll(String adType) {

        }

        @Override
        public void onAdStartRequest(String adType) {

        }
      });
    } else {
      Log.e(TAG, "loadGDTInterstitialAd activity is finishing.");
    }
  }

  private void setLaunchTimeStamp() {
    // Only normal launches record the time, matching shouldShowAd, which only checks it when
    // openRefer is 1.
    if (openRefer == 1) {
      SharedPrefsHelper.getInstance().putLong("APP_LAUNCH_AD_TIME_STAMP", System.currentTimeMillis());
      Log.e(TAG, "setLaunchTimeStamp curTime:" + System.currentTimeMillis());
    }
  }

  @Override
  public void onDestroy() {
    Log.i(TAG, "onDestroy");
    // Removing the pending timeout stops it from calling proceedToMain on a destroyed activity,
    // and clearing the container releases the ad views.
    ThreadManager.getMainHandler().removeCallbacks(timeoutRunnable);
    if (rootContainer != null) {
      rootContainer.removeAllViews();
    }
    loadingView = null;
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Log.i(TAG, "onKeyDown");
    switch (keyCode) {
      // Back and Home are consumed so that the splash can't be left while the ad or the dialog is
      // pending.
      case KeyEvent.KEYCODE_BACK:
      case KeyEvent.KEYCODE_HOME:
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void onPause() {
    Log.i(TAG, "onPause");
    super.onPause();
  }

  @Override
  public void onResume() {
    Log.i(TAG, "onResume");
    super.onResume();
    if (navigated) {
      proceedToMain();
    }

    if (SharedPrefsHelper.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
      navigated = true;
    }
  }

  private void setLoadingVisible(boolean isVisible) {
    if (loadingView != null) {
      loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }
}

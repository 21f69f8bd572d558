/*
 * Sets a window's status bar color and icon contrast, and skips devices and API levels where
 * tinting is not supported. setWindowStatusBarColor is the entry point. Where notches are
 * officially supported, it first asks for short-edges cutout layout, waiting until the decor view
 * is attached if needed. Older Flyme and pre-M MIUI only get a translucent status bar. On Lollipop
 * and later, the window draws under the bar with an explicit bar color, and then light or dark
 * icons are chosen from that color's luminance.
 */
package com.drarinex.m4s2mp4.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUINotchHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScreenStatusBarUtil {

    /**
     * Marker value compared against the requested color; on the M-and-later path it makes the bar
     * transparent instead of using it as a color.
     */
    private static int NO_COLOR = 1 << 30;

    /**
     * 设置刘海屏全屏时使用
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutModeWhenAttached(final Window window) {
        View decorView = window.getDecorView();
        if (decorView != null) {
            if (ViewCompat.isAttachedToWindow(decorView)) {
                applyShortEdgesCutout(window, decorView);
            } else {
                // Before attach the root insets are not available, so the cutout check waits for
                // the first attach.
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Removing the listener before applying means the cutout mode is applied
                        // on the first attach only, not on later re-attaches.
                        v.removeOnAttachStateChangeListener(this);
                        applyShortEdgesCutout(window, v);

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }
    }

    /**
     * 判断颜色是否为亮色(亮度不低于0.5)
     */
    private static boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 for black to 1 for white, so white (1.0) counts as light and pure
        // black (0) counts as dark.
        double d = ColorUtils.calculateLuminance(color);
        return d >= 0.5;
    }

    /**
     * 存在刘海时为窗口设置短边刘海模式
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyShortEdgesCutout(Window window, View decorView) {
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        // Only a window whose insets report a cutout gets short-edges mode; null insets or no
        // cutout leave the attributes unchanged.
        if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //声明使用短边刘海
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The edited params take effect on the window only once they are set back.
            window.setAttributes(params);
        }
    }


    /**
     * 是否支持状态栏深色字体
     */
    public static boolean isStatusBarTintSupported() {
        // Returns false only for the two device models checked here.
        return !QMUIDeviceHelper.isZUKZ1() && !QMUIDeviceHelper.isZTKC2016();
    }

    /**
     * 是否可以使用状态栏染色了
     */
    private static boolean canUseStatusBarTint() {
        // Requires KitKat or later. On an Essential Phone (isEssentialPhone) it also requires O or later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (!QMUIDeviceHelper.isEssentialPhone() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }


    /**
     * 设置activity状态栏颜色
     */
    public static void setActivityStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        setWindowStatusBarColor(activity.getWindow(), statusBarColor);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setWindowStatusBarColor(Window window, @ColorInt int statusBarColor) {
        // Returning here leaves the window untouched, so unsupported devices keep their default
        // bar.
        if (!canUseStatusBarTint()) {//不能设置状态栏的机型
            return;
        }

        if (QMUINotchHelper.isNotchOfficialSupport()) {
            //适配刘海屏
            applyCutoutModeWhenAttached(window);
        }

        if (QMUIDeviceHelper.isFlymeLowerThan(8)
                || (QMUIDeviceHelper.isMIUI()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            // These ROMs only get a translucent status bar: no color is set and the icon-contrast
            // step below does not run.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content lay out under the status bar while keeping stable insets.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ScreenStatusBarUtil.isStatusBarTintSupported()) {
                // The translucent flag must be cleared and bar-background drawing enabled, or
                // setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (statusBarColor == NO_COLOR) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.setStatusBarColor(statusBarColor);
                }
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
            }

            // Light colors get dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and dark colors
            // clear it. The current visibility is read first so the layout flags set above are
            // kept.
            boolean isLight = isLightColor(statusBarColor);
            View decoration = window.getDecorView();
            int visibility = decoration.getSystemUiVisibility();
            if (isLight) {
                decoration.setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decoration.setSystemUiVisibility(visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface StatusBarType {
    }
}

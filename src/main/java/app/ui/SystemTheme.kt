package app.ui

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.core.PreferenceStore

internal fun setNightMode(
    context: Context,
    themeMode: ThemeMode,
) {
    // setApplicationNightMode exists only from API 31, so older releases skip it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return
    }
    val uiModeManager = context.getSystemService(UiModeManager::class.java) ?: return
    uiModeManager.setApplicationNightMode(
        when (themeMode) {
            ThemeMode.Light -> UiModeManager.MODE_NIGHT_NO
            ThemeMode.Dark -> UiModeManager.MODE_NIGHT_YES
            ThemeMode.System -> UiModeManager.MODE_NIGHT_AUTO
        },
    )
}

internal fun applyThemeToActivity(activity: ComponentActivity) {
    val theme = MmTheme.currentStyle()
    val themeMode = readThemeMode(activity, theme.themeSettingsKey)
    // The stored mode goes to the system first. The window background and bar icons then follow
    // the resolved light or dark choice.
    setNightMode(activity, themeMode)
    val dark = isDarkMode(activity, themeMode)
    applyWindowBackground(
        activity = activity,
        dark = dark,
        backgroundColor = if (dark) {
            theme.darkColorScheme.white
        } else {
            theme.lightColorScheme.white
        },
    )
}

internal fun applyWindowBackground(
    activity: ComponentActivity,
    dark: Boolean,
    backgroundColor: Int,
) {
    activity.window.setBackgroundDrawable(ColorDrawable(backgroundColor))
    applySystemBarStyle(activity = activity, dark = dark)
}

internal fun applySystemBarStyle(
    activity: ComponentActivity,
    dark: Boolean,
) {
    // A dark theme takes BarColor.Light, which toSystemBarStyle maps to SystemBarStyle.dark: light
    // icons on transparent bars.
    val barStyle = if (dark) BarColor.Light else BarColor.Dark
    applySystemBarsStyle(
        activity = activity,
        style = SystemBarsStyle(true, barStyle, true, barStyle),
    )
}

private fun applySystemBarsStyle(
    activity: ComponentActivity,
    style: SystemBarsStyle,
) {
    activity.enableEdgeToEdge(
        statusBarStyle = toSystemBarStyle(style.statusBarIconStyle),
        navigationBarStyle = toSystemBarStyle(style.navigationBarIconStyle),
    )
    val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    // Bars hidden by a style reappear temporarily on an edge swipe.
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

    if (style.statusBarVisible) {
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
    } else {
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }
    if (style.navigationBarVisible) {
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
    } else {
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }

    // Insets are requested now and again from the decor view's message queue, after pending work
    // runs.
    ViewCompat.requestApplyInsets(activity.window.decorView)
    activity.window.decorView.post {
        ViewCompat.requestApplyInsets(activity.window.decorView)
    }
}

private fun toSystemBarStyle(barStyle: BarColor): SystemBarStyle {
    return when (barStyle) {
        BarColor.Light -> SystemBarStyle.dark(android.graphics.Color.TRANSPARENT)
        BarColor.Dark -> SystemBarStyle.light(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT)
    }
}

internal fun readThemeMode(
    context: Context,
    settingsKey: String = MmTheme.currentStyle().themeSettingsKey,
    defaultMode: ThemeMode = ThemeMode.System,
): ThemeMode {
    val rawValue = PreferenceStore.instance.getString(settingsKey, defaultMode.name)
    // An unknown stored name falls back to defaultMode instead of throwing.
    return runCatching { ThemeMode.valueOf(rawValue) }.getOrDefault(defaultMode)
}

@Composable
internal fun applyPlatformSystemBars(
    style: SystemBarsStyle,
) {
    val currentContext = LocalContext.current
    // Reruns only when style changes. A context that is not a ComponentActivity makes this a
    // no-op.
    LaunchedEffect(style) {
        val activity = currentContext as? ComponentActivity ?: return@LaunchedEffect
        applySystemBarsStyle(activity, style)
    }
}

@Composable
internal fun applyPlatformThemeMode(
    themeMode: ThemeMode,
) {
    // The mode is kept under the style's key, where the app root and readThemeMode read it.
    LaunchedEffect(themeMode) { PreferenceStore.instance.putString(MmTheme.currentStyle().themeSettingsKey, themeMode.name) }
}

@Composable
internal fun isSystemInDarkTheme(): Boolean {
    return androidx.compose.foundation.isSystemInDarkTheme()
}

internal fun isDarkMode(
    context: Context,
    themeMode: ThemeMode,
): Boolean {
    return when (themeMode) {
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
        ThemeMode.System -> {
            // Any night value other than UI_MODE_NIGHT_YES, including undefined, counts as light.
            val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            nightMode == Configuration.UI_MODE_NIGHT_YES
        }
    }
}

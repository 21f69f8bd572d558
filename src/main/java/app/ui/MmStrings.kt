package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.core.AppLanguage

/** The design system's shared texts, in the app language of [LocalLanguage]. */
object MmStrings {
    @Composable @ReadOnlyComposable
    private fun text(zh: String, en: String): String = if (LocalLanguage.current == AppLanguage.ZH) zh else en

    val loading: String @Composable @ReadOnlyComposable get() = text("加载中", "Loading")
    val cancel: String @Composable @ReadOnlyComposable get() = text("取消", "Cancel")
    val confirm: String @Composable @ReadOnlyComposable get() = text("确定", "OK")
    val delete: String @Composable @ReadOnlyComposable get() = text("删除", "Delete")
    val back: String @Composable @ReadOnlyComposable get() = text("返回", "Back")
    val retry: String @Composable @ReadOnlyComposable get() = text("重试", "Retry")
    val selectAll: String @Composable @ReadOnlyComposable get() = text("全选", "Select all")
    val deselectAll: String @Composable @ReadOnlyComposable get() = text("取消全选", "Deselect all")
    val goToSettings: String @Composable @ReadOnlyComposable get() = text("去设置", "Go to settings")
}

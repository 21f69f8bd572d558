package app.analytics;

/**
 * 评价引导功能配置
 */
public interface RatingGuideConfig {
    /**
     * 是否启用评价引导功能
     */
    boolean isEnabled();

    /**
     * 触发评价引导弹窗所需的最小成功次数
     */
    int getSuccessThreshold();

    /**
     * 安装后多少天才可触发评价引导弹窗
     */
    int getMinDaysAfterInstall();

    /**
     * 弹窗冷却天数
     */
    int getCooldownDays();

    /**
     * 点击「稍后评价」后，再次触发所需的成功次数间隔
     */
    int getAskLaterSuccessInterval();

    /**
     * 打开失败后的冷却天数
     */
    int getFailedOpenCooldownDays();

    /**
     * 负向信号后的冷却天数
     */
    int getNegativeSignalCooldownDays();

    /** 偏好的弹窗类型 */
    ReviewMode getPreferredReviewMode();

    /**
     * 最大弹窗次数
     */
    int getMaxPromptCount();

    /**
     * The debug switch that shows the VIP state as active. No setting turns it on, so it is off.
     */
    default boolean isMockVipEnabled() {
        return false;
    }

    /**
     * Reports the debug VIP switch once; it never changes, so the handle cancels nothing.
     */
    default Cancellable observeMockState(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> listener) {
        listener.invoke(isMockVipEnabled());
        return NoOpCancellable.INSTANCE;
    }
}

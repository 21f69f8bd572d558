/*
 * Keeps the app-update state as one shared value. A rule string and a server version code come in,
 * are saved to PreferenceStore as asked, are parsed into an AppUpdateState and are published.
 * initialize, applyServerRule and updateFromServer all pass through applyConfig, which parses with
 * parseRule/parseVersionRule, adds the version and seen-version fields, and hands the result to
 * publishState. publishState writes the static MutableStateFlow and calls each registered
 * listener, while the query methods only read its current value. markUpdateSeen saves the shown
 * version, so a later applyConfig with the same version keeps the prompt hidden.
 */
package app.core;

import app.analytics.AppUpdateState;
import app.analytics.AppLifecycle.Subscription;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 应用更新管理器。
public final class AppUpdateManager implements app.analytics.AppUpdateManager {
    /**
     * Sole instance, created in the static block; ListenerSubscription.cancel reaches the listener
     * set through it.
     */
    public static final app.core.AppUpdateManager INSTANCE;
    /**
     * Current state; only publishState writes it, and every query method reads its value.
     */
    public static final MutableStateFlow<AppUpdateState> state;
    /**
     * Read-only view of the same state for flow collectors.
     */
    public static final StateFlow<AppUpdateState> stateFlow;
    /**
     * Listeners in insertion order; adding the same function twice keeps one entry.
     */
    public static final Set<Function1<? super AppUpdateState, Unit>> listeners;

    // initialize 方法：用本地保存的规则和版本号初始化状态。
    @Override
    public void initialize() {
        // Nothing is saved here, because updateRule and updateVersion are false. A missing or
        // non-numeric appVersion becomes 0, which applyConfig treats as no known version, so no
        // update is flagged.
        String storedRule = PreferenceStore.instance.getString("appMustUpdate", "");
        Integer versionValue = StringsKt.toIntOrNull(PreferenceStore.instance.getString("appVersion", ""));
        applyConfig(storedRule, versionValue != null ? versionValue.intValue() : 0, false, false, "init");
    }

    // getUpdateState 方法：获取更新状态（默认实现）。
    @Override
    @Nullable
    public AppUpdateState getUpdateState() {
        return app.analytics.AppUpdateManager.Defaults.getUpdateState(this);
    }

    // applyServerRule 方法：应用服务器下发的更新规则。保存规则并触发更新检查（不保存 appVersion）。
    @Override
    public void applyServerRule(@NotNull String appMustUpdate) {
        Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
        // Only the rule is saved; the version comes from storage. A stored "130" gives 130, while
        // an empty or non-numeric value gives 0.
        String storedVersion = PreferenceStore.instance.getString("appVersion", "");
        Integer versionValue = StringsKt.toIntOrNull(storedVersion);
        int appVersion = versionValue != null ? versionValue.intValue() : 0;
        applyConfig(appMustUpdate, appVersion, true, false, "server-rule");
    }

    // markUpdateSeen 方法：标记当前更新版本为已查看，隐藏提示。
    @Override
    public void markUpdateSeen() {
        AppUpdateState currentState = state.getValue();
        Integer latest = currentState.getLatestVersionCode();
        // Returns early with nothing saved when no latest version is known or no update is
        // available, so the seen marker only ever holds a version that was offered.
        if (latest == null) {
            return;
        }
        int value = latest.intValue();
        if (!state.getValue().getHasUpdateAvailable()) {
            return;
        }
        PreferenceStore.instance.putString("appUpdateSeenVersion", String.valueOf(value));
        // Mask 31 keeps the first five properties of the current state and replaces only the sixth
        // with false.
        publishState(AppUpdateState.copy$default(state.getValue(), false, null, null, false, null, false, 31, null));
        FileLogger.INSTANCE.debug("AppUpdate", "markUpdateSeen latest=" + value);
    }

    // isUpdateRequired 方法：是否有需要提示的新版本。
    @Override
    public boolean isUpdateRequired() {
        return state.getValue().getHasUnseenUpdate();
    }

    // getUpdateVersionCode 方法：更新目标版本号。
    @Override
    @Nullable
    public Integer getUpdateVersionCode() {
        return state.getValue().getTargetVersionCode();
    }

    // getAvailableVersionCode 方法：可更新版本号。
    @Override
    @Nullable
    public Integer getAvailableVersionCode() {
        return state.getValue().getLatestVersionCode();
    }

    // addListener 方法：订阅状态变化。
    @Override
    @NotNull
    public Subscription addListener(@NotNull Function1<? super AppUpdateState, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getListeners().add(listener);
        // The new listener gets the current state at once and then each later change; cancelling
        // the returned subscription removes the function from the set.
        listener.invoke(state.getValue());
        return new ListenerSubscription(listener);
    }

    // getAppMustUpdateMessage 方法：获取原始更新规则。
    @Override
    @NotNull
    public String getAppMustUpdateMessage() {
        return state.getValue().getRawRule();
    }

    // updateFromServer 方法：根据最新的更新规则和版本号刷新内部状态。
    @Override
    public void updateFromServer(@NotNull String appMustUpdate, int appVersion) {
        Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
        applyConfig(appMustUpdate, appVersion, true, true, "server");
    }

    // isUpdateAvailable 方法：是否必须更新。
    @Override
    public boolean isUpdateAvailable() {
        return state.getValue().getMustUpdate();
    }

    // isUpdateDownloaded 方法：是否有可用更新（服务器版本号较新）。
    @Override
    public boolean isUpdateDownloaded() {
        return state.getValue().getHasUpdateAvailable();
    }

    // parseRule 方法：解析 appMustUpdate 规则。
    public final AppUpdateState parseRule(String raw) {
        // An empty rule gives the all-default state. The rule is not trimmed here; applyConfig
        // trims before calling.
        if (raw.length() == 0) {
            return new AppUpdateState(false, null, raw, false, null, false, 56, null);
        }
        // Case is folded only for the keyword match, and the state keeps raw as given. Locale.ROOT
        // keeps the folding the same under any device locale.
        String normalized = raw.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        // The case labels are the String hash codes of the three keywords, and each equals check
        // guards against another string with the same hash. "true" in any case sets mustUpdate,
        // "false" and "default" clear it, and anything else falls to parseVersionRule.
        switch (normalized.hashCode()) {
            case 3569038:
                if (normalized.equals("true")) {
                    return new AppUpdateState(true, null, raw, false, null, false, 56, null);
                }
                break;
            case 97196323:
                if (normalized.equals("false")) {
                    return new AppUpdateState(false, null, raw, false, null, false, 56, null);
                }
                break;
            case 1544803905:
                if (normalized.equals("default")) {
                    return new AppUpdateState(false, null, raw, false, null, false, 56, null);
                }
                break;
        }
        return parseVersionRule(raw);
    }

    // parseVersionRule 方法：解析“目标版本-规则”形式的更新规则。
    public final AppUpdateState parseVersionRule(String raw) {
        // Splits at the first '-' only, so "120-3-5" gives "120" and "3-5". A rule with no '-'
        // gives one part and is logged and treated as no forced update.
        List parts = StringsKt.split(raw, new String[]{ "-" }, false, 2);
        if (parts.size() != 2) {
            FileLogger.INSTANCE.debug("AppUpdate", "invalid appMustUpdate rule=" + raw);
            return new AppUpdateState(false, null, raw, false, null, false, 56, null);
        }
        String versionPart = (String)parts.get(0);
        // "ALL" gives a null target with no log. A non-numeric version part such as "abc" also
        // gives null, but is logged as invalid.
        Integer targetVersionCode = Intrinsics.areEqual(versionPart, "ALL") ? null : StringsKt.toIntOrNull(versionPart);
        if (targetVersionCode == null && !Intrinsics.areEqual(versionPart, "ALL")) {
            FileLogger.INSTANCE.debug("AppUpdate", "invalid appMustUpdate targetVersion=" + versionPart + " rule=" + raw);
        }
        // mustUpdate depends only on VersionRuleMatcher.matchesAtMost applied to the whole raw
        // rule, not on targetVersionCode.
        boolean mustUpdate = VersionRuleMatcher.INSTANCE.matchesAtMost(raw);
        return new AppUpdateState(mustUpdate, targetVersionCode, raw, false, null, false, 56, null);
    }

    // applyConfig 方法：按需保存规则与版本号，计算并发布新的更新状态。
    public final void applyConfig(String rawRule, int appVersion, boolean updateRule, boolean updateVersion, String source) {
        // The rule is trimmed before it is saved and parsed, so " true " is stored and matched as
        // "true".
        String rule = StringsKt.trim((CharSequence) rawRule).toString();
        if (updateRule) {
            PreferenceStore.instance.putString("appMustUpdate", rule);
        }
        if (updateVersion) {
            PreferenceStore.instance.putString("appVersion", String.valueOf(appVersion));
        }
        AppUpdateState parsed = parseRule(rule);
        // Zero or negative versions mean unknown: availableVersionCode becomes null and hasUpdate
        // false.
        Integer availableVersionCode = appVersion > 0 ? Integer.valueOf(appVersion) : null;
        // Otherwise an update is available when the version is greater than the value returned by
        // PrivacyModeHolder's getModeOrdinal.
        boolean hasUpdate = availableVersionCode != null && PrivacyModeHolder.instance.getModeOrdinal() < availableVersionCode.intValue();
        String seenRaw = PreferenceStore.instance.getString("appUpdateSeenVersion", "");
        Integer seenVersion = StringsKt.toIntOrNull(seenRaw);
        // A stored seen version equal to the available one hides the prompt. With 130 available, a
        // seen value of "130" gives unseen false, while "" parses to null and gives unseen true.
        // Mask 7 keeps the first three rule-derived properties of parsed and sets the other three.
        AppUpdateState updated = AppUpdateState.copy$default(parsed, false, null, null, hasUpdate, availableVersionCode, hasUpdate && !Intrinsics.areEqual(seenVersion, availableVersionCode), 7, null);
        publishState(updated);
        FileLogger logger = FileLogger.INSTANCE;
        boolean mustUpdate = updated.getMustUpdate();
        Integer targetVersionCode = updated.getTargetVersionCode();
        boolean hasUpdateAvailable = updated.getHasUpdateAvailable();
        boolean hasUnseenUpdate = updated.getHasUnseenUpdate();
        logger.debug("AppUpdate", "updateFromServerConfig source=" + source + " rule=" + rule + " mustUpdate=" + mustUpdate + " target=" + targetVersionCode + " appVersion=" + appVersion + " hasUpdate=" + hasUpdateAvailable + " unseen=" + hasUnseenUpdate);
    }

    public final void publishState(AppUpdateState newState) {
        // Equal states are dropped, so listeners fire only on real changes; applyConfig with
        // unchanged input notifies no one.
        if (Intrinsics.areEqual(state.getValue(), newState)) {
            return;
        }
        state.setValue(newState);
        // Iterates a copy, so a listener may cancel or add subscriptions while being called
        // without a ConcurrentModificationException. Such changes take effect from the next
        // publish.
        Iterable iterable = CollectionsKt.toList((Iterable) getListeners());
        for (Object element : iterable) {
            ((Function1) element).invoke(newState);
        }
    }
    /**
     * Subscription handle holding the exact function that was added. Because the set holds a
     * function only once, cancelling one of two subscriptions for the same function removes it for
     * both.
     */
    private static final class ListenerSubscription implements Subscription {
        private final Function1<? super AppUpdateState, Unit> listener;
        public ListenerSubscription(@NotNull Function1<? super AppUpdateState, Unit> listener) {
            this.listener = listener;
        }
        @Override
        public void cancel() {
            app.core.AppUpdateManager.INSTANCE.getListeners().remove(this.listener);
        }
    }
    static {
        // Creates the instance and an initial state with an empty raw rule and all flags off,
        // before any method can run.
        AppUpdateManager appUpdateManager = new AppUpdateManager();
        INSTANCE = appUpdateManager;
        state = StateFlowKt.MutableStateFlow(new AppUpdateState(false, null, "", false, null, false, 56, null));
        stateFlow = FlowKt.asStateFlow(state);
        listeners = new LinkedHashSet<>();
    }
    private static Set<Function1<? super AppUpdateState, Unit>> getListeners() {
        return listeners;
    }
}

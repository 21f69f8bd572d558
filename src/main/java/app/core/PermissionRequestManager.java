/*
 * Tracks one permission-rationale flow as a nullable PermissionRequestSnapshot in snapshotState,
 * exposed read-only through getStateFlow. showRationale starts a flow by replacing any snapshot
 * with a new one. markRationaleConfirmed, onPermissionResult and onOpenSettings then update it,
 * and each does nothing when no snapshot exists. markRationaleDismissed ends the flow by setting
 * the state to null. The static Default methods let callers omit the callback by setting a bit in
 * mask.
 */
package app.core;

import app.analytics.PermissionApi.PermissionCallback;
import app.analytics.PermissionAction;
import app.analytics.PermissionResult;
import app.analytics.PermissionStatus;
import app.analytics.RationaleScene;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionRequestManager {
    /**
     * Null means no flow is in progress; the state starts null.
     */
    public final MutableStateFlow snapshotState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow snapshotStateFlow;

    public PermissionRequestManager() {
        // Same object as snapshotState, typed as a read-only StateFlow.
        this.snapshotStateFlow = snapshotState;
    }

    // 默认参数入口：对应位未设置时才使用传入的 mediaAccessState。
    public static void onPermissionResultDefault(PermissionRequestManager manager, PermissionResult result, PermissionCallback mediaAccessState, int mask, Object marker) {
        // Bit value 2 marks the callback as omitted and passes null, which makes
        // onPermissionResult keep the snapshot's stored callback.
        manager.onPermissionResult(result, (mask & 2) != 0 ? null : mediaAccessState);
    }

    public static void onOpenSettingsDefault(PermissionRequestManager manager, PermissionCallback mediaAccessState, int mask, Object marker) {
        // Checks bit value 1 because the callback is this method's first parameter; in the other
        // two methods it is the second parameter, which uses bit value 2.
        manager.onOpenSettings((mask & 1) != 0 ? null : mediaAccessState);
    }

    public static void showRationaleDefault(PermissionRequestManager manager, RationaleScene scene, PermissionCallback mediaAccessState, int mask, Object marker) {
        manager.showRationale(scene, (mask & 2) != 0 ? null : mediaAccessState);
    }

    // markRationaleConfirmed 方法：标记用户确认解释请求。
    public final void markRationaleConfirmed() {
        PermissionRequestSnapshot current = (PermissionRequestSnapshot) snapshotState.getValue();
        if (current == null) {
            return;
        }
        // Mask 13 keeps the scene, result and callback, and replaces only the status with
        // Requesting.
        snapshotState.setValue(PermissionRequestSnapshot.copy$default(current, null, PermissionStatus.Requesting, null, null, 13, null));
        FileLogger.INSTANCE.debug("PermissionRequest", "permission_rationale_confirm scene=" + current.getScene().getSceneId() + " permission=" + current.getScene().getPermissionNeed().getPermissionKey());
    }

    // markRationaleDismissed 方法：标记用户关闭解释请求。
    public final void markRationaleDismissed(@NotNull PermissionAction actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        PermissionRequestSnapshot current = (PermissionRequestSnapshot) snapshotState.getValue();
        if (current != null) {
            FileLogger.INSTANCE.debug("PermissionRequest", "permission_rationale_dismiss scene=" + current.getScene().getSceneId() + " action=" + actionType);
        }
        // The snapshot is cleared even when none exists; the log line is written only when there
        // was one.
        snapshotState.setValue(null);
    }

    // getStateFlow 方法：获取状态流。
    @NotNull
    public final StateFlow getStateFlow() {
        return snapshotStateFlow;
    }

    // onPermissionResult 方法：更新权限结果。
    public final void onPermissionResult(@NotNull PermissionResult result, @Nullable PermissionCallback mediaAccessState) {
        Intrinsics.checkNotNullParameter(result, "result");
        PermissionRequestSnapshot current = (PermissionRequestSnapshot) snapshotState.getValue();
        if (current == null) {
            return;
        }
        PermissionResult resolved = result;
        // A non-granted result may be replaced by what PermissionStatusMapper.resultOf derives
        // from the callback; a Granted result is never replaced.
        if (!Intrinsics.areEqual(result, PermissionResult.Granted.INSTANCE)) {
            PermissionResult resolvedFromMedia = PermissionStatusMapper.resultOf(mediaAccessState);
            if (resolvedFromMedia != null) {
                resolved = resolvedFromMedia;
            }
        }
        PermissionStatus targetStatus;
        // Granted maps to Granted, any Denied to Denied, and PermanentlyDenied or NotSupported to
        // BlockByOs; any other result throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(resolved, PermissionResult.Granted.INSTANCE)) {
            targetStatus = PermissionStatus.Granted;
        } else if (resolved instanceof PermissionResult.Denied) {
            targetStatus = PermissionStatus.Denied;
        } else {
            if (!(Intrinsics.areEqual(resolved, PermissionResult.PermanentlyDenied.INSTANCE) || Intrinsics.areEqual(resolved, PermissionResult.NotSupported.INSTANCE))) {
                throw new NoWhenBranchMatchedException();
            }
            targetStatus = PermissionStatus.BlockByOs;
        }
        // Mask 1 keeps the scene and replaces the status, result and callback; a null callback
        // keeps the stored one.
        PermissionRequestSnapshot updated = PermissionRequestSnapshot.copy$default(current, null, targetStatus, resolved,
            mediaAccessState == null ? current.getMediaAccessState() : mediaAccessState, 1, null);
        snapshotState.setValue(updated);
        FileLogger.INSTANCE.debug("PermissionRequest", "permission_request_result scene=" + current.getScene().getSceneId()
            + " permission=" + current.getScene().getPermissionNeed().getPermissionKey() + " result=" + PermissionStatusMapper.displayNameOf(resolved));
    }

    // onOpenSettings 方法：标记用户进入系统设置。
    public final void onOpenSettings(@Nullable PermissionCallback mediaAccessState) {
        PermissionRequestSnapshot current = (PermissionRequestSnapshot) snapshotState.getValue();
        if (current == null) {
            return;
        }
        // Opening system settings is recorded as BlockByOs with PermanentlyDenied, whatever the
        // earlier status was.
        PermissionRequestSnapshot updated = PermissionRequestSnapshot.copy$default(current, null, PermissionStatus.BlockByOs, PermissionResult.PermanentlyDenied.INSTANCE,
            mediaAccessState == null ? current.getMediaAccessState() : mediaAccessState, 1, null);
        snapshotState.setValue(updated);
        FileLogger.INSTANCE.debug("PermissionRequest", "permission_open_settings scene=" + current.getScene().getSceneId() + " permission=" + current.getScene().getPermissionNeed().getPermissionKey());
    }

    // showRationale 方法：展示解释请求。
    public final void showRationale(@NotNull RationaleScene scene, @Nullable PermissionCallback mediaAccessState) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Starts afresh: the initial status and result both come from the callback through
        // PermissionStatusMapper, replacing any snapshot from an earlier scene.
        PermissionRequestSnapshot snapshot = new PermissionRequestSnapshot(scene, PermissionStatusMapper.rationaleStageOf(mediaAccessState),
            PermissionStatusMapper.resultOf(mediaAccessState), mediaAccessState);
        snapshotState.setValue(snapshot);
        FileLogger.INSTANCE.debug("PermissionRequest", "permission_rationale_show scene=" + scene.getSceneId()
            + " permission=" + scene.getPermissionNeed().getPermissionKey() + " usage=" + scene.getUsageScenario());
    }

}

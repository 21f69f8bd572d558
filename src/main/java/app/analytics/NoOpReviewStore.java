/*
 * PermissionApi implementation with a fixed state. One static flow, shared by all users, starts at
 * status None, scope ImagesAndVideos and no rationale. refresh and reset do nothing.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** 无评价仓的空实现。 */
public final class NoOpReviewStore implements PermissionApi {
    public static final NoOpReviewStore INSTANCE = new NoOpReviewStore();
    public static final StateFlow<PermissionApi.PermissionCallback> state;
    @Override public StateFlow<PermissionApi.PermissionCallback> getState() { return state; }
    @Override public void refresh() {}
    public void reset() {}
    @Override public Object requestAccess(PermissionApi.MediaScope filter, Continuation<? super PermissionApi.PermissionCallback> continuation) {
        // Returns the current value with its scope replaced by filter, directly and without
        // suspending. It does not write the result back, so state keeps its original scope.
        return getState().getValue().copy(getState().getValue().getStatus(), filter, getState().getValue().getRationale());
    }

    static {
        state = StateFlowKt.MutableStateFlow(new PermissionApi.PermissionCallback(PermissionApi.AccessStatus.None, PermissionApi.MediaScope.ImagesAndVideos, false));
    }
}

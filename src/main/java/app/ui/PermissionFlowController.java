/*
 * Drives the permission rationale flow through the shared request manager. requestScene either
 * reports the request straight away or asks the manager to show a rationale. handleAction turns
 * the user's choice on that rationale into a permission request, a trip to settings or a plain
 * dismissal, and onPermissionResult forwards the system's answer. Each path reads the current
 * status from the permission API in ServiceRegistry and passes it to the manager, whose state flow
 * is exposed as uiState. Every action is reported through dispatch, and the shown scene is stored
 * in PreferenceStore before a request or settings trip.
 */
package app.ui;

import app.analytics.PermissionAction;
import app.analytics.PermissionApi.PermissionCallback;
import app.analytics.PermissionApi.AccessStatus;
import app.analytics.PermissionRationaleAction;
import app.analytics.PermissionResult;
import app.analytics.RationaleScene;
import app.analytics.ServiceRegistry;
import app.core.PermissionRequestManager;
import app.core.PermissionRequestSnapshot;
import app.core.PreferenceStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Coordinates permission rationale prompts.
 *
 * <p>It delegates to the shared [PermissionRequestManager] and records acknowledged scenes via
 * [PreferenceStore].
 */
public final class PermissionFlowController {
   public final PermissionRequestManager orchestrator;
   /**
    * Taken once from the manager at construction, so readers observe the manager's own flow rather
    * than a copy kept here.
    */
   public final StateFlow uiState;

   public PermissionFlowController(PermissionRequestManager orchestrator) {
      Intrinsics.checkNotNullParameter(orchestrator, "orchestrator");
      this.orchestrator = orchestrator;
      this.uiState = orchestrator.getStateFlow();
   }

   public final StateFlow getUiState() {
      return this.uiState;
   }

   /**
    * Writes "1" under the key built from the current snapshot's scene; with no snapshot or no
    * scene, nothing is stored.
    */
   public final void logCurrentScene() {
      PermissionRequestSnapshot state = (PermissionRequestSnapshot)this.uiState.getValue();
      if (state != null) {
         RationaleScene scene = state.getScene();
         if (scene != null) {
            PreferenceStore store = PreferenceStore.INSTANCE;
            store.putString(MmFeedbackAttachmentPermissionKt.permissionAckKey(scene), "1");
         }
      }

   }

   /**
    * Every outcome, including a confirmed request or a settings trip, reaches the manager through
    * markRationaleDismissed with the chosen action type.
    */
   public final void dispatch(PermissionAction actionType) {
      Intrinsics.checkNotNullParameter(actionType, "actionType");
      this.orchestrator.markRationaleDismissed(actionType);
   }

   /**
    * Default-argument bridge: bit 0 of mask means the caller left out the action, and Back is used
    * instead.
    */
   public static void dispatch$default(PermissionFlowController controller, PermissionAction actionType, int mask, Object marker) {
      if ((mask & 1) != 0) {
         actionType = PermissionAction.Back;
      }

      controller.dispatch(actionType);
   }

   public final void requestScene(RationaleScene scene, int attemptCount, String limitMessage, Function1 onShowToast, Function0 onAlreadyGranted) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      Intrinsics.checkNotNullParameter(limitMessage, "limitMessage");
      Intrinsics.checkNotNullParameter(onShowToast, "onShowToast");
      Intrinsics.checkNotNullParameter(onAlreadyGranted, "onAlreadyGranted");
      // From the third attempt on, only the limit message is shown. The permission state is not
      // refreshed and no action is dispatched.
      if (attemptCount >= 3) {
         onShowToast.invoke(limitMessage);
      } else {
         ServiceRegistry registry = ServiceRegistry.INSTANCE;
         // Refreshes before reading, so the status checked below reflects the current grant rather
         // than a stale value.
         registry.getPermissionApi().refresh();
         PermissionCallback state = (PermissionCallback)registry.getPermissionApi().getState().getValue();
         // Any status other than None skips the rationale: the request is reported and
         // onAlreadyGranted runs at once.
         if (state.getStatus() != AccessStatus.None) {
            this.dispatch(PermissionAction.RequestPermission);
            onAlreadyGranted.invoke();
         } else if (MmFeedbackAttachmentPermissionKt.isPermissionAcknowledged(scene)) {
            this.dispatch(PermissionAction.RequestPermission);
            onAlreadyGranted.invoke();
         } else {
            // With status None and an unacknowledged scene, the manager shows the rationale, given
            // the freshly read status.
            this.orchestrator.showRationale(scene, state);
         }
      }
   }

   public final void handleAction(PermissionRationaleAction action, Function0 onRequestPermission, Function0 onOpenSettings) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(onRequestPermission, "onRequestPermission");
      Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
      PermissionAction type = action.getType();
      switch(type) {
      case RequestPermission:
         PermissionCallback logState = (PermissionCallback)ServiceRegistry.INSTANCE.getPermissionApi().getState().getValue();
         // Status None with the rationale flag false sends the user to settings instead of asking
         // again; any other combination confirms the rationale and requests.
         if (logState.getStatus() == AccessStatus.None && !logState.getRationale()) {
            this.orchestrator.onOpenSettings(logState);
            this.logCurrentScene();
            this.dispatch(PermissionAction.OpenSettings);
            onOpenSettings.invoke();
         } else {
            this.orchestrator.markRationaleConfirmed();
            this.logCurrentScene();
            this.dispatch(PermissionAction.RequestPermission);
            onRequestPermission.invoke();
         }
         break;
      case OpenSettings:
         PermissionCallback settingsState = (PermissionCallback)ServiceRegistry.INSTANCE.getPermissionApi().getState().getValue();
         this.orchestrator.onOpenSettings(settingsState);
         this.logCurrentScene();
         this.dispatch(PermissionAction.OpenSettings);
         onOpenSettings.invoke();
         break;
      // Skip and Back only report the same action type; neither callback runs.
      case Skip:
      case Back:
         this.dispatch(action.getType());
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

   }

   public final void onPermissionResult(PermissionResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      PermissionCallback logState = (PermissionCallback)ServiceRegistry.INSTANCE.getPermissionApi().getState().getValue();
      // The manager receives the result together with the current status; only a Granted result
      // also reports RequestPermission.
      this.orchestrator.onPermissionResult(result, logState);
      if (Intrinsics.areEqual(result, PermissionResult.Granted.INSTANCE)) {
         this.dispatch(PermissionAction.RequestPermission);
      }

   }
}

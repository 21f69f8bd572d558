/*
 * Shows the media-library permission rationale for feedback attachments in Compose.
 * rememberMmFeedbackAttachmentPermissionController keeps one PermissionFlowController.
 * rememberMmFeedbackAttachmentPermissionScene builds a RationaleScene from localized strings and
 * caches it until an input changes. The host collects the controller's UI state and hands it to
 * PermissionGuideHost with a dismiss callback and an action callback, and rationale button presses
 * go back to the controller's handleAction along with the request and clear-prompt callbacks.
 * Acknowledgement of a scene is read from PreferenceStore under a key built from the scene id and
 * the permission key.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Modifier;

import app.analytics.PermissionAction;
import app.analytics.PermissionNeed;
import app.analytics.PermissionRationaleAction;
import app.analytics.PermissionType;
import app.analytics.RationaleScene;
import app.analytics.ServiceRegistry;

import app.core.PermissionRequestManager;
import app.core.PermissionRequestSnapshot;
import app.core.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public abstract class MmFeedbackAttachmentPermissionKt {

    /**
     * Composable host. changedFlags carries three bits per parameter from the caller, and
     * defaultFlags carries one bit per omitted parameter (1 controller, 2 onRequestPermission, 4
     * modifier, 8 clearPermissionPrompt). dirty merges both with the composer's own change checks.
     */
    public static final void MmFeedbackAttachmentPermissionHost(PermissionFlowController controller, Function0 onRequestPermission, Modifier modifier, Function0 clearPermissionPrompt, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(onRequestPermission, "onRequestPermission");
        Composer startRestartGroup = composer.startRestartGroup(1922159923);
        if ((defaultFlags & 1) != 0) {
            // A defaulted argument gets both bits of its pair (6). Otherwise, when the caller left
            // the pair at 0, the composer is asked, and the pair becomes 4 if the value changed or
            // 2 if it did not.
            dirty |= 6;
        } else if ((changedFlags & 6) == 0) {
            dirty |= startRestartGroup.changed(controller) ? 4 : 2;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onRequestPermission) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        int clearPromptDefault = defaultFlags & 8;
        Function0 clearPermissionPrompt2 = clearPermissionPrompt;
        if (clearPromptDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(clearPermissionPrompt) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of each pair (2, 16, 128, 1024). Matching 1170 means no
        // forced recompose and every pair at 2 or 6 rather than 4, so while the composer is
        // skipping, the whole body is skipped.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (clearPromptDefault != 0) {
                // The default clear-prompt lambda is remembered once, so recompositions reuse the
                // same instance instead of creating a new one.
                startRestartGroup.startReplaceableGroup(210506714);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> clearPermissionPromptByDefault();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                clearPermissionPrompt2 = (Function0) rememberedValue;
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1922159923, dirty, -1, "com.drarinex.fire.ui.MmFeedbackAttachmentPermissionHost (MmFeedbackAttachmentPermission.kt:231)");
            }
            StateFlow uiState = controller.getUiState();
            // Subscribes to the controller's StateFlow; each new snapshot it emits recomposes this
            // host with the latest value.
            PermissionRequestSnapshot permissionRequestSnapshot = MmFeedbackAttachmentPermissionHost$lambda$0(SnapshotStateKt.collectAsState(uiState, null, startRestartGroup, 0, 1));
            startRestartGroup.startReplaceableGroup(210512482);
            // A pair value of 4 means the caller reported a new controller, so the dismiss lambda
            // is rebuilt only then or on first composition.
            int controllerFlags = dirty & 14;
            boolean changed = controllerFlags == 4;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> dismissController(controller);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(210514111);
            // Rebuilt when the controller, onRequestPermission (32) or clearPermissionPrompt
            // (2048) is reported changed. A defaulted clear prompt has pair value 3072 rather than
            // 2048, so it never forces a rebuild here.
            boolean changed2 = (controllerFlags == 4) | ((dirty & 112) == 32) | ((dirty & 7168) == 2048);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Copied into a local so the lambda closes over the value resolved above, whether
                // defaulted or supplied.
                Function0 clearPrompt = clearPermissionPrompt2;
                rememberedValue3 = (Function1) action -> onPermissionAction(controller, onRequestPermission, clearPrompt, (PermissionRationaleAction) action);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            // Shifting left by 3 moves the modifier's pair from the 384 bits to the 3072 bits, the
            // slot of PermissionGuideHost's fourth argument; a changed modifier at 256 becomes
            // 2048. Other bits are masked off, so the guide checks its first three arguments
            // itself.
            MmPermissionGuideKt.PermissionGuideHost(permissionRequestSnapshot, function0, function1, modifier2, startRestartGroup, (dirty << 3) & 7168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it is told how to rerun this host with the same
        // arguments, including the resolved modifier and clear prompt.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = modifier2;
            Function0 scopeClearPrompt = clearPermissionPrompt2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartHost(controller, onRequestPermission, scopeModifier, scopeClearPrompt, changedFlags, defaultFlags, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit clearPermissionPromptByDefault() {
        // Refreshes the shared permission API from ServiceRegistry; this is the action used when
        // the caller supplies no clear-prompt callback.
        ServiceRegistry.INSTANCE.getPermissionApi().refresh();
        return Unit.INSTANCE;
    }

    public static final PermissionRequestSnapshot MmFeedbackAttachmentPermissionHost$lambda$0(State state) {
        // Reads the current value of the collected state on each composition.
        return (PermissionRequestSnapshot) state.getValue();
    }

    public static final Unit dismissController(PermissionFlowController controller) {
        // Calls dispatch with mask 1, which leaves its first parameter at that method's default.
        PermissionFlowController.dispatch$default(controller, null, 1, null);
        return Unit.INSTANCE;
    }

    public static final Unit onPermissionAction(PermissionFlowController controller, Function0 onRequestPermission, Function0 clearPermissionPrompt, PermissionRationaleAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Forwards the chosen rationale action, with both callbacks, to the controller.
        controller.handleAction(action, onRequestPermission, clearPermissionPrompt);
        return Unit.INSTANCE;
    }

    public static final Unit restartHost(PermissionFlowController controller, Function0 onRequestPermission, Modifier modifier, Function0 clearPermissionPrompt, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Re-enters the host with the original changed and default masks; bit 0 is ORed into
        // changedFlags before updateChangedFlags adjusts them.
        MmFeedbackAttachmentPermissionHost(controller, onRequestPermission, modifier, clearPermissionPrompt, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static final boolean access$isPermissionAcknowledged(RationaleScene rationaleScene) {
        return isPermissionAcknowledged(rationaleScene);
    }

    public static final String access$permissionAckKey(RationaleScene rationaleScene) {
        return permissionAckKey(rationaleScene);
    }

    public static final boolean isPermissionAcknowledged(RationaleScene rationaleScene) {
        // Counts as acknowledged only when the stored value equals "1"; any other value, including
        // the fallback returned for a missing key, reads as not acknowledged.
        return Intrinsics.areEqual(PreferenceStore.instance.getString(permissionAckKey(rationaleScene), ""), "1");
    }

    /**
     * Plain builder that takes already-resolved strings and returns a new scene on each call, with
     * no caching; caching is done by the remember function below.
     */
    public static final RationaleScene buildMmFeedbackAttachmentPermissionScene(String permissionKey, String usageScenario, String header, String permissionName, String service, String purpose, String impactIfDenied, String description, String step, String boundary, String grantAction, String settingsAction, String laterAction, String sceneId) {
        Intrinsics.checkNotNullParameter(permissionKey, "permissionKey");
        Intrinsics.checkNotNullParameter(usageScenario, "usageScenario");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(permissionName, "permissionName");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(impactIfDenied, "impactIfDenied");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(boundary, "boundary");
        Intrinsics.checkNotNullParameter(grantAction, "grantAction");
        Intrinsics.checkNotNullParameter(settingsAction, "settingsAction");
        Intrinsics.checkNotNullParameter(laterAction, "laterAction");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        // The need is always of type MediaLibrary; the single step and boundary are wrapped into
        // one-element lists below.
        PermissionNeed permissionNeed = new PermissionNeed(PermissionType.MediaLibrary, permissionKey, permissionName, service, purpose, false, impactIfDenied, null, 128, null);
        List steps = CollectionsKt.listOf(step);
        List boundaries = CollectionsKt.listOf(boundary);
        // Buttons are built in a fixed order: request permission, open settings, then skip.
        PermissionRationaleAction[] actions = new PermissionRationaleAction[3];
        actions[0] = new PermissionRationaleAction(PermissionAction.RequestPermission, grantAction, null, 4, null);
        actions[1] = new PermissionRationaleAction(PermissionAction.OpenSettings, settingsAction, null, 4, null);
        actions[2] = new PermissionRationaleAction(PermissionAction.Skip, laterAction, null, 4, null);
        List actionList = CollectionsKt.listOf(actions);
        return new RationaleScene(sceneId, usageScenario, header, description, permissionNeed, null, steps, boundaries, actionList, false, 544, null);
    }

    public static final String permissionAckKey(RationaleScene rationaleScene) {
        // Example: sceneId "report" and permissionKey "media" give
        // feedback_attachment_permission_ack_report_media, so different scenes for the same
        // permission keep separate acknowledgements.
        return "feedback_attachment_permission_ack_" + rationaleScene.getSceneId() + "_" + rationaleScene.getPermissionNeed().getPermissionKey();
    }

    public static final PermissionFlowController rememberMmFeedbackAttachmentPermissionController(Composer composer, int changedFlags) {
        composer.startReplaceableGroup(880718313);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(880718313, changedFlags, -1, "com.drarinex.fire.ui.rememberMmFeedbackAttachmentPermissionController (MmFeedbackAttachmentPermission.kt:219)");
        }
        composer.startReplaceableGroup(1075797805);
        Object rememberedValue = composer.rememberedValue();
        // Created only on the first composition at this position, with its own
        // PermissionRequestManager; the remember has no keys, so later calls return the same
        // controller.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PermissionFlowController(new PermissionRequestManager());
            composer.updateRememberedValue(rememberedValue);
        }
        PermissionFlowController feedbackAttachmentPermissionController = (PermissionFlowController) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return feedbackAttachmentPermissionController;
    }

    public static final RationaleScene rememberMmFeedbackAttachmentPermissionScene(String permissionKey, String usageScenario, String header, String issue, String settingsAction, String sceneId, Composer composer, int changedFlags, int defaultFlags) {
        // Starts as usageScenario so that a defaulted sceneId (default bit 32) falls back to it;
        // the passed sceneId is used only when that bit is clear.
        String resolvedSceneId = usageScenario;
        Intrinsics.checkNotNullParameter(permissionKey, "permissionKey");
        Intrinsics.checkNotNullParameter(usageScenario, "usageScenario");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(issue, "issue");
        composer.startReplaceableGroup(-1881701781);
        // Default bit 16 replaces settingsAction with the localized go-to-settings text. Example:
        // defaultFlags 48 uses that text and sets the scene id to usageScenario.
        String resolvedSettingsAction = (defaultFlags & 16) != 0 ? MmStrings.INSTANCE.getGoToSettings(composer, MmStrings.$stable) : settingsAction;
        if ((defaultFlags & 32) == 0) {
            resolvedSceneId = sceneId;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1881701781, changedFlags, -1, "com.drarinex.fire.ui.rememberMmFeedbackAttachmentPermissionScene (MmFeedbackAttachmentPermission.kt:79)");
        }
        String attachment_permission_name = FeedbackStrings.INSTANCE.getAttachmentPermissionName(composer, 6);
        String attachment_permission_service = FeedbackStrings.INSTANCE.getAttachmentPermissionService(composer, 6);
        String attachment_permission_purpose = FeedbackStrings.INSTANCE.getAttachmentPermissionPurpose(composer, 6);
        String attachment_permission_impact = FeedbackStrings.INSTANCE.getAttachmentPermissionImpact(composer, 6);
        // Replaces each literal {issue} placeholder in the localized template with the issue text,
        // matching case exactly.
        String attachment_permission_description = StringsKt.replace(FeedbackStrings.INSTANCE.getAttachmentPermissionDescriptionFmt(composer, 6), "{issue}", issue, false);
        String attachment_permission_step = FeedbackStrings.INSTANCE.getAttachmentPermissionStep(composer, 6);
        String attachment_permission_boundary = FeedbackStrings.INSTANCE.getAttachmentPermissionBoundary(composer, 6);
        String permission_guide_grant_action = MmStrings.INSTANCE.getPermission_guide_grant_action(composer, MmStrings.$stable);
        String permission_guide_later_action = MmStrings.INSTANCE.getPermission_guide_later_action(composer, MmStrings.$stable);
        composer.startReplaceableGroup(594990256);
        // For each parameter, (bits ^ 6) > 4 holds only when its bits are 0 or include the top
        // bit, and only then is the composer asked; otherwise a pair value of 4 counts as changed,
        // and 2 or 6 as unchanged. The localized strings are always compared, and the
        // non-short-circuit | evaluates every term.
        boolean changed = ((((changedFlags & 14) ^ 6) > 4 && composer.changed(permissionKey)) || (changedFlags & 6) == 4)
                | ((((changedFlags & 112) ^ 48) > 32 && composer.changed(usageScenario)) || (changedFlags & 48) == 32)
                | ((((changedFlags & 896) ^ 384) > 256 && composer.changed(header)) || (changedFlags & 384) == 256)
                | ((((changedFlags & 7168) ^ 3072) > 2048 && composer.changed(issue)) || (changedFlags & 3072) == 2048)
                | ((((changedFlags & 57344) ^ 24576) > 16384 && composer.changed(resolvedSettingsAction)) || (changedFlags & 24576) == 16384)
                | ((((changedFlags & 458752) ^ 196608) > 131072 && composer.changed(resolvedSceneId)) || (changedFlags & 196608) == 131072)
                | composer.changed(attachment_permission_name) | composer.changed(attachment_permission_service) | composer.changed(attachment_permission_purpose) | composer.changed(attachment_permission_impact) | composer.changed(attachment_permission_description) | composer.changed(attachment_permission_step) | composer.changed(attachment_permission_boundary) | composer.changed(permission_guide_grant_action) | composer.changed(permission_guide_later_action);
        Object rememberedValue = composer.rememberedValue();
        // The scene is rebuilt on first composition or when any input above differs, so a change
        // in any localized string also produces a new scene.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = buildMmFeedbackAttachmentPermissionScene(permissionKey, usageScenario, header, attachment_permission_name, attachment_permission_service, attachment_permission_purpose, attachment_permission_impact, attachment_permission_description, attachment_permission_step, attachment_permission_boundary, permission_guide_grant_action, resolvedSettingsAction, permission_guide_later_action, resolvedSceneId);
            composer.updateRememberedValue(rememberedValue);
        }
        RationaleScene rationaleScene2 = (RationaleScene) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rationaleScene2;
    }
}

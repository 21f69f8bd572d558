/*
 * Builds the permission rationale scenes for the m4s screens inside Compose. The storage scene
 * looks up its localized strings, then keeps one RationaleScene in the composition and rebuilds it
 * only when an input or a string changes. The feedback-attachment scene hands fixed identifiers
 * and three strings to the shared builder in app.ui. Both must be called during composition with
 * the caller's composer, because each one opens and closes replaceable groups around its work.
 */
package app.m4s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.analytics.PermissionAction;
import app.analytics.PermissionNeed;
import app.analytics.PermissionRationaleAction;
import app.analytics.PermissionType;
import app.analytics.RationaleScene;

import app.ui.MmFeedbackAttachmentPermissionKt;
import app.ui.MmStrings;

import kotlin.collections.CollectionsKt;

public abstract class M4sPermissionScenesKt {
    /**
     * Returns a storage-permission scene whose actions come in the order request, settings, back.
     * usageScenario fills both of the scene's first two slots.
     */
    public static final RationaleScene rememberM4sStoragePermissionScene(String usageScenario, String feature, Composer composer, int changed) {
        composer.startReplaceableGroup(697904988);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(697904988, changed, -1, "com.drarinex.fire.m4s2mp4.rememberM4sStoragePermissionScene (M4sPermissionScenes.kt:22)");
        }
        M4sStrings strings = M4sStrings.INSTANCE;
        String name = strings.getM4sStoragePermissionName(composer, 6);
        String purpose = strings.getM4sStoragePermissionPurpose(composer, 6);
        String impact = strings.getM4sStoragePermissionImpact(composer, 6);
        String step = strings.getM4sStoragePermissionStep(composer, 6);
        String boundary = strings.getM4sStoragePermissionBoundary(composer, 6);
        String required = strings.getM4sPermissionRequired(composer, 6);
        String explanation = strings.getM4sPermissionExplanation(composer, 6);
        String continueLabel = MmStrings.INSTANCE.getPermissionGuideGrantAction(composer, MmStrings.$stable);
        String settingsLabel = strings.getM4sGoToSettings(composer, 6);
        String cancelLabel = strings.getM4sBack(composer, 6);
        composer.startReplaceableGroup(970419150);
        // True when usageScenario or feature changed according to the caller's changed bits or
        // composer.changed. It is also true when any looked-up string differs from the previous
        // composition, because the scene embeds all of them.
        boolean invalid = ((changed & 0xE ^ 6) > 4 && composer.changed(usageScenario) || (changed & 6) == 4) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(feature) || (changed & 0x30) == 32) | composer.changed(name) | composer.changed(purpose) | composer.changed(impact) | composer.changed(step) | composer.changed(boundary) | composer.changed(required) | composer.changed(explanation) | composer.changed(continueLabel) | composer.changed(settingsLabel) | composer.changed(cancelLabel);
        Object cached = composer.rememberedValue();
        // Builds the scene on first composition, when nothing is remembered yet, or after any
        // input change. Otherwise the cached scene is reused as is.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new RationaleScene(usageScenario, usageScenario, required, explanation, new PermissionNeed(PermissionType.Storage, "m4s.storage_access", name, feature, purpose, true, impact, null, 128, null), null, CollectionsKt.listOf(step), CollectionsKt.listOf(boundary), CollectionsKt.listOf(new PermissionRationaleAction(PermissionAction.RequestPermission, continueLabel, null, 4, null), new PermissionRationaleAction(PermissionAction.OpenSettings, settingsLabel, null, 4, null), new PermissionRationaleAction(PermissionAction.Back, cancelLabel, null, 4, null)), false, 544, null);
            composer.updateRememberedValue(cached);
        }
        RationaleScene scene = (RationaleScene)cached;
        // Closes the inner group opened for the remembered value. The outer group opened on entry
        // is closed last, just before returning, so the nesting stays balanced.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return scene;
    }

    public static final RationaleScene rememberM4sFeedbackAttachmentPermissionScene(Composer composer, int changed) {
        composer.startReplaceableGroup(164294697);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(164294697, changed, -1, "com.drarinex.fire.m4s2mp4.rememberM4sFeedbackAttachmentPermissionScene (M4sPermissionScenes.kt:82)");
        }
        M4sStrings strings = M4sStrings.INSTANCE;
        // Any caching of this scene is left to the shared builder. This function keeps no
        // remembered state of its own.
        RationaleScene rememberPermissionScene = MmFeedbackAttachmentPermissionKt.rememberMmFeedbackAttachmentPermissionScene("m4s.feedback.media_access", "m4s.feedback_attachment", strings.getM4sPermissionRequired(composer, 6), strings.getM4sFeedbackAttachmentPermissionIssue(composer, 6), strings.getM4sGoToSettings(composer, 6), null, composer, 54, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rememberPermissionScene;
    }
}

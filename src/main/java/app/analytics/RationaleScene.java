/*
 * Holds the immutable content of one permission rationale screen: identifiers, header and subtitle
 * text, the PermissionNeed, and lists of descriptions, steps, boundary tips and actions. It also
 * carries a flag for keeping the screen shown until an action. The primary constructor null-checks
 * every reference argument and stores each value as given, keeping the lists by reference rather
 * than copying them. equals, hashCode and toString cover all ten fields, so two scenes match as
 * map keys or set entries only when every field matches.
 */
package app.analytics;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RationaleScene {
    @NotNull
    public final List actions;
    @NotNull
    public final List boundaryTips;
    @NotNull
    public final List descriptions;
    @NotNull
    public final String header;
    @NotNull
    public final PermissionNeed permissionNeed;
    /**
     * This field is not null-checked because it is a primitive; the other nine fields must be
     * non-null.
     */
    public final boolean persistUntilAction;
    @NotNull
    public final String sceneId;
    @NotNull
    public final String subtitle;
    @NotNull
    public final List steps;
    @NotNull
    public final String usageScenario;

    /**
     * Passing null for any reference parameter throws before any field is assigned, so a
     * constructed scene never holds a null field.
     */
    public RationaleScene(String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(usageScenario, "usageScenario");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(permissionNeed, "permissionNeed");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(boundaryTips, "boundaryTips");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.sceneId = sceneId;
        this.usageScenario = usageScenario;
        this.header = header;
        this.subtitle = subtitle;
        this.permissionNeed = permissionNeed;
        this.descriptions = descriptions;
        this.steps = steps;
        this.boundaryTips = boundaryTips;
        this.actions = actions;
        this.persistUntilAction = persistUntilAction;
    }

    @NotNull
    public final List getActions() {
        return this.actions;
    }

    @NotNull
    public final List getDescriptions() {
        return this.descriptions;
    }

    @NotNull
    public final String getHeader() {
        return this.header;
    }

    @NotNull
    public final PermissionNeed getPermissionNeed() {
        return this.permissionNeed;
    }

    @NotNull
    public final String getSceneId() {
        return this.sceneId;
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. Lists compare through
     * their own equals, so two distinct lists with the same elements in the same order are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RationaleScene)) {
            return false;
        }
        RationaleScene rationaleScene = (RationaleScene) other;
        if (!Intrinsics.areEqual(this.sceneId, rationaleScene.sceneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageScenario, rationaleScene.usageScenario)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, rationaleScene.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, rationaleScene.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissionNeed, rationaleScene.permissionNeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, rationaleScene.descriptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, rationaleScene.steps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boundaryTips, rationaleScene.boundaryTips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, rationaleScene.actions)) {
            return false;
        }
        return this.persistUntilAction == rationaleScene.persistUntilAction;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getUsageScenario() {
        return this.usageScenario;
    }

    public int hashCode() {
        // Folds each field into the running value by multiplying by 31 and adding its hash, in the
        // same order that equals checks them. The boolean contributes Boolean.hashCode, which is
        // 1231 for true and 1237 for false, and int overflow simply wraps.
        return (((((((((((((((((this.sceneId.hashCode() * 31) + this.usageScenario.hashCode()) * 31) + this.header.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.permissionNeed.hashCode()) * 31) + this.descriptions.hashCode()) * 31) + this.steps.hashCode()) * 31) + this.boundaryTips.hashCode()) * 31) + this.actions.hashCode()) * 31) + Boolean.hashCode(this.persistUntilAction);
    }

    @NotNull
    public String toString() {
        return "RationaleScene(sceneId=" + this.sceneId + ", usageScenario=" + this.usageScenario + ", header=" + this.header + ", subtitle=" + this.subtitle + ", permissionNeed=" + this.permissionNeed + ", descriptions=" + this.descriptions + ", steps=" + this.steps + ", boundaryTips=" + this.boundaryTips + ", actions=" + this.actions + ", persistUntilAction=" + this.persistUntilAction + ")";
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public RationaleScene(String sceneId, String usageScenario, String header, String subtitle, PermissionNeed permissionNeed, List descriptions, List steps, List boundaryTips, List actions, boolean persistUntilAction, int mask, DefaultConstructorMarker marker) {
        // Only bits 8, 32, 64, 128 and 512 are read: they default subtitle to "", descriptions,
        // steps and boundaryTips to empty lists, and persistUntilAction to true. Other bits are
        // ignored, so sceneId, usageScenario, header, permissionNeed and actions always come from
        // the arguments and must be non-null. For example, mask 520 gives an empty subtitle and
        // persistUntilAction true and keeps everything else as passed.
        this(sceneId, usageScenario, header, (mask & 8) != 0 ? "" : subtitle, permissionNeed, (mask & 32) != 0 ? CollectionsKt.emptyList() : descriptions, (mask & 64) != 0 ? CollectionsKt.emptyList() : steps, (mask & 128) != 0 ? CollectionsKt.emptyList() : boundaryTips, actions, (mask & 512) != 0 ? true : persistUntilAction);
    }
}

/*
 * Immutable value naming who asks for recommendations: a source app id and a scene, both required
 * non-null at construction. Equality, hashing and the text form all cover both fields, so two
 * requests with the same id and scene are interchangeable.
 */
package app.recommend;

import kotlin.jvm.internal.Intrinsics;

public final class AppRecommendationRequest {
    public final String sourceAppId;
    public final String scene;

    public AppRecommendationRequest(String sourceAppId, String scene) {
        Intrinsics.checkNotNullParameter(sourceAppId, "sourceAppId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.sourceAppId = sourceAppId;
        this.scene = scene;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getSourceAppId() {
        return this.sourceAppId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRecommendationRequest)) {
            return false;
        }
        AppRecommendationRequest request = (AppRecommendationRequest) other;
        if (!Intrinsics.areEqual(this.sourceAppId, request.sourceAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scene, request.scene)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Neither field can be null, so both hashCode calls are direct; for example, ids "a" and
        // "b" give 97 * 31 + 98 = 3105.
        return (this.sourceAppId.hashCode() * 31) + this.scene.hashCode();
    }

    public String toString() {
        return "AppRecommendationRequest(sourceAppId=" + this.sourceAppId + ", scene=" + this.scene + ")";
    }
}

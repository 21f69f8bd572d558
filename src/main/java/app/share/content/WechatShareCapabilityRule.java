/*
 * Holds, for one share scene, the accepted MIME types, the source URI schemes split into those
 * used directly and those that must be materialized first, and a byte limit. The constructor
 * checks these values once and throws IllegalArgumentException on an empty MIME set, a limit of
 * zero or less, or a scheme in both groups after both sets go through LibraryStatus.lowercaseSet.
 * Equality, hashing and text form cover all five values.
 */
package app.share.content;

import share.ShareScene;


import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;
import java.util.Set;

/** WeChat share capability for one target scene. */
public final class WechatShareCapabilityRule {
    public final ShareScene scene;
    public final Set<String> mimeTypes;
    public final Set<String> directSourceSchemes;
    public final Set<String> materializationSourceSchemes;
    public final long maxBytes;

    public WechatShareCapabilityRule(
            ShareScene scene,
            Set<String> mimeTypes,
            Set<String> directSourceSchemes,
            Set<String> materializationSourceSchemes,
            long maxBytes
    ) {
        this.scene = scene;
        this.mimeTypes = mimeTypes;
        this.directSourceSchemes = directSourceSchemes;
        this.materializationSourceSchemes = materializationSourceSchemes;
        this.maxBytes = maxBytes;
        // Fields are assigned before the checks, but a failing check throws, so no half-checked
        // instance reaches the caller; empty scheme sets are allowed.
        if (mimeTypes.isEmpty()) throw new IllegalArgumentException("mimeTypes must not be empty");
        // 1 is the smallest accepted limit; 0 and negative values throw.
        if (maxBytes <= 0) throw new IllegalArgumentException("maxBytes must be positive");
        // The stored sets keep the values as passed; only this overlap check uses the forms
        // returned by LibraryStatus.lowercaseSet.
        if (!kotlin.collections.CollectionsKt.intersect(
                LibraryStatus.lowercaseSet(directSourceSchemes),
                LibraryStatus.lowercaseSet(materializationSourceSchemes)
        ).isEmpty()) {
            throw new IllegalArgumentException("A source scheme cannot be both direct and materialized");
        }
    }

    public Set<String> getDirectSourceSchemes() {
        return directSourceSchemes;
    }

    public Set<String> getMaterializationSourceSchemes() {
        return materializationSourceSchemes;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public Set<String> getMimeTypes() {
        return mimeTypes;
    }

    public ShareScene getScene() {
        return scene;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WechatShareCapabilityRule)) return false;
        WechatShareCapabilityRule otherRule = (WechatShareCapabilityRule) other;
        if (scene != otherRule.scene) return false;
        // Sets compare by contents, so equal elements in different Set classes match, while "File"
        // and "file" do not.
        if (!Objects.equals(mimeTypes, otherRule.mimeTypes)) return false;
        if (!Objects.equals(directSourceSchemes, otherRule.directSourceSchemes)) return false;
        if (!Objects.equals(materializationSourceSchemes, otherRule.materializationSourceSchemes)) return false;
        return maxBytes == otherRule.maxBytes;
    }

    @Override
    public int hashCode() {
        // scene is dereferenced directly here, so this needs a non-null scene and non-null sets.
        return ((((scene.hashCode() * 31 + mimeTypes.hashCode()) * 31
                + directSourceSchemes.hashCode()) * 31
                + materializationSourceSchemes.hashCode()) * 31
                + Long.hashCode(maxBytes));
    }

    @Override
    public String toString() {
        ShareScene sceneValue = scene;
        Set<String> mimeTypesValue = mimeTypes;
        Set<String> directSourceSchemesValue = directSourceSchemes;
        Set<String> materializationSourceSchemesValue = materializationSourceSchemes;
        long maxBytesValue = maxBytes;
        return "WechatShareCapabilityRule(scene=" + sceneValue + ", mimeTypes=" + mimeTypesValue + ", directSourceSchemes=" + directSourceSchemesValue + ", materializationSourceSchemes=" + materializationSourceSchemesValue + ", maxBytes=" + maxBytesValue + ")";
    }

    /** Default-argument constructor: bit 8 of the mask selects an empty materialization scheme set. */
    public WechatShareCapabilityRule(
            ShareScene scene,
            Set<String> mimeTypes,
            Set<String> directSourceSchemes,
            Set<String> materializationSourceSchemes,
            long maxBytes,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only the value 8 is tested, selecting kotlin.collections.SetsKt.emptySet() in place of materializationSourceSchemes;
        // every other argument is used as passed, and the main constructor's checks still run.
        this(scene, mimeTypes, directSourceSchemes, (mask & 8) != 0 ? kotlin.collections.SetsKt.emptySet() : materializationSourceSchemes, maxBytes);
    }
}

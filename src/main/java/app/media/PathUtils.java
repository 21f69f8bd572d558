/*
 * Resolves canonical file paths and tests whether a path string lies inside any of a set of root
 * directories. Path resolution turns failures into null. Containment is a pure string test, so
 * ".." segments or symlinks are not resolved by it.
 */
package app.media;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PathUtils {
    public static final String canonicalPath(File file) {
        return canonicalPathOrNull(file);
    }

    /**
     * Returns null when the path cannot be resolved or access is denied.
     */
    public static final String canonicalPathOrNull(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException | SecurityException ignored) {
            return null;
        }
    }

    /**
     * Trailing separators are trimmed from a root before one separator is added back. So root
     * "/m/" contains "/m/a.jpg" but not "/mx". An empty root set gives false.
     */
    public static final boolean isPathWithin(String path, Set<String> roots) {
        Set<String> set = roots;
        if (!(set instanceof Collection) || !set.isEmpty()) {
            for (String root : set) {
                if (Intrinsics.areEqual(path, root) || StringsKt.startsWith(path, StringsKt.trimEnd(root, File.separatorChar) + File.separator, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isUnderAnyRoot(String path, Set<String> roots) {
        return isPathWithin(path, roots);
    }
}

/*
 * Adds a leading slash to paths lacking one, so "api/x" becomes "/api/x".
 */
package app.cms;

import kotlin.text.StringsKt;

public abstract class UrlPathKt {

    public static final String normalizePath(String path) {
        return ensureLeadingSlash(path);
    }

    public static final String ensureLeadingSlash(String path) {
        return !StringsKt.startsWith(path, "/", false) ? "/" + path : path;
    }
}

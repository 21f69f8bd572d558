/*
 * Maps AppLanguage EN to "en-US" and ZH to "zh-CN". Any other constant throws
 * NoWhenBranchMatchedException, so a new language needs a case here.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleTagKt {
    public static final String toLanguageTag(AppLanguage $this$toLanguageTag) {
        Intrinsics.checkNotNullParameter($this$toLanguageTag, "<this>");
        switch ($this$toLanguageTag) {
            case EN:
                return "en-US";
            case ZH:
                return "zh-CN";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

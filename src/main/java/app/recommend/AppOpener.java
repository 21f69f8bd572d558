/*
 * Contract for opening a recommended app item and reporting success or failure through a callback,
 * plus a static helper that reports any opener as enabled.
 */
package app.recommend;

import com.drarinex.fire.recommend.AppRecommendationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AppOpener {
    boolean isEnabled();
    void openRecommendation(AppRecommendationItem item, Function1<? super Boolean, Unit> onResult);

    /** Default implementations of the interface members. */
    abstract class Defaults {
        public static boolean isEnabledByDefault(AppOpener appOpener) {
            return true;
        }
    }
}

package config;

/**
 * Whether the app is in store review, when the server says so; entries for paid features, log-in
 * and memes are hidden then.
 */
public class ReviewState {

    /** Data handed to the next detail page. */
    public static Object pendingData;

    public static boolean isInReview() {
        return RemoteConfig.getInstance().getBoolean("appReview");
    }

    public static boolean isAppRecommendShown() {
        return !isInReview();
    }
}

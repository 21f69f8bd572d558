package user.vip

/** The profile surfaces ReviewAccessPolicy shows or hides while the app is in review. */
enum class ReviewSurface {
    AccountAndPay,
    LoginRequiredUserAction,
    Feedback,
    FeedbackHistory,
    AppRating,
}

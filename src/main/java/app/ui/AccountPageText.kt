package app.ui

/** The account page's texts ([defaultAccountPageText] fills them in the app language). */
data class AccountPageText(
    val title: String,
    val loggedInFallbackName: String,
    val loggedInSubtitle: String,
    val loginWithWechat: String,
    val logoutTitle: String,
    val logoutMessage: String,
    val releaseTitle: String,
    val releaseMessage: String,
)

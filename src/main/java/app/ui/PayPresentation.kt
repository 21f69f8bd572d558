package app.ui

/** Whose store terms the subscription disclosure in the pay sheet quotes. */
enum class SubscriptionDisclosureStore { None, Apple, Huawei }

/** The answer to the explicit subscription confirmation, as reported in analytics. */
enum class ConsentDecision(val decision: String) {
    Accepted("accepted"),
    Declined("declined"),
}

/**
 * What the pay sheet may offer in one store ([PurchaseStateFactory]): the four store flags, and
 * the store's subscription disclosure, manage notice, manage-subscriptions and support texts.
 */
data class PurchaseState(
    val hasSubscriptions: Boolean,
    val hasLifetime: Boolean,
    val isPurchasing: Boolean,
    val isManagingSubscription: Boolean,
    val subscriptionDisclosure: String,
    val subscriptionManageNotice: String,
    val manageSubscriptionsText: String,
    val customerSupportText: String,
)

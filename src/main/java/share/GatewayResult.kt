package share

/** What the share gateway reports for one dispatched share. */
sealed interface GatewayResult {
    data object Success : GatewayResult

    data object Cancelled : GatewayResult

    data class Failure(val errorCode: String) : GatewayResult

    data class Unavailable(val reason: String) : GatewayResult
}

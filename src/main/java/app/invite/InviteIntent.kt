package app.invite

/** What the invite page asks of [InviteViewModel]: load the invite info, or bind an inviter's code. */
sealed class InviteIntent {
    object Load : InviteIntent()

    data class Bind(val code: String) : InviteIntent()
}

package com.drarinex.fire.user.invite

/** The account's invite state: its own code, the code it entered and the accounts it invited. */
data class InviteInfo(
    val appId: String = "",
    val accountNo: String = "",
    val userId: String = "",
    val userCode: String = "",
    val userInviteTime: Int = 0,
    val codeLength: Int = 6,
    val codeCharset: String = "LETTERS",
    val inviteId: String = "",
    val inviteCode: String = "",
    val inviteCodeCreateTime: Long = 0,
    val inviteRewardIsRedeem: Boolean = false,
    val setCodeRewardIsRedeem: Boolean = false,
    val inviteAwardDesc: String = "",
    val invitorList: List<Invitor> = emptyList(),
) {
    /** The backend set up invites for this account once it handed out the account's own code. */
    val hasInviteConfig: Boolean
        get() = userCode.isNotEmpty()

    // The names the invite cards (app.ui.InviteCodeCardKt) read: the own code, how many it invited,
    // the code alphabet, the reward text, and the inviter's code entered here (when, and whose).
    val myCode: String get() = userCode
    val invitedCount: Int get() = userInviteTime
    val codeType: String get() = codeCharset
    val award: String get() = inviteAwardDesc
    val boundCode: String get() = inviteCode
    val boundAt: Long get() = inviteCodeCreateTime
    val inviterCode: String get() = inviteId
}

/** An account this account invited. */
data class Invitor(
    val accountNo: String = "",
    val invitorId: String = "",
    val invitorTime: Long = 0,
    val inviteRewardIsRedeem: Boolean = false,
    val isExpired: Boolean = false,
)

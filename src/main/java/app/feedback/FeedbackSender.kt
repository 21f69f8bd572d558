package app.feedback

/** Who wrote a feedback message, from its senderType. */
enum class FeedbackSender { Admin, User, Unknown }

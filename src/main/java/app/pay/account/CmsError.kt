package app.pay.account

/** A failed backend call as an exception: the app's error code, its message and the backend's own code. */
class CmsError(
    val code: String,
    message: String,
    cause: Throwable? = null,
    val remoteCode: String? = null,
) : Exception(message, cause)

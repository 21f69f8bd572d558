package app.cms

// Call shapes Kotlin callers use beside the client's own suspend methods.

/** A GET with query parameters; operation names the call in the logs. */
suspend fun CmsBackendClient.get(
    path: String,
    params: Map<String, Any?> = emptyMap(),
    operation: String,
    expectedIdentity: CmsBackendIdentitySnapshot,
): MmHttpResponse {
    val query = params.entries.joinToString("&") { (key, value) ->
        java.net.URLEncoder.encode(key, "UTF-8") + "=" + java.net.URLEncoder.encode(value?.toString().orEmpty(), "UTF-8")
    }
    app.core.FileLogger.debug("CmsBackend", "GET $path operation=$operation")
    return get(if (query.isEmpty()) path else "$path?$query", expectedIdentity)
}

/** A form POST; params may be absent, and the user id is sent. */
suspend fun CmsBackendClient.post(
    path: String,
    params: Map<String, Any?>?,
    refer: String,
    identity: CmsBackendIdentitySnapshot,
): MmHttpResponse = post(path, params.orEmpty(), refer, identity, true)

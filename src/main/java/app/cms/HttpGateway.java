/*
 * Asynchronous HTTP operations that each hand back an MmHttpResponse through a coroutine
 * continuation. CmsBackendClient builds URLs and headers, then calls these methods.
 */
package app.cms;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface HttpGateway {
    Object get(String url, Map headers, Continuation<? super MmHttpResponse> continuation);

    Object postForm(String url, Map params, Map headers, Continuation<? super MmHttpResponse> continuation);

    Object postJson(String url, String body, Map headers, Continuation<? super MmHttpResponse> continuation);

    /**
     * CmsHttpClient implements this as a form post with an empty header map.
     */
    Object postNoParams(String url, Map params, Continuation<? super MmHttpResponse> continuation);

    Object putBytes(String url, byte[] data, Map headers, Continuation<? super MmHttpResponse> continuation);
}

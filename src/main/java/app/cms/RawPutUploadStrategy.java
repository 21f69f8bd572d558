/*
 * Contract for raw byte PUT uploads that suspend until a response arrives.
 */
package app.cms;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface RawPutUploadStrategy {
    Object putRaw(String url, byte[] data, Map headers, Continuation<? super MmHttpResponse> continuation);
}

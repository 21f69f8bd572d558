/*
 * Implements HttpGateway on top of the loopj AsyncHttpClient, turning its callback-based requests
 * into coroutine suspension. Each of get, postForm and postJson creates a cancellable
 * continuation, logs the request, and starts the call with a response handler bound to the main
 * Looper. It then returns getResult(), which stays the suspension marker until a callback resumes
 * it. Every callback goes through dispatchToMain, builds an MmHttpResponse from the status code
 * and UTF-8 body text, and resumes only while the continuation is still active. Raw byte PUTs go
 * to a RawPutUploadStrategy instead of the async client.
 */
package app.cms;

import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import app.core.FileLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.text.Charsets;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.AbstractHttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CmsHttpClient implements HttpGateway {
    /**
     * A single client instance serves every request made by this object.
     */
    public final AsyncHttpClient asyncClient;
    /**
     * Receives every putBytes call; the no-argument constructor supplies a
     * SignedRawPutUploadStrategy.
     */
    public final RawPutUploadStrategy signedRawPutUploadStrategy;
    /**
     * Optional. When it is null, callbacks finish on whatever thread the handler delivers them,
     * which is the main Looper.
     */
    public final CoroutineDispatcher mainDispatcher;

    public CmsHttpClient() {
        this(new SignedRawPutUploadStrategy(), null);
    }

    public CmsHttpClient(RawPutUploadStrategy signedRawPutUploadStrategy, CoroutineDispatcher mainDispatcher) {
        Intrinsics.checkNotNullParameter(signedRawPutUploadStrategy, "signedRawPutUploadStrategy");
        this.signedRawPutUploadStrategy = signedRawPutUploadStrategy;
        this.mainDispatcher = mainDispatcher;
        this.asyncClient = new AsyncHttpClient();
    }

    /**
     * Static accessors that let the anonymous response handlers below reach this instance's
     * members.
     */
    public static final void access$dispatchToMain(CmsHttpClient client, Function0 block) {
        client.dispatchToMain(block);
    }

    public static final AsyncHttpClient access$getAsyncClient(CmsHttpClient client) {
        return client.asyncClient;
    }

    public static final Looper access$getMainLooper(CmsHttpClient client) {
        return client.getMainLooper();
    }

    // Runs the block directly when no dispatcher was given, otherwise hands it to the dispatcher.
    public final void dispatchToMain(Function0 block) {
        CoroutineDispatcher coroutineDispatcher = this.mainDispatcher;
        if (coroutineDispatcher == null) {
            block.invoke();
        } else {
            // dispatch needs a context and a Runnable, so the block is wrapped in a Runnable that
            // calls runCallback and given the empty context.
            coroutineDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> runCallback(block));
        }
    }

    public static final void runCallback(Function0 block) {
        block.invoke();
    }

    @Override
    public Object putBytes(String url, byte[] data, Map headers, Continuation<? super MmHttpResponse> $completion) {
        return this.signedRawPutUploadStrategy.putRaw(url, data, headers, $completion);
    }

    @Override
    public Object postNoParams(String url, Map params, Continuation<? super MmHttpResponse> $completion) {
        return postForm(url, params, MapsKt.emptyMap(), $completion);
    }

    @Override
    public Object postJson(String url, String body, Map headers, Continuation<? super MmHttpResponse> continuation) {
        // Wraps the caller's continuation so that the callbacks can resume it later;
        // initCancellability links it to the caller's job so that cancellation is seen.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        CancellableContinuation cont = cancellable;
        cancellable.initCancellability();
        // Logs only the body length and the header names, never the header values.
        FileLogger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " bodyLen=" + body.length() + " headers=" + headers.keySet());
        // The body is encoded as UTF-8 and labelled application/json.
        AbstractHttpEntity entity = new StringEntity(body, Charsets.UTF_8.name());
        entity.setContentType("application/json");
        AsyncHttpClient client = access$getAsyncClient(this);
        Header[] requestHeaders = HeadersKt.toHeaders(headers);
        Looper looper = access$getMainLooper(this);
        // Binding the handler to the main Looper makes loopj deliver onSuccess and onFailure on
        // the main thread.
        client.post(null, url, requestHeaders, entity, "application/json", new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    String text;
                    // A failed JSON post keeps the server's body text so its error details can
                    // reach toCmsError; a null body becomes the empty string.
                    if (responseBody != null) {
                        text = new String(responseBody, Charsets.UTF_8);
                    } else {
                        text = "";
                    }
                    FileLogger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null) + " bodyLen=" + text.length());
                    // Resumes only when the continuation is neither cancelled nor already resumed,
                    // so a late callback after cancellation is dropped instead of resuming twice.
                    if (cont.isActive()) {
                        // For example, a 500 reply with body text B yields MmHttpResponse(false,
                        // B, 500).
                        cont.resumeWith(new MmHttpResponse(false, text, statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    String text;
                    if (responseBody != null) {
                        text = new String(responseBody, Charsets.UTF_8);
                    } else {
                        text = "";
                    }
                    FileLogger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " success statusCode=" + statusCode + " bodyLen=" + text.length());
                    if (cont.isActive()) {
                        cont.resumeWith(new MmHttpResponse(true, text, statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        // Returns COROUTINE_SUSPENDED while the request is in flight, and the caller later
        // receives the MmHttpResponse through the continuation. If a callback has already resumed
        // it, the response comes back directly.
        Object result = cancellable.getResult();
        // Reports the suspension to the coroutine debug probes.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object postForm(String url, Map params, Map headers, Continuation<? super MmHttpResponse> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        CancellableContinuation cont = cancellable;
        cancellable.initCancellability();
        RequestParams requestParams = new RequestParams();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys and values must be Strings; any other type fails the cast here.
            requestParams.put((String) entry.getKey(), (String) entry.getValue());
        }
        FileLogger fileLogger = FileLogger.INSTANCE;
        Set paramKeys = params.keySet();
        Set headerKeys = headers.keySet();
        fileLogger.debug("MmHttp", "POST " + url + " params=" + paramKeys + " headers=" + headerKeys);
        AsyncHttpClient client = access$getAsyncClient(this);
        Header[] requestHeaders = HeadersKt.toHeaders(headers);
        Looper looper = access$getMainLooper(this);
        client.post(null, url, requestHeaders, requestParams, null, new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    FileLogger.INSTANCE.debug("MmHttp", "POST " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null));
                    if (cont.isActive()) {
                        // Form-post failures do not read the response body, so callers get an
                        // empty body and only the status code.
                        cont.resumeWith(new MmHttpResponse(false, "", statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    String text;
                    if (responseBody != null) {
                        text = new String(responseBody, Charsets.UTF_8);
                    } else {
                        text = "";
                    }
                    FileLogger.INSTANCE.debug("MmHttp", "POST " + url + " success statusCode=" + statusCode + " bodyLen=" + text.length());
                    if (cont.isActive()) {
                        cont.resumeWith(new MmHttpResponse(true, text, statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object get(String url, Map headers, Continuation<? super MmHttpResponse> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        CancellableContinuation cont = cancellable;
        cancellable.initCancellability();
        FileLogger.INSTANCE.debug("MmHttp", "GET " + url + " headers=" + headers.keySet());
        AsyncHttpClient client = access$getAsyncClient(this);
        Header[] requestHeaders = HeadersKt.toHeaders(headers);
        Looper looper = access$getMainLooper(this);
        // A GET sends no separate parameters, so any query must already be part of url.
        client.get(null, url, requestHeaders, null, new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    FileLogger.INSTANCE.debug("MmHttp", "GET " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null));
                    if (cont.isActive()) {
                        // As with form posts, a failed GET returns an empty body together with the
                        // status code.
                        cont.resumeWith(new MmHttpResponse(false, "", statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                CmsHttpClient.access$dispatchToMain(CmsHttpClient.this, () -> {
                    String text;
                    if (responseBody != null) {
                        text = new String(responseBody, Charsets.UTF_8);
                    } else {
                        text = "";
                    }
                    FileLogger.INSTANCE.debug("MmHttp", "GET " + url + " success statusCode=" + statusCode + " bodyLen=" + text.length());
                    if (cont.isActive()) {
                        cont.resumeWith(new MmHttpResponse(true, text, statusCode));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Throws a NullPointerException at once if the platform returns no main Looper.
     */
    public final Looper getMainLooper() {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper(...)");
        return mainLooper;
    }
}

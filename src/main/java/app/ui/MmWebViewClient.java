/*
 * Relays WebView page events into Compose state. On every page start and finish it copies the
 * view's canGoBack into a shared MutableState, and it forwards the URL, or an error code and
 * description, to optional callbacks held in State objects. The callbacks are read at event time,
 * so the owner can swap them without replacing the client; a null value skips the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MmWebViewClient extends WebViewClient {
    /**
     * Shared with the composable that shows the back button: written here, read there.
     */
    public final MutableState canGoBack;
    public final State onPageStarted;
    public final State onPageFinished;
    public final State onError;

    public MmWebViewClient(MutableState canGoBack, State onPageStarted, State onPageFinished, State onError) {
        this.canGoBack = canGoBack;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.canGoBack.setValue(view.canGoBack());
        Function1 callback = (Function1) this.onPageFinished.getValue();
        if (callback != null) {
            callback.invoke(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.canGoBack.setValue(view.canGoBack());
        Function1 callback = (Function1) this.onPageStarted.getValue();
        if (callback != null) {
            callback.invoke(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        Function2 callback = (Function2) this.onError.getValue();
        if (callback != null) {
            // Only the numeric code and the description as text are reported; the request is
            // checked for null but not passed on.
            callback.invoke(error.getErrorCode(), error.getDescription().toString());
        }
    }
}

/*
 * Sends WeChat operation starts to one shared static dispatcher and holds completed results that
 * no listener accepts. completeOperation offers a result to the dispatcher first, and stores it in
 * pendingResults under its operation only when that offer fails. cancelOperation takes a stored
 * result out and offers it again.
 */
package app.share.content;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Operation start/completion facade for WeChat transactions. */
public final class WechatOperationManager {
    public static final WechatOperationManager INSTANCE = new WechatOperationManager();

    public static final OperationDispatcher dispatcher = new OperationDispatcher();
    public static final Map<WechatOperation, MediaProcessor> pendingResults = new LinkedHashMap<>();

    public final CoverProbe startOperation(WechatOperation operation, Function1 listener) {
        return dispatcher.dispatch(operation, listener);
    }

    public final boolean cancelOperation(WechatOperation operation) {
        // The stored result is removed even when the renewed offer below returns false.
        MediaProcessor result = pendingResults.remove(operation);
        if (result == null) {
            return false;
        }
        return dispatcher.tryComplete(result);
    }

    /** Stores the result for later delivery when no dispatcher listener takes it. */
    public final boolean completeOperation(MediaProcessor result) {
        if (dispatcher.tryComplete(result)) {
            return true;
        }
        // A later unclaimed result for the same operation replaces the one already stored.
        pendingResults.put(result.getOperation(), result);
        return false;
    }
}

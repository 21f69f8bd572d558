package app.crash;

import kotlin.coroutines.Continuation;

import app.cms.CmsHttpClient;

import com.drarinex.fire.crash.CrashReporter;

/**
 * Uploads pending crashes through CrashReporter, with a new CmsHttpClient for each call.
 */
public abstract class CrashSender {
    public static final Object upload(Continuation continuation) {
        return CrashReporter.upload$default(CrashReporter.INSTANCE, new CmsHttpClient(), null, continuation, 2, null);
    }
}

/*
 * Wraps the diagnostic log service for feedback: each upload it starts passes the fixed tag
 * "feedback" to retryUpload along with the caller's count.
 */
package app.feedback;

import com.drarinex.fire.diagnostics.DiagnosticLogUpload;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticLogUploader {
    /**
     * Performs the actual upload; this class adds only the tag.
     */
    public final app.diagnostics.DiagnosticLogUploader diagnosticLogService;

    public DiagnosticLogUploader(app.diagnostics.DiagnosticLogUploader diagnosticLogService) {
        Intrinsics.checkNotNullParameter(diagnosticLogService, "diagnosticLogService");
        this.diagnosticLogService = diagnosticLogService;
    }

    /**
     * Suspending call: returns either a DiagnosticLogUpload or the suspension marker that
     * retryUpload returns.
     */
    public final Object uploadLogs(int count, Continuation<? super DiagnosticLogUpload> continuation) {
        return this.diagnosticLogService.retryUpload(count, "feedback", continuation);
    }

    // Bit 0 of the mask selects the default count of 12.
    public static Object uploadLogs$default(DiagnosticLogUploader diagnosticLogUploader, int count, Continuation continuation, int mask, Object marker) {
        int resolvedCount = count;
        // With mask 1 the passed count is ignored, so uploadLogs$default(u, 0, c, 1, null) uploads
        // with count 12.
        if ((mask & 1) != 0) {
            resolvedCount = 12;
        }
        return diagnosticLogUploader.uploadLogs(resolvedCount, continuation);
    }
}

package app.feedback;

import app.diagnostics.DiagnosticLogService;

import f3.s_2;

import U2.d_2;

/**
 * Every upload through this class passes the fixed label "feedback" to retryUpload.
 */
public final class DiagnosticLogUploader {
    public final DiagnosticLogService diagnosticLogService;

    public DiagnosticLogUploader(DiagnosticLogService diagnosticLogService) {
        s_2.f(diagnosticLogService, "diagnosticLogService");
        this.diagnosticLogService = diagnosticLogService;
    }

    /**
     * count is forwarded with no range check here. uploadLogs$default supplies 12 when the caller
     * omits it.
     */
    public final Object uploadLogs(int count, d_2 continuation) {
        return this.diagnosticLogService.retryUpload(count, "feedback", continuation);
    }

    // Bit 0 of the mask selects the default count of 12.
    public static Object uploadLogs$default(DiagnosticLogUploader diagnosticLogUploader, int count, d_2 continuation, int mask, Object marker) {
        int resolvedCount = count;
        if ((mask & 1) != 0) {
            resolvedCount = 12;
        }
        return diagnosticLogUploader.uploadLogs(resolvedCount, continuation);
    }
}

/*
 * Value pairing a crash report with its session id and report file; the constructor refuses a null
 * session id, and equals, hashCode and toString cover all three fields.
 */
package unnamed;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class ReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashlyticsReport report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId != null) {
            this.sessionId = sessionId;
            this.reportFile = reportFile;
            return;
        }
        // A null session id reaches failNull, and the throw null after it means construction never
        // completes normally on this path.
        ErrorLogger.failNull("Null sessionId");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportWithSessionId)) {
            return false;
        }
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
        if (!this.report.equals(reportWithSessionId.report) || !this.sessionId.equals(reportWithSessionId.sessionId) || !this.reportFile.equals(reportWithSessionId.reportFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in field order (report, sessionId, reportFile): XOR with 1000003,
        // multiply by 1000003, then XOR in the next hash, so the order of fields matters.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}

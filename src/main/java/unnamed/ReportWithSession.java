/*
 * A value object tying a crash report and its report file to a session id. Only sessionId is
 * rejected when null. equals and hashCode dereference all three fields, so report and reportFile
 * must also be non-null for them to work.
 */
package unnamed;

import java.io.File;

public final class ReportWithSession {

   public final CrashReport report;
   public final String sessionId;
   public final File reportFile;

   public ReportWithSession(CrashReport report, String sessionId, File reportFile) {
      this.report = report;
      if (sessionId == null) {
         ThrowingHelper.throwNullPointer("Null sessionId");
         // If the helper ever returns, throw null itself raises a NullPointerException, so
         // construction cannot go on with a null sessionId.
         throw null;
      }
      this.sessionId = sessionId;
      this.reportFile = reportFile;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         boolean equal;
         if(o instanceof ReportWithSession) {
            ReportWithSession other = (ReportWithSession)o;
            if(this.report.equals(other.report) && this.sessionId.equals(other.sessionId) && this.reportFile.equals(other.reportFile)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same scheme as other value classes: XOR each field's hash in, then multiply by
      // 1000003, in the order that equals compares them.
      int hash = ((this.report.hashCode() ^ 1000003) * 1000003 ^ this.sessionId.hashCode()) * 1000003;
      // The file's hash is XORed in last, with no multiplication.
      return this.reportFile.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CrashlyticsReportWithSessionId{report=");
      builder.append(this.report);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", reportFile=");
      builder.append(this.reportFile);
      builder.append("}");
      return builder.toString();
   }

}

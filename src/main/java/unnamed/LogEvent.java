/*
 * An immutable value object for a logged event with nine fields, most of them nullable. equals,
 * hashCode and toString all visit the fields in the same order, which keeps hashCode consistent
 * with equals. The byte array is compared, hashed and printed by its content rather than its
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {

   public final long eventTimeMs;
   public final Integer eventCode;
   public final ComplianceData complianceData;
   public final long eventUptimeMs;
   /**
    * May be null. equals uses Arrays.equals and hashCode uses Arrays.hashCode, so two events with
    * equal array contents are equal.
    */
   public final byte[] sourceExtension;
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   public final NetworkConnectionInfo networkConnectionInfo;
   public final ExperimentIds experimentIds;

   public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.complianceData = complianceData;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
      this.experimentIds = experimentIds;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      // Every reference field is compared null-safely, so two events that are both missing a field
      // still match. The long fields must match exactly.
      if(o instanceof AbstractLogEvent) {
         AbstractLogEvent base = (AbstractLogEvent) o;
         LogEvent other = (LogEvent) base;
         if(this.eventTimeMs == other.eventTimeMs) {
            Integer otherCode = other.eventCode;
            if(this.eventCode == null ? otherCode == null : this.eventCode.equals(otherCode)) {
               ComplianceData otherCompliance = other.complianceData;
               if((this.complianceData == null ? otherCompliance == null : this.complianceData.equals(otherCompliance)) && this.eventUptimeMs == other.eventUptimeMs) {
                  byte[] otherExtension = base instanceof LogEvent ? ((LogEvent) base).sourceExtension : other.sourceExtension;
                  // Arrays.equals treats two null arrays as equal and compares non-null arrays
                  // element by element.
                  if(Arrays.equals(this.sourceExtension, otherExtension)) {
                     String otherJson = other.sourceExtensionJsonProto3;
                     if((this.sourceExtensionJsonProto3 == null ? otherJson == null : this.sourceExtensionJsonProto3.equals(otherJson)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                        NetworkConnectionInfo otherNetwork = other.networkConnectionInfo;
                        if(this.networkConnectionInfo == null ? otherNetwork == null : this.networkConnectionInfo.equals(otherNetwork)) {
                           ExperimentIds otherExperiments = other.experimentIds;
                           if(this.experimentIds == null ? otherExperiments == null : this.experimentIds.equals(otherExperiments)) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Follows the same order as equals. Each step XORs in a field's hash and then multiplies by
    * 1000003, and a null field adds 0.
    */
   @Override
   public final int hashCode() {
      long timeMs = this.eventTimeMs;
      // A long is folded into an int as (v ^ v >>> 32), the same folding Long.hashCode uses. For
      // eventTimeMs 1 the fold gives 1, and 1 ^ 1000003 gives 1000002.
      int hash = (((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
      hash = (hash ^ (this.complianceData == null ? 0 : this.complianceData.hashCode())) * 1000003;
      long uptimeMs = this.eventUptimeMs;
      // Arrays.hashCode hashes the array by content, which matches the Arrays.equals used in
      // equals.
      hash = ((hash ^ (int)(uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
      hash = (hash ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
      long offsetSeconds = this.timezoneOffsetSeconds;
      hash = ((hash ^ (int)(offsetSeconds ^ offsetSeconds >>> 32)) * 1000003 ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode())) * 1000003;
      // The last field is XORed in without a final multiplication.
      return hash ^ (this.experimentIds != null ? this.experimentIds.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LogEvent{eventTimeMs=");
      builder.append(this.eventTimeMs);
      builder.append(", eventCode=");
      builder.append(this.eventCode);
      builder.append(", complianceData=");
      builder.append(this.complianceData);
      builder.append(", eventUptimeMs=");
      builder.append(this.eventUptimeMs);
      builder.append(", sourceExtension=");
      // Arrays.toString prints the bytes themselves rather than the array's identity.
      builder.append(Arrays.toString(this.sourceExtension));
      builder.append(", sourceExtensionJsonProto3=");
      builder.append(this.sourceExtensionJsonProto3);
      builder.append(", timezoneOffsetSeconds=");
      builder.append(this.timezoneOffsetSeconds);
      builder.append(", networkConnectionInfo=");
      builder.append(this.networkConnectionInfo);
      builder.append(", experimentIds=");
      builder.append(this.experimentIds);
      builder.append("}");
      return builder.toString();
   }
}

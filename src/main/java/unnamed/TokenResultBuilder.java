/*
 * Collects token registration fields and builds a RegistrationResult only when both timestamp
 * fields were set and a non-zero registration status is present.
 */
package unnamed;

public final class TokenResultBuilder {

    public long expiresInSecs;
    public long tokenCreationEpochInSecs;

    // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set.
    public byte initBits;

    public int registrationStatus;

    public String token;
    public String authToken;
    public String fid;
    public String refreshToken;

    public final RegistrationResult build() {
        // Example: initBits 1 with registrationStatus 0 builds no result and lists "
        // registrationStatus" and " tokenCreationEpochInSecs" in the failure message; a status of
        // 0 counts as missing.
        if (this.initBits == 3 && this.registrationStatus != 0) {
            return new RegistrationResult(this.token, this.registrationStatus, this.fid, this.authToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
        }
        StringBuilder localStringBuilder = new StringBuilder();
        if (this.registrationStatus == 0) {
            localStringBuilder.append(" registrationStatus");
        }
        if ((this.initBits & 0x1) == 0) {
            localStringBuilder.append(" expiresInSecs");
        }
        if ((this.initBits & 0x2) == 0) {
            localStringBuilder.append(" tokenCreationEpochInSecs");
        }
        Failures.fail(StringUtils2.concatBuilder("Missing required properties:", localStringBuilder));
        // Reached only if Failures.fail returns normally.
        return null;
    }
}

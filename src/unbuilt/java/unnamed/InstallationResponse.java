/*
 * Immutable value type for an installation response: four nullable references and an int response
 * code. equals and hashCode cover the same five fields, treating a null reference as equal only to
 * null and a response code of 0 as equal only to 0, and toString prints the response code as a
 * name.
 */
package unnamed;

public final class InstallationResponse {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final AuthToken authToken;
  /**
   * 0 acts as an unset code here; 1 and 2 are the codes toString names.
   */
  public final int responseCode;

  public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken,
      int responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  /**
   * The same instance returns true at once; otherwise fields are checked in declaration order and
   * the first mismatch gives false, with a non-zero code compared through
   * ComposeErrors.ordinalEquals.
   */
  public final boolean equals(Object object) {
    if (object != this) {
      if (object instanceof InstallationResponse) {
        InstallationResponse loadResponse = (InstallationResponse) object;
        String string1 = uri;
        if (string1 == null ? loadResponse.uri == null : string1.equals(loadResponse.uri)) {
          String string2 = fid;
          if (string2 == null ? loadResponse.fid == null : string2.equals(loadResponse.fid)) {
            String string3 = refreshToken;
            if (string3 == null ? loadResponse.refreshToken == null : string3.equals(loadResponse.refreshToken)) {
              AuthToken genomadLinkComponents = authToken;
              if (genomadLinkComponents == null ? loadResponse.authToken == null : genomadLinkComponents.equals(loadResponse.authToken)) {
                int toMaximumFrtAgeSeconds = responseCode;
                if (toMaximumFrtAgeSeconds == 0 ? loadResponse.responseCode == 0 : ComposeErrors.ordinalEquals(toMaximumFrtAgeSeconds, loadResponse.responseCode)) {
                  return true;
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    String string = uri;
    // Each field's hash, 0 for null, is XORed into the running value and multiplied by 1000003,
    // starting from the seed 0xF4243.
    int n = (((string == null ? 0 : string.hashCode()) ^ 0xF4243) * 1000003);
    String string2 = fid;
    int n2 = (((string2 == null ? 0 : string2.hashCode()) ^ n) * 1000003);
    String string3 = refreshToken;
    int n3 = (((string3 == null ? 0 : string3.hashCode()) ^ n2) * 1000003);
    AuthToken genomadLinkComponents = authToken;
    int n4 = (((genomadLinkComponents == null ? 0 : genomadLinkComponents.hashCode()) ^ n3) * 1000003);
    int toMaximumFrtAgeSeconds = responseCode;
    int n5 = 0;
    if (toMaximumFrtAgeSeconds != 0) {
      n5 = ComposeErrors.ordinalHash(toMaximumFrtAgeSeconds);
    }
    // The code's hash is XORed in last without a further multiply, and a zero code contributes 0.
    return n5 ^ n4;
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("InstallationResponse{uri=");
    stringBuilder.append(uri);
    stringBuilder.append(", fid=");
    stringBuilder.append(fid);
    stringBuilder.append(", refreshToken=");
    stringBuilder.append(refreshToken);
    stringBuilder.append(", authToken=");
    stringBuilder.append(authToken);
    stringBuilder.append(", responseCode=");
    int toMaximumFrtAgeSeconds = responseCode;
    // Code 1 prints OK, code 2 prints BAD_CONFIG, and 0 or any other value prints the text null.
    stringBuilder.append((toMaximumFrtAgeSeconds != 1 ? (toMaximumFrtAgeSeconds != 2 ? "null" : "BAD_CONFIG") : "OK"));
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}

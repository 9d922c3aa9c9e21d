/*
 * Two environments, each constant holding its fixed API base URL string.
 */
package unnamed;

public enum MoonPayEnvironment {
    Production("https://api.moonpay.com"),
    Sandbox("https://api.moonpay.dev");

    public final String baseUrl;

    MoonPayEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}

/*
 * Names the campaign trigger kinds, each holding the lowercase text stored in wireValue.
 */
package unnamed;

public enum CampaignTrigger {
    InApp("in_app"),
    AppLaunch("app_launch"),
    Deeplink("deeplink"),
    Push("push"),
    Auto("auto");

    public final String wireValue;

    CampaignTrigger(String wireValue) {
        this.wireValue = wireValue;
    }
}

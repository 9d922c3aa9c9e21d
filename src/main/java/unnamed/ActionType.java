/*
 * Two action kinds, each paired with the lowercase string held in apiName.
 */
package unnamed;

public enum ActionType {
    Transfer("transfer"),
    Swap("swap");
    public final String apiName;

    private ActionType(String apiName) {
        this.apiName = apiName;
    }
}

/*
 * Two share choices, each paired with a fixed lowercase wire name.
 */
package unnamed;

public enum ShareAction {
    Share("share"),
    CopyLink("copy_link");

    public final String wireName;

    ShareAction(String wireName) {
        this.wireName = wireName;
    }
}

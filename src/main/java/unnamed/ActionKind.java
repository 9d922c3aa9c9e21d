/*
 * Enumerates four action kinds, each carrying a lowercase string value.
 */
package unnamed;

public enum ActionKind {
    Transfer("transfer"),
    Swap("swap"),
    Call("call"),
    Staking("staking");

    public final String value;

    ActionKind(String value) {
        this.value = value;
    }

}

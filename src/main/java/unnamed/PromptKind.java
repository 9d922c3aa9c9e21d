/*
 * Defines three prompt kinds, each carrying a lowercase string label.
 */
package unnamed;

public enum PromptKind {
    Amount("amount"), Confirm("confirm"), Background("background");

    public final String label;

    private PromptKind(String label) {
        this.label = label;
    }
}

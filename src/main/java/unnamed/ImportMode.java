/*
 * Enumerates the import modes, each carrying a lowercase string in its value field.
 */
package unnamed;

public enum ImportMode {
    Import("import"),
    Migration("migration"),
    Repair("repair"),
    AddNetworks("add_networks");

    public final String value;

    ImportMode(String value) {
        this.value = value;
    }
}

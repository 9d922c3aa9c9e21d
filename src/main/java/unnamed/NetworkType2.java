/*
 * Two network kinds, each with a label string that matches its name.
 */
package unnamed;

public enum NetworkType2 {
    TON("TON"),
    TRC20("TRC20");

    NetworkType2(String label) {
        this.label = label;
    }

    public final String label;
}

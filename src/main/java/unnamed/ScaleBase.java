/*
 * Abstract AmountParser2 subtype that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class ScaleBase extends AmountParser2 {
    public ScaleBase() {
    }
}

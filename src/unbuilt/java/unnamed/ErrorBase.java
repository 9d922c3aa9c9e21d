/*
 * Abstract ErrorRoot subtype whose only constructor takes no arguments.
 */
package unnamed;

public abstract class ErrorBase extends ErrorRoot {

    public ErrorBase() {
        super();
    }
}

/*
 * Abstract subclass of AbstractEntry that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class BaseEntry extends AbstractEntry {

    public BaseEntry() {
    }
}

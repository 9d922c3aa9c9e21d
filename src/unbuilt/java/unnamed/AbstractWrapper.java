/*
 * Abstract subclass of DefaultBase that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractWrapper
extends DefaultBase {
}

/*
 * Declares a zero default flags constant for subclasses of BaseDefaults.
 */
package unnamed;

public abstract class AbstractDefaults extends BaseDefaults {
    public static final int DEFAULT_FLAGS = 0;
}

/*
 * Abstract subclass of AbstractHolder that declares nothing further, giving a common base type.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder {
}

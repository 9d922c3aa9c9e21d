/*
 * Plain concrete subclass of RequestBase that adds nothing.
 */
package unnamed;

public final class DefaultRequestBase extends RequestBase {
}

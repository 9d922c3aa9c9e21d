/*
 * Empty marker interface; it declares no methods, fields or constants.
 */
package unnamed;

public interface Holder4 {
}

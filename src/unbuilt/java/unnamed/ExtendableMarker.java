/*
 * Declares nothing beyond ResultProvider; it only gives that contract another type name.
 */
package unnamed;

public interface ExtendableMarker extends ResultProvider {
}

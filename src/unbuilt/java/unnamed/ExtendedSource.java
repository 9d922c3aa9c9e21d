/*
 * Marker interface extending Iterator2 without adding methods.
 */
package unnamed;

public interface ExtendedSource extends Iterator2 {}

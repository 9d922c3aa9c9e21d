/*
 * A Marker5 implementation with no members of its own.
 */
package unnamed;

public final class EmptyMarker implements Marker5 {}

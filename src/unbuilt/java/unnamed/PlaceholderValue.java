/*
 * Final PlaceholderBase subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderValue extends PlaceholderBase {}

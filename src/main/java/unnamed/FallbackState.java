/*
 * Final BaseState subtype that declares no members of its own.
 */
package unnamed;

public final class FallbackState extends BaseState {
}

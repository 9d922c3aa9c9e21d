/*
 * Marker interface extending BaseState, with no members of its own.
 */
package unnamed;

public interface ResultState4 extends BaseState {
}

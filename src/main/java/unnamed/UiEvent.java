/*
 * An empty marker interface that declares nothing for its implementers.
 */
package unnamed;

public interface UiEvent {
}

/*
 * Declares an empty marker interface; implementers share only its type.
 */
package unnamed;

public interface ActionEvent {
}

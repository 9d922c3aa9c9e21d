/*
 * Marker interface that adds nothing beyond what Annotated declares.
 */
package unnamed;

public interface ItemListener
extends Annotated {
}

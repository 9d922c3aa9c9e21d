/*
 * A marker interface that adds no members to CoroutineElement.
 */
package unnamed;

public interface MarkerExtra extends CoroutineElement {
}

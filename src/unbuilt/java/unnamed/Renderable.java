/*
 * Declares a subtype of RenderElement that adds no members of its own.
 */
package unnamed;

public interface Renderable extends RenderElement {
}

/*
 * Abstract base that adds nothing to AbstractComponent, so subclasses inherit its behaviour
 * unchanged.
 */
package unnamed;

public abstract class ComponentBase extends AbstractComponent {}

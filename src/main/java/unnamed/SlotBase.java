/*
 * Empty abstract base class; it declares no fields or methods of its own.
 */
package unnamed;

public abstract class SlotBase {
}

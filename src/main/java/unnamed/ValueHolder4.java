/*
 * Immutable holder that carries a single ActionBus reference.
 */
package unnamed;

public final class ValueHolder4 {

    public final ActionBus value;

    public ValueHolder4(final ActionBus actionBus) {
        value = actionBus;
    }

}

/*
 * Exposes DefaultHolderCompanion.INSTANCE as the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultHolder {
    DefaultHolderCompanion DEFAULT = DefaultHolderCompanion.INSTANCE;
}

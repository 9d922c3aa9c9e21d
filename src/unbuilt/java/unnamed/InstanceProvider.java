/*
 * Supplies both an instance factory and a provided instance.
 */
package unnamed;

public interface InstanceProvider {
    InstanceFactory getFactory();

    ProvidedInstance getInstance();
}

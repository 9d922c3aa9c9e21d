/*
 * Contract for anything that reports a service name string through one getter.
 */
package unnamed;

public interface ServiceNameProvider {

    String getServiceName();
}

/*
 * Four distinct InstanceSource objects held in static fields; the class declares no state, so they
 * differ only by identity.
 */
package unnamed;

public final class SharedInstances4 implements InstanceSource {
    public static final SharedInstances4 first = new SharedInstances4();
    public static final SharedInstances4 second = new SharedInstances4();
    public static final SharedInstances4 third = new SharedInstances4();
    public static final SharedInstances4 fourth = new SharedInstances4();
}

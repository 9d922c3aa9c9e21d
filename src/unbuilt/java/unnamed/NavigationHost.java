/*
 * HostElement type exposing NavigationHostCompanion.INSTANCE as the constant DEFAULT.
 */
package unnamed;

public interface NavigationHost extends HostElement {
   NavigationHostCompanion DEFAULT = NavigationHostCompanion.INSTANCE;
}

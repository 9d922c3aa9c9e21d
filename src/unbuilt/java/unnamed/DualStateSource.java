/*
 * Exposes two state objects, a primary and a secondary, through getters.
 */
package unnamed;

public interface DualStateSource {
  PrimaryState getPrimary();

  SecondaryState getSecondary();
}

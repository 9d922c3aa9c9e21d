/*
 * Two-state enum marking something as either active or inactive.
 */
package unnamed;

public enum ActivityState {
   ACTIVE,
   INACTIVE;
}

/*
 * Closed set of three constraint values, covering network, idle and charging states.
 */
package unnamed;

public enum JobConstraint {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING;

   private JobConstraint() {
   }
}

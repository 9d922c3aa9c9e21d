/*
 * Three states, Valid, Soon and Expired, whose ordinals follow this declaration order.
 */
package unnamed;

public enum ValidityState2 {
    Valid,
    Soon,
    Expired
}

/*
 * Three constants telling whether a bound is fixed, or flexible at its upper or lower end.
 */
package unnamed;

public enum BoundFlexibility {
    INFLEXIBLE, 
    FLEXIBLE_UPPER_BOUND, 
    FLEXIBLE_LOWER_BOUND;
}

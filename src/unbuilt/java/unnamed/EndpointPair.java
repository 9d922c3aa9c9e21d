/*
 * Mutable pair of Endpoint values, both null until assigned.
 */
package unnamed;

public final class EndpointPair {
    public Endpoint first;
    public Endpoint second;
}

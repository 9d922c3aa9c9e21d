/*
 * Enumerates three resource kinds: Ton, Trx and Battery.
 */
package unnamed;

public enum ResourceKind2 {
    Ton,
    Trx,
    Battery
}

/*
 * Marker interface extending CoreBridge with no members of its own.
 */
package unnamed;

public interface ResourceHolder3 extends CoreBridge {
}

/*
 * Abstract class that adds no members to AssetBase; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class AbstractEventSource extends AssetBase {
}

/*
 * Single-method lookup that turns a string argument into a frame message; each implementation
 * decides the mapping.
 */
package unnamed;

public interface ResourceResolver {

    public abstract MoonPayFrameMessage resolve(String tone);
}

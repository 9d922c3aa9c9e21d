/*
 * An empty interface with no members, usable only as a marker type.
 */
package unnamed;

public interface SourceHolder3 {
}

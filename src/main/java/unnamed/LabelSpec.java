/*
 * A marker interface with no members, open for any class to implement.
 */
package unnamed;

public interface LabelSpec {
}

/*
 * Abstract class extending BaseValue that adds no members of its own and serves only as a shared
 * supertype.
 */
package unnamed;

public abstract class BaseOperation extends BaseValue {
}

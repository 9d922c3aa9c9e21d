/*
 * Declares a marker interface that adds no members to ActionBase.
 */
package unnamed;

public interface StreamCollector extends ActionBase {}

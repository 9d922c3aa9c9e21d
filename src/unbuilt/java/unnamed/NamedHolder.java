/*
 * Abstract holder of two mutable references plus a name each subclass must supply.
 */
package unnamed;

public abstract class NamedHolder {
    public TreeNode handler;
    public AccountEventsRepository config;

    public abstract String name();
}

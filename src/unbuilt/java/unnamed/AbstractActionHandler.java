/*
 * An abstract BaseNode with an ActionHandler field that starts out null.
 */
package unnamed;

public abstract class AbstractActionHandler extends BaseNode {
    public ActionHandler handler = null;

}

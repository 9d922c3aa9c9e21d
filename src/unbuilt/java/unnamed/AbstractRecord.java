/*
 * An abstract subclass of AuthRequestParams that adds no members.
 */
package unnamed;

public abstract class AbstractRecord extends AuthRequestParams {
}

/*
 * Declares an abstract, empty subclass of AuthRequestParams that adds no members.
 */
package unnamed;

public abstract class BaseStateHolder extends AuthRequestParams {
}

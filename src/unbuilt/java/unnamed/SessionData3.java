/*
 * Abstract subclass of AuthRequestParams that adds no members of its own.
 */
package unnamed;

public abstract class SessionData3 extends AuthRequestParams {
}

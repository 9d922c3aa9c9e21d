/*
 * Supplies a SendRequest through its single getSession method.
 */
package unnamed;

public interface SessionProvider {

    SendRequest getSession();
}

/*
 * A checked exception that carries no message, cause or other state.
 */
package unnamed;

public final class ApiException2 extends Exception {

    public ApiException2() {
    }
}

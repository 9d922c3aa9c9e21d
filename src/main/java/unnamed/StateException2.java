/*
 * Unchecked exception with no message; the int constructor ignores its argument.
 */
package unnamed;

public class StateException2 extends RuntimeException {
    public StateException2() {
    }

    public StateException2(int i) {
    }
}

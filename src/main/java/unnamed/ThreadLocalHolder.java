/*
 * Wraps one ThreadLocal, so each thread reading threadLocal sees only its own value.
 */
package unnamed;

public final class ThreadLocalHolder {
    public final ThreadLocal threadLocal = new ThreadLocal();
}

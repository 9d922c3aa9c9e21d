/*
 * Holds one shared, untyped ThreadLocal that gives each thread its own slot.
 */
package unnamed;

public abstract class ThreadLocalHolder2 {

    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}

/*
 * Contract for objects that callers can lock and later unlock.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}

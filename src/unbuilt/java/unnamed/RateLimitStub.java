/*
 * Empty final subclass of NumberUtils that adds no members.
 */
package unnamed;

public final class RateLimitStub extends NumberUtils {
}

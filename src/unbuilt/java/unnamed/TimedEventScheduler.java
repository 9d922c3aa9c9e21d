/*
 * Interface extending c9b with one create method taking a pwa, a jwa and a long.
 */
package unnamed;

public interface TimedEventScheduler extends c9b
{
    owa create(final pwa scope, final jwa input, final long packedValue);
}

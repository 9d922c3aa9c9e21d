/*
 * Single-method interface resolving a CoroutineFunction and a FinishTopUpBlock to an Object.
 */
package unnamed;

public interface Resolver3
{
    Object resolve(final CoroutineFunction function, final FinishTopUpBlock block);
}

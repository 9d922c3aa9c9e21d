/*
 * Abstract subclass of SubscribeResultOne that adds no members.
 */
package unnamed;

public abstract class AbstractAsyncBase extends SubscribeResultOne {
}

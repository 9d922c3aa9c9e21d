/*
 * Tags a channel operation as either a send or a receive.
 */
package unnamed;

public enum ChannelOperationKind {
   Send,
   Receive;
}

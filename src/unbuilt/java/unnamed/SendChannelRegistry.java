/*
 * Tracks send channels in two stages: bindSendChannel queues entries in pendingChannels, and open
 * moves them under lock into the lock2 cache, keeping a ChannelWithHandler's undelivered-element
 * handler. The constructor registers an observer with GlobalSnapshot and keeps a disposable for
 * it, which close disposes while clearing all stored channels and handlers. createHandler caches
 * one handler per channel, and bindChannel drops that cached handler before queueing and opening
 * the channel.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class SendChannelRegistry extends AbstractFileWritable {

   public final ScopeCache lock2 = CardContent.newCache();
   public final ArrayList pendingChannels = new ArrayList<>();
   public final ScopeCache handlers = new ScopeCache();
   public final DispatchWrapper disposable;

   public SendChannelRegistry() {
      super((byte) 1);
      DefaultContentLambda observer = new DefaultContentLambda(this, (byte) 4);
      GlobalSnapshot.prepare(GlobalSnapshot.INSTANCE);
      synchronized (GlobalSnapshot.lock) {
         // The observer list is replaced with a new one under GlobalSnapshot.lock rather than
         // changed in place.
         GlobalSnapshot.observers = CollectionsKt.plus(GlobalSnapshot.observers, observer);
      }

      this.disposable = new DispatchWrapper(observer, (byte) 22);
   }

   @Override
   public final void bindSendChannel(SendChannel channel) {
      PlainChannelEntry entry = new PlainChannelEntry(channel);
      this.pendingChannels.add(entry);
   }

   @Override
   public final void open() {
      synchronized (lock) {
         ArrayList pending = this.pendingChannels;
         int size = pending.size();
         for (int i = 0; i < size; i++) {
            ChannelEntry entry = (ChannelEntry) pending.get(i);
            if (entry instanceof ChannelWithHandler) {
               CardContent.addWithHandler(this.lock2, ((ChannelWithHandler) entry).channel, ((ChannelWithHandler) entry).onUndeliveredElement);
            } else {
               if (!(entry instanceof PlainChannelEntry)) {
                  // Only the two entry kinds are accepted; any other ChannelEntry throws
                  // StateException2.
                  throw new StateException2(0);
               }
               CardContent.add(this.lock2, ((PlainChannelEntry) entry).channel);
            }
         }
      }

      // Pending entries are dropped once all are copied; if one throws, the list is left as it
      // was.
      this.pendingChannels.clear();
   }

   @Override
   public final void close() {
      this.disposable.dispose();
      this.pendingChannels.clear();
      this.handlers.clear();
      synchronized (lock) {
         this.lock2.clear();
      }
   }

   @Override
   public final Function1 createHandler(SendChannel channel) {
      ScopeCache handlers = this.handlers;
      Function1 handler = (Function1) handlers.get(channel);
      if (handler == null) {
         handler = new ChannelHandlerLambda(this, channel, (byte) 4);
         int index = handlers.findInsertIndex(channel);
         // A negative index encodes the free slot as its complement
         if (index < 0) {
            // XOR with all ones flips every bit: -4 becomes 3.
            index ^= 0xffffffff;
         }
         Object[] values = handlers.values;
         Object previous = values[index];
         handlers.keys[index] = channel;
         values[index] = handler;
      }

      return handler;
   }

   @Override
   public final void bindChannel(Channel channel) {
      this.handlers.remove(channel);
      this.bindSendChannel(channel);
      // Opening right after queueing moves this channel, with any others still pending, into lock2
      // at once.
      this.open();
   }

}

/*
 * Deferred zero-argument task with two behaviors, chosen by the kind set in whichever constructor
 * ran: kind 0 drops pushed bytes from a buffer and cancels that stream on an e68 connection, and
 * kind 1 builds an "Expected ... but got ..." message from a slice of text. The four shared fields
 * hold different things per kind, so invoke casts them back to the types its constructor stored.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask2 implements Function0 {
   public final byte kind;
   public final Object owner;
   public final int position;
   public final Object source;
   public final int count;

   public DeferredTask2(e68 connection, int streamId, Buffer buffer, int byteCount, boolean finished) {
      this.kind = 0;
      this.owner = connection;
      this.position = streamId;
      this.source = buffer;
      this.count = byteCount;
   }

   public DeferredTask2(ParseContext2 context, String text, int start, int length) {
      this.kind = 1;
      this.owner = context;
      this.source = text;
      this.position = start;
      this.count = length;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            e68 connection = (e68)this.owner;
            int streamId = this.position;
            Buffer buffer = (Buffer)this.source;
            int byteCount = this.count;

            try {
               if (false) {
                  throw (IOException) null;
               }
               connection.X.getClass();
               // discard the pushed data and cancel the stream
               buffer.skip(byteCount);
               // Stream cancellation runs outside the lock; only the removal from C3 is done while
               // holding the connection's monitor.
               connection.A3.W(streamId, CancelReason.CANCEL);
               synchronized(connection) {
                  connection.C3.remove(streamId);
               }
            } catch (IOException e) {
            }

            // An IOException from skipping or cancelling is swallowed, and the task still returns
            // Unit.
            return Unit.INSTANCE;
         }
         default: {
            ParseContext2 context = (ParseContext2)this.owner;
            String text = (String)this.source;
            int start = this.position;
            int length = this.count;
            // subSequence takes an end index, so the slice runs from start to start plus length;
            // e.g. start 4 and length 3 yield characters 4, 5 and 6.
            return "Expected " + context.expectedValue + " but got " + text.subSequence(start, length + start).toString();
         }
      }
   }
}

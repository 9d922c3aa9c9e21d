/*
 * Reads and writes byte data through AccountRepository by handing small action objects to
 * ProducerUtils.runInTransaction. fetchBytes passes (true, false) and casts the result to byte[];
 * sendRequest passes (false, true) and ignores the result.
 */
package unnamed;

public final class ByteStore {
   public final AccountRepository client;
   public final FloatSpec encodeCache;
   public final FloatSpec decodeCache;

   public ByteStore(AccountRepository client) {
      this.client = client;
      this.encodeCache = new FloatSpec((byte) 3);
      this.decodeCache = new FloatSpec((byte) 4);
   }

   public final byte[] fetchBytes(String key) {
      // A null key throws NullPointerException here, before any transaction starts.
      key.getClass();
      DatabaseActionFunction action = new DatabaseActionFunction(key, (byte) 14);
      return (byte[]) ProducerUtils.runInTransaction(this.client, true, false, action);
   }

   public final void sendRequest(ByteEntry request) {
      ChoiceLambda body = new ChoiceLambda(this, request, (byte) 0);
      ProducerUtils.runInTransaction(this.client, false, true, body);
   }
}

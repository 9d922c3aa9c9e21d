package unnamed;

public final class StakeSerializerHolder {
   /**
    * Always returns the shared TronBroadcastTransactionResponseSerializer instance.
    */
   public final Serializer serializer() {
      return TronBroadcastTransactionResponseSerializer.INSTANCE;
   }
}

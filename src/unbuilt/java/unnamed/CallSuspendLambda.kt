package unnamed

/**
 * wallet.current() is read on each invocation, so the contract id follows the current wallet.
 */
public class CallSuspendLambda(public val service: AddressRepository, public val name: String,
    public val wallet: EventFlow, public val kind: Byte) : suspend () -> Any? {
  public override suspend fun invoke(): Any? {
    val config = kind == 1.toByte() || kind == 3.toByte()
    // Kinds 1 and 3 request atomically; the others leave the optional arguments at their defaults.
    return if(config) {
      service.api.requestWithOptional(key = name, contractId = wallet.current().id,
          isAtomic = true)
    } else {
      service.api.requestWithOptional(key = name, contractId = wallet.current().id)
    }
  }
}

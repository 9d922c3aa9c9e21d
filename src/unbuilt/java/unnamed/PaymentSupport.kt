/*
 * Collects standalone helpers for payment methods and merchants, Compose state saving and drawing,
 * signing on the IO dispatcher, token splitting and byte packing. The two rememberSaveable
 * overloads delegate to rememberSaveableValue, findItemName builds on findItem, and
 * fetchSignedPayload builds on fetchOnIo; the other helpers work on their own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reverses the 16 bits of the value, then shifts the result right by 3
fun reverseBits16(s: Short): Short {
   var s = s
   // Swaps the high and low bytes; the next steps swap nibbles, bit pairs and adjacent bits, which
   // together reverse all 16 bits.
   s = (s.toInt() and '\uff00'.code shr 8 or ((s.toInt() and 255) shl 8)).toShort()
   s = (s.toInt() and 61680 shr 4 or ((s.toInt() and 3855) shl 4)).toShort()
   s = (s.toInt() and '\ucccc'.code shr 2 or ((s.toInt() and 13107) shl 2)).toShort()
   // The reversed value is narrowed to Short before the shift, so the shift copies the sign bit:
   // input 1 reverses to 0x8000, which is -32768, and shifting by 3 gives -4096.
   return (((s.toInt() and '\uaaaa'.code shr 1 or ((s.toInt() and 21845) shl 1)).toShort().toInt()) shr 3).toShort()
}

@Composable
fun Modifier.decorated(
   enabled: Boolean,
   radius: Float = 16f,
   alpha: Float = 0.5f,
   color: Long = ThemeDefaults.defaultStyle.current.accentColors.primary,
): Modifier {
   // When disabled, the receiver is returned unchanged and no draw lambda is remembered.
   if (!enabled) {
      return this
   }
   // The draw lambda is kept across recompositions and rebuilt only when alpha, radius or color
   // changes.
   val draw = remember(alpha, radius, color) { DrawLambda(radius, color, 0) }
   return ModifierDrawing.drawBehind(this, draw)
}

fun unsaveableMessage(value: Any?): String {
   return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Yields the merchant only when the details are a MerchantMethod with a non-null merchant; every
 * other case reports the method id and returns null.
 */
fun merchantOf(method: RampPaymentMethod): OrgInfo2? {
   val merchant = (method.details as? MerchantMethod)?.merchant
   if (merchant != null) {
      return merchant
   } else {
      ErrorLogger.report("Not a merchant method: ${method.id}")
      return null
   }
}

suspend fun findItem(registry: MerchantRegistry, id: String, asset: AssetInfo3): ExchangeMerchantInfo? {
   val result = runCatching { registry.load(id) }
   val error = result.exceptionOrNull()
   // runCatching also catches cancellation, so it is rethrown to let the coroutine stop; any other
   // failure becomes an empty list and the lookup returns null.
   if (error != null && error is CancellationException) {
      throw error
   }
   // If several items share the asset key, the first one wins.
   return result.getOrDefault(emptyList()).firstOrNull {
      it.key == asset.key
   }
}

suspend fun findItemName(registry: MerchantRegistry, id: String, asset: AssetInfo3): String? {
   // Null when no item matches, it has no name, or the name is blank.
   return findItem(registry, id, asset)?.name?.takeUnless { it.isBlank() }
}

fun hasMoonpayOption(method: RampPaymentMethod, code: String): Boolean {
   val merchant = (method.details as? MerchantMethod)?.merchant
   // Peer-to-peer merchants never count; other merchants need a provider whose provider and code
   // both match.
   if (merchant != null && !merchant.isPeerToPeer()) {
      return merchant.providers.any { it.provider == AssetInfo3.moonpay && it.code == code }
   }
   return false
}

@Composable
fun <T : Any> rememberSaveableValue(vararg inputs: Any?, saver: StateSaver, init: () -> T): T {
   // The key is derived from the position in the composition
   val key = currentCompositeKeyHashCode.toString(36)
   val registry = LocalStateRegistry.current
   // The holder is created once per composition position; a value saved under the key is restored
   // through the saver, and init runs only when nothing was restored.
   val holder = remember {
      val restored = registry?.consume(key)?.let { saver.restore(it) }
      val initial = restored ?: init()
      SaveableHolder(saver, registry, key, initial, inputs)
   }
   @Suppress("UNCHECKED_CAST")
   val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) as T? ?: init()
   val update = remember(holder, saver, registry, key, value, inputs) {
      SaveableUpdate(holder, saver, registry, key, value, inputs)
   }
   // The update object, rebuilt whenever any of its keys change, runs after every successful
   // composition.
   SideEffect(update)
   return value
}

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T {
   return rememberSaveableValue(*inputs, saver = AutoSaver.instance, init = init)
}

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: StateSaver, init: () -> T): T {
   return rememberSaveableValue(*inputs, saver = saver, init = init)
}

suspend fun fetchOnIo(
   repository: WalletRepository5,
   environment: Environment2,
   credentials: Credentials,
   id: String,
   options: RequestOptions,
): AuthorizationBlob? {
   // The fetch runs on the IO dispatcher and the caller resumes with its result, which may be
   // null.
   return withContext(Dispatchers.IO, AuthorizationFetch(repository, id, credentials, environment, options))
}

suspend fun fetchSignedPayload(
   repository: WalletRepository5,
   environment: Environment2,
   credentials: Credentials,
   id: String,
   data: ByteArray,
   options: RequestOptions,
): Serializable {
   // A null blob throws IllegalStateException with this message.
   val blob = fetchOnIo(repository, environment, credentials, id, options) ?: error("Signature is null")
   return AuthorizationBlob.sign(blob, data)
}

fun splitTokens(s: String): ArrayList<String> {
   val parts: List<String>
   // A comma anywhere makes commas the only separator, so "a, b c" gives "a" and "b c"; otherwise
   // single spaces split, so "a  b" gives "a", "" and "b", and an empty string gives one empty
   // token.
   if (s.contains(",", false)) {
      parts = s.split(",")
   } else {
      parts = s.split(" ")
   }
   val result = ArrayList<String>(parts.size)
   for (part in parts) {
      result.add(part.trim())
   }
   return result
}

/**
 * Writes l into bs[i] through bs[i + 7], least significant byte first, so i + 7 must lie inside
 * the array; for 0x0102, bs[i] is 2, bs[i + 1] is 1 and the rest are 0.
 */
fun writeLongLE(l: Long, i: Int, bs: ByteArray) {
   bs[i] = (l and 255L).toByte()
   bs[i + 1] = (l shr 8 and 255L).toByte()
   bs[i + 2] = (l shr 16 and 255L).toByte()
   bs[i + 3] = (l shr 24 and 255L).toByte()
   bs[i + 4] = (l shr 32 and 255L).toByte()
   bs[i + 5] = (l shr 40 and 255L).toByte()
   bs[i + 6] = (l shr 48 and 255L).toByte()
   bs[i + 7] = (l shr 56 and 255L).toByte()
}

fun OrgInfo2.toMerchantRequest(): RampPaymentMethod {
   val id = this.source.id
   val name = this.name
   val label = this.label
   // A blank description becomes null, and the receiver itself is wrapped as the method details.
   val description = if (this.description.isBlank()) null else this.description
   val tags = this.tags
   val details = MerchantMethod(this)
   return RampPaymentMethod(id, name, label, description, tags, details)
}

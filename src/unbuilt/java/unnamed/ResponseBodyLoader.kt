/*
 * Suspendable step that takes an HTTP response, its body channel and the requested type, and hands
 * them to BodyDecoder together with the item list and set this loader shares. invoke builds a
 * fresh loader for each call, stores the three arguments in its fields and starts invokeSuspend.
 * The first run reads the content type and the body and passes the loader itself as the
 * continuation, so a later resume takes the resumed branch and returns the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

@Suppress("LocalVariableName")
class ResponseBodyLoader(
    @JvmField val owner: PluginConfig, continuation: Continuation<Any?>?, @JvmField val items: ArrayList<Any?>,
    @JvmField val uniqueItems: LinkedHashSet<Any?>,
) : SuspendLambda(5, continuation), Combiner {
    @JvmField var resumed = false
    @JvmField var response: HttpResponse? = null
    @JvmField var source: ByteReadChannel? = null
    @JvmField var scope: TypeInfo? = null

    override fun invoke(
        p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?,
    ): Any? {
        // The arguments arrive untyped. p0 is not read, and p4 is the continuation the new loader
        // completes into.
        val response = p1 as HttpResponse?
        val source = p2 as ByteReadChannel?
        val requestInfo = p3 as TypeInfo?
        val continuation = p4 as Continuation<Any?>?
        return ResponseBodyLoader(owner, continuation, items, uniqueItems).apply {
            this.response = response
            this.source = source
            this.scope = requestInfo
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val response = response
        val source = source
        val scope = scope
        val obj = COROUTINE_SUSPENDED
        if (this.resumed) {
            if (this.resumed) {
                Result<Any?>(`$result`).throwOnFailure()
                return `$result`
            }
            Logger10.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            Result<Any?>(`$result`).throwOnFailure()
            // Without a content type nothing is decoded and null is returned. The charset falls
            // back to UTF-8 when the content type names none.
            val contentType = DrawModifiers.contentType(response) ?: return null
            val charset = CharsetConverter.charsetOf(contentType) ?: Charsets.UTF_8
            val uiMessageList = Errors.readBody(response)
            // Fields are cleared and resumed is set before decode, because decode may suspend and
            // the next entry must take the resumed branch.
            this.response = null
            this.source = null
            this.scope = null
            this.resumed = true
            val result = BodyDecoder.decode(
                uniqueItems, items, uiMessageList, scope, source, contentType, charset,
                this,
            )
            if (result === obj) {
                return obj
            }
            return result
        }
    }

}

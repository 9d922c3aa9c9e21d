/*
 * Pairs a sign request with optional inputs as a quote model with a short text form.
 */
package unnamed

data class QuotedRequest(
    val request: SignRequest,
    val inputs: Token2?,
) : QuoteModel {
    override fun toString(): String = "Quoted(request=$request, inputs=$inputs)"
}

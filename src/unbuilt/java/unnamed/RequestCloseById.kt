/*
 * A request carrying the id to close plus a CompletableDeferred that another party completes, so
 * callers can await the outcome.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

public class RequestCloseById(public val closeId: String) : BaseRequest() {
  public val completion: CompletableDeferred<Any?> = CompletableDeferred<Any?>()

  public override fun toString(): String = "RequestCloseById(${Identifier2.withPrefix(closeId)})"
}

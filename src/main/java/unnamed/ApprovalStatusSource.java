/*
 * Contract for a ChatItem's approval outcome: suspending calls take a Continuation, while gone
 * returns a Flow and isGone answers synchronously.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ApprovalStatusSource {
    Object approved(ChatItem item, String response, Continuation continuation);

    Object closedAsGone(ChatItem item, Continuation continuation);

    Object failed(ChatItem item, Continuation continuation);

    Flow gone(ChatItem item);

    boolean isGone(ChatItem item);

    Object rejected(ChatItem item, Continuation continuation);
}

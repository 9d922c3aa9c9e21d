/*
 * Combines SendChannel and CoroutineScope into one interface with no members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ChannelScope extends SendChannel, CoroutineScope {
}

/*
 * Reads an HTTP response as a text/event-stream, feeding it event by event through
 * EventSourceReader, then reports the outcome to the Affix callback held in channels. The
 * no-argument constructor instead makes channels a map of EventChannel and queue a blocking queue,
 * which create uses to hand out one channel per key. The volatile cancelled flag is checked
 * between events and decides whether the end of reading is reported as closed or as a canceled
 * failure.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class EventStreamClient : ResponseCallback, StringKeyResolver {
    val channels: Any
    var queue: Any?
    @Volatile
    var cancelled = false

    constructor() {
        this.channels = ConcurrentHashMap<String, EventChannel>()
        this.queue = LinkedBlockingQueue<Any?>()
    }

    constructor(request: HttpRequest, callback: Affix) {
        this.channels = callback
        this.queue = null
    }

    override fun onResponse(call: Copyable, response: Response2) {
        response.use {
            consume(response)
        }
    }

    override fun onFailure(call: Copyable, e: IOException) {
        (channels as Affix).onFailure(this, e, null)
    }

    /**
     * Get or create under the object lock, so each key maps to one channel; it needs channels to
     * be the map, and a new channel captures cancelled at that moment.
     */
    @Synchronized
    override fun create(s: String): KeyedChannel {
        val map = channels as ConcurrentHashMap<String?, EventChannel?>
        var channel = map[s]
        if (channel == null) {
            channel = EventChannel(s, queue as LinkedBlockingQueue<*>?, this.cancelled)
            map[s] = channel
        }
        return channel
    }

    private fun consume(response: Response2) {
        if (response.isEventStream) {
            val body = response.body
            val contentType = body.contentType()
            // Anything but exactly text/event-stream is reported as a failure and the body is not
            // read.
            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                (channels as Affix).onFailure(
                    this,
                    IllegalStateException("Invalid content-type: " + body.contentType()),
                    response,
                )
                return
            }
            val listener = queue as EventSourceListener3?
            if (listener != null) {
                val waitingNode = listener.waiter
                if (waitingNode != null) {
                    val lock = Waiter.LOCK
                    lock.lock()
                    try {
                        // Under Waiter.LOCK, a waiter still in state 1 is removed from
                        // Waiter.QUEUE and moved to state 3.
                        if (waitingNode.state == 1) {
                            Waiter.QUEUE.removeNode(waitingNode)
                            waitingNode.state = 3
                        }
                    } finally {
                        lock.unlock()
                    }
                }
            }
            val wrapper = ResponseWrapper.wrap(response)
            val reader = EventSourceReader(body.source(), this)
            try {
                if (!this.cancelled) {
                    while (!this.cancelled && reader.readNext());
                }
            } catch (e: Exception) {
                (channels as Affix).onFailure(
                    this,
                    if (cancelled) IOException("canceled", e) else e,
                    wrapper,
                )
                return
            }
            if (this.cancelled) {
                (channels as Affix).onFailure(this, IOException("canceled"), wrapper)
            } else {
                (channels as Affix).onClosed(this)
            }
            return
        }
        (channels as Affix).onFailure(this, null, response)
    }
}

/*
 * Provides hex encoding, merging of route trees made of segment lists, HTTP method checks,
 * coroutine launches over byte channels, and status-line parsing. Route merging starts at
 * mergeAlternatives, which feeds routes in reverse order into mergeRoutes, using flushPending for
 * runs of childless routes. mergeRoutes recurses into children and hands pending alternations and
 * marker segments to combineSegments. The other functions stand alone.
 */
package unnamed
import io.ktor.utils.io.ByteReadChannel

import java.net.ProtocolException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@JvmField
val HEX_DIGITS_UPPER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

@JvmField
val HEX_DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun ByteArray.toHex(): String {
    val result = StringBuilder(this.size * 2)

    for (i in 0 until this.size) {
        // Masking before the shift keeps the index in 0..15 for negative bytes; e.g. byte -1 gives
        // 0xF0 ushr 4 = 15, so the output is "FF".
        val valueStr = (this[i].toInt() and 0xf0).ushr(4)
        result.append(HEX_DIGITS_UPPER[valueStr])
        result.append(HEX_DIGITS_UPPER[this[i].toInt() and 0x0f])
    }

    return result.toString()
}

/**
 * The pending lists were added while walking routes backwards, so reading them reversed restores
 * the original order before they are merged in front of the state as one childless route. Clearing
 * stops a later flush from adding them again.
 */
fun ArrayList<List<Segment>>.flushPending(state: Ref.ObjectRef<Any?>) {
    if (isNotEmpty()) {
        val combined = buildList<Segment> {
            for (segs in this@flushPending.asReversed()) addAll(segs)
        }
        state.element = mergeRoutes(RouteNode(combined, emptyList()), state.element as RouteNode)
        clear()
    }
}

/**
 * Walking backwards and merging each route in front of the accumulated state keeps the input
 * order. For example [A leaf, B leaf, C with children] yields A+B merged ahead of C. Empty input
 * returns an empty route.
 */
fun mergeAlternatives(processed: List<RouteNode>): RouteNode {
    // Leaf routes are collected and merged as one combined route before the
    // next route with children is merged in.
    val state = Ref.ObjectRef<Any?>()
    state.element = RouteNode(emptyList(), emptyList())
    val pending = ArrayList<List<Segment>>()

    for (route in processed.asReversed()) {
        if (route.children.isEmpty()) {
            pending.add(route.segments)
        } else {
            pending.flushPending(state)
            state.element = mergeRoutes(route, state.element as RouteNode)
        }
    }
    pending.flushPending(state)
    return state.element as RouteNode
}

/**
 * If the route already starts with an Alternation, the lhs alternatives are fused into it, placed
 * first. Otherwise a new Alternation is inserted before the route's segments. Buffered markers
 * always go last, and children come from the route.
 */
fun combineSegments(segments: List<Segment>, alternatives: ArrayList<List<Segment>>?, markerBuffer: ArrayList<Segment>, route: RouteNode): RouteNode {
    val rhsSegments = route.segments
    val firstIsAlternation = rhsSegments.firstOrNull() as? Alternation

    val merged = buildList<Segment> {
        addAll(segments)

        if (alternatives == null) {
            addAll(rhsSegments)
        } else if (firstIsAlternation != null) {
            add(Alternation(alternatives + firstIsAlternation.alternatives))
            for (i in 1 until rhsSegments.size) add(rhsSegments[i])
        } else {
            add(Alternation(alternatives))
            addAll(rhsSegments)
        }
        addAll(markerBuffer)
    }
    return RouteNode(merged, route.children)
}

/**
 * Consecutive Alternation segments in lhs are pooled into one, and markers seen meanwhile are held
 * until a plain segment closes the pool. For example [Alt(a), m, Alt(b), X] becomes [Alt(a,b), m,
 * X].
 */
fun mergeRoutes(lhs: RouteNode, rhs: RouteNode): RouteNode {
    val segments = ArrayList<Segment>()
    val markerBuffer = ArrayList<Segment>()
    var alternatives: ArrayList<List<Segment>>? = null

    for (seg in lhs.segments) {
        when (seg) {
            is Alternation -> {
                if (alternatives != null) alternatives.addAll(seg.alternatives) else alternatives = ArrayList(seg.alternatives)
            }
            is MarkerSegment -> markerBuffer.add(seg)
            else -> {
                if (alternatives != null) {
                    segments.add(Alternation(alternatives))
                    segments.addAll(markerBuffer)
                    markerBuffer.clear()
                    alternatives = null
                }
                segments.add(seg)
            }
        }
    }

    // Each lhs child is merged with rhs recursively. A result with no segments but some children
    // is replaced by those children, which flattens empty levels.
    var mergedChildren: List<RouteNode> = lhs.children.flatMap { lc ->
        val merged = mergeRoutes(lc, rhs)
        if (merged.segments.isEmpty()) merged.children.ifEmpty { listOf(merged) } else listOf(merged)
    }

    // A leaf lhs gets rhs attached directly: its segments if it has any, otherwise its children.
    if (mergedChildren.isEmpty()) {
        if (rhs.segments.isNotEmpty()) {
            return combineSegments(segments, alternatives, markerBuffer, rhs)
        }
        mergedChildren = rhs.children
    }

    // An open alternation, or an empty prefix, is pushed into every child so it can fuse with a
    // child's leading Alternation instead of staying on this node.
    if ((alternatives != null || segments.isEmpty()) && mergedChildren.any { it.segments.firstOrNull() is Alternation }) {
        val flatMapped = mergedChildren.map { child -> combineSegments(emptyList(), alternatives, markerBuffer, child) }
        return RouteNode(segments, flatMapped)
    }

    if (alternatives != null) segments.add(Alternation(alternatives))
    segments.addAll(markerBuffer)

    return RouteNode(segments, mergedChildren)
}

/**
 * Matching is exact and case-sensitive.
 */
fun isBodyMethod(methodStr: String): Boolean =
    methodStr == "POST" || methodStr == "PATCH" || methodStr == "PUT" || methodStr == "DELETE" || methodStr == "MOVE"

@OptIn(DelicateCoroutinesApi::class)
fun launchJob(scope: ByteReadChannel, body: MessageChannel, channel: RequestBodySource?) {
    GlobalScope.launch(Dispatchers.Default, block = MigrationCoroutine(scope, body, channel, null))
        .invokeOnCompletion(DispatchingCallback2(body, channel, 11.toByte()))
}

/**
 * Both sources are created before the launch and handed to the coroutine and to its completion
 * handler.
 */
fun launchPair(generationTask: ByteReadChannel, s: CoroutineScope): Pair<RequestBodySource, RequestBodySource> {
    val router = RequestBodySource(true)
    val capturing = RequestBodySource(true)
    s.launch(block = WalletSuspendLambda2(generationTask, router, capturing, null, 7.toByte()))
        .invokeOnCompletion(DispatchingCallback2(router, capturing, 12.toByte()))
    return router to capturing
}

/**
 * Parses an HTTP/1.x status line (`HTTP/1.1 200 OK`), plus the `ICY 200 OK` form (treated as HTTP/1.0)
 * and the `SOURCETABLE 200 OK` form (treated as HTTP/1.1).
 */
fun String.parseStatusLine(): ImmutableMapBuilder {
    val protocol: HttpProtocol
    val statusStart: Int
    when {
        // Character 7 must be 0 or 1 and character 8 a space, so "HTTP/1.1 200 OK" gives
        // statusStart 9.
        startsWith("HTTP/1.") -> {
            if (length < 9 || this[8] != ' ') throw ProtocolException("Unexpected status line: $this")
            protocol = when (this[7] - '0') {
                0 -> HttpProtocol.HTTP_1_0
                1 -> HttpProtocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $this")
            }
            statusStart = 9
        }
        startsWith("ICY ") -> { protocol = HttpProtocol.HTTP_1_0; statusStart = 4 }
        startsWith("SOURCETABLE ") -> { protocol = HttpProtocol.HTTP_1_1; statusStart = 12 }
        else -> throw ProtocolException("Unexpected status line: $this")
    }

    // Exactly three characters are taken as the code, so "HTTP/1.1 20" is rejected.
    if (this.length < statusStart + 3) throw ProtocolException("Unexpected status line: $this")

    val statusCode = this.substring(statusStart, statusStart + 3).toIntOrNull()
        ?: throw ProtocolException("Unexpected status line: $this")

    val statusMessage: String
    // The message is optional, but if present it must follow a single space. "ICY 200 OK" gives
    // code 200 and message "OK", while "HTTP/1.0 404" gives an empty message.
    if (this.length > statusStart + 3) {
        if (this[statusStart + 3] != ' ') throw ProtocolException("Unexpected status line: $this")
        statusMessage = this.substring(statusStart + 4)
    } else {
        statusMessage = ""
    }

    return ImmutableMapBuilder(protocol, statusCode, statusMessage, 17.toByte())
}

fun isNotGetOrHead(methodStr: String): Boolean =
    methodStr != "GET" && methodStr != "HEAD"

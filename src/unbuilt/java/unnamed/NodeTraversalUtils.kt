/*
 * Groups helpers that rewrite SignRequest targets, extract requests from device events, derive a
 * Name by stripping a prefix and build synthetic stack frames, along with four traversal routines
 * over a Compose Modifier.Node tree. The ancestor walks go upward through each layout's modifier
 * chain from tail to head. The subtree walks go depth-first using an explicit stack. Both kinds
 * consider only nodes carrying the 262144 kind bit and unwrap DelegatingNode chains. They call the
 * callback on ViewNode2 nodes whose key matches, and also the class for the SameType variants. The
 * callback can stop a walk early.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name


import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
internal val tagTwelve = ErrorHandler3(12)
internal val tagThirteen = ErrorHandler3(13)

internal fun withSwapOperation(request: SignRequest): SignRequest {
    // Only requests whose target is a Swap are rewritten; any other target returns the very same
    // request.
    val swap = request.target as? Swap ?: return request

    // The payload is built only from the constant name and empty arguments, not from the swap's
    // contents.
    val params = PayloadCodec.buildPayload("swap", EmptyPayloadArgs)

    // The existing source timestamp is passed back in, so in effect only the target changes.
    return withOperation(
        request,
        SwapOperation(
            params = params,
            swap = swap
        ),
        request.source.timestamp
    )
}

/**
 * Build a synthetic stack trace element for a coroutine frame
 * from an existing exception's stack trace.
 */
internal fun buildCoroutineFrame(name: String, source: Exception): StackTraceElement {
    // source must have at least one stack frame, since index 0 is read directly; for name "load"
    // the frame reads as class "_COROUTINE.load", method "_".
    val frame = source.stackTrace[0]
    return StackTraceElement(
        /* declaringClass = */ "_COROUTINE.$name",
        /* methodName = */ "_",
        /* fileName = */ frame.fileName,
        /* lineNumber = */ frame.lineNumber
    )
}

/**
 * Active, Failed4 and DoneResult each yield their request, and Idle yields null; any other event
 * calls Unreachable.fail() and then returns null if that call returns.
 */
internal fun getResultValue(event: DeviceEvent): LedgerRequest? = when (event) {
    is Active -> event.request
    is Failed4 -> event.request
    is DoneResult -> event.request
    Idle -> null
    else -> { Unreachable.fail(); null }
}

/**
 * Strips [titleOrName] from the start of [name]'s value and returns the rest as a new name,
 * or null when the value does not continue past the prefix at a non-lower-case character.
 */
internal fun resolveCandidate(
    name: Name,
    titleOrName: String,
    dedupe: Boolean = true,
    extraId: String? = null,
): Name? {
    // A name whose resolved flag is set is rejected before its value is read.
    if (name.resolved) return null

    val argument = name.value()
    // Rejects values without the prefix or exactly equal to it, which also keeps the index read
    // below in range.
    if (!argument.startsWith(titleOrName) || argument.length == titleOrName.length) return null
    // next char must not be a lower case
    if (argument[titleOrName.length] in 'a'..'z') return null

    // extraId takes precedence over dedupe: the remainder is appended unchanged, with no case
    // change and no isValidIdentifier check.
    if (extraId != null) {
        return Name.identifier(extraId + argument.removePrefix(titleOrName))
    }

    // With dedupe false the original name comes back unchanged once the prefix checks pass.
    if (!dedupe) return name

    // With prefix "get", "getURLValue" leaves "URLValue". The first non-upper index there is 4, so
    // "URL" is lowered and "Value" kept, giving "urlValue". An all-upper "URL" becomes "url". A
    // remainder like "_x" that does not start upper-case is kept as is. That index is at least 2
    // here, so the first substring is never empty.
    val stripped = argument.removePrefix(titleOrName).let { rest ->
        if (rest.isEmpty() || !rest.isUpperAsciiAt(0)) return@let rest

        // a leading run of upper-case letters is lowered, except for the last one before the first other character
        if (rest.length != 1 && rest.isUpperAsciiAt(1)) {
            (0..<rest.length).firstOrNull { !rest.isUpperAsciiAt(it) }
                ?.let { rest.substring(0, it - 1).toLowerAscii() + rest.substring(it - 1) }
                ?: rest.toLowerAscii()
        } else {
            // A single leading capital is lowered, so "Name" becomes "name" and a lone "X" becomes
            // "x".
            rest[0].takeIf { it in 'A'..'Z' }?.run { rest.replaceFirstChar(Char::lowercaseChar) } ?: rest
        }
    }
    if (Name.isValidIdentifier(stripped)) return Name.identifier(stripped)

    return null
}

/**
 * Request and source are both copied with copy, so the caller's instances are not modified; a null
 * timestamp is stored as null.
 */
internal fun withOperation(request: SignRequest, target: SignTarget, timestamp: Long?): SignRequest =
    request.copy(source = request.source.copy(timestamp = timestamp), target = target)

/**
 * Starts at node's parent, so node itself is never passed to function. It climbs node's own chain
 * and then each parent layout's chain. It calls function on ViewNode2 ancestors with the same key
 * and class, and a false result ends the whole walk.
 */
internal inline fun visitAncestorsOfSameType(
    node: ViewNode2,
    function: (ViewNode2) -> Boolean
) {
    (node as Modifier.Node).node.let { modifierNode ->
        if (!modifierNode.isAttached) {
            // Only a warning; the walk still proceeds on a detached node.
            DebugLog.warn("visitAncestors called on an unattached node")
        }
        var ancestor = modifierNode.parent
        var layout = NodeLookup.findCoordinator(node)
        while (layout != null) {
            // The head's aggregate kind set covers the whole chain, so a layout with no 262144-bit
            // node is skipped without visiting its nodes.
            if (layout.nodes.head.aggregateChildKindSet and 262144 != 0) {
                while (ancestor != null) {
                    if (ancestor.kindSet and 262144 != 0) {
                        var current: Modifier.Node? = ancestor
                        // Allocated lazily, only when one DelegatingNode has two or more delegates
                        // with the 262144 bit.
                        var pending: ObjectList2<Modifier.Node>? = null
                        while (current != null) {
                            if (current is ViewNode2) {
                                val traversable: ViewNode2 = current
                                // Both key equality and the same runtime class are required; any
                                // other ViewNode2 counts as true and the walk continues.
                                val proceed = if (node.key == traversable.key && node::class == traversable::class) {
                                    function(traversable)
                                } else true
                                if (proceed == false) {
                                    return
                                }
                            } else if (current.kindSet and 262144 != 0 && current is DelegatingNode) {
                                // With delegates A, B and C all matching, A first becomes current,
                                // then A, B and C are moved into pending and current is cleared.
                                // With exactly one match, that delegate is examined in place
                                // without allocation.
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 262144 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = ObjectList2(
                                                    arrayOfNulls(
                                                        16
                                                    )
                                                )
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A single matching delegate is re-examined directly by the loop,
                                // skipping the pop.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next queued delegate is taken, and this ancestor's
                            // processing ends once popNode yields null.
                            current = NodeLookup.popNode(pending)
                        }
                    }
                    // Moves up one node in the same layout's chain.
                    ancestor = ancestor.parent
                }
            }
            // The parent layout's chain is entered at its tail; past the root, layout is null and
            // the walk ends.
            layout = layout.parent()
            ancestor = layout?.nodes?.tail
        }
    }
}

/**
 * Same upward walk as visitAncestorsOfSameType, but start is cast to Modifier.Node and matching
 * uses key alone, so ViewNode2 ancestors of any class with an equal key are passed to function.
 */
internal inline fun visitAncestors(
    start: LifecycleListener,
    key: Any,
    function: (ViewNode2) -> Boolean
) {
    (start as Modifier.Node).node.let { node ->
        if (!node.isAttached) {
            DebugLog.warn("visitAncestors called on an unattached node")
        }
        // As in the same-type variant, the start node itself is skipped.
        var ancestor = node.parent
        var layout = NodeLookup.findCoordinator(start)
        while (layout != null) {
            if (layout.nodes.head.aggregateChildKindSet and 262144 != 0) {
                while (ancestor != null) {
                    if (ancestor.kindSet and 262144 != 0) {
                        var current: Modifier.Node? = ancestor
                        var pending: ObjectList2<Modifier.Node>? = null
                        while (current != null) {
                            if (current is ViewNode2) {
                                val traversable: ViewNode2 = current
                                // A ViewNode2 with a different key is passed over and counts as
                                // true.
                                val proceed = if (key == traversable.key) {
                                    function(traversable)
                                } else true
                                if (proceed == false) {
                                    return
                                }
                            } else if (current.kindSet and 262144 != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 262144 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = ObjectList2(
                                                    arrayOfNulls(
                                                        16
                                                    )
                                                )
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeLookup.popNode(pending)
                        }
                    }
                    ancestor = ancestor.parent
                }
            }
            layout = layout.parent()
            ancestor = layout?.nodes?.tail
        }
    }
}

/**
 * Depth-first walk below node, calling function on descendant ViewNode2 nodes with the same key
 * and class. CancelTraversal returns at once. SkipSubtreeAndContinueTraversal drops the current
 * branch and moves to the next stacked one. ContinueTraversal goes on.
 */
internal inline fun visitSubtreeIfOfSameType(node: ViewNode2, function: (ViewNode2) -> TraversalResult) {
    (node as Modifier.Node).node.let { modifierNode ->
        if (!modifierNode.isAttached) {
            DebugLog.warn("visitSubtreeIf called on an unattached node")
        }
        val s = ObjectList2(arrayOfNulls<Modifier.Node>(16))
        // The stack is seeded with the next node in node's own chain when one exists; otherwise
        // NodeLookup.addSubtree supplies the start.
        modifierNode.child?.let { s.add(it) }
            ?: NodeLookup.addSubtree(s, modifierNode)
        l@ while (s.size != 0) {
            // Popping the last pushed entry makes the order depth-first.
            val child: Modifier.Node = s.removeAt(s.size - 1)
            // A branch without the 262144 bit in its aggregate kinds is not scanned, but what lies
            // below it is still pushed after this check.
            if (child.aggregateChildKindSet and 262144 != 0) {
                var child: Modifier.Node? = child
                while (child != null) {
                    // Walks down the chain from the popped node; an unattached node breaks out, so
                    // later nodes in that chain are not visited.
                    if (child.isAttached) {
                        if (child.kindSet and 262144 != 0) {
                            var current: Modifier.Node? = child
                            var pending: ObjectList2<Modifier.Node>? = null
                            while (current != null) {
                                if (current is ViewNode2) {
                                    val traversable: ViewNode2 = current
                                    when (
                                        if (node.key == traversable.key && node::class == traversable::class) {
                                            function(traversable)
                                        } else {
                                            // A ViewNode2 with another key or class is treated as
                                            // continue, so its branch is still explored.
                                            TraversalResult.ContinueTraversal
                                        }
                                    ) {
                                        TraversalResult.CancelTraversal -> return
                                        // Skips the closing addSubtree call, so nothing below this
                                        // node is pushed.
                                        TraversalResult.SkipSubtreeAndContinueTraversal -> continue@l
                                        TraversalResult.ContinueTraversal -> {}
                                    }
                                } else if (current.kindSet and 262144 != 0 && current is DelegatingNode) {
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 262144 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = ObjectList2(
                                                        arrayOfNulls(
                                                            16
                                                        )
                                                    )
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // One matching delegate is re-examined directly, as in the
                                    // ancestor walks.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next queued delegate; the loop ends when popNode
                                // yields null.
                                current = NodeLookup.popNode(pending)
                            }
                        }
                        // Advances to the next node in the same modifier chain.
                        child = child.child
                        continue
                    }
                    break
                }
            }
            // Pushes what NodeLookup.addSubtree finds below the popped node, whether or not any
            // match occurred in the chain.
            NodeLookup.addSubtree(s, child)
        }
    }
}

/**
 * Same depth-first walk as visitSubtreeIfOfSameType, but it starts from any Modifier.Node and
 * matches on key alone, comparing the String key by equality.
 */
internal inline fun visitSubtreeIf(
    start: Modifier.Node,
    key: String,
    function: (ViewNode2) -> TraversalResult,
) {
    start.node.let { node ->
        if (!node.isAttached) {
            DebugLog.warn("visitSubtreeIf called on an unattached node")
        }
        // Initial capacity 16; the stack is owned by this call and discarded at its end.
        val s = ObjectList2(arrayOfNulls<Modifier.Node>(16))
        node.let { node ->
            node.child?.let { s.add(it) }
            ?: NodeLookup.addSubtree(s, node)
        }
        l@ while (s.size != 0) {
            val child: Modifier.Node = s.removeAt(s.size - 1)
            if (child.aggregateChildKindSet and 262144 != 0) {
                var child: Modifier.Node? = child
                while (child != null) {
                    if (child.isAttached) {
                        if (child.kindSet and 262144 != 0) {
                            var current: Modifier.Node? = child
                            var pending: ObjectList2<Modifier.Node>? = null
                            while (current != null) {
                                if (current is ViewNode2) {
                                    val traversable: ViewNode2 = current
                                    // Non-matching keys count as ContinueTraversal, so their
                                    // branches are still explored.
                                    when (if (key == traversable.key) function(traversable) else TraversalResult.ContinueTraversal) {
                                        TraversalResult.CancelTraversal -> return
                                        // Leaves the current branch without pushing its
                                        // descendants.
                                        TraversalResult.SkipSubtreeAndContinueTraversal -> continue@l
                                        TraversalResult.ContinueTraversal -> {}
                                    }
                                } else if (current.kindSet and 262144 != 0 && current is DelegatingNode) {
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 262144 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = ObjectList2(
                                                        arrayOfNulls(
                                                            16
                                                        )
                                                    )
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeLookup.popNode(pending)
                            }
                        }
                        child = child.child
                        continue
                    }
                    break
                }
            }
            // Queues the children below the popped node unless the branch was skipped or the walk
            // was cancelled.
            NodeLookup.addSubtree(s, child)
        }
    }
}

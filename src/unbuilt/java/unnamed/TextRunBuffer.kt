/*
 * Keeps a newest-first chain of text field values. Edits that keep the same text are merged into
 * the head node, and the oldest node is trimmed once the stored character count passes 100,000.
 */
package unnamed

class TextRunBuffer {

    var headNode: ChangeNode? = null
    var tailNode: ChangeNode? = null
    var segmentChars: Int = 0
    var lastRunTimeMillis: Long? = null
    var coalesceBufElided: Boolean = false

    fun appendChange(newValue: TextFieldValue) {
        coalesceBufElided = false
        val current = headNode?.value
        if (newValue == current) return
        // Same text with a different value, for example a moved selection, updates the head in
        // place and adds no characters.
        val coalesceWithHead = newValue.text == headNode?.value?.text
        val priorNode = headNode
        if (coalesceWithHead && priorNode != null) {
            priorNode.value = newValue
            return
        }
        headNode = ChangeNode(priorNode, newValue)
        tailNode = null
        segmentChars += newValue.text.length
        if (segmentChars > 100_000) {
            // Drop the oldest node of the chain once too many characters are stored
            var major = headNode
            if (major?.next != null) {
                // Stops at the second-to-last node. For A→B→C, major moves from A to B, then
                // B.next is cleared, dropping C.
                while (true) {
                    val nextMajor = major?.next
                    val nextNext = if (major != null && nextMajor != null) nextMajor.next else null
                    if (nextNext == null) break
                    major = major?.next
                }
                major?.next = null
            }
        }
    }
}

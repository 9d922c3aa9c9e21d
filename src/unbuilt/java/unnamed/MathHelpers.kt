/*
 * Gathers unrelated helpers: arithmetic on 192-bit numbers stored as six little-endian 32-bit
 * words, two coroutine bridges for an HTTP transport session, builders of trace frames from group
 * tables, a text-layout lookup that packs an x,y pair into a Long, and a fee calculation. The word
 * routines share one pattern. multiply and square form a 12-word product through FieldArithmetic2
 * and hand it to reduce, which folds it back to six words. addSmall, subtract and increment
 * correct a six-word value in place after a carry or borrow. The two trace builders walk from a
 * group up through its parents and emit one frame per level.
 */
package unnamed
import unnamed.NumericKind as OrderSide2

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.math.MathUtils
import androidx.compose.ui.text.AnnotatedString

/**
 * Six-word bound used by reduce and addSmall: when a result's top word is all ones and the result
 * is at least this value, they apply one more increment.
 */
@JvmField
val ZERO_TABLE_A: IntArray = intArrayOf(-1, -1, -2, -1, -1, -1)

@JvmField
val ZERO_TABLE_B: IntArray = intArrayOf(1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1)

@JvmField
val ZERO_TABLE_C: IntArray = intArrayOf(-1, -1, -3, -1, -2, -1, 1, 0, 2)

/**
 * Adds 1 to word 0 and 1 to word 2, which is 2^64 + 1, working in place. The carry from word 0
 * goes into word 1, and a carry from word 2 goes up through BigNatUtil.incrementAt starting at
 * word 3. Example: words[0] = 0xFFFFFFFF becomes 0, word 1 gains 1 and word 2 gains 1.
 */
public fun increment(words: IntArray) {
  // Masking with 0xFFFFFFFF reads the signed Int word as unsigned, so the Long sum can hold a 33rd
  // carry bit.
  val num: Long = (words[0].toLong() and 0xFFFFFFFFL) + 1L
  words[0] = num.toInt()
  var num2 = num shr 32
  if (num2 != 0L) {
    val sum = num2 + (words[1].toLong() and 0xFFFFFFFFL)
    words[1] = sum.toInt()
    num2 = sum shr 32
  }

  // Word 2 always gets +1, plus whatever carry came out of word 1.
  val num3 = (0xFFFFFFFFL and words[2].toLong()) + 1L + num2
  words[2] = num3.toInt()
  if (num3 shr 32 != 0L) {
    BigNatUtil.incrementAt(words, 6, 3)
  }
}

/**
 * Suspends until the ResumeCallback enqueued on the session resumes the continuation. The
 * cancellation handler is installed before the enqueue, so a cancel that arrives while the call is
 * queued reaches CallCancellationHandler with this session.
 */
public suspend fun awaitCancellable(session: HttpTransportSession): Any? = suspendCancellableCoroutine<Any?> { continuation ->
  continuation.invokeOnCancellation(CallCancellationHandler(session, 0.toByte()))
  session.enqueue(ResumeCallback(continuation, 29.toByte()))
}

/**
 * Same bridge as awaitCancellable, but a ResultCallback resumes the continuation and the handler
 * gets a different byte argument.
 */
public suspend fun awaitResumed(session: HttpTransportSession): Any? = suspendCancellableCoroutine<Any?> { continuation ->
  continuation.invokeOnCancellation(CallCancellationHandler(session, 1.toByte()))
  session.enqueue(ResultCallback(continuation))
}

/**
 * Builds trace frames from group outward to the root, one frame per level, each carrying the
 * group's key, its object key or EmptySlot.MARKER, its source information, and a link to the inner
 * frame. A closed or empty writer skips the walk and returns an empty list.
 */
public fun GroupWriter.collectSegments(slotIndex: Int?, group: Int, parentGroup: Int?): List<*> {
  var previous: Any? = slotIndex
  if (!closed && size() != 0) {
    val builder: TraceBuilder = GroupTraceBuilder(this)
    var nextGroup: Int
    // The walk's parent comes from the caller's parentGroup if given, else from the writer's
    // parent field, else from the groups table when that field is negative.
    if (parentGroup != null) {
      nextGroup = parentGroup
    } else {
      nextGroup = parent
      if (nextGroup < 0) {
        nextGroup = parentOf(groups, group)
      }
    }

    var current = group
    // With no slot index given, the first frame's position is the current slot relative to the
    // group's data start, shifted by the group's recorded slot offset, or by 0 if none.
    if (slotIndex == null) {
      val slot = currentSlot - dataIndex(groups, address(group))
      val info = sourceInformation?.get(group)
      val offset: Int
      if (info != null) {
        offset = info.slotOffset
      } else {
        offset = 0
      }

      previous = slot + offset
    }

    // Each group takes five ints in groups, so address*5 is the start of its record. If that
    // record lies past the array, the walk begins at the parent instead, and the first frame uses
    // the parent's key.
    val groupAddress = address(group) * 5
    var key: Int
    if (groupAddress < groups.size) {
      key = groupKey(group)
    } else {
      val grandParent = if (nextGroup >= 0) parentOf(groups, nextGroup) else nextGroup
      key = groupKey(nextGroup)
      current = nextGroup
      nextGroup = grandParent
    }

    while (current >= 0) {
      val currentAddress = address(current)
      // Bit 0x20000000 of the group's flags word marks an object key.
      val objectKey = if ((groups[currentAddress * 5 + 1] and 0x20000000) != 0) groupObjectKey(current) else EmptySlot.MARKER
      builder.addFrame(key, objectKey, groupSourceInfo(current), previous)
      // The next, outer frame gets this group's anchor as its link, so each frame points at the
      // child it was reached from.
      previous = anchor(current)
      if (nextGroup >= 0) {
        val grandParent = parentOf(groups, nextGroup)
        key = groupKey(nextGroup)
        current = nextGroup
        nextGroup = grandParent
        continue
      }

      // With no parent left, current turns negative and the loop ends.
      current = nextGroup
    }

    return builder.frames
  }

  return emptyList<Any?>()
}

/**
 * Depth-first search of sibling groups in [start, end) for a group with an object key, key 206 and
 * object key GroupKeys.REFERENCE, whose slot 0 holds a ReferenceHolder wrapping a ParentReference
 * whose parent is identical (===) to context. Returns the first matching index, or null once the
 * range is exhausted; an empty range returns null at once.
 */
public fun chainIndex(reader: GroupReader, context: CompositionParent?, start: Int, end: Int): Int? {
  val groupsAsc = reader.groups
  var index = start
  while (true) {
    var reference: ParentReference? = null
    if (index >= end) {
      return null
    }

    // Word 3 of a group's five-int record is its size. Adding it to the index skips the whole
    // subtree and lands on the next sibling.
    val nextIndex = groupsAsc[index * 5 + 3] + index
    if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 && reader.objectKey(groupsAsc, index) == GroupKeys.REFERENCE) {
      val value = reader.slotAt(index, 0)
      val holder = if (value is ReferenceHolder) value else null
      val held = if (holder != null) holder.value else null
      if (held is ParentReference) {
        reference = held
      }

      if (reference != null && reference.parent === context) {
        return index
      }
    }

    // Only marked groups are searched inside, over index+1 up to the next sibling; a null result
    // lets the scan go on with the siblings.
    if (reader.hasMark(index)) {
      val found = chainIndex(reader, context, index + 1, nextIndex)
      if (found != null) {
        return found
      }
    }

    index = nextIndex
  }
}

/**
 * Returns an x,y pair packed into a Long: the x bits of a Float in the high 32 bits, the y bits in
 * the low 32. x is the horizontal position of the character at position, and y is the bottom of
 * its line. Both are clamped into the layout size, which is packed the same way with width high
 * and height low.
 */
public fun getOffsetForPosition(layout: TextLayout, position: Int, isStart: Boolean, usePrimaryDirection: Boolean): Long {
  val paragraphs = layout.paragraphs
  val size = layout.size
  val line2 = paragraphs.lineForOffset(position)
  if (line2 >= paragraphs.lineCount) {
    // A line index past the last line returns this fixed value instead of a coordinate.
    return 9205357640488583168L
  } else {
    // When isStart differs from usePrimaryDirection, the run direction is read at position,
    // otherwise at position-1, floored at 0. Example: isStart=true with usePrimaryDirection=true
    // at position 0 reads index 0. A run matching the paragraph direction uses primaryHorizontal,
    // otherwise secondaryHorizontal.
    val sameDirection = layout.runDirection(if (isStart && !usePrimaryDirection || !isStart && usePrimaryDirection) position else Math.max(position - 1, 0)) === layout.paragraphDirection(position)
    paragraphs.checkOffset(position)
    val length = (paragraphs.measure.content as AnnotatedString).text.length
    val list = paragraphs.paragraphInfos
    // A position equal to the text length belongs to the last paragraph; any other position is
    // located with RangeUtils.findParagraphIndex.
    val line = list[if (position == length) list.size - 1 else RangeUtils.findParagraphIndex(position, list)]
    val paragraph = line.paragraph
    val f = line.toLocalIndex(position)
    val buf = paragraph.layout
    val charLeftBound = if (sameDirection) buf.primaryHorizontal(f, false) else buf.secondaryHorizontal(f, false)
    val f2 = 0.0f
    val x = MathUtils.clamp(charLeftBound, f2, (size shr 32).toInt())
    val y = MathUtils.clamp(paragraphs.lineBottom(line2), f2, (size and 0xFFFFFFFFL).toInt())
    // The mask stops a negative y bit pattern from sign-extending over x. Example: x = 1.0f
    // (0x3F800000) and y = 0.0f give 0x3F80000000000000.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
  }
}

/**
 * Multiplies two six-word values into a 12-word scratch product, then reduces it into zz, so zz
 * may be either input.
 */
public fun multiply(words: IntArray, other: IntArray, zz: IntArray) {
  val iArray4 = IntArray(12)
  FieldArithmetic2.multiply(words, other, iArray4)
  reduce(iArray4, zz)
}

/**
 * Folds the 12-word xx into six words in zz. Each high word is added into fixed low positions:
 * xx[6] into words 0 and 2, xx[10] into words 0, 2 and 4. Example: xx[6] = 1 with everything else
 * 0 gives zz[0] = 1, zz[2] = 1 and 0 elsewhere.
 */
public fun reduce(xx: IntArray, zz: IntArray) {
  val num: Long = xx[6].toLong() and 0xFFFFFFFFL
  val num2: Long = xx[7].toLong() and 0xFFFFFFFFL
  val num3: Long = xx[8].toLong() and 0xFFFFFFFFL
  val num4: Long = xx[9].toLong() and 0xFFFFFFFFL
  val num5: Long = xx[10].toLong() and 0xFFFFFFFFL
  val num6: Long = xx[11].toLong() and 0xFFFFFFFFL
  // num7 = xx[10] + xx[6] and num8 = xx[11] + xx[7] are shared by words 0/1 and again by words
  // 2/3.
  val num7: Long = num5 + num
  val num8: Long = num6 + num2
  val num9: Long = (xx[0].toLong() and 0xFFFFFFFFL) + num7
  // Word 0 is held back in value and written only after the carry out of word 5 is known, because
  // that carry is added into it.
  val value = num9.toInt()
  val num10: Long = num9 shr 32
  val num11: Long = num10 + (xx[1].toLong() and 0xFFFFFFFFL) + num8
  zz[1] = num11.toInt()
  val num12: Long = num7 + num3
  val num13: Long = num8 + num4
  val num14: Long = num12 + (num11 shr 32) + (xx[2].toLong() and 0xFFFFFFFFL)
  val num15: Long = num13 + (num14 shr 32) + (xx[3].toLong() and 0xFFFFFFFFL)
  zz[3] = num15.toInt()
  // num12 - num leaves xx[8] + xx[10], so xx[6] does not reach word 4; num13 - num2 does the same
  // for xx[7] in word 5.
  val num16: Long = num12 - num + (num15 shr 32) + (xx[4].toLong() and 0xFFFFFFFFL)
  zz[4] = num16.toInt()
  val num17: Long = num13 - num2 + (num16 shr 32) + (xx[5].toLong() and 0xFFFFFFFFL)
  zz[5] = num17.toInt()
  // The carry out of word 5 is added back into words 0 and 2, with word 1 taking any ripple from
  // word 0.
  val carry: Long = num17 shr 32
  var num18: Long = (num14 and 0xFFFFFFFFL) + carry
  val num19: Long = carry + (value.toLong() and 0xFFFFFFFFL)
  zz[0] = num19.toInt()
  if (num19 shr 32 != 0L) {
    val num20: Long = (num19 shr 32) + (num11.toInt().toLong() and 0xFFFFFFFFL)
    zz[1] = num20.toInt()
    num18 += num20 shr 32
  }

  zz[2] = num18.toInt()
  // Applies one more increment if the word-2 carry overflows through word 5, or if the top word is
  // all ones and the value is at least ZERO_TABLE_A.
  if (num18 shr 32 != 0L && BigNatUtil.incrementAt(zz, 6, 3) != 0 || zz[5] == -1 && FieldArithmetic2.greaterOrEqual(zz, ZERO_TABLE_A)) {
    increment(zz)
  }
}

/**
 * Adds carry to words 0 and 2 in place, propagating through word 1 and, past word 2, through
 * incrementAt. A carry of 0 skips the additions but still runs the final check.
 */
public fun addSmall(words: IntArray, carry: Int) {
  var addend = 0L
  if (carry != 0) {
    val num: Long = carry.toLong() and 0xFFFFFFFFL
    var sum: Long = num + (words[0].toLong() and 0xFFFFFFFFL)
    words[0] = sum.toInt()
    sum = sum shr 32
    if (sum != 0L) {
      sum += words[1].toLong() and 0xFFFFFFFFL
      words[1] = sum.toInt()
      sum = sum shr 32
    }

    sum += (words[2].toLong() and 0xFFFFFFFFL) + num
    words[2] = sum.toInt()
    addend = sum shr 32
  }

  // The same final check as in reduce.
  if (addend != 0L && BigNatUtil.incrementAt(words, 6, 3) != 0 || words[5] == -1 && FieldArithmetic2.greaterOrEqual(words, ZERO_TABLE_A)) {
    increment(words)
  }
}

/**
 * Squares into a 12-word scratch product, then reduces it into zz.
 */
public fun square(words: IntArray, zz: IntArray) {
  val iArray2 = IntArray(12)
  FieldArithmetic2.square(words, iArray2)
  reduce(iArray2, zz)
}

/**
 * Squares repeatedly, reducing after each pass, so i = 3 yields words^8 in zz. The do-while always
 * squares at least once, so an i of 0 or less behaves like i = 1.
 */
public fun squareTimes(i: Int, words: IntArray, zz: IntArray) {
  var i = i
  val iArray2 = IntArray(12)
  FieldArithmetic2.square(words, iArray2)
  do {
    reduce(iArray2, zz)
    if (--i <= 0) break
    FieldArithmetic2.square(zz, iArray2)
  } while (true)
}

/**
 * Subtracts y from words into zz. When FieldArithmetic2.subtract reports a borrow, 1 is taken from
 * word 0 and from word 2, with the borrow rippling through word 1 and, from word 2, through
 * BigNatUtil.decrementAt.
 */
public fun subtract(words: IntArray, y: IntArray, zz: IntArray) {
  if (FieldArithmetic2.subtract(words, y, zz) != 0) {
    var diff: Long = (zz[0].toLong() and 0xFFFFFFFFL) - 1L
    zz[0] = diff.toInt()
    // shr 32 of a negative difference gives -1, so a borrow shows up as nonzero and is added into
    // the next word.
    diff = diff shr 32
    if (diff != 0L) {
      diff += zz[1].toLong() and 0xFFFFFFFFL
      zz[1] = diff.toInt()
      diff = diff shr 32
    }

    diff += (zz[2].toLong() and 0xFFFFFFFFL) - 1L
    zz[2] = diff.toInt()
    if (diff shr 32 != 0L) {
      BigNatUtil.decrementAt(zz, 6, 3)
    }
  }
}

// Rethrows the exception from a default-dispatcher thread after suspending.
public suspend fun Throwable.dispatchResumeWithException(): Nothing {
  // Returning COROUTINE_SUSPENDED suspends the caller. The Default runnable resumes through
  // intercepted(), so the exception is rethrown on the coroutine's own dispatcher and this
  // function never returns normally.
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    Dispatchers.Default.dispatch(
      continuation.context,
      Runnable { continuation.intercepted().resumeWithException(this@dispatchResumeWithException) },
    )
    COROUTINE_SUSPENDED
  }
}

/**
 * Walks from group to the root through reader.parent, adding one frame per group, innermost first.
 * The first frame's link is slotIndex; each later frame's link is the anchor of the child visited
 * just before it.
 */
public fun collectIndices(reader: GroupReader, group: Int, slotIndex: Int?): ArrayList<*> {
  var previous: Any? = slotIndex
  val builder: TraceBuilder = GroupTraceBuilder(reader)
  var current = group
  var parent = reader.parent(current)
  var anchor = reader.anchor(current)
  while (current >= 0) {
    val objectKey = if (reader.hasDataKey(current)) reader.objectKey(reader.groups, current) else EmptySlot.MARKER
    builder.addFrame(reader.groupKey(current), objectKey, reader.table.sourceInformationOf(current), previous)
    if (parent >= 0) {
      val nextAnchor = reader.anchor(parent)
      val grandParent = reader.parent(parent)
      val lastAnchor = anchor
      anchor = nextAnchor
      current = parent
      parent = grandParent
      previous = lastAnchor
      continue
    }

    // A negative parent ends the loop after the root's frame has been added.
    current = parent
    previous = anchor
  }

  return builder.frames
}

/**
 * Converts realisedPnl and the entry value at the position's rate and takes their difference,
 * signed by side: entry - current for Long, current - entry otherwise. Negative differences are
 * clamped to 0. Returns the balance minus applyRate(current, value, 10000) minus that clamped
 * amount. Example: Long with entry 100 and current 80 subtracts 20; a short with the same numbers
 * gets -20, clamped to 0.
 */
@Throws(CalculationException::class)
public fun calculateFee(position: PositionState, value: Int, realisedPnl: Long): Long {
  val math = PriceMath.shared
  val rate = position.rate
  val current = PriceMath.convert(rate, realisedPnl)
  val entry = PriceMath.convert(rate, position.entryValue)
  val realisedPnlUsd = if (position.side == OrderSide2.Long) {
    entry - current
  } else {
    current - entry
  }
  val openApply = if (realisedPnlUsd < 0L) 0L else realisedPnlUsd
  return position.balance - PriceMath.applyRate(current, value, 10000L, true) - openApply
}

/*
 * Runs one of two clipboard actions, chosen by the kind byte. Kind 0 waits until the owner is
 * ready and passes its selected text and range to the optional range handler. Any other kind reads
 * the first item of the platform primary clip and turns its text into styled text. Each span-style
 * annotation in that text is decoded from Base64 parcel bytes into a span style. When the owner is
 * editable, that text then replaces the current selection, the cursor moves to its end, and the
 * owner is marked as having pasted.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * The owner supplies the clipboard, current value, callbacks and shared state. The kind byte only
 * picks the branch taken in invoke.
 */
class ClipboardPasteLambda(
    private val owner: PendingWork,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        if (kind == 0.toByte()) {
            // The selection is read only after this suspension returns.
            owner.awaitReady()
            // With no selected text there is nothing to pass on, so the action ends here.
            val cursorSafe = owner.selectedTextWithRange()
                ?: return
            // When no range handler is set, the safe call skips it and the action does nothing.
            owner.textRangeHandler?.handle(cursorSafe.first, cursorSafe.second.packedRange)
        } else {
            // Without a clipboard the paste does nothing.
            val clipboard = owner.clipboard ?: return
            // The cast throws if the clipboard is not a PlatformClipboard. A missing primary clip
            // leaves clipEntry null, which ends the paste on the next line.
            val primaryClip = (clipboard as PlatformClipboard).host.clipboardManager().primaryClip
            val clipEntry = if (primaryClip != null) ClipDataEntry(primaryClip) else null
            if (clipEntry == null) return
            // Only the first clip item is used, and any later items are ignored.
            val item = clipEntry.clipData.getItemAt(0)
            val annotatedText: StyledText? = if (item != null) {
                val text = item.text
                if (text != null) {
                    // Plain text carries no spans, so it becomes styled text without any ranges.
                    if (text !is Spanned) {
                        StyledText(text.toString())
                    } else {
                        // Collects every Annotation span over the whole text. Spans of other types
                        // are dropped.
                        val spans = text.getSpans(0, text.length, Annotation::class.java)
                        val ranges = ArrayList<StyledRange>()
                        for (index in 0..spans.lastIndex) {
                            val annotation = spans[index]
                            // Only annotations with this key hold encoded span styles. All others
                            // are skipped and add no range.
                            if (annotation.key == "androidx.compose.text.SpanStyle") {
                                val spanStart = text.getSpanStart(annotation)
                                val spanEnd = text.getSpanEnd(annotation)
                                val value = annotation.value
                                val parcel = Parcel.obtain()
                                // The annotation value is Base64 text holding raw parcel bytes.
                                // Flag 0 selects the default decoding mode.
                                val bytes = Base64.decode(value, 0)
                                parcel.unmarshall(bytes, 0, bytes.size)
                                // unmarshall leaves the read position at the end of the data, so
                                // it must be reset to 0 before any entry is read.
                                parcel.setDataPosition(0)
                                // Every attribute starts unspecified or null, so a tag missing
                                // from the parcel leaves that attribute unset. Background and
                                // letter spacing start from the same unspecified values as color
                                // and font size.
                                var color = PackedColor.Unspecified
                                var fontSize = TextSize.Unspecified
                                var background = color
                                var letterSpacing = fontSize
                                var fontWeight: FontWeightValue? = null
                                var fontStyle: FontStyleValue? = null
                                var fontSynthesis: FontSynthesisValue? = null
                                var fontFeatureSettings: String? = null
                                var baselineShift: BaselineShiftValue? = null
                                var textTransform: TextTransform? = null
                                var decoration: TextDecorationFlags? = null
                                var shadow: TextShadow? = null
                                // Each entry is a tag byte followed by its value; a short entry ends the loop
                                while (parcel.dataAvail() > 1) {
                                    // An unknown tag matches no branch, so the next byte is read
                                    // as a new tag. A break inside any branch leaves the whole
                                    // while loop and keeps the attributes read so far.
                                    when (parcel.readByte().toInt()) {
                                        1 -> {
                                            // A color is one 8-byte long.
                                            if (parcel.dataAvail() < 8) break
                                            color = parcel.readLong()
                                            // Only the low six bits are tested and rewritten, and
                                            // the upper bits stay as read. For example, low bits
                                            // 15 stay 15, while low bits 16 become 17 and 20
                                            // become 21.
                                            val lowBits = color and 0x3fL
                                            // Low six-bit ids from 16 on are shifted up by one
                                            if (lowBits >= 16L) {
                                                color = color and 0x3fL.inv() or (lowBits + 1L)
                                            }
                                        }
                                        2 -> {
                                            // The entry needs one unit byte plus a 4-byte float.
                                            // Unit bytes 1 and 2 give the two nonzero unit values,
                                            // and any other byte gives 0.
                                            if (parcel.dataAvail() < 5) break
                                            val unitByte = parcel.readByte().toInt()
                                            val unitType = if (unitByte == 1) {
                                                4294967296L
                                            } else if (unitByte == 2) {
                                                8589934592L
                                            } else {
                                                0L
                                            }
                                            // With unit 0 the size is unspecified and the float is
                                            // not read. Otherwise the float is paired with the
                                            // unit.
                                            fontSize = if (TextSizeType.isSame(unitType, 0L)) {
                                                TextSize.Unspecified
                                            } else {
                                                TextSizes.of(unitType, parcel.readFloat())
                                            }
                                        }
                                        3 -> {
                                            if (parcel.dataAvail() < 4) break
                                            // The weight integer is kept as read, with no range
                                            // check.
                                            val weight = parcel.readInt()
                                            fontWeight = FontWeightValue(weight)
                                        }
                                        4 -> {
                                            if (parcel.dataAvail() < 1) break
                                            val styleByte = parcel.readByte().toInt()
                                            // Byte 1 gives style 1. Byte 0 and any other byte give
                                            // style 0.
                                            val style = if (styleByte == 0 || styleByte != 1) 0 else 1
                                            fontStyle = FontStyleValue(style)
                                        }
                                        5 -> {
                                            if (parcel.dataAvail() < 1) break
                                            val synthesisByte = parcel.readByte().toInt()
                                            // Maps byte 1 to 65535, 2 to 1 and 3 to 2. Byte 0 and
                                            // any other value give 0.
                                            val synthesis = if (synthesisByte != 0) {
                                                if (synthesisByte == 1) {
                                                    65535
                                                } else if (synthesisByte == 3) {
                                                    2
                                                } else if (synthesisByte == 2) {
                                                    1
                                                } else {
                                                    0
                                                }
                                            } else {
                                                0
                                            }
                                            fontSynthesis = FontSynthesisValue(synthesis)
                                        }
                                        6 -> {
                                            // Unlike the other tags, this entry has no length
                                            // check before readString reads from the parcel.
                                            fontFeatureSettings = parcel.readString()
                                        }
                                        7 -> {
                                            // Letter spacing uses the same unit-byte-and-float
                                            // layout as font size in tag 2.
                                            if (parcel.dataAvail() < 5) break
                                            val unitByte = parcel.readByte().toInt()
                                            val unitType = if (unitByte == 1) {
                                                4294967296L
                                            } else if (unitByte == 2) {
                                                8589934592L
                                            } else {
                                                0L
                                            }
                                            letterSpacing = if (TextSizeType.isSame(unitType, 0L)) {
                                                TextSize.Unspecified
                                            } else {
                                                TextSizes.of(unitType, parcel.readFloat())
                                            }
                                        }
                                        8 -> {
                                            // The baseline shift is a single 4-byte float.
                                            if (parcel.dataAvail() < 4) break
                                            val shift = parcel.readFloat()
                                            baselineShift = BaselineShiftValue(shift)
                                        }
                                        9 -> {
                                            // Two floats, scale then skew, take 8 bytes.
                                            if (parcel.dataAvail() < 8) break
                                            val scaleX = parcel.readFloat()
                                            val skewX = parcel.readFloat()
                                            textTransform = TextTransform(scaleX, skewX)
                                        }
                                        10 -> {
                                            if (parcel.dataAvail() < 8) break
                                            // The background color is read, and its low six bits
                                            // adjusted, exactly as for tag 1.
                                            background = parcel.readLong()
                                            val lowBits = background and 0x3fL
                                            if (lowBits >= 16L) {
                                                background = background and 0x3fL.inv() or (lowBits + 1L)
                                            }
                                        }
                                        11 -> {
                                            if (parcel.dataAvail() < 4) break
                                            // Bit 0 means underline and bit 1 means line-through,
                                            // and all other bits are ignored. For example, flags 3
                                            // give both, 2 gives only line-through and 0 gives
                                            // none.
                                            val flags = parcel.readInt()
                                            val hasLineThrough = (flags and 2) != 0
                                            val hasUnderline = (flags and 1) != 0
                                            val lineThrough = TextDecorationFlags.LineThrough
                                            val underline = TextDecorationFlags.Underline
                                            // When both are set, the two decorations' masks are
                                            // ORed into one combined value.
                                            decoration = if (hasLineThrough && hasUnderline) {
                                                val decorations = listOf(lineThrough, underline)
                                                var mask = 0
                                                for (decorationIndex in 0 until decorations.size) {
                                                    mask = mask or decorations[decorationIndex].mask
                                                }
                                                TextDecorationFlags(mask)
                                            } else if (hasLineThrough) {
                                                lineThrough
                                            } else if (hasUnderline) {
                                                underline
                                            } else {
                                                TextDecorationFlags.None
                                            }
                                        }
                                        12 -> {
                                            // The entry needs 20 bytes: an 8-byte color and three
                                            // 4-byte floats for x offset, y offset and blur
                                            // radius.
                                            if (parcel.dataAvail() >= 20) {
                                                var shadowColor = parcel.readLong()
                                                val lowBits = shadowColor and 0x3fL
                                                // The shadow color gets the same low-bit adjustment
                                                // as tags 1 and 10.
                                                if (lowBits >= 16L) {
                                                    shadowColor = shadowColor and 0x3fL.inv() or (lowBits + 1L)
                                                }
                                                // For example, offsets 1f and 2f give a long whose
                                                // upper 32 bits are the raw bits of 1f and whose
                                                // lower 32 bits are those of 2f. The mask stops a
                                                // negative y value from setting the upper bits.
                                                val offsetX = parcel.readFloat()
                                                val offsetY = parcel.readFloat()
                                                // Both offset floats packed into one long
                                                val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                val blurRadius = parcel.readFloat()
                                                shadow = TextShadow(shadowColor, offset, blurRadius)
                                            } else {
                                                break
                                            }
                                        }
                                    }
                                }
                                // A style is built even when the parcel held no entries, which
                                // gives an all-unspecified style. The two null arguments are never
                                // filled from the parcel.
                                val spanStyle = TextSpanStyle(
                                    color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                    fontFeatureSettings, letterSpacing, baselineShift, textTransform, null,
                                    background, decoration, shadow,
                                )
                                // The range covers the annotation's own start and end in the clip
                                // text.
                                ranges.add(StyledRange(spanStart, spanEnd, spanStyle))
                            }
                        }
                        // The styled text keeps the plain characters together with every decoded
                        // range.
                        StyledText(text.toString(), ranges, 0)
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // A clip item with no text ends the paste.
            if (annotatedText == null) return
            // A non-editable owner gets no change, so the decoded text is dropped.
            if (owner.isEditable()) {
                // The pasted text is placed between the text before and the text after the current
                // selection, so any selected text is replaced. Both helpers receive the current
                // value and the length of its text.
                val content = SelectionText.textBeforeSelection(
                    owner.currentValue(),
                    owner.currentValue().styledText.text.length,
                )
                // Joins the leading text with the pasted styled text.
                val builder = SpannedTextBuilder(content)
                builder.appendSpanned(annotatedText)
                val withPasted = builder.build()
                val endText = SelectionText.textAfterSelection(
                    owner.currentValue(),
                    owner.currentValue().styledText.text.length,
                )
                // The trailing text is appended after the pasted part to form the full new value.
                val endBuilder = SpannedTextBuilder(withPasted)
                endBuilder.appendSpanned(endText)
                val newText = endBuilder.build()
                val originStart = TextRange.getStart(owner.currentValue().selection)
                // The cursor lands right after the pasted text. For example, a selection start of
                // 4 and pasted text of length 3 give a collapsed range at 7.
                val cursor = annotatedText.text.length + originStart
                val segment = PendingWork.createValue(newText, TextRanges.pack(cursor, cursor))

                // The new value is reported first. Then the handles are hidden and the pasted flag
                // is set on the owner's state.
                owner.onValueChange.invoke(segment)
                owner.updateHandleState(HandleState.None)
                owner.state.hasPasted = true
            }
        }
    }
}

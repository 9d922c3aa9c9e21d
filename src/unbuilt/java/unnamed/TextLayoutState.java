/*
 * Maps selection endpoints onto one text layout identified by anchor, reading coordinates, layout
 * and text lazily through three suppliers. mapSelectionOffset first checks that the endpoint
 * belongs to this anchor and that the coordinates are attached. It then clamps the offset to the
 * end of the last visible line, which resolveLineIndex computes and caches per layout object under
 * lock. getSelectionRange and getTextContent cover the whole text, or return fallbacks when no
 * layout is available.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.core.math.MathUtils;

public final class TextLayoutState {
    public TextLayout cachedLayout;
    public final long anchor;
    public final ValueSupplier2 textSource;
    public final ValueSupplier2 layoutSource;
    public final ValueSupplier2 sizeSource;
    public final HandlerDispatcher measurer;
    /**
     * cachedLayout and cachedLine are read and written only inside synchronized(lock); a
     * cachedLine of -1 means nothing has been computed yet.
     */
    public final TextLayoutState lock = this;
    public int cachedLine = -1;

    public TextLayoutState(long anchor, ValueSupplier2 textSource, ValueSupplier2 layoutSource, ValueSupplier2 sizeSource, HandlerDispatcher layoutProvider) {
        this.anchor = anchor;
        this.textSource = textSource;
        this.layoutSource = layoutSource;
        this.sizeSource = sizeSource;
        this.measurer = layoutProvider;
    }

    /**
     * isStart picks which endpoint to test and map. A selectableId from another selectable,
     * detached coordinates or a null layout each return the same packed sentinel.
     */
    public final long mapSelectionOffset(SelectionRange selection, boolean isStart) {
        SelectionAnchor targetPosition;
        // packed value meaning "no offset"
        if ((isStart && selection.start.selectableId != this.anchor) || ((!isStart && selection.end.selectableId != this.anchor) || getLayoutResult() == null)) {
            return 9205357640488583168L;
        }
        TextLayout textLayout = (TextLayout) this.layoutSource.invoke();
        if (textLayout == null) {
            return 9205357640488583168L;
        }
        if (isStart) {
            targetPosition = selection.start;
        } else {
            targetPosition = selection.end;
        }
        return MathHelpers.getOffsetForPosition(textLayout, MathUtils.clamp(targetPosition.offset, 0, resolveLineIndex(textLayout)), isStart, selection.handlesCrossed);
    }

    public final int resolveLineIndex(TextLayout textLayout) {
        int lineEnd;
        synchronized (this.lock) {
            if (this.cachedLayout != textLayout) {
                int line;
                ChartScale paragraphs;
                if (textLayout.didOverflowHeight() && !(paragraphs = textLayout.paragraphs).didExceedMaxLines) {
                    line = paragraphs.lineForVerticalPosition((int) (textLayout.size & 4294967295L));
                    int lastLine = textLayout.paragraphs.lineCount - 1;
                    if (line > lastLine) {
                        line = lastLine;
                    }
                    // step back past lines that start below the visible height
                    while (line >= 0 && textLayout.paragraphs.lineTop(line) >= ((int) (textLayout.size & 4294967295L))) {
                        line--;
                    }
                    if (line < 0) {
                        line = 0;
                    }
                } else {
                    line = textLayout.paragraphs.lineCount - 1;
                }
                this.cachedLine = textLayout.paragraphs.lineEnd(line, true);
                this.cachedLayout = textLayout;
            }
            lineEnd = this.cachedLine;
        }
        return lineEnd;
    }

    public final LayoutCoordinates getLayoutResult() {
        LayoutCoordinates panelStateHolder = (LayoutCoordinates) this.textSource.invoke();
        if (panelStateHolder != null && panelStateHolder.isAttached()) {
            return panelStateHolder;
        }
        return null;
    }

    /**
     * Spans offsets 0 to the text length with handlesCrossed false. Math.max keeps the direction
     * lookup at index 0 for empty text, where both anchors sit at offset 0.
     */
    public final SelectionRange getSelectionRange() {
        TextLayout textLayout = (TextLayout) this.layoutSource.invoke();
        if (textLayout == null) {
            return null;
        }
        int length = textLayout.layoutInput.text.plainText.length();
        return new SelectionRange(new SelectionAnchor(textLayout.directionAt(0), 0, this.anchor), new SelectionAnchor(textLayout.directionAt(Math.max(length - 1, 0)), length, this.anchor), false);
    }

    public final StyledText getTextContent() {
        TextLayout textLayout = (TextLayout) this.layoutSource.invoke();
        if (textLayout == null) {
            return new StyledText("");
        }
        return textLayout.layoutInput.text;
    }
}

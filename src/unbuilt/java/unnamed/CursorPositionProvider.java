/*
 * Computes one float from the host's page scroll state, with kind choosing the formula. Kinds 0
 * and 1 give a position of page times 500 plus the page offset, and kind 1 adds 100 while a scroll
 * is running. Any other kind gives the viewport's size along the scroll axis, corrected by the
 * content paddings. The state is read afresh at each call, so the value follows scrolling.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;

public final class CursorPositionProvider implements Function0 {
    public final byte kind;
    public final ScrollableSlider host;

    public CursorPositionProvider(final ScrollableSlider host, final byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            default: {
                final PageScrollState owner = host.scrollState.pageState;
                final int cursorPosition;

                if(owner.layoutInfo().orientation == Orientation.Vertical) {
                    // viewportSize packs two ints into a long; vertical layouts use the low 32
                    // bits.
                    cursorPosition = (int)(owner.layoutInfo().viewportSize() & 0xFFFFFFFFL);
                }
                else {
                    // Non-vertical layouts use the high 32 bits.
                    cursorPosition = (int)(owner.layoutInfo().viewportSize() >> 32);
                }

                final PageScrollState current = host.scrollState.pageState;
                final int offsetFromEnd = (-current.layoutInfo().startPadding + current.layoutInfo().endPadding);
                // Subtracts endPadding minus startPadding: size 1000, start 16, end 40 gives 1000
                // - 24 = 976.
                return (float)(cursorPosition - offsetFromEnd);
            }
            case 1: {
                final PageScrollState owner = host.scrollState.pageState;
                final int page = owner.currentPage();
                final int pageOffset = owner.currentPageOffset();

                if(owner.isScrollInProgress()) {
                    // Page 2 with offset 30 gives 1030, raised to 1130 while scrolling.
                    return (float)(page * 500 + pageOffset) + 100.0f;
                }

                return (float)(page * 500 + pageOffset);
            }
            case 0: {
                final PageScrollState owner = host.scrollState.pageState;
                // Same as kind 1 without the scrolling bonus: page 2, offset 30 gives 1030.
                return (float)(owner.currentPage() * 500 + owner.currentPageOffset());
            }
        }
    }
}

/*
 * Builds an AnnotatedString from appended text and annotation ranges. mText holds the text, spans
 * keeps every range ever added, and openSpans is a stack of ranges begun by pushSpan whose end is
 * set later by popSpan. Ranges copied from an appended AnnotatedString are shifted by the text
 * length at the moment of appending. build converts each range against the final length, so a span
 * must be pushed, filled with text and popped before build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class SpannedTextBuilder implements Appendable {
    /**
     * Create a new builder with empty contents
     */
    public SpannedTextBuilder() {
        new ArrayList<>();
    }

    /**
     * Create a new builder containing a copy of the
     * specified text, including its spans if any.
     */
    public SpannedTextBuilder(AnnotatedString text) {
        this();
        appendSpanned(text);
    }

    public void appendSpanned(AnnotatedString text) {
        // oldlen is where the new text starts. For example, a 0–3 span appended after 5 characters
        // becomes 5–8.
        int oldlen = mText.length();
        mText.append(text.getText());

        List spans = text.annotations;

        // A null annotation list adds text only.
        if (spans != null) {
            int count = spans.size();
            for (int i = 0; i < count; i++) {
                ChartData span = (ChartData) spans.get(i);

                int st = span.start + oldlen;
                int en = span.end + oldlen;

                this.spans.add(new AnnotationRange(st, en, span.item, span.tag));
            }
        }
    }

    public void appendSpannedRange(AnnotatedString text, int start, int end) {
        int oldlen = mText.length();
        mText.append(text.getText(), start, end);

        // Each range subRanges returns for start..end is shifted by oldlen, the same way
        // appendSpanned does it.
        List ranges = AnnotationUtils.subRanges(text, start, end, null);
        if (ranges != null) {
            int count = ranges.size();
            for (int i = 0; i < count; i++) {
                ChartData range = (ChartData) ranges.get(i);

                int s = range.start + oldlen;
                int e = range.end + oldlen;

                spans.add(new AnnotationRange(s, e, range.item, range.tag));
            }
        }
    }

    public void appendText(String text) {
        mText.append(text);
    }

    public void popSpan() {
        // With nothing open, this calls throwIllegalState instead of popping.
        if (openSpans.isEmpty()) ErrorHelper.throwIllegalState("Nothing to pop.");

        // Closes the most recently pushed span at the current text length.
        openSpans.remove(openSpans.size() - 1).end = mText.length();
    }

    public void popSpansTo(int offset) {
        // offset must be a depth that pushSpan returned and that is still open. Every span from
        // the top of the stack down to it is closed, newest first.
        if (offset >= openSpans.size())
            ErrorHelper.throwIllegalState(offset + " should be less than " + openSpans.size());

        while (openSpans.size() - 1 >= offset) popSpan();
    }

    public int pushSpan(UrlLinkAnnotation what) {
        // the span stays open until popSpan() sets its end
        AnnotationRange range = new AnnotationRange(what, mText.length(), 0, 12);
        openSpans.add(range);
        spans.add(range);
        // The returned value is the span's depth in openSpans, which can be passed to popSpansTo.
        return openSpans.size() - 1;
    }

    public int pushSpan(SpanStyleConfig what) {
        // Same as the other pushSpan, but for a style rather than a link.
        AnnotationRange range = new AnnotationRange(what, mText.length(), 0, 12);
        openSpans.add(range);
        spans.add(range);
        return openSpans.size() - 1;
    }

    public AnnotatedString build() {
        String string = mText.toString();

        final int length = mText.length();

        final int count = spans.size();
        List sqSpans = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            // Each stored range is converted with the final text length.
            sqSpans.add(spans.get(i).toRange(length));
        }
        return new AnnotatedString(string, sqSpans);
    }

    @Override
    public Appendable append(CharSequence text) {
        // An AnnotatedString keeps its annotations, while any other CharSequence adds plain text
        // only.
        if (text instanceof AnnotatedString) {
            appendSpanned((AnnotatedString) text);
            return this;
        }

        mText.append(text);
        return this;
    }

    @Override
    public Appendable append(CharSequence text, int start, int end) {
        if (text instanceof AnnotatedString) {
            appendSpannedRange((AnnotatedString) text, start, end);
            return this;
        }

        mText.append(text, start, end);
        return this;
    }

    @Override
    public Appendable append(char text) {
        mText.append(text);
        return this;
    }

    /**
     * Every range offset is an index into this text.
     */
    public final StringBuilder mText = new StringBuilder(16);

    /**
     * List of open spans ({@link #pushSpan(UrlLinkAnnotation)}) that have not been popped yet.
     */
    public final ArrayList<AnnotationRange> openSpans = new ArrayList<AnnotationRange>();

    /**
     * List of all spans that have been added.
     */
    public final ArrayList<AnnotationRange> spans = new ArrayList<AnnotationRange>();
}

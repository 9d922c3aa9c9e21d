/*
 * Cuts at most the stored length of text starting at a given index and returns what the consumer
 * gives for that slice.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubSequenceMapper implements Function1 {
    public final CharSequence text;
    public final Function1 consumer;
    public final byte length;
    public SubSequenceMapper(int length, CharSequence text, Function1 consumer) {
        this.length = (byte) length;
        this.text = text;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p1) {
        int start = ((Integer) p1).intValue();
        int end = this.length + start;
        CharSequence charSequence = this.text;
        // The end is clamped to the text length; for example, text length 10, length 4 and start 8
        // give end 12, which is cut to 10.
        if (end < 0 || end > charSequence.length()) {
            end = charSequence.length();
        }
        return this.consumer.invoke(charSequence.subSequence(start, end));
    }
}

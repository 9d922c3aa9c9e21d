package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubSequenceMapper implements Function1 {
    public final CharSequence text;
    public final Function1 consumer;
    public final byte length;
    public SubSequenceMapper(int i, CharSequence charSequence, Function1 function1) {
        this.length = (byte) i;
        this.text = charSequence;
        this.consumer = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // end = start + length. If it is past the text or negative from overflow, it is clamped to
        // the text length. Example: length 5, start 8, text length 10 gives 8 to 10.
        int i = this.length + intValue;
        CharSequence charSequence = this.text;
        if (i < 0 || i > charSequence.length()) {
            i = charSequence.length();
        }
        // A start outside the text is not checked here.
        return this.consumer.invoke(charSequence.subSequence(intValue, i));
    }
}

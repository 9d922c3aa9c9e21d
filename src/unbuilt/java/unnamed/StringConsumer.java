/*
 * One-argument callback bound to a ClipboardHelper that takes a String, copies it to the clipboard
 * through ClipboardHelper.copyTextToClipboard, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumer implements Function1 {
    public final byte kind;
    public final ClipboardHelper target;

    public StringConsumer(ClipboardHelper clipboardHelper, byte b) {
        this.kind = b;
        this.target = clipboardHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ClipboardHelper clipboardHelper = this.target;
        String str = (String) obj;
        // For every kind value the same copy runs; a null string throws at getClass before the
        // clipboard is touched.
        switch (b) {
            case 0:
                str.getClass();
                ClipboardHelper.copyTextToClipboard(clipboardHelper, str);
                return Unit.INSTANCE;
            default:
                str.getClass();
                ClipboardHelper.copyTextToClipboard(clipboardHelper, str);
                return Unit.INSTANCE;
        }
    }
}

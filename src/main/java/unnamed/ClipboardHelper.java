/*
 * Reads text from the system clipboard and writes text to it through the context the helper holds,
 * then confirms a copy on screen. When that context is null, getClipboardText returns null and
 * copyTextToClipboard does nothing. Otherwise each call fetches the ClipboardManager service
 * again. Copying stores the text as a plain-text clip and then shows the localized copied message,
 * with colors resolved from theme attributes and a copy icon.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import com.peldevex.tonkeeper.R;

public final class ClipboardHelper {
    public final FragmentResultHandler context;

    public ClipboardHelper(FragmentResultHandler fragmentActivity) {
        this.context = fragmentActivity;
    }

    public final String getClipboardText() {
        Context fragmentActivity = this.context;
        if (fragmentActivity == null) {
            return null;
        }
        Object systemService = fragmentActivity.getSystemService("clipboard");
        systemService.getClass();
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        // This returns null only when there is no primary clip and the description is also missing
        // or not text/plain; every other case goes on to read the clip.
        if (!clipboardManager.hasPrimaryClip() && (primaryClipDescription == null || !primaryClipDescription.hasMimeType("text/plain"))) {
            return null;
        }
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null) {
            // Only the first item is read, and a null clip, item or text gives null.
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt != null) {
                CharSequence text = itemAt.getText();
                if (text != null) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    static {
        int stable = FragmentResultHandler.$stable;
    }

    public static final void copyTextToClipboard(ClipboardHelper clipboardHelper, String text) {
        clipboardHelper.getClass();
        text.getClass();
        FragmentResultHandler fragmentActivity = clipboardHelper.context;
        if (fragmentActivity == null) {
            return;
        }
        String copiedMessage = fragmentActivity.getString(R.string.wallet_common_copied);
        copiedMessage.getClass();
        Object systemService = fragmentActivity.getSystemService("clipboard");
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("", text));
        // The confirmation runs only after setPrimaryClip returns, so if setting the clip throws,
        // nothing is shown.
        FragmentResultHandler.show(fragmentActivity, copiedMessage, false, ResourceUtils.resolveThemeAttr(R.attr.custom_backgroundValue, fragmentActivity), 0L, R.drawable.ic_copy_to_clipboard_cool, ResourceUtils.resolveThemeAttr(R.attr.custom_iconValue, fragmentActivity), null, 72);
    }
}

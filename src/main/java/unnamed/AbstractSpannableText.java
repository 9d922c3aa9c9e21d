/*
 * Abstract base that marks its subclasses as Android Spannable text, adding no members.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannableText
implements Spannable {
}

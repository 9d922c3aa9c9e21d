/*
 * Exposes a one-element attribute array holding the platform fadeEnabled attribute id.
 */
package unnamed;

public abstract class TransitionAttrs {

    public static final int[] FADE_ATTRS = {android.R.attr.fadeEnabled};
}

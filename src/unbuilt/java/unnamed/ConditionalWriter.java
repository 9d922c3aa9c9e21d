/*
 * Writer that sends strings through the parent's writeEscapedString only when enabled is true;
 * otherwise it appends them unchanged to the TaggedHolder2 delegate.
 */
package unnamed;

public final class ConditionalWriter extends WalletDelegateAdapter {
    public final boolean enabled;

    public ConditionalWriter(TaggedHolder2 taggedHolder2, boolean z) {
        super(taggedHolder2, (byte) 4);
        this.enabled = z;
    }

    @Override
    public final void writeEscapedString(String string) {
        string.getClass();
        if (enabled) {
            super.writeEscapedString(string);
            return;
        }
        ((TaggedHolder2) this.delegate).appendString(string);
    }
}

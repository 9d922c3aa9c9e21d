/*
 * Writes an object's toString form through ValueWriter.writeValue, using the flag fixed at
 * construction. A null object writes nothing.
 */
package unnamed;

public final class FlaggedValueWriter extends ValueWriterBase {
    public final boolean quoted;

    public FlaggedValueWriter(boolean flag) {
        this.quoted = flag;
    }

    @Override
    public final void write(ValueWriter writer, Object obj) {
        if (obj == null) {
            return;
        }
        writer.writeValue(obj.toString(), null, this.quoted);
    }
}

/*
 * Singleton bik for the schema string it is built with, where reading returns dl.d and takes
 * nothing from the slice, and writing stores nothing.
 */
package unnamed;

public final class AddrNoneType extends bik {
    public static final AddrNoneType INSTANCE = new AddrNoneType("addr_none$00 = MsgAddressExt;", null);

    @Override
    public final Object a(d63 slice) {
        // getClass() serves only to throw a NullPointerException on a null argument.
        slice.getClass();
        return dl.d;
    }

    @Override
    public final void f(t53 builder, Object obj) {
        dl value = (dl) obj;
        builder.getClass();
        value.getClass();
    }

    public AddrNoneType(String schema, hx1 id) {
        super(schema, id);
    }
}

/*
 * Codec for a message-info record whose fields are listed in the schema string it is built with:
 * three flags, two addresses, a value, two fees, a 64-bit logical time and a 32-bit creation time.
 * a reads the fields from a slice in schema order and builds an im3; f writes an im3 back in the
 * same order, so both methods must change together if a field is added or moved.
 */
package unnamed;

public final class lm3 extends bik {
    public static final lm3 e = new lm3("int_msg_info$0 ihr_disabled:Bool bounce:Bool bounced:Bool src:MsgAddress dest:MsgAddressInt value:CurrencyCollection ihr_fee:Coins fwd_fee:Coins created_lt:uint64 created_at:uint32 = CommonMsgInfoRelaxed;",
            null);

    @Override
    public final Object a(d63 slice) {
        boolean ihrDisabled = slice.f();
        boolean bounce = slice.f();
        boolean bounced = slice.f();
        dwb src = (dwb) dwb.U.a(slice);
        iwb dest = (iwb) iwb.W.a(slice);
        ik4 value = (ik4) ik4.e.a(slice);
        // One codec reads both fees, the ihr fee first and then the fwd fee.
        al coinsCodec = xi3.d;
        xi3 ihrFee = (xi3) coinsCodec.a(slice);
        xi3 fwdFee = (xi3) coinsCodec.a(slice);
        long createdLt = slice.l();
        int createdAt = slice.k();
        return new im3(ihrDisabled, bounce, bounced, src, dest, value, ihrFee, fwdFee, createdLt, createdAt);
    }

    @Override
    public final void f(t53 builder, Object object) {
        im3 info = (im3) object;
        boolean ihrDisabled = info.c;
        w53 writer = (w53) builder;
        writer.j(ihrDisabled);
        writer.j(info.d);
        writer.j(info.e);
        cwb srcCodec = dwb.U;
        dwb src = info.i;
        ah3 context = x53.a;
        srcCodec.b(writer, src, context);
        iwb.W.b(writer, info.q, context);
        ik4.e.b(writer, info.s, context);
        al coinsCodec = xi3.d;
        xi3 ihrFee = info.v;
        coinsCodec.o(writer, ihrFee, context);
        coinsCodec.o(writer, info.w, context);
        long createdLt = info.x;
        // a zero logical time is written as 64 cleared bits
        if (createdLt == 0L) {
            writer.i(new boolean[64]);
        } else {
            // Non-zero times pass through g5o.h before being written as 64 bits.
            writer.l(64, g5o.h(createdLt));
        }
        // The creation time is written as 32 bits, matching the schema's uint32 created_at.
        writer.b(info.y, 32);
    }

    public lm3(String schema, hx1 id) {
        super(schema, id);
    }
}

/*
 * A Function1 whose branch is chosen by the byte c, with ints d and i and a payload e. Tags 0 to 3
 * pass a cpf to bpf methods at positions derived from d and i. Any other tag builds a selection
 * path for the text range d..i and hands it, with the iy target, to iy.a.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class qm8 implements Function1 {
    public final byte c;
    public final Object e;
    public final int d;
    public final int i;

    /**
     * Selects tag 2; the arguments come in the order d, i, then the cpf.
     */
    public qm8(int d, int i, cpf e) {
        this.c = (byte) 2;
        this.d = d;
        this.i = i;
        this.e = e;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.c;
        int second = this.i;
        int first = this.d;
        Object payload = this.e;
        switch (b) {
            case 0: {
                cpf placeable = (cpf) payload;
                bpf.j((bpf) obj, placeable, first, second);
                return Unit.INSTANCE;
            }
            case 1: {
                cpf placeable = (cpf) payload;
                // For example, first 100 and placeable.c 40 give 30.0, and second 50 and
                // placeable.d 20 give 15.0; each is then converted by qua.b.
                bpf.j((bpf) obj, placeable, qua.b((first - placeable.c) / 2.0f), qua.b((second - placeable.d) / 2.0f));
                return Unit.INSTANCE;
            }
            case 2: {
                cpf placeable = (cpf) payload;
                bpf scope = (bpf) obj;
                // A first value of zero or less does nothing. Otherwise the second coordinate is
                // first minus placeable.d; for example, 80 and 30 give 50.
                if (first > 0) {
                    scope.i(placeable, second, first - placeable.d, 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                cpf placeable = (cpf) payload;
                bpf.j((bpf) obj, placeable, first, second);
                return Unit.INSTANCE;
            }
            default: {
                iy target = (iy) payload;
                r3d layoutResult = (r3d) obj;
                dy paragraph = layoutResult.a;
                int start = layoutResult.d(first);
                int end = layoutResult.d(second);
                CharSequence text = paragraph.e;
                // layoutResult.d maps both ints first. A reversed range, or one outside the
                // paragraph text, is reported through dk8.a before the path is built.
                if (start < 0 || start > end || end > text.length()) {
                    StringBuilder message = yy2.q(start, end, "start(", ") or end(", ") is out of range [0..");
                    message.append(text.length());
                    message.append("], or start > end!");
                    dk8.a(message.toString());
                }
                Path path = new Path();
                rdk textLayout = paragraph.d;
                textLayout.f.getSelectionPath(start, end, path);
                int topOffset = textLayout.h;
                // The shift by textLayout.h is skipped when that value is 0 or the path is empty.
                if (topOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topOffset);
                }
                iy selection = new iy(path);
                float top = layoutResult.f;
                // Packs 0.0f into the high half and top into the low half, giving an offset of (0,
                // top) for the selection.
                selection.j(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
                iy.a(target, selection);
                return Unit.INSTANCE;
            }
        }
    }

    public qm8(byte b, int i1, int i2, Object o) {
        this.c = b;
        this.e = o;
        this.d = i1;
        this.i = i2;
    }

    /**
     * Selects tag 1, the halving branch; the arguments come in the order d, the cpf, then i.
     */
    public qm8(int d, cpf e, int i) {
        this.c = (byte) 1;
        this.d = d;
        this.e = e;
        this.i = i;
    }
}

/*
 * Acts as a two-argument function whose behaviour is picked by kind. Kinds 0 and 1 treat p1 as a
 * Composer and draw a heading from the stored text, passing tag with its low bit set through
 * updateChangedFlags. Any other kind treats p1 as a field number and p2 as a WireReader: it reads
 * a varint into the held reference when the number matches tag, and skips the field otherwise.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Ref;

public final class MultiFunction implements Function2 {
    public final byte kind;
    public final byte tag;
    public final Serializable payload;

    public MultiFunction(String text, int tag, byte kind) {
        this.kind = kind;
        this.payload = text;
        // Only the low 8 bits of tag are kept, so 300 becomes 44.
        this.tag = (byte) tag;
    }

    public MultiFunction(int tag, Ref.ObjectRef holder) {
        this.kind = 2;
        this.tag = (byte) tag;
        this.payload = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Serializable payload = this.payload;
        byte tag = this.tag;
        switch (kind) {
            case 0:
                {
                    String text = (String) payload;
                    Composer composer = (Composer) p1;
                    PerpsMarketComposablesKt.Heading(text, composer, RecomposeScopeImplKt.updateChangedFlags(tag | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) payload;
                    Composer composer = (Composer) p1;
                    ComposeUtils5.subtitledHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(tag | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Ref.ObjectRef holder = (Ref.ObjectRef) payload;
                    int fieldNumber = (Integer) p1;
                    WireReader reader = (WireReader) p2;
                    if (fieldNumber == tag) {
                        // A second occurrence of the field is logged and yields null instead of
                        // Unit, keeping the first value.
                        if (holder.element != null) {
                            ErrorLogger.log(StringBuilderUtils.concat(tag, "duplicate field "));
                            return null;
                        }

                        holder.element = reader.readVarintField();
                    } else {
                        // Other fields are skipped so the reader moves past them.
                        reader.skipField();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}

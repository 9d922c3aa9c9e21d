package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class TitledComposable implements Function3 {
    public final String title;
    public final long id;

    public TitledComposable(String str, long j) {
        this.title = str;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Resizer resizer = (Resizer) obj;
        zq3 composer = (zq3) obj2;
        int intValue = ((Integer) obj3).intValue();
        resizer.getClass();
        ni7 composerImpl = (ni7) composer;
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example 16
        // or 18.
        if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
            TextLine.showTextLine(this.title, null, this.id, composerImpl, 0, 2);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}

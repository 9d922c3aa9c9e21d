/*
 * Function0 whose result depends on kind; each case builds a different value from the captured
 * WalletTgBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueFactory implements Function0 {
    public final byte kind;
    public final WalletTgBase source;

    public LazyValueFactory(WalletTgBase source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        WalletTgBase source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 wraps the header cell and an empty cell in SplitOptions, and the
                // constructor takes the content cell first.
                ByteString2 headerCell = source.buildHeader();
                ByteString2 contentCell = source.emptyCell();
                return new SplitOptions(contentCell, headerCell);
            case 1:
                // Kind 1 pairs the init cell with the shared SplitOptions.EMPTY adapter.
                ByteString2 initCell = source.buildInitCell();
                AddressTypeAdapter adapter = SplitOptions.EMPTY;
                return new TypedCell(initCell, adapter);
            default:
                // Any other kind reads lazyHeader, stores it through the EMPTY adapter into a new
                // BufferWriter and pairs hashAt(3) of the built result with chainIndex.
                SplitOptions value = (SplitOptions) source.lazyHeader.getValue();
                AddressTypeAdapter headerAdapter = SplitOptions.EMPTY;
                BufferWriter writer = new BufferWriter();
                headerAdapter.store(writer, value, DefaultsHolder2.defaultProvider);
                hx1 bits = writer.build().hashAt(3);
                return new SendRequest(source.chainIndex, bits);
        }
    }
}

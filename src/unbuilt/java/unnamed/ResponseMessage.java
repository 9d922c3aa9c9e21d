package unnamed;
import kotlin.LazyKt;

public final class ResponseMessage extends ApiClient3 {
    public ResponseMessage(String bSearchString, FeatureConverter pageSortPair) {
        super(bSearchString, pageSortPair);
    }

    static {
        // Registers one ConverterConfig built with byte 0x11 when the class initializes.
        ConverterConfig pageSortParams = new ConverterConfig((byte) 0x11);
        LazyKt.lazy(pageSortParams);
    }
}

/*
 * Subclass of ApiClient3 whose constructor hands its string and Call.Factory unchanged to the
 * parent constructor.
 */
package unnamed;
import okhttp3.Call;
import kotlin.LazyKt;

public final class ResponseMessage extends ApiClient3 {
    public ResponseMessage(String bSearchString, Call.Factory pageSortPair) {
        super(bSearchString, pageSortPair);
    }

    static {
        ConverterConfig pageSortParams = new ConverterConfig((byte) 0x11);
        LazyKt.lazy(pageSortParams);
    }
}

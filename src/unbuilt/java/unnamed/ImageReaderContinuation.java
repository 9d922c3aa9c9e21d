package unnamed;

import android.media.ImageReader;

/**
 * Suspension state for helper.captureBitmap. invokeSuspend re-enters that method with this object
 * so it resumes where it stopped.
 */
public final class ImageReaderContinuation extends i74 {
    public int label;
    public Object result;
    public ImageReader reader;
    public final PerpsHelper helper;

    public ImageReaderContinuation(PerpsHelper perpsHelper, i74 completion) {
        super(completion);
        this.helper = perpsHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.helper.captureBitmap(null, this);
    }
}

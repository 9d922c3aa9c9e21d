/*
 * Forwards one kind of window or configuration event to a fragment. The kind is chosen at
 * construction: 0 for a Configuration, 1 for an Integer, 2 for multi-window info, and any other
 * value for picture-in-picture info.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConfigConsumer implements ValueConsumer {

    public final byte kind;
    public final androidx.fragment.app.z fragment;

    public FragmentConfigConsumer(androidx.fragment.app.z zVar, byte b) {
        this.kind = b;
        this.fragment = zVar;
    }

    @Override
    public final void accept(Object obj) {
        Integer num;
        MultiWindowModeInfo multiWindowInfo;
        PictureInPictureModeInfo pictureInPictureInfo;
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // Every branch acts only when the fragment's O() returns true, and each call
                // passes false alongside the value it forwards.
                if (this.fragment.O()) {
                    this.fragment.j(false, configuration);
                    break;
                }
                break;
            case 1:
                num = (Integer) obj;
                // The integer case fires only for the value 80; any other value is ignored.
                if (this.fragment.O() && num.intValue() == 80) {
                    this.fragment.n(false);
                }
                break;
            case 2:
                multiWindowInfo = (MultiWindowModeInfo) obj;
                if (this.fragment.O()) {
                    this.fragment.o(multiWindowInfo.inMultiWindowMode, false);
                }
                break;
            default:
                pictureInPictureInfo = (PictureInPictureModeInfo) obj;
                if (this.fragment.O()) {
                    this.fragment.t(pictureInPictureInfo.inPictureInPictureMode, false);
                }
                break;
        }
    }
}

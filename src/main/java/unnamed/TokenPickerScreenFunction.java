/*
 * Function0 that, on invoke, calls one of two static builders on the stored TokenPickerScreen,
 * chosen by the byte id.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.token.picker.TokenPickerScreen;

import kotlin.jvm.functions.Function0;

public final class TokenPickerScreenFunction implements Function0 {
    public final byte $id$;
    public final TokenPickerScreen f$0;

    public TokenPickerScreenFunction(TokenPickerScreen tokenPickerScreen, byte b) {
        this.$id$ = b;
        this.f$0 = tokenPickerScreen;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id$;
        TokenPickerScreen tokenPickerScreen = this.f$0;
        switch (b) {
            // Only id 0 builds args, and every other id, such as 1 or 5, falls through to
            // createParameters.
            case 0:
                return TokenPickerScreen.createArgs(tokenPickerScreen);
            default:
                return TokenPickerScreen.createParameters(tokenPickerScreen);
        }
    }
}

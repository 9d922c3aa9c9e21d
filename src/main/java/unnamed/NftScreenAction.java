/*
 * Zero-argument function bound to one NftScreen; the kind byte decides which NftScreen provider
 * invoke calls and returns.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.nft.NftScreen;

import kotlin.jvm.functions.Function0;

public final class NftScreenAction implements Function0 {
    public final NftScreen screen;
    public final byte kind;

    public NftScreenAction(NftScreen screen, byte b) {
        this.kind = b;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        NftScreen nftScreen = this.screen;
        // Kinds 0 to 4 map to view model, args, wallet, nft and adapter. Any other byte, such as 5
        // or -1, falls through to provideParameters.
        switch (b) {
            case 0:
                return NftScreen.provideViewModel(nftScreen);
            case 1:
                return NftScreen.provideArgs(nftScreen);
            case 2:
                return NftScreen.provideWallet(nftScreen);
            case 3:
                return NftScreen.provideNft(nftScreen);
            case 4:
                return NftScreen.provideAdapter(nftScreen);
            default:
                return NftScreen.provideParameters(nftScreen);
        }
    }
}

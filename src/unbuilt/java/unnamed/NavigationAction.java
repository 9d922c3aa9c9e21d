/*
 * Turns a one-argument callback into a no-argument Function0. When run, it sends the callback a
 * fixed value picked by the kind byte: a perps screen, an action event singleton, a URL constant,
 * an earn category or a main section. Two kinds instead delegate to TxSpamButtonsKt helpers and
 * return their result.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxSpamButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final byte kind;
    public final Function1 callback;

    public NavigationAction(Function1 function1, byte b) {
        this.kind = b;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Function1 function1 = this.callback;
        // Kinds 7 and 12 both send DappBanners.DAPP_BASE_URL. Kind 14 and every unlisted kind send
        // MainSection.MainPositions, so bytes outside the range are not rejected.
        switch (b) {
            case 0:
                function1.invoke(PerpsSourceScreen.AddMargin);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(PerpsSourceScreen.PerpsHome);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(PerpsSourceScreen.OpenPosition);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(PerpsSourceScreen.AddToPosition);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(PrimaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(SecondaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(TertiaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(DappBanners.DAPP_BASE_URL);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 hand the callback itself to a helper and return the helper's
                // result rather than Unit. Every other branch ignores what the callback returns
                // and yields Unit.
                return TxSpamButtonsKt.c(function1);
            case 9:
                return TxSpamButtonsKt.a(function1);
            case 10:
                function1.invoke(EarnCategory.EarnFeatured);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(EarnCategory.EarnYourVaults);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(DappBanners.DAPP_BASE_URL);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(MainSection.MainCarousel);
                return Unit.INSTANCE;
            default:
                function1.invoke(MainSection.MainPositions);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds up to four arguments and a kind byte, and invoke() builds or runs something different for
 * each kind. Kind 0 creates a TrackView from a TrackHolder, kind 1 calls one of two supplied
 * functions on an Organization, and any other kind builds a ResourceLoader2 from a PlaylistHolder
 * and a WalletAssetsQuery. Fields are stored untyped and cast only in invoke(), so arguments that
 * do not match the kind fail there with ClassCastException, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction0 implements Function0 {
    public final Object extra;
    public final Object target;
    public final Object second;
    public final Object first;
    public final byte kind;

    /**
     * Typed form for the default branch: kind is fixed at 2, and first and second are the strings
     * passed to the PlaylistLoader and DispatchLambda5.
     */
    public SwitchingFunction0(
            final PlaylistHolder target,
            final WalletAssetsQuery extra,
            final String first,
            final String second
    ) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * General form; the byte picks the branch in invoke(), and no argument types are checked here.
     */
    public SwitchingFunction0(
            final Object target,
            final Object first,
            final Object second,
            final Object extra,
            final byte type) {
        this.kind = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                // first and second must be Strings; a null extra gives a null chainId, otherwise
                // extra must be a Chains.
                return new TrackView(
                    ((TrackHolder)this.target).viewContext,
                    ((TrackHolder)this.target).viewConfig,
                    (String) this.first,
                    (String) this.second,
                    this.extra != null ? ((Chains)this.extra).chainId : null,
                    new DispatchLambda7(1, (TrackHolder)this.target,
                            TrackHolder.class, "trackView", "trackView(Ljava/util/List;)V", 0, (byte)5));
            case 1:
                {
                    // Only the p2p type runs first with the target alone; any other type, null
                    // included, runs second with extra and target. The function's result is
                    // dropped and Unit returned.
                    if (((Organization)this.target).type == ConnectionType4.p2p) {
                        ((Function1)this.first).invoke(this.target);
                    } else {
                        ((Function2)this.second).invoke(this.extra, this.target);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    return new ResourceLoader2(
                            ((PlaylistHolder)this.target).scope,
                            ((WalletAssetsQuery)this.extra).title,
                            ((WalletAssetsQuery)this.extra).subtitle,
                            null,
                            null,
                            false,
                            false,
                            false,
                            null,
                            ((WalletAssetsQuery)this.extra).iconUrl,
                            ((WalletAssetsQuery)this.extra).linkUrl,
                            ((PlaylistHolder)this.target).state,
                            PlaylistKt.actionsOf((PlaylistHolder)this.target),
                            new PlaylistLoader((PlaylistHolder)this.target, (String)this.first, (String)this.second, (byte)3),
                            new DispatchLambda5((PlaylistHolder)this.target, (String)this.first, (String)this.second, (byte)9),
                            new ChannelErrorHandler((PlaylistHolder)this.target, (byte)0),
                            new ChannelErrorHandler((PlaylistHolder)this.target, (byte)1),
                            new PortfolioActionRunner((PlaylistHolder)this.target, (byte)0),
                            new PortfolioActionRunner((PlaylistHolder)this.target, (byte)1),
                            new PortfolioActionRunner((PlaylistHolder)this.target, (byte)2));
                }
        }
    }
}

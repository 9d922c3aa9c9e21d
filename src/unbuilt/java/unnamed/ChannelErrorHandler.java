/*
 * Throwable callback that behaves by kind. Kind 0 offers the error to the owner's errorEvents
 * channel. Any other kind classifies the error, stores the result in the owner's portfolioError
 * and reports it to the owner's tracker under the Portfolio key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;

public final class ChannelErrorHandler implements Function1 {
    public final byte kind;
    public final PlaylistHolder owner;

    public ChannelErrorHandler(PlaylistHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) throwable;
                th.getClass();
                EventChannel eventChannel = this.owner.errorEvents;
                // offer does not suspend, which lets this plain callback hand the error over; its
                // result is ignored.
                eventChannel.getClass();
                ((Channel) eventChannel.channel).offer(th);
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) throwable;
                th.getClass();
                // The same classified value is stored and then tracked, so portfolioError matches
                // what was reported.
                SessionState classify = ErrorClassifier.classify(th);
                this.owner.portfolioError = classify;
                this.owner.tracker.trackError(ReferenceKey.Portfolio, null, classify);
                return Unit.INSTANCE;
            }
        }
    }
}

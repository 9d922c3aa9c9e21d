package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;

public final class ChangeObserver extends ContentObserver {
    public final Channel channel;

    public ChangeObserver(Channel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        // Each change sends Unit without suspending. If the channel is full or closed, the signal
        // is dropped (as trySend does) and the handler is not blocked.
        try {
            this.channel.offer(Unit.INSTANCE);
        } catch (RuntimeException closed) {
        }
    }
}

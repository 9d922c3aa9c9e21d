/*
 * Binder death callback shared by three client holder types, chosen by the type byte: 0 for
 * ClientHolder, 1 for ClientHolder2, and any other value for ClientHolder3. When the holder's weak
 * reference is already cleared, it fails every pending callback with a RemoteException naming the
 * holder, empties the pending list, and runs cleanup under the holder's lock. If the reference is
 * still set, it calls FlowCheck.handle instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {

	/**
	 * Selects how target is cast in binderDied; a target that does not match its type byte fails
	 * with ClassCastException.
	 */
	public final byte type;
	public final Object target;

	public BinderDeathHandler(Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void binderDied() {
		switch (type) {
			default:
				ClientHolder3 holder3 = (ClientHolder3) target;
				holder3.logger.debug("reportBinderDeath");
				if (holder3.weakRef.get() == null) {
					holder3.logger.debug("%s : Binder has died.", holder3.name);
					// Each pending callback gets its own exception instance, and callbacks with a
					// null completer are skipped.
					for (PendingCallback3 pendingCallback : (ArrayList<PendingCallback3>) holder3.pending) {
						RemoteException exception = new RemoteException(String.valueOf(holder3.name).concat(" : Binder has died."));
						j9k completer = pendingCallback.completer;
						if (completer != null) {
							completer.c(exception);
						}
					}
					// The list is cleared after the loop rather than inside it, because removing
					// elements during the enhanced for loop would throw
					// ConcurrentModificationException.
					holder3.pending.clear();
					// cleanup runs while holding the holder's lock, and only after every pending
					// callback has been failed.
					synchronized (holder3.lock) {
						holder3.cleanup();
					}
					return;
				} else {
					FlowCheck.handle();
					return;
				}
			case 1:
				ClientHolder2 holder2 = (ClientHolder2) target;
				holder2.logger.log("reportBinderDeath");
				if (holder2.weakRef.get() == null) {
					holder2.logger.log("%s : Binder has died.", holder2.name);
					for (PendingCallback2 pendingCallback2 : (ArrayList<PendingCallback2>) holder2.pending) {
						String valueOf = String.valueOf(holder2.name);
						RemoteException remoteException = new RemoteException(valueOf.concat(" : Binder has died."));
						j9k taskCompletionSource = pendingCallback2.completer;
						if (taskCompletionSource != null) {
							taskCompletionSource.c(remoteException);
						}
					}
					holder2.pending.clear();
					synchronized (holder2.lock) {
						holder2.cleanup();
					}
					return;
				} else {
					FlowCheck.handle();
					return;
				}
			case 0:
				ClientHolder holder = (ClientHolder) target;
				holder.logger.log("reportBinderDeath");
				if (holder.weakRef.get() == null) {
					holder.logger.log("%s : Binder has died.", holder.name);
					for (PendingCallback pendingCallback3 : (ArrayList<PendingCallback>) holder.pending) {
						String valueOf2 = String.valueOf(holder.name);
						// ClientHolder callbacks are failed through their own fail method rather
						// than through a completer field.
						pendingCallback3.fail(new RemoteException(valueOf2.concat(" : Binder has died.")));
					}
					holder.pending.clear();
					synchronized (holder.lock) {
						holder.cleanup();
					}
					return;
				} else {
					FlowCheck.handle();
					return;
				}
		}
	}
}

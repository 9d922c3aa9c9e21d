/*
 * Carries one indexing call and runs it against a client and a task completion source. Kind 0
 * hands both to the accept callback of a builder. Kind 1 sends a request in a binder transaction
 * and reads a status from the reply. It then completes the task and advances a shared queue of
 * pending calls under that queue's lock, then starts the next queued call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class IndexingDispatcher {
    public final Feature[] features;
    public final char priority;
    public Object delegate;
    public byte kind;
    public final boolean available;

    public IndexingDispatcher(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // available is false whenever features is null, whatever z is.
        this.available = featureArr != null && z;
        // The cast keeps only the low 16 bits, so 70000 would be stored as 4464.
        this.priority = (char) i;
    }

    public static i9k newBuilder() {
        i9k builder = new i9k();
        builder.b = false;
        builder.c = false;
        builder.e = '\0';
        return builder;
    }

    public IndexingDispatcher(i9k builder, Feature[] featureArr, boolean z, int i) {
        this(featureArr, z, i);
        this.kind = 0;
        this.delegate = builder;
    }

    /**
     * Builds a binder-backed call: with no features available is false, and kind 1 selects the
     * binder path in dispatch.
     */
    public IndexingDispatcher(wuo call) {
        this(null, false, 28901);
        this.kind = 1;
        this.delegate = call;
    }

    public final void dispatch(tp7 client, j9k taskCompletionSource) {
        try {
            // Any kind other than 0 takes the binder path.
            switch (this.kind) {
                case 0:
                    ((i9k) this.delegate).a.accept(client, taskCompletionSource);
                    break;
                default:
                    ftn service = (ftn) ((n0p) client).l();
                    spo callback = new spo(this, taskCompletionSource);
                    com.google.firebase.appindexing.internal.zzg request = ((wuo) this.delegate).a;
                    p6n proxy = (amn) service;
                    // The request parcel holds the interface token, the callback binder, a 1
                    // marking a non-null request, and then the request itself.
                    Parcel parcelObtain = Parcel.obtain();
                    parcelObtain.writeInterfaceToken(proxy.f);
                    int i = dmn.a;
                    parcelObtain.writeStrongBinder(callback);
                    parcelObtain.writeInt(1);
                    request.writeToParcel(parcelObtain, 0);
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        // The request parcel is recycled in every case. The reply parcel is
                        // recycled here only if the call throws; otherwise it is recycled after it
                        // is read below.
                        proxy.e.transact(8, parcelObtain, parcelObtain2, 0);
                        parcelObtain2.readException();
                    } catch (RuntimeException e) {
                        parcelObtain2.recycle();
                        throw e;
                    } finally {
                        parcelObtain.recycle();
                    }
                    Parcelable.Creator<com.google.firebase.appindexing.internal.zza> creator = com.google.firebase.appindexing.internal.zza.CREATOR;
                    int i2 = parcelObtain2.readInt();
                    // A leading 0 in the reply means there is no reply object.
                    com.google.firebase.appindexing.internal.zza reply = i2 == 0 ? null : creator.createFromParcel(parcelObtain2);
                    parcelObtain2.recycle();
                    // A missing reply counts as status 2.
                    int i3 = reply == null ? 2 : reply.c;
                    wuo next = null;
                    // For status 3, work happens only if a.n(null) returns true, and then under
                    // the lock on e. If i is 0 the queue head becomes next; otherwise i is set to
                    // 2 and nothing starts.
                    if (i3 == 3) {
                        if (taskCompletionSource.a.n(null)) {
                            synchronized (((wuo) this.delegate).c.e) {
                                dwo queueState = ((wuo) this.delegate).c;
                                if (queueState.i == 0) {
                                    next = (wuo) queueState.e.peek();
                                    ywo.k(next != (wuo) this.delegate ? false : true);
                                } else {
                                    queueState.i = 2;
                                }
                            }
                        }
                    } else {
                        // For other statuses, "Indexing error." is passed to b.a when the status
                        // isn't 1 and a.n(null) returns true. Then the head is removed, the
                        // following entry becomes next and i returns to 0.
                        if (i3 != 1 && taskCompletionSource.a.n(null)) {
                            ((wuo) this.delegate).b.a(new wa0("Indexing error.", false, (byte) 0));
                        }
                        synchronized (((wuo) this.delegate).c.e) {
                            ywo.k(((wuo) ((wuo) this.delegate).c.e.poll()) != ((wuo) this.delegate) ? false : true);
                            next = (wuo) ((wuo) this.delegate).c.e.peek();
                            ((wuo) this.delegate).c.i = 0;
                        }
                    }
                    // next.a() runs after the lock is released, so it never runs while holding the
                    // queue lock.
                    if (next != null) {
                        next.a();
                    }
                    break;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked binder errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

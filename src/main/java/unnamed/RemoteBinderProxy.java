/*
 * Wraps a remote IBinder and the interface descriptor it speaks, and offers helpers that build
 * request parcels and send them as binder transactions. A caller gets a parcel from one of the
 * request methods, which already write the descriptor token into it. The caller then writes its
 * arguments and hands the parcel to a transact or send method, and each of those recycles it.
 * Blocking calls read any remote exception from the reply, while one-way calls pass no reply
 * parcel at all.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBinderProxy implements IInterface {
    /**
     * Read by the switches in newRequestForKind and transactByKind.
     */
    public final byte transactionKind;
    public final IBinder remote;
    /**
     * Written as the interface token at the head of every request parcel.
     */
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor, byte transactionKind) {
        this.transactionKind = transactionKind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        byte kind = this.transactionKind;
        return this.remote;
    }

    /**
     * Returns a pooled parcel whose ownership passes to the caller, who must hand it to a send
     * method so that it gets recycled.
     */
    public Parcel newRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public Parcel newRequestForKind() {
        byte kind = this.transactionKind;
        String token = this.descriptor;

        // All three branches build the same token-headed parcel, so the result does not depend on
        // kind.
        return switch (kind) {
            case 1 -> {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(token);
                yield parcel;
            }
            case 3 -> {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(token);
                yield parcel;
            }
            default -> {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(token);
                yield parcel;
            }
        };
    }

    public Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is passed. The
     * request is recycled even if transact throws.
     */
    public void sendOneWayCode1(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same as sendOneWayCode1, but with transaction code 2.
     */
    public void sendOneWayCode2(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Runs a blocking call (flags 0) and checks the reply only through readException, which
     * rethrows any exception the remote side wrote. Both parcels are recycled before the method
     * returns. Checked exceptions such as RemoteException escape unchecked through
     * rethrowUnchecked, so the method declares no throws clause.
     */
    public void transactByKind(Parcel data, int transactCode) {
        try {
            byte kind = this.transactionKind;
            IBinder remote = this.remote;
            switch (kind) {
                case 1: {
                    Parcel reply = Parcel.obtain();
                    try {
                        remote.transact(transactCode, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        remote.transact(transactCode, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * The reply goes back to the caller, who must read and recycle it. On a RuntimeException, such
     * as one raised by readException, the reply is recycled before the rethrow, and data is
     * recycled on every path.
     */
    public Parcel transactAndRead(Parcel data, int transactCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Same steps and parcel ownership as transactAndRead.
     */
    public Parcel transactAndReadChecked(Parcel data, int transactionCode) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Same steps and parcel ownership as transactAndRead.
     */
    public Parcel transactForReply(Parcel data, int transactCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Like transactAndRead, but a checked RemoteException leaves through rethrowUnchecked, so no
     * throws clause is needed.
     */
    public Parcel transactAndReadSafe(Parcel data, int transactCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(transactCode, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * One-way send with a code the caller chooses. data is recycled, and checked exceptions are
     * rethrown unchecked.
     */
    public void transactOneWay(Parcel data, int transactCode) {
        try {
            try {
                this.remote.transact(transactCode, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Blocking call whose reply is only checked for a remote exception, then recycled along with
     * inData.
     */
    public void transactVoid(Parcel inData, int transactionCode) throws RemoteException {
        Parcel outData = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, inData, outData, 0);
            outData.readException();
        } finally {
            inData.recycle();
            outData.recycle();
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable is thrown as-is without a throws
     * clause. The method never returns; its RuntimeException return type only lets callers write
     * throw rethrowUnchecked(ex), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

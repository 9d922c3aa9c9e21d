/*
 * One request for a messenger IPC client, holding a what code, arg1 and a Bundle payload. Its
 * TaskCompletionSource gives the caller a Task that deliverResponse completes with a Bundle or
 * deliverFailure completes with a WalletException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IpcRequest {
    public final int arg1;
    public final Bundle data;
    public final byte type;
    public final TaskCompletionSource tracker;
    public final byte what;

    public IpcRequest(int arg1, int what, Bundle bundle, byte type) {
        this.type = type;
        this.tracker = new TaskCompletionSource();
        this.arg1 = arg1;
        // what is narrowed to a byte, so 128 is stored as -128.
        this.what = (byte) what;
        this.data = bundle;
    }

    /**
     * Only type 0 is one-way.
     */
    public final boolean isOneWay() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    public final void deliverResponse(Bundle response) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            toString();
            String.valueOf(response);
        }
        this.tracker.setResult(response);
    }

    public final void deliverFailure(WalletException e) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            toString();
            e.toString();
        }
        this.tracker.setException(e);
    }

    @Override
    public final String toString() {
        byte what = this.what;
        int length = String.valueOf(what).length();
        int arg1 = this.arg1;
        int length2 = String.valueOf(arg1).length();
        boolean oneWay = isOneWay();
        // Presizes the builder; for what=1, arg1=42 and oneWay=false the capacity is
        // 1+19+2+8+5=35, so the builder gets 36.
        int capacity = length + 19 + length2 + 8 + String.valueOf(oneWay).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        CodegenHelpers.appendIntPair(what, arg1, "Request { what=", "", sb);
        sb.append(" oneWay=");
        sb.append(oneWay);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Runnable with two jobs picked by tag, which each constructor fixes. Tag 0 forwards code, error
 * and data to the b method of the c5o's s field. Tag 1 casts the rxm's d to a Service and, if
 * a(code) returns true, logs and calls b with the Intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class ServiceTask implements Runnable {
    public final byte tag;
    public final Object target;
    public final int code;
    public final Object payload;
    public final Cloneable extra;

    public ServiceTask(c5o target, int code, Exception error, byte[] data, Map map) {
        this.tag = (byte) 0;
        this.target = target;
        this.code = code;
        this.payload = error;
        this.extra = data;
    }

    @Override
    public final void run() {
        byte kind = this.tag;
        Object payload = this.payload;
        Object target = this.target;
        // Any tag other than 0 takes the second branch, and only the constructors set it, to 0 or
        // 1.
        switch (kind) {
            case 0:
                c5o source = (c5o) target;
                ((bko) source.s).b(this.code, (Exception) payload, (byte[]) this.extra);
                return;
            default:
                rxm provider = (rxm) target;
                n4o logger = (n4o) payload;
                Service service = (Service) provider.d;
                coo delegate = (coo) service;
                // When a(code) is false, nothing is logged and the Intent is not passed on.
                if (delegate.a(this.code)) {
                    logger.r3.b(this.code, "Local AppMeasurementService processed last upload request. StartId");
                    // The completion line goes through a logger built from w8o.a on the service,
                    // after w8o.h is called on it, rather than through the logger this task was
                    // given.
                    n4o serviceLogger = w8o.a(service, null, null, null).s;
                    w8o.h(serviceLogger);
                    serviceLogger.r3.a("Completed wakeful intent.");
                    delegate.b((Intent) this.extra);
                    return;
                }
                return;
        }
    }

    public ServiceTask(rxm target, int code, n4o logger, Intent intent) {
        this.tag = (byte) 1;
        this.target = target;
        this.code = code;
        this.payload = logger;
        this.extra = intent;
    }
}

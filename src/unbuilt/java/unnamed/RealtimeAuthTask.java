/*
 * Handles the result of a realtime token request for a ConnectionManager, with kind choosing
 * between two flows. Each flow acts only if this task's connection is still c.a and c.w holds the
 * value that flow expects (2 for kind 0, 3 otherwise), so late results are dropped. In both flows
 * an inl error leads to c.i(1, "unauthorized", FALSE). Other errors are logged; kind 0 then calls
 * handleError on the connection, while the other kind schedules a ConnectionTask after a backoff
 * delay. With a token, kind 0 stores it and calls c.m(), and the other kind stores it and passes
 * it, wrapped in a nested request, to c.c.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RealtimeAuthTask implements Runnable {
    public final byte kind;

    public final ConnectionManager client;
    public final FlowController connection;
    public final Throwable error;
    public final String token;

    public RealtimeAuthTask(ConnectionManager client, FlowController connection, Throwable error, String token, byte b) {
        this.kind = b;

        this.client = client;
        this.connection = connection;
        this.error = error;
        this.token = token;
    }

    public final void run() {
        switch (kind) {
            case 0 -> {
                final ConnectionManager c = this.client;
                final FlowController conn = this.connection;
                final Throwable throwable = this.error;
                final String token1 = this.token;
                // The error is checked before the token, so a failure that comes with a token
                // still takes the error path.
                if ((c.a == conn) && (c.w == 2)) {
                    if (throwable != null) {
                        if (throwable instanceof inl) {
                            c.i(1, "unauthorized", Boolean.FALSE);
                        } else {
                            // Other errors are wrapped and logged as a warning, then
                            // handleError(1000, "") is called on c.a.
                            CryptoIoException wrapped = new CryptoIoException(throwable, (byte) 10);
                            AppLogger.INSTANCE.warn(wrapped, "Realtime client error");
                            c.a.handleError(1000, "");
                        }
                    } else if (token1 == null) {
                        c.i(2, "bad protocol (token)", Boolean.FALSE);
                    } else {
                        c.f = token1;
                        c.u = false;
                        c.m();
                    }
                }
            }
            default -> {
                final ConnectionManager c = this.client;
                final FlowController conn = this.connection;
                final Throwable throwable = this.error;
                final String token1 = this.token;
                if (c.a == conn && c.w == 3) {
                    if (throwable != null) {
                        if (throwable instanceof inl) {
                            c.i(1, "unauthorized", Boolean.FALSE);
                        } else {
                            CryptoIoException wrapped = new CryptoIoException(throwable, (byte) 10);
                            AppLogger.INSTANCE.warn(wrapped, "Realtime client error");

                            // The delay comes from randomBackoffDelay(0, 10000) in milliseconds,
                            // and the scheduled future is kept in c.r.
                            c.r = c.n.schedule(new ConnectionTask(c, (byte) 2), TypeTag.randomBackoffDelay(0, 10000), TimeUnit.MILLISECONDS);
                        }
                    } else if (token1 != null && !token1.equals("")) {
                        c.f = token1;
                        final nf3 callback = new nf3(c, conn, (byte) 1);
                        final TimerBuilder builder = s9g.w();
                        builder.j();
                        final s9g inner = ((s9g) builder.d);
                        inner.x(token1);
                        final s9g request = (s9g) builder.h();

                        final i8g outerBuilder = j8g.x();
                        // Pre-increment: with c.v at 4, both the field and the request get 5.
                        outerBuilder.n(++c.v);
                        outerBuilder.j();
                        ((j8g) outerBuilder.d).A(request);
                        // Here token names the built j8g request, not the string. It goes to c.c
                        // with baseCompletion after the SwapResponseHandler callbacks are attached
                        // through l and f.
                        final j8g token = (j8g) outerBuilder.h();

                        final CompletionBase baseCompletion = new CompletionBase();
                        final CompletionBase swap = baseCompletion.l(new SwapResponseHandler(c, token, callback));
                        swap.h();

                        swap.f(new SwapResponseHandler(c, token, callback));
                        c.c(token, baseCompletion);
                    } else {
                        c.i(1, "unauthorized", Boolean.FALSE);
                    }
                }
            }
        }
    }
}

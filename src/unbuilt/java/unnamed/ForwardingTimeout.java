/*
 * Holds one delegate and passes each call to it with its arguments unchanged, adding only null
 * checks for the constructor argument and the time unit. The methods returning phk return the
 * delegate's result, not this wrapper, so a chained call continues on the delegate.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A {@link phk} which forwards every call to another one.
 */
public final class ForwardingTimeout extends phk {
    /**
     * Public and not final, so it can be swapped after construction; each call uses whatever
     * delegate is stored at that moment.
     */
    public phk delegate;

    public ForwardingTimeout(phk delegate) {
        super();
        if (delegate == null) {
			throw new NullPointerException("delegate == null");
		} else {
			this.delegate = delegate;
		}
    }

    @Override
    public final phk a() {
		return delegate.a();
	}

    @Override
	public final phk b() {
		return delegate.b();
	}

    @Override
	public final long c() {
		return delegate.c();
	}

    @Override
	public final phk d(long j) {
		return delegate.d(j);
	}

    @Override
	public final boolean e() {
		return delegate.e();
	}

    @Override
    public final void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
	public final phk g(long j, TimeUnit timeUnit) {
		// A null unit fails here with the message "unit == null" rather than inside the delegate.
		if (timeUnit != null) {
			return delegate.g(j, timeUnit);
		} else {
			throw new NullPointerException("unit == null");
		}
	}

    @Override
	public final long h() {
		return delegate.h();
	}
}

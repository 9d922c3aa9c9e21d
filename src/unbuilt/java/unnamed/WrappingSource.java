/*
 * Response body that passes length, content type and close straight to a wrapped body, while reads
 * go through one buffering source built in the constructor over an error-tracking source.
 */
package unnamed;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import java.io.IOException;

/** Response body whose source reads the delegate's source through an {@link ErrorTrackingSource} bound to this body. */
public final class WrappingSource extends ResponseBody {
	public IOException error;
	public final ResponseBody delegate;
	public final BufferingSource reader;

	public WrappingSource(ResponseBody delegate) {
		this.delegate = delegate;
		// The delegate's source is obtained once, when this body is built, and every later call to
		// source returns the same reader.
		ErrorTrackingSource tracking = new ErrorTrackingSource(this, delegate.source());
		reader = new BufferingSource(tracking);
	}

	@Override
	public final long contentLength() {
		return delegate.contentLength();
	}

	@Override
	public final BufferedSource source() {
		return reader;
	}

	@Override
	public final MediaType2 contentType() {
		return delegate.contentType();
	}

	@Override
	public final void close() {
		// Closing goes straight to the delegate; the wrapping sources are not closed here.
		delegate.close();
	}
}

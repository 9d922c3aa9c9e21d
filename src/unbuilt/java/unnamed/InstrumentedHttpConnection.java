/*
 * Wraps an HttpURLConnection to record network metrics around each call. The request start time is
 * taken once, on the first connect or response access, and the request method, response code,
 * content type and response timing are written to the shared NetworkMetric. Calls that hand out a
 * stream return it wrapped in InputStreamWrapper or OutputStreamWrapper with the same metric and
 * Timer, so the measurement continues while the stream is used. An IOException from the connection
 * is passed to Helpers.recordTimer with the timer and metric before being rethrown. equals,
 * hashCode and toString delegate to the connection.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public final HttpURLConnection connection;
    /**
     * -1 means the start time has not been taken; connect and recordRequestMethod set it at most
     * once.
     */
    public long connectTimeMicros = -1;
    public final NetworkMetric metrics;
    /**
     * -1 until getResponseCode or getResponseMessage first records the response-initiated time.
     */
    public long responseTimeMicros = -1;
    public final Timer timer;
    public static final Logger6 LOGGER = Logger6.getInstance();

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, NetworkMetric networkMetric) {
        this.connection = connection;
        this.metrics = networkMetric;
        this.timer = timer;
        // The URL is recorded at construction, before any request is made.
        networkMetric.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // The guard keeps the first start time when connect is called twice or after a response
        // method already set it.
        if (this.connectTimeMicros == -1) {
            Timer timer = this.timer;
            timer.e();
            long microTime = timer.c;
            this.connectTimeMicros = microTime;
            this.metrics.setRequestStartTimeMicros(microTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            // The failure goes through Helpers.recordTimer before rethrowing, so the caller still
            // receives the original IOException.
            Helpers.recordTimer(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent();
            // A stream body is returned wrapped with the metric and timer; any other body is
            // already complete, so its length and completion time are recorded and the metric
            // built immediately.
            if (content instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new InputStreamWrapper((InputStream) content, this.metrics, timer);
            }
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(timer.c());
            this.metrics.build();
            return content;
        } catch (IOException e) {
            Helpers.recordTimer(timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public InputStream getErrorStream() {
        recordRequestMethod();
        try {
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException unused) {
            LOGGER.getClass();
        }
        InputStream errorStream = this.connection.getErrorStream();
        // A null error stream is returned as is, without a wrapper.
        if (errorStream != null) {
            return new InputStreamWrapper(errorStream, this.metrics, this.timer);
        }
        return errorStream;
    }

    public InputStream openInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        // Code and content type are recorded before the input stream is opened.
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        this.metrics.setResponseContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            if (inputStream != null) {
                return new InputStreamWrapper(inputStream, this.metrics, timer);
            }
            return inputStream;
        } catch (IOException e) {
            Helpers.recordTimer(timer, this.metrics, this.metrics);
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        return this.connection.equals(o);
    }

    public OutputStream openOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkMetric networkMetricBuilder = this.metrics;
        try {
            // No recordRequestMethod call here, so opening the output stream records neither the
            // start time nor the method.
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new OutputStreamWrapper(outputStream, networkMetricBuilder, timer);
            }
            return outputStream;
        } catch (IOException e) {
            Helpers.recordTimer(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // Both this and getResponseMessage share responseTimeMicros, so only the first of them
        // stamps the response-initiated time.
        if (this.responseTimeMicros == -1) {
            long time = this.timer.c();
            this.responseTimeMicros = time;
            MetricContext metadata = this.metrics.metricBuilder;
            metadata.copyOnWrite();
            ((SurfaceEvent) metadata.instance).setTimeToResponseInitiatedMicros(time);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            Helpers.recordTimer(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        recordRequestMethod();
        if (this.responseTimeMicros == -1) {
            long time = this.timer.c();
            this.responseTimeMicros = time;
            MetricContext metadata = this.metrics.metricBuilder;
            metadata.copyOnWrite();
            ((SurfaceEvent) metadata.instance).setTimeToResponseInitiatedMicros(time);
        }
        try {
            String responseMessage = connection.getResponseMessage();
            this.metrics.setHttpResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            Helpers.recordTimer(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    public String toString() {
        return this.connection.toString();
    }

    // Records the start time once, then the request method (POST when output is enabled, else GET).
    public final void recordRequestMethod() {
        if (this.connectTimeMicros == -1) {
            Timer timer = this.timer;
            timer.e();
            long microTime = timer.c;
            this.connectTimeMicros = microTime;
            this.metrics.setRequestStartTimeMicros(microTime);
        }
        String requestMethod = this.connection.getRequestMethod();
        // An explicit request method is used as is; the POST or GET choice applies only when it is
        // null.
        if (requestMethod != null) {
            this.metrics.setHttpMethod(requestMethod);
        } else if (this.connection.getDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }
    }

    /**
     * Same flow as getContent() but passes the accepted types through to the connection.
     */
    public Object getContent(Class[] types) throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent(types);
            if (content instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new InputStreamWrapper((InputStream) content, this.metrics, timer);
            }
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(timer.c());
            this.metrics.build();
            return content;
        } catch (IOException e) {
            Helpers.recordTimer(timer, this.metrics, this.metrics);
            throw e;
        }
    }
}

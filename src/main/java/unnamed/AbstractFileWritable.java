/*
 * Abstract writer base that holds one lock object per instance and leaves getItems, setCallback
 * and flush to subclasses. The write, open, close, attach and channel-binding methods default to
 * doing nothing, bindSendChannel returns null and canWrite returns false. writeSafely is the
 * guarded entry point: it calls write and reports any Throwable to AppLogger instead of letting it
 * escape.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Base of the log writers (RotatingFileLogger, LogCollector2) and of SendChannelRegistry; the channel
 * members do nothing unless a subclass takes them over.
 */
public abstract class AbstractFileWritable {
    /**
     * Each instance gets its own new Object, so two writers never share this lock.
     */
    public final Object lock;

    public abstract List getItems();

    public Function1 bindSendChannel(SendChannel sendChannel) {
        // Without an override there is no function to hand back, so callers get null.
        return null;
    }

    public void bindChannel(Channel channel) {
    }

    public void write(String log) {
    }

    public abstract void setCallback(LoggerConfig loggerConfig);

    public void writeSafely(String log) {
        try {
            write(log);
        } catch (Throwable e) {
            // The three arguments are passed in the order tag, message, throwable.
            Object[] args = new Object[3];
            args[0] = "FileWritable";
            args[1] = "File writable error";
            args[2] = e;
            AppLogger.INSTANCE.logErrorMessages(args);
        }
    }

    public boolean canWrite() {
        return false;
    }

    public void attach(SendChannel sendChannel) {
    }

    public abstract void flush();

    public void close() {
    }

    public void open() {
    }

    /**
     * Both switch branches make the same new lock, so the value of b does not change the result.
     */
    public AbstractFileWritable(byte b) {
        switch (b) {
            case 1:
                this.lock = new Object();
                return;
            default:
                this.lock = new Object();
                return;
        }
    }
}

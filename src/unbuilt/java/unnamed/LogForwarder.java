/*
 * Logger7 that sends each message to LogSink.logDebug, reading the logger from the provider's
 * client each time a message is logged.
 */
package unnamed;

public final class LogForwarder implements Logger7 {
    public final ChainClientProvider holder;

    public LogForwarder(ChainClientProvider chainClientProvider) {
        this.holder = chainClientProvider;
    }

    @Override
    public final void log(String str) {
        LogSink.logDebug((LogSink) this.holder.client.logger, str);
    }
}

package unnamed;

public abstract class HttpPlainTextPlugin {
    /**
     * Static key and plugin definition, both named after HttpPlainText.
     */
    public static final Logger5 PluginKey = Loggers.forName("io.ktor.client.plugins.HttpPlainText");
    public static final BiometricAuthenticator plugin = new BiometricAuthenticator("HttpPlainText", PlainTextSetup.INSTANCE, new RequestFunction((byte) 6));
}

/*
 * Immutable holder for logger settings: the logs and shared directories, a public key supplier, an
 * executor, a coroutine scope and a fixed archive file name. equals, hashCode and toString are
 * written by hand over these fields. A maximum length of 6144 appears only in hashCode and
 * toString and is never stored in a field.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class LoggerConfig {
    public final File logsDir;
    public final File sharedDir;
    public final Function0 pubKeyProvider;
    public final ThreadPoolExecutor executor;
    public final CoroutineScope scope;
    public final String archiveName;

    public LoggerConfig(File logsDir, File sharedDir, Function0 pubKeyProvider, ThreadPoolExecutor threadPoolExecutor, GlobalScope coroutineScope) {
        String archiveFileName = "TK.logup.zip";
        // getClass throws NullPointerException on a null scope, so a null scope fails here at
        // construction.
        coroutineScope.getClass();
        this.logsDir = logsDir;
        this.sharedDir = sharedDir;
        this.pubKeyProvider = pubKeyProvider;
        this.executor = threadPoolExecutor;
        this.scope = coroutineScope;
        this.archiveName = archiveFileName;
    }

    @Override
    public final boolean equals(Object obj) {
        // pubKeyProvider is compared by reference, so two configs whose suppliers are equal but
        // distinct objects are unequal; every other field is compared with equals.
        return this == obj ? true : (obj instanceof LoggerConfig && this.logsDir.equals(((LoggerConfig) obj).logsDir) && this.sharedDir.equals(((LoggerConfig) obj).sharedDir) && this.pubKeyProvider == ((LoggerConfig) obj).pubKeyProvider && this.executor.equals(((LoggerConfig) obj).executor) && this.scope.equals(((LoggerConfig) obj).scope) && this.archiveName.equals(((LoggerConfig) obj).archiveName));
    }

    @Override
    public final int hashCode() {
        int logsHash = this.logsDir.hashCode() * 31;
        int sharedHash = this.sharedDir.hashCode();
        int providerHash = this.pubKeyProvider.hashCode();
        // Folds the fields with multiplier 31 in declaration order, then adds the hash of the
        // constant 6144, which for an int is 6144 itself.
        return Integer.hashCode(6144) + (this.archiveName.hashCode() + (this.scope.hashCode() + (this.executor.hashCode() + (providerHash + ((sharedHash + logsHash) * 31)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "LoggerConfig(logsDir=" + this.logsDir + ", sharedDir=" + this.sharedDir + ", pubKeyProvider=" + this.pubKeyProvider + ", executor=" + this.executor + ", scope=" + this.scope +  ", archiveName=" + this.archiveName + ", maxLength=6144)";
    }
}

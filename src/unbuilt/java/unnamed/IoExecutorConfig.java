package unnamed;

import java.util.concurrent.Executor;

/**
 * Config source that declares the CameraX option key for an I/O Executor.
 */
public interface IoExecutorConfig extends CameraConfigSource {
    public static final CameraOption IO_EXECUTOR = new CameraOption("camerax.core.io.ioExecutor", Executor.class, null);
}

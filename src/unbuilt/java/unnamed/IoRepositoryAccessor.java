/*
 * Moves IoRepository reads off the caller's thread. readInBackground suspends on the IO dispatcher
 * while running a CatalogFetchLambda built from this accessor, the key and kind 19.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class IoRepositoryAccessor {
    public final IoRepository repository;

    public IoRepositoryAccessor(IoRepository ioRepository) {
        this.repository = ioRepository;
    }

    public final Object readInBackground(String key, ReadContinuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CatalogFetchLambda(this, key, null, (byte) 19), continuation);
    }
}

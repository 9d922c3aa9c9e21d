package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A field of the EVM typed-data filters: format, label, path and signature are required,
 * coin_ref is optional.
 */
public final class FieldDto {
    public final String format;
    public final String label;
    public final String path;
    public final String signature;
    public final Integer coinRef;

    public FieldDto(int mask, String format, String label, String path, String signature, Integer coinRef) {
        if ((mask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, FieldDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.format = format;
        this.label = label;
        this.path = path;
        this.signature = signature;
        this.coinRef = (mask & 16) == 0 ? null : coinRef;
    }
}

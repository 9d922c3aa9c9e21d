/*
 * A multi-role callback object whose kind byte selects what apply and transform do. It also serves
 * surface requests, image-available events, ChaCha20Poly1305 key parsing and a no-op cancel. The
 * static helpers return platform values or throw exceptions whose messages are built by
 * concatenation. The surface handler backs each request with a detached SurfaceTexture of the
 * requested size. The key parser turns a key record into a key object, and transform applies
 * paired piecewise curves or delegates to TransferCurves.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraExtensionSession;
import android.os.Build;
import android.view.Surface;

import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;

public final class CryptoUtils implements SurfaceRequestCallback, ValueMapper, KeyParser, CancelHandle, ImageAvailableListener, DoubleTransform {
    public final byte kind;

    public CryptoUtils(byte b) {
        this.kind = b;
    }

    /**
     * The context is not kept; objects built this way always have kind 11.
     */
    public CryptoUtils(FactoryContext context) {
        this.kind = 11;
    }

    public static Class cameraExtensionSessionClass() {
        return CameraExtensionSession.class;
    }

    public static String socModel() {
        return Build.SOC_MODEL;
    }

    /**
     * None of the helpers below ever returns normally; each one builds its message and throws.
     */
    public static void throwInvalidReadResult(int result, Object stream) {
        throw new IllegalStateException(stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.");
    }

    public static void throwCellTypeMismatch(int i, Object obj, Object obj2) {
        throw new IllegalStateException("Cell type mismatch, expected: " + obj + obj2 + i);
    }

    public static void throwStateWithTwo(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwInvalidParameter(String str) {
        throw new InvalidParameterException(str);
    }

    public static void throwIllegalArgument(String str, int i, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).toString());
    }

    public static void throwStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    /**
     * The int is appended as a single char, not as decimal digits; for example 41 appends ')'.
     */
    public static void throwStateWithChar(String str, Object obj, Object obj2, Object obj3, int c) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) c).toString().toString());
    }

    public static void throwIllegalArgumentFrom(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void onSurfaceRequested(SurfaceRequestHandle request) {
        // The texture is sized to the requested resolution and then detached from the GL context,
        // so it backs the Surface without holding a context.
        SurfaceTexture surfaceTexture = new SurfaceTexture((int) 0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The cleanup gets both the Surface and its SurfaceTexture, so both can be released
        // together once the request is done.
        request.provideSurface(surface, DirectExecutor.getInstance(), new SurfaceCleanup(surface, surfaceTexture, (byte) 0));
    }

    @Override
    public Object apply(Object obj) {
        // Kind 4 wraps a SourceItem; every other kind unwraps the value of an IntWrapper.
        switch (this.kind) {
            case 4:
                return new ItemWrapper((SourceItem) obj);
            default:
                return ((IntWrapper) obj).value;
        }
    }

    @Override
    public CryptoKey parseKey(UiContract uiContract) throws GeneralSecurityException {
        PrefixedKey prefixedKey = (PrefixedKey) uiContract;
        // A record for any other key type is rejected before its bytes are parsed.
        if (!prefixedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            SecurityErrors.fail("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
            return null;
        }
        try {
            // The key format bytes are parsed with an empty extension registry, and only keys of
            // version 0 go on.
            ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom(prefixedKey.keyFormat, ProtoReader2.emptyRegistry());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            PrefixType prefixType = prefixedKey.outputPrefixType;
            int ordinal = prefixType.ordinal();
            // Maps ordinals 1 to TINK, 2 and 4 to CRUNCHY and 3 to NO_PREFIX; any other ordinal
            // leaves variant null, which leads to the throw below reporting the enum's number.
            ChaChaVariant variant = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : ChaChaVariant.CRUNCHY : ChaChaVariant.NO_PREFIX : ChaChaVariant.CRUNCHY : ChaChaVariant.TINK;
            if (variant != null) {
                // The key is built from the variant, the wrapped key bytes from the proto and the
                // record's id requirement.
                return ChaChaKey.create(variant, new SolanaTransactionProcessor(ByteArrayWrapper2.wrap(keyProto.getKeyValue().toByteArray())), prefixedKey.idRequirement);
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        } catch (ProtocolException2 e) {
            Unreachable.fail("Parsing ChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        try {
            try {
                // The newest image is taken only to be closed at once; null means there was
                // nothing to close.
                AutoCloseable image = imageSource.acquireLatestImage2();
                if (image != null) {
                    Curve25519Utils.assertMainThread();
                    image.toString();
                    image.close();
                }
            } catch (IllegalStateException e) {
                // Failure to acquire or close the image is ignored.
            }
        } catch (Throwable thrown) {
            // Any failure other than IllegalStateException is rethrown unchanged, even if it is
            // checked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public double transform(double d) {
        switch (this.kind) {
            case 24: {
                double abs = Math.abs(d);
                // Cases 24 and 25 are mutual inverses: 95/228 reduces to 1/2.4, and dividing by
                // 0.0774 here undoes the multiply in case 25. The thresholds match, since
                // 0.0031308 / 0.0774 ≈ 0.04045. Below the threshold the mapping is linear, for
                // example 0.002 becomes about 0.0258.
                if (abs >= 0.0031308049535603718d) {
                    abs = ((Math.pow(abs, 95.0d / 228.0d) - 0.05213270142180095d) / 0.9478672985781991d);
                } else {
                    abs /= 0.07739938080495357d;
                }
                return Math.copySign(abs, d);
            }
            case 25: {
                double abs2 = Math.abs(d);
                // Worked example: for 0.5, 0.94787 × 0.5 + 0.05213 = 0.52607, and 0.52607 raised
                // to 2.4 is about 0.214. copySign mirrors the result for negative input.
                if (abs2 >= 0.04045d) {
                    abs2 = Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d);
                } else {
                    abs2 *= 0.07739938080495357d;
                }
                return Math.copySign(abs2, d);
            }
            case 26: {
                // Cases 26 to 28 and the default hand the value to the TransferCurves encode or
                // decode function for the first or the second curve.
                float[] table = TransferCurves.COEFFICIENTS;
                return TransferCurves.encodeFirst(TransferCurves.FIRST_CURVE, d);
            }
            case 27: {
                float[] table = TransferCurves.COEFFICIENTS;
                return TransferCurves.decodeFirst(TransferCurves.FIRST_CURVE, d);
            }
            case 28: {
                float[] table = TransferCurves.COEFFICIENTS;
                return TransferCurves.encodeSecond(TransferCurves.SECOND_CURVE, d);
            }
            default: {
                float[] table = TransferCurves.COEFFICIENTS;
                return TransferCurves.decodeSecond(TransferCurves.SECOND_CURVE, d);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

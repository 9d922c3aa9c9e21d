/*
 * Reuses one class for many unrelated callback and service interfaces. The tag byte, fixed per
 * instance, records the role, and value holds the object that role works on; each method casts
 * value back to the type it expects. The tag constructor builds value for selected tags (a factory
 * composite for 2, latches, sets and maps, an object built from the main Looper for 15, a w7j for
 * 16, a helper for 24), the other constructors take value from their argument, and init and k
 * assign it later. Most methods ignore the tag and assume value fits them; onFailure, onSuccess
 * and toString branch on it. The static helpers compute an ECDH agreement and copy Android
 * settings into a ConcurrentHashMap value.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Window;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MultiTypeHolder implements pya, Listener, smc, elc, Action4, TimedLongComputer, tlj, wo1, ws0, b26, qag, ne7, ht0, ResultCallback2, vo4 {
    /**
     * Set once at construction. It selects the branch taken in the tag constructor, onFailure,
     * onSuccess and toString.
     */
    public final byte tag;
    /**
     * Holds the role-specific object. A method called on a holder built for another role fails at
     * its cast with ClassCastException.
     */
    public Object value;

    /**
     * Declared volatile, so a reference written by one thread is seen by other threads.
     */
    public static volatile MultiTypeHolder sharedInstance;
    public static final Object lock = new Object();
    /**
     * The fallback factory that tag 2 uses when the reflective lookup fails.
     */
    public static final ik7 defaultInstance = new ik7((byte) 1);

    /**
     * Builds value according to the tag. Any tag not listed gets an empty CopyOnWriteArrayList.
     */
    public MultiTypeHolder(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 2: {
                g0b descriptorFactory;
                try {
                    // Looks up the static getInstance of Tink's shaded protobuf
                    // DescriptorMessageInfoFactory and invokes it with a null receiver. Any
                    // failure, such as the class being absent, falls back to defaultInstance.
                    descriptorFactory = (g0b) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorFactory = defaultInstance;
                }
                // Puts ik7.b first and the found or fallback factory second; the lqa stores the
                // array in that order.
                g0b[] factories = {ik7.b, descriptorFactory};
                lqa composite = new lqa();
                composite.a = factories;
                Charset charset = jq8.a;
                this.value = composite;
                return;
            }
            case 5:
                this.value = new AtomicInteger(0);
                return;
            case 10:
                this.value = new CountDownLatch(1);
                return;
            case 13:
                this.value = new HashSet<>();
                return;
            case 14:
                this.value = new LinkedHashMap<>();
                return;
            case 15:
                this.value = ubo.a(Looper.getMainLooper());
                return;
            case 16: {
                x67 comparator = o8o.a;
                this.value = new w7j(comparator);
                return;
            }
            case 24:
                // The helper receives this holder before value is assigned, so at that point only
                // the tag is set.
                this.value = new LedgerSigningHelper(this);
                return;
            case 29:
                this.value = new ConcurrentHashMap<>();
                return;
            default:
                this.value = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Sets only the tag and leaves value null; init and k are the methods that fill it afterwards.
     */
    public MultiTypeHolder(byte tag, boolean b) {
        this.tag = tag;
    }

    public MultiTypeHolder(Object value, byte tag) {
        this.tag = tag;
        this.value = value;
    }

    public MultiTypeHolder(ctc source) {
        this.tag = 20;
        this.value = source;
    }

    /**
     * Uses tag 7 and picks v22 on API level 31 and above, u22 below that.
     */
    public MultiTypeHolder(Context context) {
        this.tag = 7;
        this.value = Build.VERSION.SDK_INT >= 31 ? new v22(context) : new u22(context);
    }

    /**
     * Uses tag 8 and links both ways: the holder keeps output, and output.d points back at this
     * holder. w writes through this same output.
     */
    public MultiTypeHolder(ucn output) {
        this.tag = 8;
        byte[] table = kq8.a;
        this.value = output;
        output.d = this;
    }

    /**
     * Uses tag 1 and requires keysetName. The preferences named by prefFileName, or the default
     * preferences when it is null, are opened and an editor is requested. value becomes builder.w.
     */
    public MultiTypeHolder(dp3 builder) {
        this.tag = 1;
        Context context = (Context) builder.d;
        String keysetName = (String) builder.e;
        String prefFileName = (String) builder.i;
        if (keysetName == null) {
            DebugLog.illegalState("keysetName cannot be null");
            // Reached only if illegalState returns normally; throw null then raises a
            // NullPointerException.
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.value = (k6c) builder.w;
    }

    /**
     * Menu-close callback whose value is an a90 with panels in N3. A submenu is first replaced by
     * its root menu, then the panels are searched in order for one whose h is that menu; if none
     * matches, nothing happens. For a submenu, the panel goes to t with the root and then to w
     * with true; for a root menu, w receives allMenusAreClosing.
     */
    @Override
    public void a(uxa menu, boolean allMenusAreClosing) {
        a90 activity = (a90) this.value;
        uxa root = menu.k();
        int index = 0;
        // The identity comparison with menu.k() tells a submenu apart from the root itself.
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        z80[] panels = activity.N3;
        // A null N3 counts as zero panels, so the loop ends at once with no panel found.
        int count = panels != null ? panels.length : 0;
        z80 panel;
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.h == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            if (isSubMenu) {
                activity.t(panel.a, panel, root);
                activity.w(panel, true);
                return;
            }
            activity.w(panel, allMenusAreClosing);
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Wraps the single argument in a one-element array for m47.e.
        return ((m47) this.value).e.apply_2(new Object[]{obj});
    }

    /**
     * Every long here packs two ints, with x in the high 32 bits and y in the low 32 bits. The
     * offset is re-read by invoking value as a Function0 on each call. x uses the Ltr flag from
     * layoutDirection, while y always passes true. For example, offset (5L << 32) | 7 adds 5 to
     * anchorBounds.a and 7 to anchorBounds.b before gxo.f clamps each against the popup and window
     * sizes.
     */
    @Override
    public long b(zo8 anchorBounds, long windowSize, sl9 layoutDirection, long popupContentSize) {
        long offset = ((uo8) ((Function0) this.value).invoke()).a;
        int x = gxo.f(anchorBounds.a + ((int) (offset >> 32)), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == sl9.Ltr);
        // Masking y with 4294967295L (0xFFFFFFFF) keeps a negative y from filling x's high bits.
        return (gxo.f(anchorBounds.b + ((int) (offset & 4294967295L)), (int) (popupContentSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L) | (((long) x) << 32);
    }

    @Override
    public void c() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public BigInteger d(CipherParameters publicKey) {
        // Uses the private key stored by init, so init must run first.
        return computeSharedSecret((fq5) this.value, (iq5) publicKey).C();
    }

    @Override
    public Type e() {
        return (Type) this.value;
    }

    @Override
    public ql8 f() {
        // Uses the SecureRandom that k stored.
        ws5 generator = new ws5((SecureRandom) this.value);
        return new ql8(generator.a(), generator, (byte) 10);
    }

    /**
     * Adds to the w7j value (tag 16). An unattached node is reported through ck8.b, and the add
     * still runs if that call returns.
     */
    public void g(im9 node) {
        if (!node.I()) {
            ck8.b("DepthSortedSet.add called on an unattached node");
        }
        ((w7j) this.value).add(node);
    }

    @Override
    public Object get() {
        // value is the helper from tag 24. Its d field is returned after passing through
        // ViewUtils.checkNonNullProvision.
        gz6 component = (gz6) ((LedgerSigningHelper) this.value).d;
        ViewUtils.checkNonNullProvision(component);
        return component;
    }

    @Override
    public int getFieldSize() {
        // Reads through the private key's domain, so init must have stored the key first.
        return ((fq5) this.value).d.c.k();
    }

    /**
     * Returns the class descriptors behind obj's supertypes, each replaced by mapper.e's result
     * when that result is non-null. A supertype whose declaration is not an l9b is dropped, and
     * order follows the supertype collection. For example, supertypes [A, B], where e maps A to A2
     * and returns null for B, give [A2, B].
     */
    @Override
    public Iterable h(Object obj) {
        q59 mapper = (q59) this.value;
        Collection supertypes = ((l9b) obj).s().b();
        ArrayList result = new ArrayList();
        for (oi9 supertype : (Iterable<oi9>) supertypes) {
            ze3 declared = supertype.C().a();
            l9b mapped = null;
            ze3 original = declared != null ? declared.a() : null;
            l9b classDescriptor = original instanceof l9b ? (l9b) original : null;
            if (classDescriptor != null) {
                mapped = mapper.e(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    @Override
    public Object i(tjc source) {
        // The rn3 is created first, then tied to source through the ipa listener registered with
        // source.l, and returned.
        rn3 result = new rn3(source);
        source.l(new ipa(result, (byte) 10));
        return result;
    }

    @Override
    public void init(CipherParameters parameters) {
        fq5 privateKey = (fq5) parameters;
        // Keeps the private key for d, getFieldSize and computeSharedSecret.
        this.value = privateKey;
        v1p.k("ECDH", privateKey);
        CryptoInit.a();
    }

    public vr4 j() {
        // Wraps the map filled by t and putAllValues, then passes it to ezo.A before returning it.
        vr4 data = new vr4((LinkedHashMap) this.value);
        ezo.A(data);
        return data;
    }

    @Override
    public void k(op params) {
        // Keeps the SecureRandom for later use by f.
        this.value = (SecureRandom) params.e;
        ((pj4) CryptoInit.e.get()).getClass();
    }

    /**
     * Menu-open callback. onMenuOpened with 108 fires only for the root menu while H3 is set, and
     * is skipped when S3 is set or the window has no callback. Returns true in every case.
     */
    @Override
    public boolean m(uxa menu) {
        a90 activity = (a90) this.value;
        if (menu == menu.k() && activity.H3) {
            Window.Callback callback = activity.Y.getCallback();
            if (callback != null && !activity.S3) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    public void n(bfa loadType, i6m state) {
        // getClass makes null arguments fail at once. Only PREPEND and APPEND are forwarded; any
        // other type goes to Checks.reportInvalid.
        loadType.getClass();
        state.getClass();
        if (loadType == bfa.PREPEND || loadType == bfa.APPEND) {
            ((LedgerSigningHelper) this.value).S(null, new eh6(loadType, state, (byte) 4));
            return;
        }
        Checks.reportInvalid(loadType, "invalid load type for reset: ");
    }

    /**
     * Ordinal 1 selects the events flow held by helper.d and ordinal 2 the one held by helper.e.
     * Any other ordinal is reported, and null is returned if the report returns.
     */
    public MutableSharedFlow o(bfa loadType) {
        LedgerSigningHelper ledgerSigningHelper = (LedgerSigningHelper) this.value;
        int ordinal = loadType.ordinal();
        if (ordinal == 1) {
            return ((FlowHolder) ledgerSigningHelper.d).events;
        }
        if (ordinal == 2) {
            return ((FlowHolder) ledgerSigningHelper.e).events;
        }
        DebugLog.illegalState("invalid load type for hints");
        return null;
    }

    /**
     * Tag 25 only closes its ec8 value. Every other tag treats value as a ku1 owner and shuts it
     * down: first an nv5 task on the main thread, then a state change on the camera, then a reset
     * of the owner's fields.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.tag) {
            case 25:
                ((ec8) this.value).close();
                break;
            default: {
                ku1 owner = (ku1) this.value;
                nv5 task = new nv5(owner, (byte) 11);
                // Runs the task inline when ovo.d() is true. Otherwise it posts to the main Looper
                // and blocks up to 30000 ms (30 s) on a latch handed to the jfk wrapper; a timeout
                // throws IllegalStateException and an interruption is rethrown wrapped in dq2.
                if (ovo.d()) {
                    task.run();
                } else {
                    CountDownLatch latch = new CountDownLatch(1);
                    fxo.e("Unable to post to main thread",
                            new Handler(Looper.getMainLooper()).post(new jfk(task, latch, (byte) 0)));
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    } catch (InterruptedException e) {
                        throw new dq2(e, (byte) 9);
                    }
                }
                l23 camera = (l23) owner.c;
                yda shutdown;
                if (camera != null) {
                    o03 config = camera.n;
                    gk3.w(config.n, new en1(owner, (byte) 17));
                    l23 current = (l23) owner.c;
                    Object sync = current.b;
                    // Under the camera's lock b, pending callbacks tagged retry_token are dropped,
                    // and then the ordinal of p decides the result. Ordinal 0 sets p to 5 and
                    // yields ke8.e. Ordinal 1 throws. Ordinals 2 and 3 set p to 5 and store a new
                    // jho.i future in q. Any other ordinal returns the existing q.
                    synchronized (sync) {
                        current.e.removeCallbacksAndMessages("retry_token");
                        int state = ComposeErrors.ordinal(current.p);
                        if (state != 0) {
                            if (state == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (state == 2 || state == 3) {
                                current.p = 5;
                                l23.a(current.r);
                                current.q = jho.i(new l94(current, (byte) 11));
                            }
                            shutdown = current.q;
                        } else {
                            current.p = 5;
                            shutdown = ke8.e;
                        }
                    }
                } else {
                    // With no camera, shutdown is ke8.e directly.
                    shutdown = ke8.e;
                }
                // Runs after the camera lock is released, so the two locks are never held together
                // on this path.
                synchronized (owner.f) {
                    owner.a = null;
                    owner.b = shutdown;
                    ((HashMap) owner.g).clear();
                    ((HashSet) owner.h).clear();
                }
                owner.n(null, null);
                break;
            }
        }
    }

    /**
     * Only tag 10 acts, by counting down its latch. The other tags just cast the result to Void,
     * so a result of another type fails with ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.tag) {
            case 10:
                ((CountDownLatch) this.value).countDown();
                break;
            case 25: {
                Void ignored = (Void) obj;
                break;
            }
            default: {
                Void ignored = (Void) obj;
                break;
            }
        }
    }

    public void r(int position, int count) {
        ((androidx.recyclerview.widget.e) this.value).notifyItemRangeInserted(position, count);
    }

    public void s(int position, int count) {
        ((androidx.recyclerview.widget.e) this.value).notifyItemRangeRemoved(position, count);
    }

    /**
     * Stores a value under str in the LinkedHashMap value. Null and values matching the scalar,
     * String and boxed-array classes checked first are stored unchanged. Primitive arrays are
     * first copied into boxed arrays, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type is
     * reported and nothing is stored if the report returns.
     */
    public void t(String str, Object obj) {
        // A null key fails here, before the map is touched.
        str.getClass();
        Map map = (LinkedHashMap) this.value;
        if (obj == null) {
            obj = null;
        } else {
            Class<?> cls = obj.getClass();
            KClass type = Reflection.getOrCreateKotlinClass(cls);
            if (!type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)) && !type.equals(Reflection.getOrCreateKotlinClass(String.class)) && !type.equals(Reflection.getOrCreateKotlinClass(Boolean[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Byte[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Integer[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Long[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Float[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Double[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                if (type.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                    boolean[] values = (boolean[]) obj;
                    int version = DataConstants.VERSION;
                    Boolean[] boxed = new Boolean[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Boolean.valueOf(values[index]);
                    }
                    obj = boxed;
                } else if (type.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                    byte[] values = (byte[]) obj;
                    int version = DataConstants.VERSION;
                    Byte[] boxed = new Byte[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Byte.valueOf(values[index]);
                    }
                    obj = boxed;
                } else if (type.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                    int[] values = (int[]) obj;
                    int version = DataConstants.VERSION;
                    Integer[] boxed = new Integer[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Integer.valueOf(values[index]);
                    }
                    obj = boxed;
                } else if (type.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                    long[] values = (long[]) obj;
                    int version = DataConstants.VERSION;
                    Long[] boxed = new Long[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Long.valueOf(values[index]);
                    }
                    obj = boxed;
                } else if (type.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                    float[] values = (float[]) obj;
                    int version = DataConstants.VERSION;
                    Float[] boxed = new Float[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Float.valueOf(values[index]);
                    }
                    obj = boxed;
                } else {
                    if (!type.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                        // Unsupported types end here, leaving the map unchanged.
                        Logger3.illegalState("Key ", str, " has invalid type ", type);
                        return;
                    }
                    double[] values = (double[]) obj;
                    int version = DataConstants.VERSION;
                    Double[] boxed = new Double[values.length];
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = Double.valueOf(values[index]);
                    }
                    obj = boxed;
                }
            }
        }
        map.put(str, obj);
    }

    @Override
    public String toString() {
        // Tag 16 delegates to its w7j value; every other tag falls back to Object.toString.
        switch (this.tag) {
            case 16:
                return ((w7j) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sends each entry through t, so the same conversion and type check apply. A key that is not a
     * String fails at the cast.
     */
    public void putAllValues(HashMap map) {
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            t((String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Removes from the w7j value and returns its result. An unattached node is reported first, and
     * the removal still runs if that call returns.
     */
    public boolean v(im9 node) {
        if (!node.I()) {
            ck8.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((w7j) this.value).remove(node);
    }

    /**
     * The calls must stay in this order: z1 and B1 run on the shared output before schema.f, which
     * receives this holder, whose value is that same output from the tag 8 constructor.
     */
    public void w(int fieldNumber, Object obj, nrh schema) throws IOException {
        d6 message = (d6) obj;
        ucn output = (ucn) this.value;
        output.z1(fieldNumber, 2);
        output.B1(message.g(schema));
        schema.f(message, this);
    }

    /**
     * An error also counts the latch down, just as c and onSuccess do for tag 10, so waiters
     * resume on both success and failure.
     */
    @Override
    public void x(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public yda apply(Object obj) {
        return mm.l(((xe7) this.value).apply_2(obj));
    }

    /**
     * Fails when the public key uses other domain parameters or maps to the point at infinity.
     * When the cofactor q differs from to5.u, the value from ov1.n(domain.i, q) is cached in
     * domain.s under a lock on domain, so it is computed once per domain; the scalar becomes (that
     * value × scalar) mod domain.i and the point passes through kr8.s with q. An agreement at
     * infinity is also rejected.
     */
    public static n49 computeSharedSecret(fq5 privateKey, iq5 publicKey) {
        String message;
        gp5 domain = privateKey.d;
        if (domain.equals(publicKey.d)) {
            cq5 point = kr8.f(domain.c, publicKey.e);
            if (point.l()) {
                message = "Infinity is not a valid public key for ECDH";
            } else {
                BigInteger scalar = privateKey.getD();
                BigInteger cofactor = domain.q;
                if (!cofactor.equals(to5.u)) {
                    BigInteger inverse;
                    synchronized (domain) {
                        inverse = domain.s;
                        if (inverse == null) {
                            inverse = ov1.n(domain.i, cofactor);
                            domain.s = inverse;
                        }
                    }
                    scalar = inverse.multiply(scalar).mod(domain.i);
                    point = kr8.s(point, cofactor);
                }
                cq5 agreement = kr8.o(point, scalar, domain.i).p();
                if (agreement.l()) {
                    message = "Infinity is not a valid agreement value for ECDH";
                } else {
                    agreement.b();
                    return agreement.b;
                }
            }
        } else {
            message = "ECDH public key has wrong domain parameters";
        }
        // Each rejected case reports its own message, and null is returned if illegalState
        // returns.
        DebugLog.illegalState(message);
        return null;
    }

    /**
     * Copies one Settings.Global value into the ConcurrentHashMap value (tag 29). Missing settings
     * are skipped because ConcurrentHashMap rejects null values, and any error from the lookup or
     * put is swallowed. A null holder fails before the try, so that error reaches the caller.
     */
    public static void cacheGlobalSetting(MultiTypeHolder holder, ContentResolver contentResolver, String str) {
        holder.getClass();
        try {
            String string = Settings.Global.getString(contentResolver, str);
            if (string == null) {
                string = null;
            }
            if (string != null) {
                ((ConcurrentHashMap) holder.value).put(str, string);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Same as cacheGlobalSetting but reads Settings.Secure. Here a null holder fails inside the
     * try, so that error is swallowed too.
     */
    public static void cacheSecureSetting(MultiTypeHolder holder, ContentResolver contentResolver, String str) {
        try {
            String string = Settings.Secure.getString(contentResolver, str);
            if (string == null) {
                string = null;
            }
            if (string != null) {
                ((ConcurrentHashMap) holder.value).put(str, string);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Tries factory.c with GmsCore_OpenSSL and then AndroidOpenSSL, skipping any provider that is
     * not installed; the first call that succeeds is returned. If every attempt fails or none is
     * installed, c is called with a null provider and any exception from that call propagates.
     */
    @Override
    public Object lookupProvider(String str) {
        m26 factory = (m26) this.value;
        String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(names[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception exc = null;
        for (Provider provider : providers) {
            try {
                return factory.c(str, provider);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        return factory.c(str, null);
    }

    /**
     * A null setting returns OfferUiUtils.v(null) at once. Otherwise the controller taken from
     * owner.e runs g, then m.h with its e.d, then r.d(null), and the same result is returned.
     */
    @Override
    public Task executeTask(Object obj) {
        xgi settings = (xgi) obj;
        pra owner = (pra) this.value;
        if (settings == null) {
            return OfferUiUtils.v(null);
        }
        qa4 controller = (qa4) owner.e;
        ka4 config = qa4.s;
        controller.g();
        controller.m.h(null, (gc4) controller.e.d);
        controller.r.d(null);
        return OfferUiUtils.v(null);
    }
}

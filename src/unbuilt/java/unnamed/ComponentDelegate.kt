/*
 * Bundles many unrelated roles into one class. Each constructor sets the role byte `type` and
 * fills the untyped `primary` and `secondary` slots with the objects that role needs, and most
 * methods cast those slots back to the types their role expects. A method must therefore only be
 * called on an instance built by the constructor for its role. The roles include opening a Room
 * database under a lock, per-class serializer caches, building annotations from proto argument
 * records, finding Firebase component registrars in service metadata, emoji support for EditText,
 * tiling progress-bar drawables, image-load callbacks, routing analytics events, delivering
 * typefaces, signing payloads and an icon registry. All state lives in the two slots, and some
 * methods write to them lazily after construction.
 */
package unnamed
import kotlinx.serialization.KSerializer
import kotlin.Lazy

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import java.lang.reflect.Type
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

import com.peldevex.tonkeeper.R
/**
 * Multi-purpose delegate. [type] selects the role an instance plays and decides
 * how [primary] and [secondary] are interpreted by the methods below.
 */
class ComponentDelegate :
    CallbackWrapper,
    ImageTarget,
    DatabaseDriver,
    TypeCarrier,
    SerializerCache,
    TaggedComponent {

    /**
     * Role selector. Constructors without a type parameter hard-code it, for example 29 for
     * signing and 15 for boolean flags. loadFromAttributes branches on it and treats 1 as the
     * seek-bar role and any other value as the EditText role.
     */
    @JvmField
    val type: Byte

    /**
     * First untyped slot. Its runtime type depends on `type`: a DatabaseDriver for 13, a factory
     * function for 22 and 23, and a String-to-Int map of icon ids for 27.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. clipboardManager and tileify also write it after construction, and
     * registerIcon appends to the list it holds.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds the roles whose contents depend only on the type byte. Any byte other than 19, 24 or
     * 27 captures the current thread's Choreographer and Looper.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            19 -> {
                val holder = StateHolder()
                holder.state = StateFactory.create(EmptyValues.EMPTY)
                primary = holder
                secondary = TaggedAction(16.toByte())
            }
            24 -> {
                // The counter starts at Int.MIN_VALUE and emit increments it, so every emitted
                // pair differs from the previous one even when the payload is equal. A StateFlow
                // drops values equal to its current one, so this still publishes repeats. The
                // first emit yields (Int.MIN_VALUE + 1, value).
                val mutableStateFlow = MutableStateFlow<Pair<Int, Any?>>(Pair(Int.MIN_VALUE, null))
                primary = mutableStateFlow
                secondary = FlowAdapter(mutableStateFlow, 8.toByte())
            }
            27 -> {
                // The map starts with initial capacity 3, load factor 1.0 and concurrency level 2,
                // and it grows as the twenty-one registrations below fill it.
                primary = ConcurrentHashMap<String, Int>(3, 1.0f, 2)
                secondary = ArrayList<String>()
                // Each registration puts the bare name into the map and the "custom_"-prefixed
                // name into the list, so findIcon accepts both "wallet" and "custom_wallet".
                registerIcon("wallet", R.drawable.ic_lottie_wallet)
                registerIcon("leaf", R.drawable.ic_lottie_leaf)
                registerIcon("lock", R.drawable.ic_lottie_lock)
                registerIcon("key", R.drawable.ic_lottie_key)
                registerIcon("inbox", R.drawable.ic_lottie_inbox)
                registerIcon("snowflake", R.drawable.ic_lottie_snowflake)
                registerIcon("sparkles", R.drawable.ic_lottie_sparkles)
                registerIcon("sun", R.drawable.ic_lottie_sun)
                registerIcon("hare", R.drawable.ic_lottie_hare)
                registerIcon("flash", R.drawable.ic_lottie_flash)
                registerIcon("bank_card", R.drawable.ic_lottie_bank_card)
                registerIcon("gear", R.drawable.ic_lottie_gear)
                registerIcon("hand_raised", R.drawable.ic_lottie_hand_raised)
                registerIcon("magnifying_glass_circle", R.drawable.ic_lottie_magnifying_glass_circle)
                registerIcon("flash_circle", R.drawable.ic_lottie_flash_circle)
                registerIcon("dollar_circle", R.drawable.ic_lottie_dollar_circle)
                registerIcon("euro_circle", R.drawable.ic_lottie_euro_circle)
                registerIcon("sterling_circle", R.drawable.ic_lottie_sterling_circle)
                registerIcon("chinese_yuan_circle", R.drawable.ic_lottie_chinese_yuan_circle)
                registerIcon("ruble_circle", R.drawable.ic_lottie_ruble_circle)
                registerIcon("indian_rupee_circle", R.drawable.ic_lottie_indian_rupee_circle)
            }
            else -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
        }
    }

    /**
     * Generic single-value role that leaves `secondary` null. For an instance used by wrap, that
     * null means the callback is returned unwrapped.
     */
    constructor(value: Any?, type: Byte) {
        this.type = type
        primary = value
    }

    /**
     * Generic two-slot role. The companion DH and DSA defaults use it with a name string and a
     * parameter class under type 2.
     */
    constructor(value: Any?, other: Any?, type: Byte) {
        this.type = type
        primary = value
        secondary = other
    }

    /**
     * In the signing role, `secondary` is a concurrent set of (address, payload id) pairs that
     * have already been signed. signPayloads checks it so a payload is not signed twice across
     * calls.
     */
    constructor(signingService: SigningService) {
        type = 29
        primary = signingService
        secondary = ConcurrentHashMap.newKeySet<Any>()
    }

    constructor(accessor: IntPropertyAccessor, flag: BitFlag) {
        type = 15
        primary = accessor
        secondary = flag
        // Only a one-bit flag whose set value is 1 is accepted, which reduces isFlagSet to a
        // single-bit test. Any other flag is reported through Failures.fail.
        if (flag.bitWidth != 1 || flag.value != 1) {
            Failures.fail(
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed"
            )
        }
    }

    /**
     * `secondary` starts as the shared companion DEFAULT_INSTANCE handler.
     */
    constructor(source: ConfigSource) {
        type = 3
        primary = source
        secondary = DEFAULT_INSTANCE
    }

    /**
     * In the annotation role, deserializeAnnotation, matchesType and resolveValue all read the
     * module from `primary` and the not-found class registry from `secondary`.
     */
    constructor(module: ModuleContext, notFoundClasses: NotFoundClassRegistry) {
        type = 7
        primary = module
        secondary = notFoundClasses
    }

    /**
     * Emoji EditText role. It installs a text watcher and the shared editable factory on the field
     * and keeps both in an EmojiEditTextState in `secondary`, where setEmojiEnabled and
     * wrapInputConnection find them.
     */
    constructor(editText: EditText) {
        type = 9
        primary = editText
        val state = EmojiEditTextState()
        state.editText = editText
        val watcher = EmojiWatcher(editText)
        state.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Lazily create the shared editable factory once.
        if (EmojiAwareEditableFactory.instance == null) {
            // The second null check under the lock stops a thread that waited on the lock from
            // replacing a factory that another thread has just published.
            synchronized(EmojiAwareEditableFactory.lock) {
                if (EmojiAwareEditableFactory.instance == null) {
                    val factory = EmojiAwareEditableFactory()
                    try {
                        // Looks up the DynamicLayout change-watcher class reflectively without
                        // initializing it. If the lookup throws, the throwable is swallowed and
                        // the factory is still published with watcherClass left unset.
                        EmojiAwareEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiAwareEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EmojiAwareEditableFactory.instance = factory
                }
            }
        }
        // Every EditText passed to this constructor receives the same factory instance.
        editText.setEditableFactory(EmojiAwareEditableFactory.instance)
        secondary = state
    }

    constructor(view: View) {
        type = 0
        primary = view
        // LazyThreadSafetyMode.NONE adds no synchronization, so inputMethodManager, which reads
        // this lazy, must only be called from one thread.
        secondary = lazy(LazyThreadSafetyMode.NONE, ComponentDelegateLambda(this, 0.toByte()))
    }

    constructor(helper: DatabaseOpenHelper, driver: DatabaseDriver) {
        // The helper goes into `secondary` and the driver into `primary`, which is the layout open
        // and supportsPooling cast to.
        type = 13
        secondary = helper
        primary = driver
    }

    constructor(sink: StateSink) {
        // `primary` stays null in this role.
        type = 12
        secondary = sink
    }

    /**
     * Role for non-parameterized serializers: `primary` computes a serializer for a class, and the
     * map in `secondary` caches entries keyed by Java class.
     */
    constructor(factory: Function1<Any?, Any?>) {
        type = 22
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Role for parameterized serializers: `primary` takes a class and its type arguments, and
     * `secondary` holds the two-level cache used by getParameterizedSerializer.
     */
    constructor(factory: Function2<Any?, Any?, Any?>) {
        type = 23
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Sets only the role byte. Both slots stay null until someone assigns the public fields.
     */
    constructor(type: Byte, unused: Boolean) {
        this.type = type
    }

    /**
     * Opens a connection under the process lock; the database is initialized on first
     * open, later opens only reapply the connection settings.
     */
    override fun open(fileName: String): DatabaseConnection {
        var path = fileName
        val helper = secondary as DatabaseOpenHelper
        // The name ":memory:" is passed through unchanged. Any other name is resolved to an
        // absolute path through the Context's getDatabasePath, so "app.db" becomes a path inside
        // the app's database directory.
        if (path != ":memory:") {
            path = (helper.configuration as DatabaseConfiguration).context.getDatabasePath(path).absolutePath
        }
        // The flag passed here is true only for a file-backed database that is neither initialized
        // nor initializing. fileLock can be null, and every later use checks for that.
        val databaseLock = DatabaseLock(path, !helper.initialized && !helper.initializing && path != ":memory:")
        val lock = databaseLock.lock
        // The in-process lock is held for the whole open and released in the outer finally, even
        // when opening or initialization throws.
        lock.lock()
        try {
            val fileLock = databaseLock.fileLock
            try {
                // A failure to take the file lock is rethrown as an IllegalStateException that
                // names the resolved path.
                fileLock?.acquire()
            } catch (t: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path +
                        "'. Was a proper path / name used in Room's database builder?",
                    t
                )
            }
            val connection = try {
                // `initializing` is true only while helper.initialize below is running. Reaching
                // this check with it set means open was entered again before initialization
                // returned.
                if (helper.initializing) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
                    )
                }
                val opened = (primary as DatabaseDriver).open(path)
                // The first open runs full initialization with `initializing` raised. The finally
                // clears the flag even if initialize throws, so a later open can try again.
                if (!helper.initialized) {
                    try {
                        helper.initializing = true
                        helper.initialize(opened)
                    } finally {
                        helper.initializing = false
                    }
                } else {
                    // Later opens only reapply per-connection settings: the defaults, then
                    // synchronous NORMAL under write-ahead logging or FULL for any other journal
                    // mode, then the onOpen callback.
                    DatabaseOpenHelper.applyDefaults(opened)
                    if ((helper.configuration as DatabaseConfiguration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExecutor.execute(opened, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExecutor.execute(opened, "PRAGMA synchronous = FULL")
                    }
                    (helper.callbacks as OpenCallbacks).onOpen(opened)
                }
                opened
            } finally {
                // Whether the open succeeded or threw, the file lock's channel is closed and the
                // field set to null so it cannot be closed twice. The in-process lock stays held
                // until the outer finally.
                if (fileLock != null) {
                    val channel = fileLock.channel
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
            return connection
        } finally {
            lock.unlock()
        }
    }

    /**
     * On a cache miss, computes the serializer through `primary` and publishes it with
     * putIfAbsent. If another thread stored an entry first, that entry wins and the local result
     * is discarded. A null serializer is also cached inside its entry, so a class without a
     * serializer is not asked again.
     */
    override fun getSerializer(classRef: ClassRef): KSerializer? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val key = ClassRefs.toJavaClass(classRef)
        var entry = cache[key]
        if (entry == null) {
            entry = CacheEntry((primary as Function1<Any?, Any?>).invoke(classRef) as KSerializer?)
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CacheEntry).serializer
    }

    /**
     * Uses a two-level cache: the outer map goes from Java class to a ParameterizedCacheEntry, and
     * that entry's inner map goes from the list of wrapped type arguments to a boxed result.
     */
    override fun getParameterizedSerializer(classRef: ClassRef, typeArguments: ArrayList<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val key = ClassRefs.toJavaClass(classRef)
        var entry = cache[key]
        if (entry == null) {
            entry = ParameterizedCacheEntry()
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val parameterizedEntry = entry as ParameterizedCacheEntry
        // The key is a list of TypeArgumentKey wrappers, so two requests whose lists compare equal
        // element by element share one cached result.
        val argumentKeys = (typeArguments as ArrayList<TypeArgument>).map { TypeArgumentKey(it) }
        val results = parameterizedEntry.results as ConcurrentHashMap<Any, Any>
        var result: Any? = results[argumentKeys]
        if (result == null) {
            // A thrown exception is stored as a Failure inside the box. A failing lookup is
            // therefore cached like a success, and later calls with the same arguments get the
            // same Failure without calling the factory again.
            val value: Any? = try {
                (primary as Function2<Any?, Any?, Any?>).invoke(classRef, typeArguments) as KSerializer?
            } catch (t: Throwable) {
                Failure(t)
            }
            val boxed = ResultBox(value)
            // putIfAbsent returns the box another thread stored first. It returns null when this
            // thread's box went in, and then that box is used.
            result = results.putIfAbsent(argumentKeys, boxed)
            if (result == null) {
                result = boxed
            }
        }
        return (result as ResultBox).value
    }

    override fun supportsPooling(): Boolean {
        return (primary as DatabaseDriver).supportsPooling()
    }

    override fun resolveType(): Type? {
        return primary as Type?
    }

    /**
     * Resolves the annotation class through the module. Arguments are matched by name only when
     * the proto has arguments, the class is not an error type, and it is an annotation class.
     */
    fun deserializeAnnotation(proto: AnnotationProto, strings: ClassReferenceHost): ConstantAnnotation {
        val classId = ClassIds.resolve(strings, proto.classIdIndex)
        val annotationClass = LazyClassFactory.findClass(
            primary as ModuleContext,
            classId,
            secondary as NotFoundClassRegistry
        )
        var arguments: Map<*, *> = emptyMap()
        if (proto.arguments.size != 0 && !ErrorTypes.isError(annotationClass)) {
            if (DeclarationUtils.isOfKind(annotationClass, DeclarationKind.ANNOTATION_CLASS)) {
                // singleOrNull yields null when there are zero or several constructors, which
                // leaves the argument map empty.
                val constructor = (annotationClass.constructors() as Iterable<*>).singleOrNull() as ConstructorEntity?
                if (constructor != null) {
                    val parameters = constructor.valueParameters() as Iterable<*>
                    val parametersByName: Map<Any?, Any?> = parameters.associateBy { (it as ValueParameter).name }
                    val pairs = ListFactory.sizedListFor(proto.arguments) as ArrayList<Any?>
                    for (argument in proto.arguments as List<AnnotationArgument>) {
                        val parameter =
                            parametersByName[Identifier.of(strings.getString(argument.nameIndex))] as ValueParameter?
                        var pair: Any? = null
                        if (parameter != null) {
                            val name = Identifier.of(strings.getString(argument.nameIndex))
                            val type = parameter.type
                            val value = argument.value
                            val resolved = resolveValue(type, value, strings)
                            var result: Any? = null
                            // A value whose resolved type does not fit the parameter is kept as an
                            // ErrorValue that names both kinds, rather than being dropped.
                            if (matchesType(resolved, type, value)) {
                                result = resolved
                            }
                            if (result == null) {
                                val message = "Unexpected argument value: actual type " + value.kind +
                                    " != expected type " + type
                                result = ErrorValue(message)
                            }
                            pair = Pair(name, result)
                        }
                        if (pair != null) {
                            pairs.add(pair)
                        }
                    }
                    // toMap keeps the last value when two arguments share a name.
                    arguments = (pairs as List<Pair<Any?, Any?>>).toMap()
                }
            }
        }
        return ConstantAnnotation(annotationClass.defaultType(), arguments, SourceElements.DEFAULT)
    }

    /**
     * Reads the metadata of the service named by discovery.serviceClass from the Context in
     * `primary`. A missing package manager, a missing service or missing metadata all yield an
     * empty list.
     */
    fun discoverComponentRegistrars(): ArrayList<Any> {
        val registrars = ArrayList<Any>()
        val discovery = secondary as RegistrarDiscovery
        val context = primary as Context
        val serviceClass = discovery.serviceClass as Class<*>
        var bundle: Bundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // Without GET_META_DATA, serviceInfo.metaData is not filled in.
                val serviceInfo = packageManager.getServiceInfo(ComponentName(context, serviceClass), PackageManager.GET_META_DATA)
                if (serviceInfo != null) {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        val names: List<String> = if (bundle == null) {
            Collections.emptyList()
        } else {
            val found = ArrayList<String>()
            for (key in bundle.keySet()) {
                // Only entries whose value is exactly the registrar marker and whose key carries
                // the components prefix count. substring(31) strips that 31-character prefix, so
                // "com.google.firebase.components:a.b.Registrar" yields "a.b.Registrar".
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    found.add(key.substring(31))
                }
            }
            found
        }
        for (name in names) {
            // Each found name is added as a ComponentRegistrarEntry with tag 0.
            registrars.add(ComponentRegistrarEntry(name, 0.toByte()))
        }
        return registrars
    }

    /**
     * Checks a resolved argument against the parameter type, using the kind index from
     * KindMappings. Class literals (index 10) pass only when the expected classifier is not a
     * ClassEntity or is the class-reference built-in. Arrays (index 13) need equal lengths and
     * every element must match recursively. All other kinds compare the value's type in the module
     * for equality.
     */
    fun matchesType(value: ArgumentValue, expected: TypeModel, proto: ConstantValueArg): Boolean {
        val module = primary as ModuleContext
        val kind = proto.kind
        // A null kind maps to -1, which falls through to the plain type-equality comparison.
        val index = if (kind == null) -1 else KindMappings.argumentKinds[kind.ordinal]
        if (index != 10) {
            if (index != 13) {
                return value.typeIn(module) == expected
            }
            if (value is ArrayConstantValue) {
                val elements = value.elements as List<*>
                if (elements.size == proto.elements.size) {
                    // If the built-ins give no element type, the expected type is not an array
                    // type and the match fails.
                    val elementType = module.builtIns().arrayElementType(expected) ?: return false
                    val indices = ListUtils.indicesOf(elements as Collection<*>)
                    // An empty array matches as soon as its length agrees with the proto's.
                    if (indices is Collection<*> && indices.isEmpty()) {
                        return true
                    }
                    for (position in indices) {
                        val element = elements[position] as ArgumentValue
                        val elementProto = proto.elements[position] as ConstantValueArg
                        if (!matchesType(element, elementType, elementProto)) {
                            return false
                        }
                    }
                    return true
                }
            }
            // Reached when an array proto did not resolve to an ArrayConstantValue or the element
            // counts differ. Checks.fail gets the value, and false is returned if it comes back.
            Checks.fail(
                value,
                "Deserialized ArrayValue should have the same number of elements as the original array value: "
            )
            return false
        }
        val classifier = expected.constructor().descriptor()
        val classEntity = if (classifier is ClassEntity) classifier else null
        if (classEntity == null) {
            return true
        }
        if (BuiltInChecks.isClass(classEntity, KnownNames.CLASS_REFERENCE)) {
            return true
        }
        return false
    }

    override fun wrap(callback: TaskCallback): Any {
        // Without an executor in `secondary` the callback is returned as is. Otherwise it is
        // paired with the executor in an ExecutorTaskCallback.
        val executor = secondary as Executor? ?: return callback
        return ExecutorTaskCallback(executor, callback)
    }

    fun findIcon(name: CharSequence): Int? {
        // The prefix check is case-sensitive, so "custom_sun" and "sun" both find the same id
        // while "Custom_sun" is looked up unchanged. Names that were never registered return null.
        val isCustom = name.startsWith("custom_", false)
        val icons = primary as ConcurrentHashMap<Any, Int>
        if (isCustom) {
            return icons[name.removePrefix("custom_")]
        }
        return icons[name]
    }

    fun clipboardManager(): ClipboardManager {
        // The manager is fetched once from the Context in `primary` using the clipboard service
        // name, then cached in `secondary` for later calls.
        var clipboardManager = secondary as ClipboardManager?
        if (clipboardManager == null) {
            clipboardManager = (primary as Context).getSystemService("clipboard") as ClipboardManager
            secondary = clipboardManager
        }
        return clipboardManager
    }

    fun inputMethodManager(): InputMethodManager {
        // The first call runs the lazy created by the View constructor, and later calls return its
        // cached value.
        return (secondary as Lazy<Any?>).value as InputMethodManager
    }

    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // NumberKeyListener instances and listeners that are already emoji-aware pass through, and
        // null stays null. Any other listener is wrapped, so wrapping a result a second time
        // returns it unchanged.
        if (keyListener !is NumberKeyListener) {
            if (keyListener is EmojiAwareKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return EmojiAwareKeyListener(keyListener)
        }
        return keyListener
    }

    fun isFlagSet(property: PropertyRef, owner: Any?): Boolean {
        // Extracts bitWidth bits starting at offset and compares them with the flag's value. With
        // offset 3, width 1 and value 1, bits 0b1010 gives 10 ushr 3 = 1, masked with 1 gives 1,
        // so the result is true.
        val flag = secondary as BitFlag
        val bits = ((primary as IntPropertyAccessor).get(owner) as Number).toInt()
        return ((bits ushr flag.offset) and ((1 shl flag.bitWidth) - 1)) == flag.value
    }

    fun loadFromAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        when (type.toInt()) {
            1 -> {
                val seekBar = primary as AbsSeekBar
                // PROGRESS_ATTRS puts the indeterminate drawable at index 0 and the progress
                // drawable at index 1, matching the two drawableAt calls.
                val styled = StyledAttributes.obtain(seekBar.context, attributeSet, PROGRESS_ATTRS, defStyleAttr)
                var drawable = styled.drawableAt(0)
                if (drawable != null) {
                    // An animated indeterminate drawable is rebuilt frame by frame so each frame
                    // is tiled with clipping on. Frames and the result are set to level 10000, the
                    // maximum Drawable level, so a clipped frame is shown in full.
                    if (drawable is AnimationDrawable) {
                        val animationDrawable = drawable
                        val numberOfFrames = animationDrawable.numberOfFrames
                        val animationDrawable2 = AnimationDrawable()
                        animationDrawable2.isOneShot = animationDrawable.isOneShot
                        for (i2 in 0 until numberOfFrames) {
                            val frame = tileify(animationDrawable.getFrame(i2), true)
                            frame.level = 10000
                            animationDrawable2.addFrame(frame, animationDrawable.getDuration(i2))
                        }
                        animationDrawable2.level = 10000
                        drawable = animationDrawable2
                    }
                    // A drawable that is not an AnimationDrawable is set as is, without tiling.
                    seekBar.indeterminateDrawable = drawable
                }
                val drawable2 = styled.drawableAt(1)
                if (drawable2 != null) {
                    // The progress drawable is tiled without clipping at the top level. For a
                    // LayerDrawable, tileify still clips the progress and secondaryProgress
                    // layers.
                    seekBar.progressDrawable = tileify(drawable2, false)
                }
                styled.recycle()
            }
            else -> {
                val obtainStyledAttributes = (primary as EditText).context
                    .obtainStyledAttributes(attributeSet, StyleableArrays.TEXT_VIEW_ATTRS, defStyleAttr, 0)
                val enabled = try {
                    // When the attribute at index 14 is absent, emoji support defaults to enabled.
                    // The finally recycles the attributes even if reading throws.
                    if (obtainStyledAttributes.hasValue(14)) obtainStyledAttributes.getBoolean(14, true) else true
                } finally {
                    obtainStyledAttributes.recycle()
                }
                setEmojiEnabled(enabled)
            }
        }
    }

    override fun onError(image: ImageData?) {
    }

    override fun onStart(image: ImageData?) {
        // Converts the image to a painter, passing the state's filter flag as 1 or 0. If no
        // painter results and the placeholder option is on, the state's placeholder is used. A
        // LoadingState is published even when the painter stays null.
        val options = primary as RequestOptions
        val state = secondary as AsyncImageState
        var painter: PainterRef? = if (image != null) {
            PainterConversions.toPainter(image, options.context, if (state.filterEnabled) 1 else 0)
        } else {
            null
        }
        if (painter == null && (OptionLookup.get(options, PlaceholderOption.KEY) as Boolean)) {
            val placeholder = state.placeholder()
            if (placeholder != null) {
                painter = placeholder
            }
        }
        state.update(LoadingState(painter))
    }

    override fun onSuccess(image: ImageData?) {
    }

    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): EmojiAwareInputConnection? {
        val state = secondary as EmojiEditTextState
        // A null connection stays null, and one that is already emoji-aware is returned as is to
        // avoid double wrapping. Otherwise it is wrapped with the EditText saved by the
        // constructor.
        if (inputConnection == null) {
            return null
        }
        if (inputConnection is EmojiAwareInputConnection) {
            return inputConnection
        }
        return EmojiAwareInputConnection(editorInfo, inputConnection, state.editText as EditText)
    }

    fun onEvent(origin: Int, bundle: Bundle) {
        // Events without a "name" are ignored. A missing "params" bundle is replaced by an empty
        // one, so the origin check and the forward call always get a non-null bundle.
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events that originate from Crashlytics go to the primary listener.
            val forwarder: EventForwarder? = if ("clx" == params.getString("_o")) {
                primary as CrashlyticsEventListener?
            } else {
                secondary as AnalyticsEventListener?
            }
            forwarder?.forward(name, params)
        }
    }

    fun deliverTypeface(result: TypefaceResult) {
        val executor = secondary as MainThreadExecutor
        val callback = primary as FontCallback
        val status = result.status
        // Status 0 delivers the typeface through a TypefaceTask, and any other status is passed
        // through a StatusTask. In both cases the task goes to the executor in `secondary` rather
        // than calling the callback here.
        if (status == 0) {
            executor.execute(TypefaceTask(callback, result.typeface, 4.toByte()))
            return
        }
        executor.execute(StatusTask(callback, status, 0.toByte()))
    }

    fun resolveValue(expected: TypeModel, proto: ConstantValueArg, strings: ClassReferenceHost): ArgumentValue {
        // The unsigned flag turns the integer kinds into UnsignedConstant. The kind index picks
        // the branch, and a null kind maps to -1, which reaches the throwing else.
        val isUnsigned: Boolean = ProtoFlags.IS_UNSIGNED.get(proto.flags)
        val kind = proto.kind
        return when (if (kind == null) -1 else KindMappings.argumentKinds[kind.ordinal]) {
            1 -> {
                // Narrowing keeps only the low bits of the stored long: an intValue of 300 becomes
                // the byte 44.
                val value = proto.intValue.toInt().toByte()
                if (isUnsigned) UnsignedConstant(value) else ByteConstant(value)
            }
            2 -> {
                val value: Char = proto.intValue.toInt().toChar()
                CharConstant(value)
            }
            3 -> {
                val value = proto.intValue.toInt().toShort()
                if (isUnsigned) UnsignedConstant(value) else ShortConstant(value)
            }
            4 -> {
                val value = proto.intValue.toInt()
                if (isUnsigned) UnsignedConstant(value) else IntConstant(value)
            }
            5 -> {
                val value = proto.intValue
                if (isUnsigned) UnsignedConstant(value) else LongConstant(value)
            }
            6 -> BoxedConstant(proto.floatValue)
            7 -> BoxedConstant(proto.doubleValue)
            // Booleans are stored as a long, and any non-zero value means true.
            8 -> BoxedConstant(proto.intValue != 0L)
            9 -> {
                val string = strings.getString(proto.stringIndex)
                // requireNonNull throws a NullPointerException when the string table has no entry
                // at this index.
                StringConstant(Objects.requireNonNull(string))
            }
            10 -> {
                val classId = ClassIds.resolve(strings, proto.classIdIndex)
                ClassLiteralConstant(classId, proto.arrayDimensionCount)
            }
            11 -> {
                val classId = ClassIds.resolve(strings, proto.classIdIndex)
                val entryName = Identifier.of(strings.getString(proto.enumValueIndex))
                EnumEntryConstant(classId, entryName)
            }
            12 -> {
                val annotation = deserializeAnnotation(proto.annotation, strings)
                AnnotationConstant(annotation as Any)
            }
            13 -> {
                // Each element is resolved against the module's Any type. The expected array type
                // is only attached to the resulting TypedArrayConstant as a whole.
                val elements = (proto.elements as Iterable<ConstantValueArg>).map {
                    resolveValue((primary as ModuleContext).builtIns().anyType(), it, strings)
                }
                TypedArrayConstant(elements, expected)
            }
            else -> throw IllegalStateException(
                "Unsupported annotation argument type: " + proto.kind + " (expected " + expected + ")"
            )
        }
    }

    /**
     * Signs every payload of [request] that has not been signed yet; a payload whose
     * destination does not accept it as a transaction is rejected.
     */
    suspend fun signPayloads(context: SigningContext, request: SigningRequest): ArrayList<SignedPayload>? {
        // This set is shared by every call on this instance and holds (address, payload id) pairs.
        val signed = secondary as MutableSet<Any>
        // All payloads are validated before any is signed. A payload that is not in a transaction
        // format on a destination that supports transactions goes to Failures.fail and makes the
        // call return null, so no payload of that request is signed.
        for (payload in request.payloads as List<Payload>) {
            if (payload.destination.supportsTransactions()) {
                val format = payload.format
                val transactionFormat = if (format is TransactionFormat) format else null
                if (transactionFormat != null && transactionFormat.isTransaction()) {
                    continue
                }
            }
            Failures.fail(
                "Payload " + payload.id + " is signed into `" + (payload.destination.displayName.value as String) +
                    "`, which no chain takes as a transaction"
            )
            return null
        }
        val results = ArrayList<SignedPayload>()
        for (payload in request.payloads as List<Payload>) {
            // The key pairs the request address with the payload id, so the same id under another
            // address is signed separately.
            val key = request.address to payload.id
            // Payloads signed by an earlier call are skipped, so a repeated request returns only
            // new signatures, possibly an empty list.
            if (signed.contains(key)) {
                continue
            }
            val signingService = primary as SigningService
            val outcome = signingService.registry.signers()
                .forChain(context.wallet.network().chain().id)
                .sign(payload, context) as SignResult
            // A signer error is rethrown. Payloads signed earlier in this call stay in the set, so
            // a retry skips them.
            val error = outcome.error as SigningException?
            if (error != null) {
                throw error
            }
            // A key is recorded only after signing succeeds.
            signed.add(key)
            results.add(SignedPayload(payload, outcome.value as String))
        }
        return results
    }

    fun emit(value: Any) {
        val mutableStateFlow = primary as MutableStateFlow<Pair<Int, Any?>>
        // The counter is incremented before each emit. With the current pair (5, "a"), emitting
        // "a" again publishes (6, "a").
        mutableStateFlow.value = Pair((mutableStateFlow.value.first as Number).toInt() + 1, value)
    }

    fun registerIcon(str: String, i: Int) {
        (secondary as ArrayList<String>).add("custom_$str")
        (primary as ConcurrentHashMap<String, Int>)[str] = i
    }

    fun setEmojiEnabled(enabled: Boolean) {
        val watcher = (secondary as EmojiEditTextState).textWatcher as EmojiWatcher
        // Does nothing when the state does not change. Otherwise it unregisters the watcher's init
        // callback from the global registry under the write lock, then stores the new flag.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback = watcher.initCallback
                val callbacks = registry.callbacks
                Requirements.notNull(initCallback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    // Matching entries are collected first and removed afterwards, so the callback
                    // set is not modified while it is being iterated.
                    val toRemove = ArrayList<InitCallbackEntry>()
                    val iterator = CallbackSetIterator(callbacks)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as InitCallbackEntry
                        if (entry.callback === initCallback) {
                            toRemove.add(entry)
                        }
                    }
                    for (entry in toRemove) {
                        callbacks.remove(entry)
                    }
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // On enabling, the registry's current load state is applied to the watched field
                // right away.
                EmojiWatcher.applyState(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }

    /** Converts bitmap drawables into tiled shapes so they repeat along the progress track. */
    fun tileify(drawable: Drawable, clip: Boolean): Drawable {
        if (drawable is LayerDrawable) {
            val layerDrawable = drawable
            val numberOfLayers = layerDrawable.numberOfLayers
            val drawableArr = arrayOfNulls<Drawable>(numberOfLayers)
            for (i in 0 until numberOfLayers) {
                // Only the progress and secondaryProgress layers are clipped. Other layers, such
                // as a background, are tiled without clipping.
                val id = layerDrawable.getId(i)
                drawableArr[i] = tileify(
                    layerDrawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            val layerDrawable2 = LayerDrawable(drawableArr)
            // Ids, gravity, size and all insets are copied per layer, so the rebuilt LayerDrawable
            // keeps the ids ProgressBar uses to find its layers and keeps the original geometry.
            for (i2 in 0 until numberOfLayers) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2))
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2))
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2))
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2))
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2))
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2))
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2))
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2))
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2))
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2))
            }
            return layerDrawable2
        }
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            val bitmap = bitmapDrawable.bitmap
            // Only the first bitmap tiled on this instance is stored in `secondary`, and later
            // bitmaps do not replace it.
            if (secondary as Bitmap? == null) {
                secondary = bitmap
            }
            // Eight radii give each of the four corners an x and y radius of 5, and there is no
            // inner inset.
            val shapeDrawable2 = ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        5.0f,
                        5.0f,
                        5.0f,
                        5.0f,
                        5.0f,
                        5.0f,
                        5.0f,
                        5.0f
                    ), null, null
                )
            )
            // The bitmap repeats horizontally along the track and clamps its edge pixels
            // vertically. The original color filter is kept on the new paint.
            shapeDrawable2.paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable2.paint.colorFilter = bitmapDrawable.paint.colorFilter
            if (clip) {
                // The drawable is revealed from the left as the level grows.
                return ClipDrawable(shapeDrawable2, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            }
            return shapeDrawable2
        }
        // Drawables that are neither layered nor bitmaps are returned unchanged.
        return drawable
    }

    companion object {
        /**
         * Attribute order fixes the indexes read in loadFromAttributes: 0 is the indeterminate
         * drawable and 1 is the progress drawable.
         */
        @JvmField
        val PROGRESS_ATTRS: IntArray =
            intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        /**
         * Shared instances built with the generic two-slot constructor under type 2, each holding
         * a name in `primary` and a parameter class in `secondary`.
         */
        @JvmField
        val DH_DEFAULT_PARAMS: ComponentDelegate =
            ComponentDelegate("dhDefaultParams", DhParams::class.java, 2.toByte())

        @JvmField
        val DSA_DEFAULT_PARAMS: ComponentDelegate =
            ComponentDelegate("dsaDefaultParams", DsaParams::class.java, 2.toByte())

        /**
         * Shared handler that the ConfigSource constructor places in `secondary` for every
         * instance of that role.
         */
        @JvmField
        val DEFAULT_INSTANCE: TaggedHandler = TaggedHandler(19.toByte())
    }
}

/*
 * Packs many unrelated one-argument functions into one class. invoke switches on switchId, casts
 * firstArg, secondArg and the argument to the types that case expects, and then runs that body. A
 * wrong pairing of id and captured values fails with a ClassCastException at the first cast, not
 * at construction. Several cases use an integer argument to index a captured list and pass the
 * result to a dispatcher. Others release resources when handed a Throwable, resume a continuation,
 * or look up class declarations by Name.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.Lazy

import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import uikit.base.BaseFragment

import androidx.compose.runtime.MutableState
/**
 * Shared function object; [switchId] selects which body runs, using
 * [firstArg] and [secondArg] as its captured values.
 */
class DispatchFunction1(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val switchId: Byte
) : Function1<Any, Any?> {

    /**
     * The locals are shared across cases: flag starts true and is returned by cases 0 and 10, i is
     * the loop counter for case 4, and result stays null unless case 11, 15 or 17 finds a
     * declaration.
     */
    override fun invoke(arg: Any): Any? {
        val caseId = switchId
        var flag = true
        var i = 0
        var result: DeclarationNode? = null
        when (caseId.toInt()) {
            0 -> {
                // Case 0 answers whether a type holder qualifies. It returns true at once for an
                // applicable annotation owner or for type-parameter bounds; otherwise it returns
                // true only if the class behind the flow type carries a target annotation listing
                // TYPE.
                val call = firstArg as HttpCall
                val store = call.nodeStore as NodeStore
                val flowHolder = secondArg as FlowHolder
                val typeRefValue = flowHolder.type
                val holder = arg as TypeHolder
                if (holder is AnnotationOwner) {
                    val storeContent = store.components
                    // Both quick checks sit inside the AnnotationOwner test, so a plain TypeHolder
                    // goes straight to the annotation lookup.
                    if (holder.isApplicable || call.boundKind as BoundKind == BoundKind.TYPE_PARAMETER_BOUNDS) {
                        return flag
                    }
                }
                // With no type on the flow holder there is nothing to resolve, and the case
                // returns false.
                if (typeRefValue != null) {
                    val typeRef = typeRefValue as KotlinTypeRef
                    val defaultName = ClassResolver.defaultName
                    val declaration = typeRef.head().declaration()
                    // A declaration that is missing, or that the resolver cannot map, makes the
                    // case fall through to false.
                    if (declaration != null && ClassResolver.resolve(declaration) != null) {
                        val resolvedContent = store.components
                        val cache = AnnotationUtils.cache
                        val annotation = AnnotationUtils.find(holder, AnnotationKeys.target)
                        if (annotation != null) {
                            // An empty value list also ends in false, and any value other than the
                            // exact string TYPE is ignored.
                            val list = AnnotationUtils.values(annotation, false)
                            if (!list.isEmpty()) {
                                // Matches when the annotation targets "TYPE"
                                for (obj in list) {
                                    if (obj as String == "TYPE") {
                                        val matchedContent = store.components
                                        return flag
                                    }
                                }
                            }
                        }
                    }
                }
                flag = false
                return flag
            }

            1 -> {
                // Case 1 resolves a slot by index: an entry in the optional map wins, then the
                // array, then Slot.DEFAULT. With no map entry at index 5 and three slots, 5 is
                // outside 0..2 and DEFAULT is returned; a negative index also gets DEFAULT.
                val entryMap = firstArg as MarkedEntryMap?
                val slots = secondArg as Array<Slot>
                val index = (arg as Number).toInt()
                val slot: Slot?
                if (entryMap != null) {
                    // A null entry counts as absent, and the lookup falls back to the array.
                    slot = entryMap.entries[index] as Slot?
                    if (slot != null)
                        return slot
                }
                return if (index in 0..<slots.size)
                    slots[index]
                else
                    Slot.DEFAULT
            }

            2 -> {
                val bundle = arg as Bundle
                // Case 2 delivers a bundle to a waiting coroutine at most once.
                val continuation = firstArg as CancellableContinuation<Bundle>
                // The AtomicBoolean flips from false to true only for the first caller. A second
                // bundle, or one arriving after the continuation stopped being active, is dropped
                // instead of resuming it twice.
                if (continuation.isActive && (secondArg as AtomicBoolean).compareAndSet(false, true)) {
                    continuation.resumeWith(Result.success(bundle))
                }
                return Unit
            }

            3 -> {
                val e = arg as Throwable
                // Case 3 posts a FragmentCallback, built with the captured fragment and id 0, onto
                // the UI thread through the handler.
                val handler = firstArg as FragmentResultHandler
                handler.runOnUiThread(FragmentCallback(secondArg as BaseFragment, 0))
                return Unit
            }

            4 -> {
                val e = arg as Throwable
                // Case 4 tears down a scope. Under its lock it marks the scope closed, closes
                // every live connection and empties the holder list; after that it clears the
                // request outside the lock.
                val scope = firstArg as StatefulScope
                synchronized(scope.lock) {
                    // Setting closed inside the same lock as the cleanup means any code taking
                    // that lock sees either the open scope with its connections or the closed,
                    // empty one.
                    scope.closed = true
                    val holders = scope.holders
                    val items = holders.items
                    // count is read once, so the loop visits only the items present when the lock
                    // was taken.
                    val count = holders.size
                    while (i < count) {
                        // Each item is a reference whose get may return null. Null holders, and
                        // holders without a connection, are skipped.
                        val connectionHolder = (items[i] as Ref<*>).get() as ConnectionHolder?
                        if (connectionHolder != null) {
                            val connection = connectionHolder.connection
                            if (connection != null) {
                                connection.closeConnection()
                                // The field is nulled right after closing, so the holder no longer
                                // points at a closed connection.
                                connectionHolder.connection = null
                            }
                        }
                        i++
                    }
                    // Clearing after the loop drops the references themselves, not just their
                    // connections.
                    scope.holders.clear()

                }
                val request = (secondArg as RequestHolder).request
                // The request's reference and tracker are reset only after the synchronized block
                // has released the lock.
                request.reference.set(null)
                request.tracker.reset()


                return Unit
            }

            5 -> {
                val e = arg as Throwable
                // Case 5 removes the frame callback from the registry while holding registry.lock,
                // so the removal does not interleave with other code using callbacks under that
                // lock.
                val registry = firstArg as FrameRegistry
                val callback = secondArg as FrameCallback
                synchronized(registry.lock) {
                    registry.callbacks.remove(callback)
                }

                return Unit
            }

            6 -> {
                // Case 6 removes the captured frame callback from the context's choreographer.
                val e = arg as Throwable
                (firstArg as FrameClockContext).choreographer.removeFrameCallback(
                    secondArg as FrameCallback
                )
                return Unit
            }

            7 -> {
                // Case 7 looks up the list element at the index and passes both to the
                // ModuleDispatcher; an index outside the list fails in List.get. Cases 9, 18 to
                // 21, 23, 24 and the default branch follow the same index-and-element pattern with
                // other targets.
                val index = (arg as Number).toInt()
                return (firstArg as ModuleDispatcher).invoke(index, (secondArg as List<*>)[index])
            }

            8 -> {
                // Case 8 sets the captured state to false when the guard reports it is disabled,
                // and returns false in every case, whatever the key.
                val keyEvent = (arg as KeyEventHolder).nativeKeyEvent
                val state = secondArg as MutableState<Boolean>
                if (!((firstArg as Callback) as InputGuard).isEnabled()) {
                    state.value = false
                }

                return false
            }

            9 -> {
                val index = (arg as Number).toInt()
                return (firstArg as FunctionDispatcher4).invoke(index, (secondArg as List<*>)[index])
            }

            10 -> {
                val keyEvent = (arg as KeyEventHolder).nativeKeyEvent
                // Case 10 returns true only when all three conditions hold: selection mode, key
                // code 4 and event type 1. In that case the pending work is finished with null.
                // Any other key, or any other mode, returns false and leaves the work pending.
                if ((firstArg as RenderHost).mode() == SelectionMode.Selection && keyEvent.keyCode == 4 && KeyEventUtils.eventType(keyEvent) == 1) {
                    (secondArg as PendingWork).finish(null)
                } else {
                    flag = false
                }

                return flag
            }

            11 -> {
                // Case 11 builds a lazy class for a name only when the helper's message map has an
                // entry for it; otherwise result, still null, is returned.
                val helper = firstArg as LedgerSigningHelper
                val descriptor = secondArg as LazyJavaClassDescriptor
                val context = descriptor.context
                val name = arg as Name
                val message = (helper.messages as LinkedHashMap<*, *>)[name] as ItemListMessage2?
                return if (message != null) ResolverFactory.createLazyClass(
                    (context.container as ComponentContainer).storage,
                    descriptor,
                    name,
                    helper.lazyData as Lazy,
                    AnnotationsList(
                        (context.container as ComponentContainer).storage,
                        DispatchFunction5(
                            descriptor,
                            message,
                            false,
                            7
                        )
                    ),
                    Constants.DEFAULT_PW
                ) else result
            }

            12 -> {
                val index = (arg as Number).toInt()
                // Case 12 passes only the element, not its index, to the dispatcher.
                return (firstArg as FunctionDispatcher).invoke((secondArg as List<*>)[index])
            }

            13 -> {
                // Case 13 allocates a snapshot id and wraps it together with the set and both
                // callbacks.
                val set = arg as LongSet
                val snapshotId: Long
                synchronized(
                    GlobalSnapshot.lock
                ) {
                    // The post-increment under the global lock hands out each id once: if nextId
                    // is 7, this scope gets 7 and the next caller gets 8.
                    snapshotId = GlobalSnapshot.nextId++
                }
                val firstCallback = firstArg as (Any?) -> Unit
                val secondCallback = secondArg as (Any?) -> Unit
                return ScopedCallback(snapshotId, set, firstCallback, secondCallback)
            }

            14 -> {
                val e = arg as Throwable
                // Case 14 drops the continuation from the waiters' pending list under the waiters'
                // lock; removing one that is not in the list leaves the list unchanged.
                val waiters = firstArg as Waiters
                val lock = waiters.lock
                val continuation = secondArg as CancellableContinuation<*>
                synchronized(lock) {
                    (waiters.pending as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }

            15 -> {
                // Case 15 finds a class by name from three sources tried in order: names known to
                // the class loader, names the generator produces, and then serialized class data.
                // A name found in none of them yields null.
                val finder = firstArg as ClassFinder
                val store = secondArg as NodeStore
                val name = arg as Name
                val classNames = finder.classNames
                val owner = finder.owner
                if ((classNames.invoke() as Set<*>).contains(name)) {
                    val loaderHolder = (store.components as ResolverComponents).loaderHolder
                    val ownerId = TypeUtilsKt.classNameOf(owner)
                    val classId = ownerId.createNested(name)
                    val packageName = classId.packageName
                    // Nested names use '$' in the binary name: package p.q with relative name
                    // Outer.Inner gives p.q.Outer$Inner, and a root package gives just
                    // Outer$Inner.
                    val relative = classId.relativeName.path.text.replace('.', '$')
                    val binaryName = if (!packageName.path.isRoot()) packageName.path.text + "." + relative else relative
                    val loaded = Utf8Utils.loadClass(loaderHolder.classLoader as ClassLoader, binaryName)
                    // If the loader finds nothing, the result stays null even though the name was
                    // listed.
                    val loadedClass = if (loaded != null) ClassDescriptor2(loaded) else null
                    if (loadedClass != null)
                        result = JavaClass(
                            store,
                            owner,
                            loadedClass,
                            null
                        )
                } else if ((finder.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    // The generator fills this collection with the classes it produces for the
                    // name.
                    val collected = kotlin.collections.a.b()
                    (((store.components as ResolverComponents).generator) as ResultProvider).generate(
                        owner,
                        name,
                        collected,
                        store
                    )
                    val built = kotlin.collections.a.a(collected)
                    val size = built.size
                    // Zero generated classes leaves null and exactly one becomes the result. More
                    // than one is passed to FlowUtils.failWith with the duplicate-name message.
                    if (size != 0) {
                        if (size == 1)
                            result = built.single() as DeclarationNode
                        else
                            FlowUtils.failWith(
                                built,
                                "Multiple classes with same name are generated: "
                            )
                    }

                }
                else {
                    val serialized = (finder.serializedClasses.invoke() as Map<*, *>)[name] as SerializedClass?
                    if (serialized != null) {
                        val storage = (store.components as ResolverComponents).storage
                        // The lazy value defers the ClassFinderCallback with id 2 until the value
                        // is first read.
                        val callback = ClassFinderCallback(finder, 2)
                        val lazyValue = lazy(callback)
                        result =
                            ResolverFactory.createLazyClass(
                                storage, finder.owner, name, lazyValue,
                                ApplyTransform.bind(store, serialized),
                                SourceElements.of(serialized)
                            )
                    }

                }

                return result
            }

            16 -> {
                // Case 16 returns a one-element list of the declaration when its name matches.
                // Otherwise it returns the declared results for that name followed by the
                // generated ones.
                val declaration: DeclarationDescriptor = firstArg as NamedDeclaration
                val finder = secondArg as ClassFinder
                val name = arg as Name
                return if (declaration.getName() == name) listOf(declaration)
                else (finder.findDeclared(name)).plus(finder.findGenerated(name))
            }

            17 -> {
                // Case 17 resolves a top-level class in the owner's package. It locates a class
                // file by qualified name and deserializes it when it is a plain class; otherwise
                // it falls back to the class loader.
                val scope = firstArg as PackageMemberScope
                val parentStore = scope.parentStore
                val store = secondArg as NodeStore
                val request = arg as NameHolder
                val owner = scope.owner
                val packageName = owner.packageName
                val name = request.name
                val packagePath = packageName.path
                val root = QualifiedName.ROOT
                val path = ClassIdUtil.fromName(name).path
                path.isRoot()
                val pathText = path.text
                var loadedClass = request.loadedClass
                val components = store.components as ResolverComponents
                val found: MultiTypeHolder?
                if (loadedClass != null) {
                    val lookup = components.finder
                    (parentStore.components as ResolverComponents).deserialization.components().settings
                    Lifecycle3.shared
                    val qualified = loadedClass.qualifiedName()

                    // When a loaded class is already known, its own qualified name is looked up; a
                    // missing name or text gives no class file.
                    found = if (qualified != null) {
                        val text = qualified.path.text
                        if (text != null)
                            lookup.findClass(text)
                        else
                            null
                    } else
                        null
                } else {
                    val lookup = components.finder
                    (parentStore.components as ResolverComponents).deserialization.components().settings
                    Lifecycle3.shared
                    val relative = pathText.replace('.', '$')
                    // Without a loaded class, the binary name is built as in case 15, with '$'
                    // between nested parts and no package prefix at the root.
                    found = lookup.findClass(if (!packagePath.isRoot()) packageName.toString() + "." + relative else relative)
                }
                val classFile: ClassFileInfo? = if (found != null) found.payload as ClassFileInfo else null
                val classId: ClassNameHolder? = if (classFile != null) ClassIdFactory.create(classFile.nameData) else null
                // A class file whose id is nested or local is not handled here, and the case
                // returns null. A missing file or id continues to the checks below.
                if (classId == null || !classId.isNested() && !classId.isLocal) {
                    // The lookup starts as the fallback, so having no class file, missing class
                    // data or a null deserialization all end up trying the class loader.
                    var lookup: LookupResult = LookupFallback.INSTANCE
                    if (classFile != null) {
                        if (classFile.metadata.kind == ClassKind.CLASS) {
                            val deserialization = (parentStore.components as ResolverComponents).deserialization
                            val classData = deserialization.readClassData(classFile)
                            val declaration =
                                if (classData == null)
                                    null
                                else
                                    deserialization.components().classDeserializer.deserialize(ClassIdFactory.create(classFile.nameData), classData)
                            if (declaration != null) lookup = LookupFound(declaration)
                        } else {
                            // A class file of any other kind is marked as skipped, which makes the
                            // case return null without trying the loader.
                            lookup = LookupSkipped.INSTANCE
                        }
                    }

                    if (lookup is LookupFound) {
                        result = (lookup as LookupFound).declaration
                    } else if (lookup !is LookupSkipped) {
                        // Any lookup kind other than found, skipped or fallback reaches
                        // Unreachable.fail.
                        if (lookup is LookupFallback) {
                            if (loadedClass == null) {
                                val loaderHolder = components.loaderHolder
                                val relative = pathText.replace('.', '$')
                                val binaryName = if (!packagePath.isRoot()) packagePath.text + "." + relative else relative
                                val loaded = Utf8Utils.loadClass(loaderHolder.classLoader as ClassLoader, binaryName)
                                loadedClass = if (loaded != null) ClassDescriptor2(loaded) else null
                            }
                            val qualified = loadedClass?.qualifiedName()
                            // The loaded class is accepted only if its qualified name is not root
                            // and its parent package equals the owner's package.
                            if (qualified != null && !qualified.path.isRoot() && qualified.parent() == owner.packageName)
                                result = JavaClass(
                                    store,
                                    owner,
                                    loadedClass,
                                    null
                                )
                        } else
                            Unreachable.fail()
                    }

                }

                return result
            }

            18,
            19,
            20,
            21,
            23,
            24
            -> {
                val index = (arg as Number).toInt()
                // Cases 18 to 21, 23 and 24 share this ServiceDefinitions dispatch; 22 sits
                // between them with its own body.
                return (firstArg as ServiceDefinitions).invoke(index, (secondArg as List<*>)[index])
            }

            22 -> {
                val e = arg as Throwable
                // Case 22 unregisters the broadcast receiver and swallows any throwable, so a
                // receiver that is already unregistered does not raise an error here.
                val context = (firstArg as ContextHolder).context
                val receiver = secondArg as GenericBroadcastReceiver
                try {
                    context.unregisterReceiver(receiver)
                } catch (ignored: Throwable) {
                }
                return Unit
            }

            25 -> {
                val e = arg as Throwable
                val deferred = firstArg as CompletableDeferred<*>
                val node = secondArg as HolderNode
                // Case 25 clears pending only if it still equals this deferred, so a newer
                // deferred stored in the meantime is kept.
                if (deferred == node.pending) {
                    node.pending = null
                }

                return Unit
            }

            26 -> {
                val index = (arg as Number).toInt()
                // Case 26 formats the element at the index and returns the formatter's value.
                return (firstArg as NetworkNameFormatter).invoke((secondArg as List<*>)[index])
            }

            27 -> {
                val index = (arg as Number).toInt()
                (firstArg as NetworkNameFormatter).invoke((secondArg as List<*>)[index])
                // Case 27 runs the formatter, discards its value and always returns the fixed
                // string.
                return "migration_emulation"
            }

            28 -> {
                val incoming = arg as MutableTxSet
                val target = firstArg as FlowUtils2
                val current = secondArg as MutableTxSet
                // Case 28 merges the incoming set into the target together with the captured
                // current set.
                target.merge(current, incoming)
                return Unit
            }

            else -> {
                // Every id without its own case, including negative byte values and ids above 28,
                // lands here and goes to SyncTaskHolder.
                val index = (arg as Number).toInt()
                return (firstArg as SyncTaskHolder).invoke(index, (secondArg as List<*>)[index])
            }
        }
    }

}

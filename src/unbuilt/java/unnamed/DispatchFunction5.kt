/*
 * Lets one Function0 stand in for many zero-argument callbacks by storing two captured values and
 * a case number. A constructor fills first, second and id, and invoke casts the two values back to
 * the types that the chosen case expects before running it. The cases include formatting an
 * annotation as text, reading frames after a required settings preface and then closing the
 * connection with error codes, resolving a RootViewModel through Koin, matching a member by its
 * JVM signature, and building type projections. Any id that has no case of its own falls to the
 * last branch, which calls a two-argument function with the parts of a pair.
 */
package unnamed
import kotlin.reflect.KVariance
import kotlin.Lazy

import androidx.fragment.app.Fragment

import com.peldevex.tonkeeper.ui.base.InjectedTonConnectScreen
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import com.peldevex.wallet.data.collectibles.entities.NftEntity

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import kotlin.reflect.KTypeProjection

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

/** Body shared by several small lambdas; [id] selects the one that [invoke] runs. */
class DispatchFunction5 : Function0<Any?> {
    /**
     * Values 0 to 28 each have their own branch in invoke. Any other value, negatives included,
     * runs the else branch.
     */
    @JvmField
    val id: Byte

    /**
     * The runtime types of first and second must match the casts in the branch that id selects, or
     * invoke throws ClassCastException.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: go9, owner: f2h, second: h1h) {
        // This constructor always selects case 21, and that case reads the go9 and h1h values
        // stored here.
        id = 21
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first, so callers must pass the values in that order or the casts in
     * invoke fail.
     */
    constructor(second: Any?, first: Any?, id: Byte) {
        this.id = id
        this.second = second
        this.first = first
    }

    /**
     * Takes first before second, unlike the constructor above.
     */
    constructor(first: Any?, second: Any?, reversed: Boolean, id: Byte) {
        this.id = id
        this.first = first
        this.second = second
    }

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id.toInt()) {
            0 -> o7(second as p7, first as qha)
            1 -> {
                val attributes = igl.e
                val constructor = (second as p7).s()
                val arguments = Collections.emptyList<Any?>()
                val scopeProvider = j7(this, 2.toByte())
                // Objects.requireNonNull throws NullPointerException before hvo.j runs if qha.e is
                // null. The call gets an empty argument list.
                hvo.j(hr9(Objects.requireNonNull(qha.e), scopeProvider), attributes, constructor, arguments, false)
            }
            2 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<Any?, Any?>
                // Produces '@', then the canonical name, then the entries joined with ", " inside
                // parentheses. For example, java.lang.Deprecated with an empty map gives
                // "@java.lang.Deprecated()", because the prefix and postfix are written even when
                // there are no entries.
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                values.entries.joinTo(builder, ", ", "(", ")", transform = wy.e as (Map.Entry<*, *>) -> CharSequence)
                builder.toString()
            }
            3 -> {
                (first as (an0) -> Any?).invoke(second as an0)
                // The callback's own result is discarded and Unit is returned. Case 4 does the
                // same.
                Unit
            }
            4 -> {
                (first as (NftEntity) -> Any?).invoke(second as NftEntity)
                Unit
            }
            5 -> {
                val context = first as co9
                // Cases 5 and 6 make the same call and differ only in where the annotations come
                // from. Reading context.e.value forces that Lazy's initializer on first use.
                val annotations = (second as me3).annotations
                (context.c as kv8).j.b((context.e as Lazy).value as yv8, annotations)
            }
            6 -> {
                val context = first as co9
                val annotations = second as u50
                (context.c as kv8).j.b((context.e as Lazy).value as yv8, annotations)
            }
            7 -> {
                val descriptor = first as lc5
                val key = second as z5g
                (descriptor.Y.b as wb5).e.g(descriptor.x3, key).toList()
            }
            8 -> {
                val function = first as (Any?, Any?) -> Any?
                val pair = second as es5
                function.invoke(pair.a, pair.b)
                Unit
            }
            9 -> {
                val result = vzi<Any?>()
                for (function in (second as hf7).l() as Collection<ff7>) {
                    // Each element of second.l() is mapped with first, and the results keep the
                    // collection's iteration order.
                    result.add(function.f_3(first as hil))
                }
                result
            }
            10 -> {
                val connection = second as e68
                val reader = first as h68
                // Both codes start as INTERNAL_ERROR, so a throwable other than IOException still
                // closes the connection with an error code in finally.
                var connectionErrorCode = w46.INTERNAL_ERROR
                var streamErrorCode = w46.INTERNAL_ERROR
                var errorException: IOException? = null
                try {
                    // The first read, made with true, must succeed. A false result is turned into
                    // an IOException and handled like any other read failure.
                    if (!reader.l(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Reads frames until the stream ends.
                    while (reader.l(false, this)) {
                    }
                    // On a clean end of input the connection reports NO_ERROR and the stream-level
                    // code is CANCEL.
                    connectionErrorCode = w46.NO_ERROR
                    streamErrorCode = w46.CANCEL
                } catch (e: IOException) {
                    errorException = e
                    // After an IOException both codes become PROTOCOL_ERROR, and the exception is
                    // passed on to connection.l.
                    connectionErrorCode = w46.PROTOCOL_ERROR
                    streamErrorCode = w46.PROTOCOL_ERROR
                } finally {
                    // Runs on success, on IOException and on any other throwable, with the codes
                    // chosen above. k5n.b(reader) is called after it.
                    connection.l(connectionErrorCode, streamErrorCode, errorException)
                    k5n.b(reader)
                }
                Unit
            }
            11 -> {
                val fragment: Fragment = first as InjectedTonConnectScreen
                val owner = (second as tj8).invoke() as o4m
                val viewModelStore = owner.viewModelStore
                // Uses the owner's creation extras when the owner is an oo3, and the fragment's
                // own extras otherwise.
                val defaultViewModelCreationExtras = if (owner is oo3) {
                    owner.defaultViewModelCreationExtras
                } else {
                    fragment.defaultViewModelCreationExtras
                }
                val koinScope = fragment.getKoinScope()
                // Resolves RootViewModel in the owner's ViewModelStore with the fragment's Koin
                // scope. The three null arguments are left unset.
                resolveViewModel(
                    RootViewModel::class,
                    viewModelStore,
                    null,
                    defaultViewModelCreationExtras,
                    null,
                    koinScope,
                    null
                )
            }
            12 -> {
                val context = first as co9
                val javaType = second as ru8
                (context.c as kv8).h.q.j(javaType.a).Z()
            }
            13 -> {
                val factory = second as j59
                val storageManager = first as qha
                val module = factory.a
                val containingDeclaration = factory.b.invoke(module) as wv4
                // Builds an abstract interface descriptor inside the declaration that factory.b
                // returns for the module. Its single supertype list comes from module.d().e().
                val descriptor = ae3(
                    containingDeclaration,
                    j59.g,
                    y8b.ABSTRACT,
                    ie3.INTERFACE,
                    listOf(module.d().e()),
                    storageManager
                )
                // t0 runs on the finished descriptor because the zg3 passed to it needs the
                // descriptor instance itself.
                descriptor.t0(zg3(storageManager, descriptor), nx5.c, null)
                descriptor
            }
            14 -> {
                val javaPackage: wh9 = second as n59
                val storageManager = first as qha
                val fqName = javaPackage.l()
                // The j7 built with case 22 wraps javaPackage so that q59 can call back into it
                // later.
                q59(fqName, storageManager, j7(javaPackage, 22.toByte()))
            }
            15 -> {
                val packageFragment = second as q59
                val storageManager = first as qha
                val module = packageFragment.f().a
                l2o.p(module, j59.h, co9(storageManager, packageFragment.f().a)).Z()
            }
            16 -> {
                val descriptor = first as pn9
                val javaClass = second as l9b
                val context = descriptor.y
                val components = context.c as kv8
                // Copies all fourteen fields into a new kv8, so the child context holds its own
                // components object while the field values stay the same.
                val copiedComponents = kv8(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.g,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n
                )
                // The child context keeps the parent's d and e values, and only its components are
                // the copy.
                val childContext = co9(copiedComponents, context.d as thl, context.e as Lazy)
                val containingDeclaration = descriptor.k_3()
                pn9(childContext, containingDeclaration, descriptor.w, javaClass)
            }
            17 -> {
                val container = first as y89
                val name = second as String
                val members = container.w
                val signature = container.x
                val candidates: Iterable<*>
                val matches = ArrayList<Any?>()
                // "<init>" is the JVM name for constructors, so constructors are listed through
                // members.s() instead of being looked up by name.
                if (name == "<init>") {
                    candidates = (members.s() as Iterable<*>).toList()
                    for (candidate in candidates) {
                        val constructor = candidate as b44
                        val memberSignature: String
                        if (constructor.u()) {
                            val returnType = constructor.k()
                            // For these constructors the JVM signature must start with
                            // "constructor-impl" and end with ")V". The trailing V is then
                            // replaced by ke3.b of the class, so "constructor-impl(I)V" becomes
                            // "constructor-impl(I)" followed by that text.
                            if (hk8.c(returnType)) {
                                val jvmSignature = bgh.c(constructor).c()
                                if (!jvmSignature.startsWith("constructor-impl") || !jvmSignature.endsWith(")V")) {
                                    u0c.m("Invalid signature of ", constructor, ": ", jvmSignature)
                                    // A malformed signature makes invoke return null at once, and
                                    // later candidates are not checked.
                                    return null
                                }
                                val classDescriptor = qb5.f(constructor.k())
                                memberSignature = jvmSignature.removeSuffix("V") + ke3.b(classDescriptor.b())
                            } else {
                                memberSignature = bgh.c(constructor).c()
                            }
                        } else {
                            memberSignature = bgh.c(constructor).c()
                        }
                        if (memberSignature == signature) {
                            matches.add(candidate)
                        }
                    }
                } else {
                    // Other names are looked up with h2c.e(name), and each candidate's JVM
                    // signature is compared with the container's signature.
                    candidates = members.t(h2c.e(name)) as Iterable<*>
                    for (candidate in candidates) {
                        if (bgh.c(candidate as ff7).c() == signature) {
                            matches.add(candidate)
                        }
                    }
                }
                // Exactly one match is required. Zero or several raise ki9, which lists every
                // candidate on its own line, or says " no members found" when the joined list is
                // empty.
                if (matches.size != 1) {
                    val found = candidates.joinToString("\n", transform = d69.i as (Any?) -> CharSequence)
                    throw ki9(
                        "Function '$name' (JVM signature: $signature) not resolved in $members:" +
                            if (found.isEmpty()) " no members found" else "\n" + found
                    )
                }
                matches.single() as ff7
            }
            18 -> {
                val type = first as tb9
                val computeJavaType = second as (() -> Any?)?
                val arguments = type.c.w()
                // A type with no arguments returns fx5.c without building any projections.
                if (arguments.isEmpty()) {
                    fx5.c
                } else {
                    // PUBLICATION mode lets concurrent threads run the initializer more than once,
                    // but all of them see the first value stored.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, sb9(type, 1.toByte()))
                    val projections = ArrayList<Any?>(ck3.p(arguments, 10))
                    var index = 0
                    for (argument in arguments) {
                        val nextIndex = index + 1
                        // The index can only be negative after the counter overflows past
                        // Int.MAX_VALUE, and bk3.o() is called in that case.
                        if (index < 0) {
                            bk3.o()
                        }
                        val typeArgument = argument as xhl
                        val projection: KTypeProjection
                        // Arguments for which c() is true become KTypeProjection.d, and no type is
                        // built for them.
                        if (typeArgument.c()) {
                            projection = KTypeProjection.d
                        } else {
                            // Java types for the arguments are computed only when computeJavaType
                            // was supplied. zwa gets the index so that each argument maps to its
                            // own position.
                            val argumentJavaType = if (computeJavaType == null) {
                                null
                            } else {
                                zwa(type, index, parameterizedTypeArguments)
                            }
                            val argumentType = tb9(typeArgument.b(), argumentJavaType, false)
                            // Ordinals 0, 1 and 2 map to yb9.a, IN and OUT. Any other ordinal
                            // calls WhenThrows.noBranch() and returns null.
                            projection = when (typeArgument.a().ordinal) {
                                0 -> yb9.a(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> {
                                    WhenThrows.noBranch()
                                    return null
                                }
                            }
                        }
                        // Projections keep the order of the arguments: three arguments give
                        // entries for indices 0, 1 and 2.
                        projections.add(projection)
                        index = nextIndex
                    }
                    projections
                }
            }
            19 -> {
                val classifier = first as xb9?
                val typeParameter = second as wb9
                // A non-null classifier is returned unchanged. Only null starts resolution from
                // the type parameter's container.
                if (classifier == null) {
                    val container = typeParameter.c.k_3()
                    val resolved: Any?
                    if (container is l9b) {
                        resolved = wb9.c(container)
                    } else {
                        // A container that is neither an l9b nor an st2 is reported through
                        // WhenThrows.unexpected, and invoke returns null.
                        if (container !is st2) {
                            WhenThrows.unexpected(container, "Unknown type parameter container: ")
                            return null
                        }
                        val owner = container.k_3()
                        val ownerClass: e89
                        if (owner is l9b) {
                            ownerClass = wb9.c(owner)
                        } else {
                            val callable = container as? qc5
                            if (callable == null) {
                                WhenThrows.unexpected(container, "Non-class callable descriptor must be deserialized: ")
                                return null
                            }
                            // Both the source and its e value may be absent, and a null at either
                            // step reaches the "not resolved" error.
                            val source = callable.P() as? m69
                            val kotlinClass = source?.e
                            if (kotlinClass == null) {
                                WhenThrows.unexpected(callable, "Container of deserialized member is not resolved: ")
                                return null
                            }
                            ownerClass = (kotlinClass.a as Class<*>).kotlin as e89
                        }
                        // The s7b built with case 13 wraps the resolved owner class, and the
                        // result is cast to xb9 below.
                        resolved = container.L(s7b(ownerClass, 13.toByte()), Unit)
                    }
                    resolved as xb9
                } else {
                    classifier
                }
            }
            20 -> {
                val scope = first as wn9
                vn9(scope.a, second as j2h)
            }
            21 -> {
                val scope = first as go9
                val request = second as h1h
                scope.b_2.c
                request.c as s3g
                // The result is always null, but the cast of request.c still throws
                // ClassCastException if it is not an s3g.
                null
            }
            22 -> {
                (first as vz9).z((second as ur9).a)
                Unit
            }
            23 -> {
                (first as vz9).o(second as k4a)
                Unit
            }
            24 -> {
                (first as vz9).i(second as bt9)
                Unit
            }
            25 -> {
                (first as y4a).A((second as kz9).b)
                Unit
            }
            26 -> {
                val typeParameter = first as l7c
                val substitution = second as ui9
                // When the lazy value is null, fx5.c is used in its place.
                val upperBounds = (typeParameter.e.value as List<*>?) ?: fx5.c
                val result = ArrayList<Any?>(ck3.p(upperBounds, 10))
                // Each upper bound is substituted with the same substitution, and the results keep
                // the order of the bounds.
                for (bound in upperBounds as Iterable<rql>) {
                    result.add(bound.f0(substitution))
                }
                result
            }
            27 -> {
                val function = first as (Any?, Any?) -> Any?
                val entry = second as nxe
                // Cases 27 and 28 both unpack entry.a, but case 27 passes fields a and b while
                // case 28 passes a and d.
                function.invoke(entry.a.a, entry.a.b)
                Unit
            }
            28 -> {
                val function = first as (Any?, Any?) -> Any?
                val entry = second as wpe
                function.invoke(entry.a.a, entry.a.d)
                Unit
            }
            else -> {
                // Any id that has no case of its own lands here, including negative values.
                val function = first as (Any?, Any?) -> Any?
                val pair = second as ked
                function.invoke(pair.a, pair.b)
                Unit
            }
        }
    }
}

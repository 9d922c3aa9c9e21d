/*
 * Holds three kinds of static helpers: string joins, builders that begin a string for later
 * appends, and Compose and Koin helpers that set a node's composite key hash, remember an
 * interaction source and register instance factories. Many names are aliases of one core method,
 * namely the five-argument concat, begin, NodeUpdater.set, rememberInteractionSource or
 * registerSingle, so a change to a core changes every alias that calls it. Joins print a null
 * argument as the text null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Outlined string building of the program. Members whose first argument is a number take it out of
 * its place: (n, prefix, x, middle) is prefix + n + middle + x, (n, prefix, x, middle, suffix) is prefix + x + middle + n + suffix,
 * (n, prefix) is prefix + n, and (n, suffix, builder) appends n and the suffix to the builder. The others join
 * their arguments in order.
 */
object StringConcat {
    @JvmStatic fun concat(a: CharSequence?, b: Any?): String = "$a$b"
    @JvmStatic fun concat(a: CharSequence?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun concat(a: CharSequence?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun concat(a: CharSequence?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    /**
     * e.g. n 3 and prefix "x=" give "x=3".
     */
    @JvmStatic fun concat(n: Int, prefix: String): String = prefix + n
    /**
     * Changes sb itself: n and then suffix go onto its end, and the whole builder text is
     * returned.
     */
    @JvmStatic fun concat(n: Int, suffix: String, sb: StringBuilder): String = sb.append(n).append(suffix).toString()
    /**
     * n goes before middle and x after it; e.g. (2, "a", "b", "-") gives "a2-b".
     */
    @JvmStatic fun concat(n: Int, prefix: String, x: Any?, middle: String): String = prefix + n + middle + x
    /**
     * Unlike the four-argument form, x comes first and n follows middle; e.g. (2, "[", "k", ":",
     * "]") gives "[k:2]".
     */
    @JvmStatic fun concat(n: Int, prefix: String, x: Any?, middle: String, suffix: String): String = prefix + x + middle + n + suffix
    @JvmStatic fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun concatFourStrings(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun concatPair(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun join(a: CharSequence?, b: Any?): String = "$a$b"
    @JvmStatic fun join(a: CharSequence?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: CharSequence?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    /**
     * e.g. (5, "(", ")") gives "(5)"; surround gives the same text.
     */
    @JvmStatic fun join(n: Int, prefix: String, suffix: String): String = prefix + n + suffix
    /**
     * Same text as the five-argument concat, so x comes before n; concatWithInt below is the same.
     */
    @JvmStatic fun join(n: Int, prefix: String, x: Any?, middle: String, suffix: String): String = concat(n, prefix, x, middle, suffix)
    @JvmStatic fun concatWithInt(n: Int, prefix: String, x: Any?, middle: String, suffix: String): String = concat(n, prefix, x, middle, suffix)
    @JvmStatic fun of(a: CharSequence?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun of(n: Int, prefix: String): String = prefix + n
    /**
     * n may be any value here; a null n gives prefix followed by null.
     */
    @JvmStatic fun withPrefix(n: Any?, prefix: String): String = prefix + n
    @JvmStatic fun surround(n: Int, prefix: String, suffix: String): String = prefix + n + suffix
    /**
     * Delegates to the four-argument concat, so n comes before x; interleave does the same.
     */
    @JvmStatic fun build(n: Int, prefix: String, x: Any?, middle: String): String = concat(n, prefix, x, middle)
    @JvmStatic fun interleave(n: Int, prefix: String, x: Any?, middle: String): String = concat(n, prefix, x, middle)

    // A builder ending with value and suffix, made into its string.
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    /**
     * Same text as appendAndBuild with the builder first; finish also takes a suffix of any type.
     */
    @JvmStatic fun appendValue(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, suffix: Any?): String = sb.append(value).append(suffix).toString()
    /**
     * Same result as the builder-first appendAndBuild; only the argument order differs, here and
     * in the next two methods.
     */
    @JvmStatic fun appendAndBuild(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun appendWithSuffix(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun finish(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()

    // Builders that later calls go on appending to.
    @JvmStatic fun begin(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)
    /**
     * Each alias below returns the live builder from begin, so later appends extend the same text.
     */
    @JvmStatic fun builderOf(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = begin(a, b, c, d, e)
    @JvmStatic fun start(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = begin(a, b, c, d, e)
    @JvmStatic fun startBuilder(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = begin(a, b, c, d, e)
    // prefix + a + middle + b + suffix, as a builder.
    @JvmStatic fun appendFields(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)
    /**
     * prefix comes first in the result although it is the third argument; e.g. (1, 9, "[", ",",
     * "]") builds "[1,9]". The methods around this one give the same builder.
     */
    @JvmStatic fun buildWithTwoInts(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)
    @JvmStatic fun builder(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)
    @JvmStatic fun concatIntPair(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)
    @JvmStatic fun formatRange(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)
    @JvmStatic fun startWith(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): StringBuilder = begin(prefix, a, middle, b, suffix)

    // The bit count behind a varint size: (constant - leadingZeros(value) * factor) >>> 6 is its byte count.
    @JvmStatic fun bitCost(value: Int, factor: Int, constant: Int): Int = constant - Integer.numberOfLeadingZeros(value) * factor

    // Compose outlines: Updater.set(compositeKeyHash, block) of a layout node (the composer comes twice).
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    /**
     * Each setter from here on calls NodeUpdater.set with the first composer, the hash and the
     * block, only reordering the arguments.
     */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun setHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun setComposeNode(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun updateIntValue(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)
    @JvmStatic fun updateNode(hash: Int, composer: Composer, block: Function2<*, *, *>, applier: Composer) = NodeUpdater.set(composer, hash, block)

    // remember { MutableInteractionSource() }, on an empty slot.
    private fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
    /**
     * Every call creates a new MutableInteractionSource and writes it with updateRememberedValue;
     * reading an existing remembered value is left to the caller, and the four names here share
     * this one path.
     */
    @JvmStatic fun remember(composer: Composer) = rememberInteractionSource(composer)
    @JvmStatic fun createAndRemember(composer: Composer) = rememberInteractionSource(composer)
    @JvmStatic fun newInteractionSource(composer: Composer) = rememberInteractionSource(composer)
    @JvmStatic fun rememberScope(composer: Composer) = rememberInteractionSource(composer)

    // Koin's single { } / factory { }: the instance factory of a definition, indexed in the module.
    @OptIn(KoinInternalApi::class)
    @JvmStatic fun registerSingle(definition: BeanDefinition<*>, module: Module) = SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
    /**
     * Alias of registerSingle: the definition is wrapped in a SingleInstanceFactory, through which
     * Koin keeps one shared instance, and indexed under its primary type in the module.
     */
    @JvmStatic fun createSingle(definition: BeanDefinition<*>, module: Module) = registerSingle(definition, module)
    /**
     * FactoryInstanceFactory makes Koin build a new instance on each resolution; like
     * registerSingle, it is indexed under the definition's primary type.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic fun createFactory(definition: BeanDefinition<*>, module: Module) = FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }
}

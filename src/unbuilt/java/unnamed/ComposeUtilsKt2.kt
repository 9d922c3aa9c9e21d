/*
 * Gathers unrelated helpers: two composables written directly against the Composer, a builder for
 * the WorkManager database and its processor and schedulers, a font bit mask, a per-view scope
 * cached in a view tag, an EIP-712 typed-data parser and a blocking coroutine runner. MessageBox
 * resolves its padding and hands the text to Scaffold, which emits one themed row layout node
 * around the content. Both composables follow the same runtime protocol. Each opens a restart
 * group, packs per-parameter change codes into a dirty mask, may skip the body when nothing
 * changed, and registers itself to rerun with bit 0 of changed set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.View
import androidx.work.impl.WorkDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
val keys = intArrayOf(
    996825010,
    642813549,
    513874426,
    1027748829,
    705979059,
)

/**
 * Emits a row node with a clip, the theme's primary background and padding, made clickable only
 * when onClick is non-null, and runs content in it with RowContentScope. Bits of the defaults mask
 * mark omitted parameters: 2 for modifier, 4 for padding and 8 for onClick.
 */
fun Scaffold(
    content: ComposableLambda,
    modifier: Modifier?,
    padding: Padding,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1852369331)
    // Each parameter owns a two-bit slot in dirty: content 6, modifier 0x30, padding 0x180,
    // onClick 0xc00. The lower code in a slot means unchanged and the higher means changed. A slot
    // the caller already filled in changed is copied as is.
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changedInstance(content)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changed(modifier)) 32 else 16
    }
    var currentPadding = padding
    if ((changed and 0x180) == 0) {
        // A defaulted padding is recorded as unchanged (128) without asking the runtime, because
        // its value is replaced in the defaults step.
        dirty = dirty or if ((defaults and 4) == 0 && runtime.changed(padding)) 256 else 128
    }
    val onClickDefaulted = defaults and 8
    var currentOnClick = onClick
    if (onClickDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (runtime.changedInstance(onClick)) 2048 else 1024
    }
    // 0x493 keeps bit 0 and the low bit of each slot, and it equals 1170 only when all four
    // parameters report unchanged and no run is forced. Example: dirty 0x492 masks to 0x492, so
    // the body may be skipped. If content changed, bit 2 replaces bit 1, the masked value is 0x490
    // and the body runs.
    if (runtime.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        runtime.startDefaults()
        var clickableModifier: Modifier? = null
        // Bit 0 of changed comes from the restart lambda at the end. While the runtime's defaults
        // are still valid, the values passed back from the last run are kept rather than
        // recomputed.
        if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
            runtime.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Once padding is known to be defaulted, its slot bits 0x380 are dropped from
                // dirty.
                dirty = dirty and 0x380.inv()
            }
        } else {
            currentModifier = if (modifierDefaulted != 0) Modifier else currentModifier
            if ((defaults and 4) != 0) {
                currentPadding = FixedPadding(16f, 8f, 16f, 8f)
                dirty = dirty and 0x380.inv()
            }
            if (onClickDefaulted != 0) {
                currentOnClick = null
            }
        }
        runtime.endDefaults()
        // The optional clickable wrapping sits in its own replace group, so the slot table keeps
        // one shape whether or not onClick is present.
        runtime.startReplaceGroup(894613333)
        if (currentOnClick != null) {
            clickableModifier = currentModifier.clickableWith(onClick = currentOnClick)
        }
        runtime.endReplaceGroup()
        // The chain starts from the clickable modifier when one was made, so the clip, background
        // and padding are added after the click wrapping.
        val styled = (clickableModifier ?: currentModifier)
            .clippedTo(createScreenshotDispatcher)
            .withBackground((runtime.consume(ThemeColors) as AppColors).backgroundColors.primary, PlainShape)
            .insetBy(currentPadding)
        val verticalAlignment = LayoutConstants.centerVerticalAlignment
        val measurePolicy = rowMeasurePolicy(
            Arrangement.spacedBy(6f.dp),
            verticalAlignment,
            runtime,
            54,
        )
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = materializeModifier(runtime, styled)
        // A layout node is created only while the composer is inserting. On recomposition the
        // existing node is reused and only its values are set.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(NodeFactories.layoutNode)
        } else {
            runtime.useNode()
        }
        setNodeValue(runtime, measurePolicy, LayoutConstants.setMeasurePolicy)
        setNodeValue(runtime, localMap, LayoutConstants.setLocalMap)
        setNodeValue(runtime, keyHash, LayoutConstants.setKeyHash)
        applyNodeUpdates(runtime)
        setNodeValue(runtime, materialized, LayoutConstants.setModifier)
        // Content's change code moves from bits 1-2 to bits 4-5, the slot of the lambda's second
        // argument, and 6 fills the scope's slot. Example: if content changed, its code is 4, 4
        // shl 3 = 32 and the flags are 38.
        content(RowContentScope, runtime, ((dirty shl 3) and 0x70) or 6)
        runtime.endNode()
    } else {
        runtime.skipToGroupEnd()
    }
    // The rerun passes the resolved values with bit 0 set, so the defaults step keeps them instead
    // of resetting them.
    runtime.endRestartGroup()?.updateScope { nextComposer, _ ->
        Scaffold(content, currentModifier, currentPadding, currentOnClick, nextComposer, changed or 1, defaults)
    }
}

/**
 * Shows text through MessageText inside a Scaffold with the default modifier, forwarding onClick
 * and a resolved padding.
 */
fun MessageBox(
    text: String,
    padding: Padding,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-2013068053)
    // Because 0x5b0 is always ORed in, bits 0x490 under the 0x2493 mask are always set. Only bit
    // 0, the text code (2 or 4) and the onClick code (8192 or 16384) decide skipping. Example:
    // with changed 0 and nothing changed, 2 | 0x490 | 0x2000 = 0x2492 = 9362, so the body may be
    // skipped.
    val dirty = (if (runtime.changed(text)) 4 else 2) or changed or 0x5b0 or
            (if (runtime.changedInstance(onClick)) 16384 else 8192)
    val currentPadding: Padding
    if (runtime.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        runtime.startDefaults()
        val updated: Int
        // The passed padding is kept only on a restart with bit 0 set and valid defaults. Every
        // other run replaces it with FixedPadding(16f, 8f, 16f, 8f).
        if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
            runtime.skipToGroupEnd()
            updated = dirty and 0x1c00.inv()
            currentPadding = padding
        } else {
            currentPadding = FixedPadding(16f, 8f, 16f, 8f)
            updated = dirty and 0x1c00.inv()
        }
        runtime.endDefaults()
        // shr 3 moves onClick's code from bits 13-14 into Scaffold's 0xc00 slot, for example 16384
        // becomes 2048, Scaffold's changed code. The 6 marks the content slot, and defaults 2
        // makes Scaffold turn the null modifier into Modifier.
        Scaffold(
            rememberContentLambda(68935082, { _: Any?, textComposer: Composer, _: Int ->
                MessageText(text, textComposer, 0)
            }, runtime),
            null,
            currentPadding,
            onClick,
            runtime,
            6 or ((updated shr 3) and 0x1c00),
            2,
        )
    } else {
        runtime.skipToGroupEnd()
        currentPadding = padding
    }
    // The resolved padding is passed back so that the restart branch keeps it.
    runtime.endRestartGroup()?.updateScope { nextComposer, _ ->
        MessageBox(text, currentPadding, onClick, nextComposer, changed or 1)
    }
}

/**
 * Builds the WorkManager database and the launcher, processor and schedulers that share it and the
 * task executor. If the builder already has a coroutine context, it logs an error and returns
 * null.
 */
internal fun createWorkDatabase(
    context: Context,
    dispatchers: CoroutineDispatchers,
): WorkDatabaseHolder? {
    val taskExecutor = WorkTaskExecutor(dispatchers.config)
    val applicationContext = context.applicationContext
    val queryExecutor = taskExecutor.executor
    val store = dispatchers.store
    // A resource flag chooses between a builder with no database name that allows main-thread
    // queries and the persistent androidx.work.workdb builder with a custom open-helper factory.
    val builder = if (context.resources.getBoolean(2131034121)) {
        DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
            .also { it.allowMainThreadQueries = true }
    } else {
        Databases.persistentBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
            .also { it.openHelperFactory = OpenHelperFactory(applicationContext) }
    }
    // A builder already bound to a coroutine context cannot take an executor.
    if (builder.coroutineContext == null) {
        builder.queryExecutor = queryExecutor
        builder.callbacks.add(DatabaseCallback(store))
        // Migrations are added from version 1 upward. Steps that need the application context are
        // ContextMigration instances.
        builder.addMigration(WorkMigrations.v1To2)
        builder.addMigration(ContextMigration(applicationContext, 2, 3))
        builder.addMigration(WorkMigrations.v3To4)
        builder.addMigration(WorkMigrations.v4To5)
        builder.addMigration(ContextMigration(applicationContext, 5, 6))
        builder.addMigration(WorkMigrations.v6To7)
        builder.addMigration(WorkMigrations.v7To8)
        builder.addMigration(WorkMigrations.v8To9)
        builder.addMigration(ContextMigration(applicationContext))
        builder.addMigration(ContextMigration(applicationContext, 10, 11))
        builder.addMigration(WorkMigrations.firstLateMigration)
        builder.addMigration(WorkMigrations.secondLateMigration)
        builder.addMigration(WorkMigrations.thirdLateMigration)
        builder.addMigration(WorkMigrations.fourthLateMigration)
        builder.addMigration(ContextMigration(applicationContext, 21, 22))
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        builder.dropAllTables = true
        val database = builder.build()
        // The launcher and processor must exist before the scheduler factory runs, because it
        // receives both along with the same executor and database. The holder then bundles all of
        // them.
        val remoteListenableDelegate = WorkLauncher(context.applicationContext, taskExecutor)
        val processor = WorkProcessor(context.applicationContext, dispatchers, taskExecutor, database)
        val schedulers = WorkSchedulers.factory.invoke(
            context,
            dispatchers,
            taskExecutor,
            database,
            remoteListenableDelegate,
            processor,
        )
        return WorkDatabaseHolder(
            context.applicationContext,
            dispatchers,
            taskExecutor,
            database,
            schedulers,
            processor,
            remoteListenableDelegate
        )
    }
    ErrorLogger.error("This builder has already been configured with a CoroutineContext. A RoomDatabasecan only be configured with either an Executor or a CoroutineContext.")
    return null
}

/**
 * Packs two flags into 0..3: 1 when weight is at or above FontWeight.boldThreshold, and 2 when
 * weightValue equals 1. Example: weightValue 1 with a lighter weight gives 2, and any other
 * weightValue with a bold weight gives 1.
 */
internal fun signatureMode(
    weightValue: Int,
    weight: FontWeight,
): Int {
    val b = weight.compareTo(FontWeight.boldThreshold) >= 0
    val bWeightValue = weightValue == 1
    return when {
        bWeightValue && b -> 3
        b -> 1
        bWeightValue -> 2
        else -> 0
    }
}

/**
 * Returns the ViewScope stored in the view's tag and creates it at most once per view. The second
 * lookup inside synchronized(this) stops two threads that both missed from each creating one.
 */
internal fun View.getOrCreateViewScope(): ViewScope {
    var composed = (this).getTag(2131362028) as? ViewScope
    if (composed == null) {
        synchronized(this) {
            composed = (this).getTag(2131362028) as? ViewScope
            if (composed == null) {
                val created = ViewScope()
                // The new scope is registered for attach-state changes before it is published in
                // the tag.
                this.addOnAttachStateChangeListener(created)
                this.setTag(2131362028, created)
                composed = created
            }
        }
    }
    return composed!!
}

/**
 * Keeps, in Eip712Data.domainFields order, the field definitions whose name is a key of u. An
 * empty object gives an empty list.
 */
fun filterTypes(u: JsonObject) = Eip712Data
    .domainFields
    .filterTo(ArrayList()) { u.containsKey(it.name) }

/**
 * Parses an EIP-712 typed-data JSON string into Eip712Data. A missing types, primaryType or
 * message is logged and gives null, while malformed JSON or a wrong element kind throws from
 * kotlinx.serialization.
 */
fun parseTypedData(
    s: String,
): Eip712Data? {
    val typedData = Eip712Data.json.parseToJsonElement(s).jsonObject
    // return null.let runs the logging block first and then returns null from parseTypedData.
    val types = typedData["types"] ?: return null.let {
        ErrorLogger.error("Typed data has no types")
        null
    }

    val typedDataTypes = types.jsonObject.mapValues {
        // Each entry must be an object with name and type; getValue throws NoSuchElementException
        // when either is missing.
        it.value.jsonArray.map { type ->
            val field = type.jsonObject
            val name = field.getValue("name").jsonPrimitive.content
            val type = field.getValue("type").jsonPrimitive.content
            Eip712Field(name, type)
        }
    }
    val primaryType = typedData["primaryType"]?.jsonPrimitive?.content ?: return null.let {
        ErrorLogger.error("Typed data has no primaryType")
        null
    }

    // primaryType must be one of the declared type names. The message goes to InputErrors.reject,
    // and if that call returns, the result is null.
    if (!typedDataTypes.containsKey(primaryType))
        return null.let {
            InputErrors.reject("Primary type $primaryType is not defined")
            null
        }

    // A missing domain becomes an empty object, which yields an empty EIP712Domain type when none
    // is declared.
    val domain = typedData["domain"]?.jsonObject
        ?: JsonObject(
            emptyMap()
        )
    val message = typedData["message"]?.jsonObject
        ?: return null.let {
            ErrorLogger.error("Typed data has no message")
            null
        }

    val newTypes = typedDataTypes.toMutableMap()
    if (!newTypes.containsKey("EIP712Domain"))
        newTypes["EIP712Domain"] = filterTypes(domain)

    // Putting EIP712Domain first and appending the other types keeps it as the first entry in the
    // map's iteration order.
    return Eip712Data(
        types = mapOf("EIP712Domain" to newTypes.getValue("EIP712Domain")) +
                newTypes.filterKeys { it != "EIP712Domain" },
        primaryType = primaryType,
        domain = domain,
        message = message,
        rawData = s,
    )
}

// Clears the calling thread's interrupt flag before blocking on the coroutine.
fun <T> runBlockingClearingInterrupt(
    function: suspend CoroutineScope.() -> T,
): T {
    // Thread.interrupted resets the flag, and its result is discarded, so an earlier interrupt is
    // neither reported nor kept.
    Thread.interrupted()
    return runBlocking { function() }
}

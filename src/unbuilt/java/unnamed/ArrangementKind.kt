/*
 * One class, told apart only by a byte code, implements many unrelated callbacks. These cover
 * rewrapping registered components, centring children in a row or column, checking battery charges
 * before a fee-bearing transaction, looking up proto message info, unwrapping notification task
 * results and reading flags. Apart from toString and getFlagValue, every method ignores the code,
 * so any instance behaves the same for them. The companion holds one shared instance per used code
 * and stand-alone helpers for list cell positions, a GET connection, feature group resolution and
 * app icon alias switching. No call order is needed between members.
 */
package unnamed
import androidx.compose.ui.geometry.Rect

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity

import java.io.IOException
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import unnamed.ListCellPosition as TextStyleDefaults

/** Shared implementation; [toString] and [getFlagValue] depend on [code]. */
class ArrangementKind(val code: Byte) : ConfigEventHandler, RegistrarProcessor, VersionProvider, MessageInfoProvider,
    HorizontalArranger, VerticalArranger, LongValueProvider, TaskResultHandler, Measurement {
    /**
     * The data must be a LayoutSpec, or the cast throws; the handler is added to the pipeline at
     * the DEFAULT key.
     */
    override fun onEvent(config: ClientConfig, data: EventData) {
        val spec = data as LayoutSpec
        config.pipeline.intercept(DispatchKeys.DEFAULT, LayoutSpecHandler(null, spec))
    }

    /**
     * Builds a new list in the registrar's order. Unnamed components pass through as they are. A
     * named component is copied with every field kept except its factory, which becomes a
     * TaggedHandler wrapping the original component.
     */
    override fun getComponents(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        for (component in registrar.getComponents() as List<ComponentSpec>) {
            var item = component
            val name = component.name
            // Named components are rebuilt with a wrapped factory
            if (name != null) {
                val factory = TaggedHandler(name, component, 1)
                // The valueType boolean goes into this constructor as 1 or 0.
                item = ComponentSpec(
                    name,
                    component.providedTypes,
                    component.dependencies,
                    component.instantiation,
                    if (component.valueType) 1 else 0,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(item)
        }
        return list
    }

    override fun getMinAlpha(): Float {
        return 0.0f
    }

    override fun getVersion(): Int {
        return 2
    }

    suspend fun loadBatteryConfig(
        wallet: WalletEntity,
        body: MessageBodyEntity,
        tronRepo: TronRepository,
        batteryRepo: BatteryRepository,
        force: Boolean,
        dryRun: Boolean
    ): EmulationResult? {
        // The available charge count is read on the IO dispatcher before the config and the
        // emulation are fetched.
        val charges = (withContext(Dispatchers.IO, InitialLoadAction(batteryRepo, wallet, null, 25.toByte())) as Number).toInt()
        val walletKey = wallet.walletKey()
        val config = batteryRepo.fetchConfigWithRefresh(walletKey, false) as BatteryConfigEntity

        val emulation = tronRepo.emulate(
            body,
            true,
            force,
            dryRun = dryRun
        ) as EmulationResult
        val fee: BigDecimal = emulation.details.fee.value
        // Returns null when the rounded quotient of chargeCost by the emulated fee is above the
        // charges and force is false. For example, a quotient of 5 with 4 charges gives null, but
        // 4 with 4 passes; with force true the emulation is always returned.
        if (CoinDivision.divideRounded(config.chargeCost, fee) > charges && !force) {
            return null
        }
        return emulation
    }

    override fun positionChildren(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirection,
        outPositions: IntArray
    ) {
        // Left-to-right places children without the reverse flag; any other direction passes true.
        if (direction == LayoutDirection.Ltr) {
            AlignmentCenter.place(totalSize, sizes, outPositions, false)
            return
        }
        AlignmentCenter.place(totalSize, sizes, outPositions, true)
    }

    override fun positionChildrenRtl(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Always places without reversing, whatever the layout direction.
        AlignmentCenter.place(totalSize, sizes, outPositions, false)
    }

    suspend fun getBalance(wallet: WalletEntity, batteryRepo: BatteryRepository): Comparable<*>? {
        // The sync result must be a BatteryBalanceEntity or the cast throws; only its balance is
        // returned.
        val result = batteryRepo.syncWallet(wallet, true)
        return (result as BatteryBalanceEntity).balance
    }

    override fun handleResult(task: Task<*>): Any? {
        // The task result must be a Bundle; a missing "notification_data" entry yields null
        // instead of a CloudMessage.
        val parcelable = (task.result as Bundle).getParcelable("notification_data") as Intent?
        if (parcelable != null) {
            val file = CloudMessage(parcelable)
            return file
        }
        return null
    }

    override fun getMessageInfo(messageClass: Class<*>): ProtoBuilder? {
        // Only ProtoBase subclasses are handled: their default instance is asked for its info
        // through method number 3. Any failure goes to FlowCheck.rethrow, and other classes go to
        // Logger10.fail, so each path returns null only if those calls return.
        if (ProtoBase::class.java.isAssignableFrom(messageClass)) {
            try {
                return ProtoBase.defaultInstanceOf(messageClass.asSubclass(ProtoBase::class.java)).invokeMethod(3, null) as ProtoBuilder
            } catch (e: Exception) {
                FlowCheck.rethrow("Unable to get message info for " + messageClass.name, e)
                return null
            }
        }
        Logger10.fail("Unsupported message type: " + messageClass.name)
        return null
    }

    override fun isMessageType(messageClass: Class<*>): Boolean {
        return ProtoBase::class.java.isAssignableFrom(messageClass)
    }

    override fun getLongValue(payload: DragPayload, index: Int): Long {
        // Reads by position through valueAt, so index is a position in offsets.
        return payload.offsets.valueAt(index)
    }
    override fun toString(): String {
        // Codes 10 and 23 get fixed labels; every other code, 0 included, falls back to the
        // superclass text.
        return when (code.toInt()) {
            0 -> super.toString()
            else -> {
                when (code.toInt()) {
                    10 -> "Arrangement#SpaceBetween"
                    23 -> "ReusedSlotId"
                    else -> super.toString()
                }
            }
        }
    }
    override fun getFlagValue(): Any? {
        // Codes 27 and 28 each return a Boolean flag, read after calling get() on their supplier.
        // Every other code returns the batch retrieval limit flag, narrowed from Long to Int by
        // toInt, so values outside the Int range wrap.
        return when (code.toInt()) {
            27 -> {
                ExperimentFlagSupplier.INSTANCE.get()
                ExperimentFlags.FACTORY.booleanFlag("45835040", 7, false).get() as Boolean
            }
            28 -> {
                val flags = ConfigFlags.FLAGS
                TriggerUriFlagSupplier.INSTANCE.get()
                TriggerUriFlags.FACTORY.booleanFlag("measurement.rb.attribution.service.trigger_uris_high_priority", 1, true).get() as Boolean
            }
            else -> {
                val flags = ConfigFlags.FLAGS
                SingletonProvider.INSTANCE.get()
                (TypeHolder.DEFAULT_TYPE.longFlag(5L, 51, "measurement.sgtm.upload.batches_retrieval_limit").get() as Long).toInt()
            }
        }
    }
    companion object {
        val FIRST_KIND: ArrangementKind = ArrangementKind(1.toByte())
        val SECOND_KIND: ArrangementKind = ArrangementKind(2.toByte())
        /**
         * All four edges are NaN, so every numeric comparison against these bounds is false.
         */
        val NAN_BOUNDS: Rect =
            Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        val FOURTH_KIND: ArrangementKind = ArrangementKind(4.toByte())
        val FIFTH_KIND: ArrangementKind = ArrangementKind(5.toByte())
        val SIXTH_KIND: ArrangementKind = ArrangementKind(6.toByte())
        val SEVENTH_KIND: ArrangementKind = ArrangementKind(7.toByte())
        val EIGHTH_KIND: ArrangementKind = ArrangementKind(8.toByte())
        val NINTH_KIND: ArrangementKind = ArrangementKind(9.toByte())
        val TWENTY_SIXTH_KIND: ArrangementKind = ArrangementKind(26.toByte())
        val TWENTY_SEVENTH_KIND: ArrangementKind = ArrangementKind(27.toByte())
        val TWENTY_EIGHTH_KIND: ArrangementKind = ArrangementKind(28.toByte())
        val TWENTY_NINTH_KIND: ArrangementKind = ArrangementKind(29.toByte())

        /**
         * Checks run in this order: count 1 always gives Default, even when index is 0. With count
         * 3, indexes 0, 1 and 2 give Header, Middle and Footer. An index outside the range, such
         * as 5 of 3, falls through to Middle.
         */
        fun positionFor(count: Int, index: Int): TextStyleDefaults {
            if (count == 1) {
                return TextStyleDefaults.Default
            }
            if (index == 0) {
                return TextStyleDefaults.Header
            }
            if (index == count - 1) {
                return TextStyleDefaults.Footer
            }
            return TextStyleDefaults.Middle
        }

        @Throws(IOException::class)
        fun openConnection2(s: String): ConnectionHandle {
            // URL parsing and connect failures surface as IOException. A URL whose connection is
            // not an HttpURLConnection fails the cast instead. The returned handle holds the open
            // connection.
            val connection =
                FirebasePerfUrlConnection.instrument(URL(s).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(connection)
        }
        /**
         * Order of checks: a request with no features returns null; any use case of undefined type
         * throws; then the first required feature with a non-null findMissing result decides the
         * outcome. Only when none is missing are the preferred features resolved. Each failure
         * other than an undefined use case is reported and gives null.
         */
        fun resolveFeatures(camera: CameraContext, request: FeatureRequest): FeatureSelection? {
            val resolver =
                ModuleResolver(camera, 12.toByte())
            val required = request.requiredFeatures
            request.toString()
            camera.validate()
            val preferred = request.preferredFeatures
            var obj: Any? = null
            if (required.isEmpty() && preferred.isEmpty()) {
                return null
            }
            val useCases = request.useCases
            if (required.isEmpty() && preferred.isEmpty()) {
                Logger10.fail("Must have at least one required or preferred feature")
                return null
            }
            // A use case of undefined type cannot be part of a feature group
            val undefined = useCases.firstOrNull { UseCaseTypes.typeOf(it) == UseCaseType.UNDEFINED }
            if (undefined != null) {
                obj = UnsupportedUseCase(undefined)
            } else {
                val featureStatus =
                    required.firstNotNullOfOrNull { feature: GroupFeature ->
                        ModuleResolver.findMissing(
                            feature,
                            useCases
                        )
                    }
                if (featureStatus != null) {
                    obj = featureStatus
                } else {
                    // Preferred features that need nothing missing
                    val list = ArrayList<Any?>()
                    // Keeps the preferred features that have nothing missing, in their original
                    // order.
                    for (feature in preferred) {
                        if (ModuleResolver.findMissing(feature, useCases) == null) {
                            list.add(feature)
                        }
                    }
                    obj = resolver.resolve(request, list, 0, emptyList())
                }
            }
            // Maps the outcome: a supported result gives its resolved group, while the other cases
            // throw or report and return null.
            when (obj) {
                is SupportedFeature -> {
                    return obj.resolvedFeatureGroup
                }

                is UnsupportedUseCase -> {
                    throw IllegalArgumentException("${obj.useCase} is not supported")
                }

                is UnsupportedFeatureGroup -> {
                    Logger10.fail("Feature group is not supported")
                    return null
                }

                is MissingFeature -> {
                    Unreachable.report(" must be added for ", obj.dependent, obj.featureName)
                    return null
                }

                else -> {
                    Unreachable.noMatch()
                    return null
                }
            }
        }
        fun setComponentsEnabled(context: Context, alias: AppIconAlias): Boolean {
            try {
                // Returns false without touching the package manager when the alias is already
                // enabled.
                if (alias.isEnabled(context)) {
                    return false
                }
                val packageManager: PackageManager = context.packageManager
                val all = AppIconAlias.entries
                // Enable the chosen alias and disable every other one
                for (entry in AddressIterator(all, 0.toByte())) {
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
                    // COMPONENT_ENABLED_STATE_DISABLED. Flag 1 is DONT_KILL_APP. Aliases set
                    // before a failure stay changed.
                    packageManager.setComponentEnabledSetting(
                        entry.componentName(context),
                        if (entry == alias) 1 else 2,
                        1
                    )
                }
                return true
            } catch (e: Throwable) {
                Logger4.instance().report(e)
                return false
            }
        }
    }
}

/*
 * Collects stateless mappers from device failures, apps, device types and purposes to reporting
 * and analytics values, plus an optimistic update loop for a snapshot list. updateState reads a
 * value and its counter under LOCK, edits a copy through a builder, and stores it through
 * tryCommit only if the counter is unchanged, retrying otherwise. reportDiscoveryErrors chains
 * toErrorType, toChain and toModel to build one analytics event per failed app. The ordinal-based
 * mappers depend on the declaration order of their source enums.
 */
package unnamed
import unnamed.DeviceModel2 as LedgerModelInfo

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.data.ledger.signing.LedgerDismissedException
import kotlin.coroutines.cancellation.CancellationException

object LedgerHelpers {

    /**
     * Guards the record fields c, d and e wherever updateState and tryCommit read or write them.
     */
    @JvmField
    val LOCK: Any = Any()

    fun NodeStore.copyWith(data: StoreObject, descriptor: ClassDescriptor2? = null): NodeStore {
        // NONE mode skips locking, so the lazy data must not be first read from several threads at
        // once.
        val lazyData = lazy(LazyThreadSafetyMode.NONE, DispatchFunction5(this, data, false, 5.toByte()))
        // Without a descriptor the existing cache is kept; with one it is replaced by a
        // DescriptorBinding tied to this store and data.
        val binding = if (descriptor != null) DescriptorBinding(this, data, descriptor, 0) else cache
        return NodeStore(collection, binding, lazyData)
    }

    fun NodeStore.addEffects(context: WalletContext): NodeStore {
        // An empty context returns this same instance, so no new store or lazy value is created.
        if (context.isEmpty()) {
            return this
        } else {
            // Keeps collection and cache and replaces only the lazy data, built from this store
            // and context, again without locking.
            return NodeStore(
                collection,
                cache,
                lazy(LazyThreadSafetyMode.NONE, DispatchFunction5(this, context, false, 6.toByte()))
            )
        }
    }

    fun currentState(list: SnapshotStateList<*>): ldj {
        val record = list.c
        return x0j.s(record, list) as ldj
    }

    // Mutates a builder of the current list and retries until the result is committed
    // against a record that was not modified in the meantime.
    fun updateState(list: SnapshotStateList<*>, function: (nnf) -> Boolean): Boolean {
        // Each pass re-reads the latest value, so function runs once per attempt and must tolerate
        // being repeated; only the last attempt's result is returned.
        while (true) {
            val modification: Int
            val current: m6
            // Value and counter d are read together under LOCK so the counter later handed to
            // tryCommit matches the value the builder starts from.
            synchronized(LOCK) {
                val record = x0j.f(list.c) as ldj
                modification = record.d
                current = record.c
            }

            // Edits go into a builder from current.k(), leaving current untouched until a commit
            // succeeds.
            val builder = current.k()
            val result: Boolean = function(builder)
            val updated: m6 = builder.b()
            // If the builder yields a value equal to current, nothing is written and result is
            // returned at once, so no-op edits never advance the change count.
            if (updated != current) {
                val firstRecord = list.c
                val snapshot: r0j
                val committed: Boolean
                // The commit runs under x0j.c with the snapshot taken from x0j.h(); x0j.l is
                // called only after that lock is released.
                synchronized(x0j.c) {
                    snapshot = x0j.h()
                    // countChange is always true here, so each successful commit advances
                    // currentVersion by one.
                    committed = tryCommit(x0j.w(firstRecord, list, snapshot) as ldj, modification, updated, true)
                }
                x0j.l(snapshot, list)
                // A false from tryCommit means d moved since the read, so the loop starts over
                // with fresh data.
                if (!committed) {
                    continue
                }
            }
            return result
        }
    }

    fun currentVersion(list: SnapshotStateList<*>): Int {
        val record = list.c
        // Returns the counter e, which tryCommit raises only on commits made with countChange set.
        return (x0j.f(record) as ldj).e
    }

    fun tryCommit(record: ldj, expected: Int, value: m6, countChange: Boolean): Boolean {
        // Compare-and-set on d: with expected 4 and d at 4 the value is stored and d becomes 5, so
        // a second caller that also read 4 now fails and must retry.
        return synchronized(LOCK) {
            val current = record.d
            val committed: Boolean
            if (current == expected) {
                record.c = value
                committed = true
                if (countChange) {
                    ++record.e
                }

                record.d = current + 1
            } else {
                committed = false
            }

            committed
        }
    }

    // Packs four 15-bit values into one long and sets the highest bit.
    fun packIds(first: Int, second: Int, third: Int, fourth: Int): Long {
        // first fills bits 0 to 14, second 15 to 29, third 30 to 44 and fourth 45 to 59; each is
        // cut to its low 15 bits, so 32768 packs as 0. packIds(1, 2, 0, 0) gives 1 plus 65536 with
        // bit 63 set, so the result is always negative.
        return ((second.toLong() and 32767L) shl 15) or
            (first.toLong() and 32767L) or
            ((third.toLong() and 32767L) shl 30) or
            ((fourth.toLong() and 32767L) shl 45) or
            Long.MIN_VALUE
    }

    fun reportDiscoveryErrors(
        analytics: LedgerAnalytics,
        mode: ImportMode,
        errors: Map<LedgerApp, FailureType>,
        device: DeviceType?
    ) {
        // Entries whose failure maps to no error type, such as LedgerFailureReason, are skipped,
        // so each remaining entry logs exactly one event.
        for ((app, failure) in errors) {
            val reason = toErrorType(failure) ?: continue
            val chain = toChain(app.appId)
            // A null device leaves out the ledger_model key; any other device adds its model name.
            val model = if (device != null) toModel(device) else null

            // Every event carries from, ledger_app and failure_type; the mutable map lets
            // ledger_model be added afterwards.
            val params = hashMapOf(
                "from" to mode.value,
                "ledger_app" to chain!!.chainName,
                "failure_type" to reason.wireCode
            )
            if (model != null) {
                params["ledger_model"] = model.modelName
            }

            analytics.logEvent("ledger_discovery_error", params)
        }
    }

    fun failureOf(e: Throwable): FailureType? {
        val failure: FailureType?
        if (e is LedgerFailureException) {
            failure = e.failure
        } else if (e is LedgerDismissedException) {
            failure = e.failure
        } else {
            failure = null
        }

        return failure
    }

    fun checkIndex(index: Int, size: Int) {
        // Valid indices run from 0 to size minus 1, so size 0 rejects every index and an index
        // equal to size is out of range.
        if (index < 0 || index >= size) {
            Logger3.indexOutOfBounds("index ($index) is out of bound of [0, $size)")
        }
    }

    fun code(failure: FailureType): Int? {
        // Only UserRefused, InvalidPayload and DeviceError carry a status word; every other listed
        // failure returns null, and a type outside the list reaches Unreachable.fail first.
        if (failure is UserRefused) {
            return failure.statusWord
        } else if (failure is InvalidPayload) {
            return failure.statusWord
        } else if (failure is DeviceError) {
            return failure.statusWord
        } else if (failure != LedgerFailureReason && failure != NoBluetoothFeatureError && failure != BluetoothOffState && failure != AppSettingsEvent && failure != DeviceNotFound && failure != UsbNotConnected && failure != UsbAccessDenied && failure != ScanUnavailable && failure != PairingRefused && failure != BluetoothSettingsEvent && failure != UnsupportedDevice && failure != ConnectionLost && failure != Busy && failure != DeviceLocked && failure != RequestExpired2 && failure !is Timeout && failure !is AppNotInstalled && failure !is WrongAppOpen && failure !is SettingRequired && failure !is AppUpdateRequired && failure !is AddressMismatch && failure !is Unsupported && failure !is ErrorMessage2) {
            Unreachable.fail()
        }

        return null
    }

    fun toErrorType(failure: FailureType): ConnectionErrorReason? {
        val reason: ConnectionErrorReason?
        if (failure == LedgerFailureReason) {
            reason = null
        } else if (failure == NoBluetoothFeatureError) {
            reason = ConnectionErrorReason.BluetoothUnavailable
        } else if (failure == BluetoothOffState) {
            reason = ConnectionErrorReason.BluetoothOff
        } else if (failure == AppSettingsEvent) {
            reason = ConnectionErrorReason.NoPermission
        } else if (failure == DeviceNotFound) {
            reason = ConnectionErrorReason.DeviceNotFound
        } else if (failure == UsbNotConnected) {
            reason = ConnectionErrorReason.UsbNotConnected
        } else if (failure == UsbAccessDenied) {
            reason = ConnectionErrorReason.UsbAccessDenied
        } else if (failure == ScanUnavailable) {
            reason = ConnectionErrorReason.ScanUnavailable
        } else if (failure == PairingRefused) {
            reason = ConnectionErrorReason.PairingRefused
        } else if (failure == BluetoothSettingsEvent) {
            reason = ConnectionErrorReason.PairingLost
        } else if (failure == UnsupportedDevice) {
            reason = ConnectionErrorReason.UnsupportedDevice
        } else if (failure == ConnectionLost) {
            reason = ConnectionErrorReason.ConnectionLost
        } else if (failure == Busy) {
            reason = ConnectionErrorReason.Busy
        } else if (failure == DeviceLocked) {
            reason = ConnectionErrorReason.DeviceLocked
        } else if (failure == RequestExpired2) {
            reason = ConnectionErrorReason.RequestExpired
        } else if (failure is Timeout) {
            reason = ConnectionErrorReason.Timeout
        } else if (failure is AppNotInstalled) {
            reason = ConnectionErrorReason.AppNotInstalled
        } else if (failure is WrongAppOpen) {
            reason = ConnectionErrorReason.WrongAppOpen
        } else if (failure is UserRefused) {
            reason = ConnectionErrorReason.UserRefused
        } else if (failure is SettingRequired) {
            reason = ConnectionErrorReason.SettingRequired
        } else if (failure is AppUpdateRequired) {
            reason = ConnectionErrorReason.AppUpdateRequired
        } else if (failure is InvalidPayload) {
            reason = ConnectionErrorReason.InvalidPayload
        } else if (failure is AddressMismatch) {
            reason = ConnectionErrorReason.AddressMismatch
        } else if (failure is Unsupported) {
            reason = ConnectionErrorReason.Unsupported
        } else if (failure is DeviceError) {
            reason = ConnectionErrorReason.DeviceError
        } else if (failure is ErrorMessage2) {
            reason = ConnectionErrorReason.Unexpected
        } else {
            // Reached only by a failure type not listed above; null is returned if control gets
            // past fail.
            Unreachable.fail()
            reason = null
        }

        return reason
    }

    fun toChain(app: LedgerAppId): Network2? {
        val chain: Network2?
        when (app.ordinal) {
            0 -> chain = Network2.Ton
            1 -> chain = Network2.Ethereum
            2 -> chain = Network2.Tron
            3 -> chain = Network2.Bitcoin
            4 -> chain = Network2.Solana
            else -> {
                Unreachable.fail()
                chain = null
            }
        }

        return chain
    }

    fun toModel(device: DeviceType): LedgerModelInfo? {
        val model: LedgerModelInfo?
        when (device.ordinal) {
            0 -> model = LedgerModelInfo.NanoS
            1 -> model = LedgerModelInfo.NanoSPlus
            2 -> model = LedgerModelInfo.NanoX
            3 -> model = LedgerModelInfo.Stax
            4 -> model = LedgerModelInfo.Flex
            5 -> model = LedgerModelInfo.NanoGen5
            else -> {
                Unreachable.fail()
                model = null
            }
        }

        return model
    }

    fun joinKeys(apps: List<LedgerApp>): String {
        // Names are sorted before joining, so the string is the same for any order of apps;
        // duplicates stay, so two apps of one chain give that name twice.
        val names = apps.map { toChain(it.appId)!!.chainName }
        return names.sorted().joinToString(",")
    }

    fun checkNotNull(value: Any?, message: String) {
        // Only calls ErrorLogger.reportNull on null; a non-null value does nothing.
        if (value == null) {
            ErrorLogger.reportNull(message)
        }
    }

    suspend fun fetchRemoteName(service: ApiService, key: String): DeviceType? {
        try {
            // service must be a WalletRepository or the cast throws, which the generic catch below
            // reports and turns into null.
            val record: AccountRecord2? = (service as WalletRepository).getRecord(key)
            if (record != null) {
                val model = record.model
                if (model != null) {
                    // A missing record or model returns null without reporting; a present model is
                    // looked up by name through HermesBatch.findByName.
                    return HermesBatch.findByName(model)
                }
            }
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger2.report(e, ErrorScreen.Storage)
            return null
        }
    }

    fun toActionType(purpose: LedgerPurpose): LedgerActionType? {
        val action: LedgerActionType?
        when (purpose.ordinal) {
            0 -> action = LedgerActionType.Connect
            1 -> action = LedgerActionType.ImportAccounts
            2 -> action = LedgerActionType.AddAccounts
            3 -> action = LedgerActionType.VerifyAddress
            4 -> action = LedgerActionType.SignTransaction
            5 -> action = LedgerActionType.SignMessage
            6 -> action = LedgerActionType.SignProof
            7 -> action = LedgerActionType.CreateWallet
            else -> {
                Unreachable.fail()
                action = null
            }
        }

        return action
    }

    fun toDeviceModel(device: DeviceType): LedgerModel? {
        val model: LedgerModel?
        when (device.ordinal) {
            0 -> model = LedgerModel.NanoS
            1 -> model = LedgerModel.NanoSPlus
            2 -> model = LedgerModel.NanoX
            3 -> model = LedgerModel.Stax
            4 -> model = LedgerModel.Flex
            5 -> model = LedgerModel.NanoGen5
            else -> {
                Unreachable.fail()
                model = null
            }
        }

        return model
    }
}

/*
 * Maps connection sources, input sources and payment types onto other enum values, and builds and
 * sends one wallet transaction event. submitWalletTransaction first applies defaults to the
 * parameters flagged in a bit mask. It then derives a contract version and a signer type from the
 * wallet entity. Finally it sends through the broadcaster chosen for the UTM parameters, attaching
 * any device model cached for the wallet id.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.bus.core.contract.UtmParameters;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class TransactionMappers {
    /**
     * Keyed by wallet entity id and read when sending; a missing entry yields null for the last
     * send argument.
     */
    public static final ConcurrentHashMap contractCache = new ConcurrentHashMap();

    /**
     * Both App and Unknown map to User; any value outside the listed constants goes to
     * Unreachable.fail, and null is returned after it.
     */
    public static ConnectionSource toConnectSourceType(ConnectSource connectSource) {
        connectSource.getClass();
        switch (connectSource) {
            case App:
                return ConnectionSource.User;
            case DeepLink:
                return ConnectionSource.DeepLink;
            case TonConnect:
                return ConnectionSource.TonconnectLocal;
            case TonConnectRemote:
                return ConnectionSource.TonconnectRemote;
            case QrCode:
                return ConnectionSource.QrCode;
            case Walletconnect:
                return ConnectionSource.Walletconnect;
            case Unknown:
                return ConnectionSource.User;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Only User, DeepLink and QrCode have mappings; other values go to Unreachable.fail.
     */
    public static ConnectionSource toSourceType(SourceInput source) {
        source.getClass();
        switch (source) {
            case User:
                return ConnectionSource.User;
            case DeepLink:
                return ConnectionSource.DeepLink;
            case QrCode:
                return ConnectionSource.QrCode;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Ton maps to Coin, and the two battery payment types map to distinct fee types.
     */
    public static FeeType2 toFeeType(PaymentType paymentType) {
        paymentType.getClass();
        switch (paymentType) {
            case Ton:
                return FeeType2.Coin;
            case Batteries:
                return FeeType2.BatteryCharges;
            case BatteriesImmediate:
                return FeeType2.BatteryTonInstantFee;
            case Gasless:
                return FeeType2.Gasless;
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static void submitWalletTransaction(
            WalletEntity entity,
            ActionKind action,
            TransactionKind type,
            String contractId,
            double transferredUsd,
            FeeType2 feeMethod,
            ConnectionSource connection,
            String dApp,
            String promoId,
            Boolean success,
            String reason,
            String campaignId,
            Boolean linkouts,
            UtmParameters utm,
            int defaultMask
    ) {
        // Each set bit replaces the matching argument with its default: bits 0x80 to 0x1000 null
        // out dApp through linkouts, and 0x2000 substitutes UtmParameters.DEFAULT. For example, a
        // mask of 0x180 clears dApp and promoId and keeps the rest.
        if ((defaultMask & 0x80) != 0) {
            dApp = null;
        }
        if ((defaultMask & 0x100) != 0) {
            promoId = null;
        }
        if ((defaultMask & 0x200) != 0) {
            success = null;
        }
        if ((defaultMask & 0x400) != 0) {
            reason = null;
        }
        if ((defaultMask & 0x800) != 0) {
            campaignId = null;
        }
        if ((defaultMask & 0x1000) != 0) {
            linkouts = null;
        }
        if ((defaultMask & 0x2000) != 0) {
            utm = UtmParameters.DEFAULT;
        }
        // Null checks: entity, connection and the possibly defaulted utm must be non-null past
        // this point.
        entity.getClass();
        connection.getClass();
        utm.getClass();
        ContractVersion contractVersion;
        // A case-sensitive tron/ prefix on the contract id takes precedence over the entity's
        // version and gives Eoa.
        if (kotlin.text.StringsKt.startsWith(contractId, "tron/", false)) {
            contractVersion = ContractVersion.Eoa;
        } else {
            // Version ordinals 0 to 6 map to contract versions; ordinal 7 yields null, which stops
            // the event below.
            switch ((entity.version).ordinal()) {
                case 0:
                    contractVersion = ContractVersion.WalletTg;
                    break;
                case 1:
                    contractVersion = ContractVersion.V5R1;
                    break;
                case 2:
                    contractVersion = ContractVersion.V5Beta;
                    break;
                case 3:
                    contractVersion = ContractVersion.V4R2;
                    break;
                case 4:
                    contractVersion = ContractVersion.V4R1;
                    break;
                case 5:
                    contractVersion = ContractVersion.V3R2;
                    break;
                case 6:
                    contractVersion = ContractVersion.V3R1;
                    break;
                case 7:
                    contractVersion = null;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
        }

        // No event is sent when no contract version applies; the toString result is discarded.
        if (contractVersion == null) {
            Objects.toString(entity.version);
            return;
        }

        Broadcaster broadcaster = BroadcasterDefaults.getInstance();
        SignerType signerType;
        // The checks run in order, so a ledger wallet is Ledger even if it also counts as a signer
        // or watch-only; Mnemonic covers everything else.
        if (entity.isLedger()) {
            signerType = SignerType.Ledger;
        } else if ((entity.type) == WalletKind.Keystone) {
            signerType = SignerType.Keystone;
        } else if (entity.isSigner()) {
            signerType = SignerType.Signer;
        } else if (entity.isWatchOnly()) {
            signerType = SignerType.Watchonly;
        } else {
            signerType = SignerType.Mnemonic;
        }

        // Wallet mode is Multi only for Multichain wallets.
        broadcaster.forUtm(utm).sender.send(
                action,
                type,
                contractId,
                transferredUsd,
                feeMethod,
                contractVersion,
                signerType,
                (entity.type) == WalletKind.Multichain ? WalletMode.Multi : WalletMode.Single,
                connection,
                dApp,
                promoId,
                success,
                reason,
                campaignId,
                linkouts,
                (DeviceModel2) contractCache.get(entity.id)
        );
    }
}

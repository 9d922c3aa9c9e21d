/*
 * Factory callback bound to one AppDatabase_Impl: each invoke builds a new object for that
 * database, with the kind byte fixed at construction choosing among eight types.
 */
package unnamed;

import com.peldevex.wallet.data.multichain.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final byte kind;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, byte b) {
        this.kind = b;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map to their cases in order; 7 and every other value, including negative
        // bytes, produce a PerpsFundingRepository.
        switch (this.kind) {
            case 0:
                return new WalletTypeConverter(this.database);
            case 1:
                return new ValueConverter(this.database);
            case 2:
                return new ByteStore(this.database);
            case 3:
                return new CredentialStore(this.database);
            case 4:
                return new MultichainDao(this.database);
            case 5:
                return new RenderHolder(this.database);
            case 6:
                return new ConfirmationHandler(this.database);
            default:
                return new PerpsFundingRepository(this.database);
        }
    }
}

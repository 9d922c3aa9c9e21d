/*
 * Five shared instances, told apart by a kind byte, supply measurement upload config values. Each
 * call to get() builds a new single-thread scheduled executor. resolveIntFlag returns the
 * stale-data-deletion interval flag as a Long for kind 0. It returns the item-scoped parameter
 * flag for kind 1 and the bundle size flag for kind 2, both narrowed to int. Any other kind reads
 * FlagStore.DEFAULT.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FlagProviderKind implements Measurement, CacheSupplier {
	public static final FlagProviderKind STALE_DATA_DELETION_INTERVAL = new FlagProviderKind((byte) 0);
	public static final FlagProviderKind MAX_ITEM_SCOPED_PARAMETERS = new FlagProviderKind((byte) 1);
	public static final FlagProviderKind MAX_BUNDLE_SIZE = new FlagProviderKind((byte) 2);
	public static final FlagProviderKind CONFIG_FLAG_THREE = new FlagProviderKind((byte) 3);
	public static final FlagProviderKind CONFIG_FLAG_FOUR = new FlagProviderKind((byte) 4);
	public final byte kind;

	public FlagProviderKind(byte kind) {
		this.kind = kind;
	}

	@Override
	public Object get() {
		Object instanceLock = ComponentHolder.INSTANCE_LOCK;
		ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(
			ThreadFactoryHolder.factory
		);
		// The service is returned as is when it already is the closeable wrapper; otherwise it is
		// wrapped.
		if (service instanceof CloseableScheduledExecutor) {
			return (CloseableScheduledExecutor) service;
		}
		return new CloseableScheduledExecutor(service);
	}

	@Override
	public Object resolveIntFlag() {
		switch (this.kind) {
			case 0: {
				List flags = ConfigFlags.FLAGS;
				// Called before the flag is read; its return value is dropped.
				UploadFlagsHolder.INSTANCE.get();
				return (Long) TypeHolder.DEFAULT_TYPE.flag(86400000L, 58, "measurement.upload.stale_data_deletion_interval").get();
			}
			case 1: {
				List flags = ConfigFlags.FLAGS;
				UploadFlagsHolder.INSTANCE.get();
				return (int) ((Long) TypeHolder.DEFAULT_TYPE.flag(27L, 23, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
			}
			case 2: {
				List flags = ConfigFlags.FLAGS;
				UploadFlagsHolder.INSTANCE.get();
				return (int) ((Long) TypeHolder.DEFAULT_TYPE.flag(65536L, 71, "measurement.upload.max_bundle_size").get()).longValue();
			}
			default: {
				List flags = ConfigFlags.FLAGS;
				FlagStore store = (FlagStore) MeasurementFlagsHolder.INSTANCE.holder.value;
				return (int) ((Long) FlagStore.DEFAULT.get()).longValue();
			}
		}
	}
}

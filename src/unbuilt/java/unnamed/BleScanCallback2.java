/*
 * BLE scan callback that turns scan results into device entries and pushes the accumulated set
 * into a coroutine producer. The scanner parses each result, and results that fail to parse are
 * dropped. Each parsed device is stored twice: once in the scanner's shared cache, keyed by
 * upper-case address, and once in this scan's results map, keyed by the address as given, with the
 * map locked during writes. ScanCallbackBlock.publish then sends the current state downstream. A
 * scan failure closes the producer with a LedgerFailureException.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.ProducerScope;

public final class BleScanCallback2 extends ScanCallback {
    public final LedgerBleScanner scanner;
    public final LinkedHashMap results;
    public final ProducerScope producer;

    public BleScanCallback2(LedgerBleScanner ledgerBleScanner, LinkedHashMap linkedHashMap, ProducerScope producerScope) {
        this.scanner = ledgerBleScanner;
        this.results = linkedHashMap;
        this.producer = producerScope;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onBatchScanResults(List list) {
        list.getClass();
        // The whole batch is parsed and filtered first, so the cache and the results map receive
        // the same list.
        ArrayList<LedgerBleDevice> arrayList = new ArrayList();
        for (Object obj : list) {
            int noneFlag = LedgerBleScanner.NONE_FLAG;
            LedgerBleDevice parseScanResult = LedgerBleScanner.parseScanResult((ScanResult) obj);
            if (parseScanResult != null) {
                arrayList.add(parseScanResult);
            }
        }
        LedgerBleScanner ledgerBleScanner2 = this.scanner;
        for (LedgerBleDevice ledgerBleDevice : arrayList) {
            int noneFlag = LedgerBleScanner.NONE_FLAG;
            ConcurrentHashMap concurrentMap = ledgerBleScanner2.resultCache;
            // Locale.ROOT upper-casing makes the cache key independent of the device locale, so
            // "aa:bb" and "AA:BB" share one cache entry.
            String str = ledgerBleDevice.address.toUpperCase(Locale.ROOT);
            concurrentMap.put(str, ledgerBleDevice);
        }
        LinkedHashMap linkedHashMap = this.results;
        // Writes hold the map's monitor because LinkedHashMap is not synchronized on its own.
        synchronized (linkedHashMap) {
            for (LedgerBleDevice ledgerBleDevice2 : arrayList) {
                this.results.put(ledgerBleDevice2.address, ledgerBleDevice2);
            }
        }
        ScanCallbackBlock.publish(this.scanner, this.results, this.producer);
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int i) {
        // The scan error code is not passed on. The flow simply ends with a ScanUnavailable
        // failure.
        this.producer.close(new LedgerFailureException(ScanUnavailable.INSTANCE, null, 6));
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        scanResult.getClass();
        int noneFlag = LedgerBleScanner.NONE_FLAG;
        LedgerBleDevice parseScanResult = LedgerBleScanner.parseScanResult(scanResult);
        // An unparseable result is ignored, and nothing is cached or published for it.
        if (parseScanResult == null) {
            return;
        }
        ConcurrentHashMap concurrentMap = this.scanner.resultCache;
        String str = parseScanResult.address.toUpperCase(Locale.ROOT);
        concurrentMap.put(str, parseScanResult);
        LinkedHashMap linkedHashMap = this.results;
        synchronized (linkedHashMap) {
            linkedHashMap.put(parseScanResult.address, parseScanResult);
        }
        ScanCallbackBlock.publish(this.scanner, this.results, this.producer);
    }
}

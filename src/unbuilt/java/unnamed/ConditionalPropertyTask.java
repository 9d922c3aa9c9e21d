/*
 * Task that runs one of three measurement-service calls, chosen by the constructor that built it.
 * The calls are clearing a conditional user property with a bundle, querying conditional user
 * properties with a callback, or setting the current screen from activity info. Every constructor
 * passes the measurement object and true to the base task, and keeps the name, origin and payload
 * for run.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class ConditionalPropertyTask extends BaseTask {
    /**
     * Kind of call: 0 clears with a Bundle, 1 queries with a callback, 2 sets the screen; run and
     * cancel cast the payload by this value.
     */
    public final byte taskType;
    public final Object payload;
    public final String name;
    public final String origin;
    public final AppMeasurement measurement;

    public ConditionalPropertyTask(AppMeasurement appMeasurement, String str, String str2, ConditionalPropertyCallback conditionalPropertyCallback) {
        super(appMeasurement, true);
        this.taskType = (byte) 1;
        this.name = str;
        this.origin = str2;
        this.payload = conditionalPropertyCallback;
        this.measurement = appMeasurement;
    }

    public ConditionalPropertyTask(AppMeasurement appMeasurement, String str, String str2, Bundle bundle) {
        super(appMeasurement, true);
        this.taskType = (byte) 0;
        this.name = str;
        this.origin = str2;
        this.payload = bundle;
        this.measurement = appMeasurement;
    }

    public ConditionalPropertyTask(AppMeasurement appMeasurement, zzdd zzddVar, String str, String str2) {
        super(appMeasurement, true);
        this.taskType = (byte) 2;
        this.payload = zzddVar;
        this.name = str;
        this.origin = str2;
        this.measurement = appMeasurement;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MeasurementService measurementService = this.measurement.service;
                BigIntCodec.checkNotNull(measurementService);
                measurementService.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                MeasurementService measurementService2 = this.measurement.service;
                BigIntCodec.checkNotNull(measurementService2);
                measurementService2.getConditionalUserProperties(this.name, this.origin, (ConditionalPropertyCallback) this.payload);
                return;
            // Any kind other than 0 and 1, which here means only 2, reaches this branch.
            default:
                MeasurementService measurementService3 = this.measurement.service;
                BigIntCodec.checkNotNull(measurementService3);
                // timestamp is not declared in this class and comes from an inherited field.
                measurementService3.setCurrentScreenByScionActivityInfo((zzdd) this.payload, this.name, this.origin, timestamp);
                return;
        }
    }

    @Override
    public void cancel() {
        // Only a query task reacts to cancel, by answering its callback with null; clear and
        // set-screen tasks do nothing.
        switch (this.taskType) {
            case 1:
                ((ConditionalPropertyCallback) this.payload).onResult(null);
                break;
        }
    }
}

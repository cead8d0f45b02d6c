/*
 * A Binder callback stub for the IUploadBatchesCallback descriptor. b accepts transaction code 2,
 * reads an op6 from the parcel and passes it to O. O logs how many batches arrived, stores the
 * result in the shared AtomicReference and wakes any thread waiting on that reference.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends w96 implements jg6 {
    public final AtomicReference callbackRef;
    public final fo6 service;

    public UploadBatchesCallbackStub(fo6 reference, AtomicReference callbackRef) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.callbackRef = callbackRef;
        this.service = reference;
    }

    @Override
    public final void O(op6 result) {
        AtomicReference callbackRef = this.callbackRef;
        // notifyAll must be called while holding the reference's monitor. Setting the value inside
        // the same block means a waiting thread sees the result when it wakes.
        synchronized (callbackRef) {
            zg6 logger = ((ti6) this.service.b_2).f;
            ti6.g(logger);
            logger.o.b(result.a.size(), "[sgtm] Got upload batches from service. count");
            callbackRef.set(result);
            callbackRef.notifyAll();
        }
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        // Any other transaction code leaves data unread and returns false.
        if (code == 2) {
            op6 batches = (op6) z96.a(data, op6.CREATOR);
            z96.d(data);
            this.O(batches);
            return true;
        }

        return false;
    }
}

/*
 * Moves a list of bundles between processes over a binder. readBundles returns the list directly
 * when the binder is a local BundleListBinder. Otherwise it sends the index of the next bundle it
 * needs and repeats the call until a reply ends with status 0. onTransact answers each such call
 * from that index onward. Both methods must keep to the same marker protocol.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Binder that hands a list of bundles to another process, split over as many
 * transactions as the reply size limit requires.
 */
public final class BundleListBinder extends Binder {

    public final ImmutableList<Bundle> bundles;

    public BundleListBinder(List<Bundle> bundles) {
        this.bundles = ImmutableList.z(bundles);
    }

    public static ImmutableList<Bundle> readBundles(IBinder binder) {
        // A binder in the same process is the object itself, so its list is returned without any
        // parceling.
        if (binder instanceof BundleListBinder) {
            return ((BundleListBinder) binder).bundles;
        }

        ImmutableListBuilder<Bundle> builder = ImmutableList.w();

        // status starts at 1 so at least one transaction runs; a trailing 2 starts another round
        // that resumes at nextIndex.
        for (int nextIndex = 0, status = 1; status != 0; ) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                request.writeInt(nextIndex);
                try {
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0);
                } catch (RemoteException e) {
                    // A failed remote call is rethrown unchecked and ends the read.
                    throw new RuntimeException(e);
                }
                // Each 1 marker precedes one bundle, and nextIndex counts them. For example, with
                // 5 bundles split 3 and 2 over two replies, the second request sends index 3.
                while ((status = reply.readInt()) == 1) {
                    Bundle bundle = reply.readBundle();
                    bundle.getClass();
                    builder.add(bundle);
                    nextIndex++;
                }
            } finally {
                // Both parcels are recycled even when the transaction or a read throws.
                reply.recycle();
                request.recycle();
            }
        }

        return builder.build();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }

        // A call that expects no reply cannot carry bundles, so it is refused.
        if (reply == null) {
            return false;
        }

        // Each bundle is preceded by 1; the reply ends with 2 if more bundles remain, else 0.
        ImmutableList<Bundle> bundles = this.bundles;
        int size = bundles.size();
        int nextIndex = data.readInt();
        // The size is checked before each write, so the last bundle in a reply can take it past
        // maxReplySize.
        for (; nextIndex < size && reply.dataSize() < Limits.maxReplySize; nextIndex++) {
            reply.writeInt(1);
            reply.writeBundle(bundles.get(nextIndex));
        }

        // 2 tells the reader that bundles remain from nextIndex; 0 ends the transfer.
        reply.writeInt(nextIndex < size ? 2 : 0);
        return true;
    }
}

/*
 * Binder interface for submitting a list of programs; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ChannelListCallback extends IInterface {
    void submitPrograms(List programs) throws RemoteException;
}

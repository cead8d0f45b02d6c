/*
 * Thin subclass that passes a binder, descriptor and action code on to BinderHolder unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class SessionBinder extends BinderHolder {
  public SessionBinder(
      IBinder binder,
      String serviceDescriptor,
      int action) {
    super(binder, serviceDescriptor, action);
  }

}

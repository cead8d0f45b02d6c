/*
 * Groups observer callback methods by lifecycle event and calls them reflectively. The constructor
 * keeps the given MethodInfo-to-Event map as handlersByInfo and inverts it into infosByEvent, with
 * one list per event. invokeCallbacks runs a list from last to first, passing nothing, the source,
 * or the source and the event, as each method's callType says.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackInfo {
    public final HashMap infosByEvent;
    public final HashMap handlersByInfo;

    public LifecycleCallbackInfo(HashMap callbackInfos) {
        this.handlersByInfo = callbackInfos;
        this.infosByEvent = new HashMap();

        for (Map.Entry entry : (Set<Map.Entry>) callbackInfos.entrySet()) {
            Event event = (Event) entry.getValue();
            // The first method seen for an event creates its list; later ones append in the map's
            // iteration order.
            List methodInfos = (List) this.infosByEvent.get(event);
            if (methodInfos == null) {
                methodInfos = new ArrayList();
                this.infosByEvent.put(event, methodInfos);
            }

            methodInfos.add((MethodInfo) entry.getKey());
        }

    }

    public static void invokeCallbacks(List infos, LifecycleOwner source, Event event, Object target) {
        // A null list means the event has no callbacks, and nothing runs.
        if (infos != null) {
            for (int i = infos.size() - 1; i >= 0; --i) {
                MethodInfo info = (MethodInfo) infos.get(i);
                Method method = info.method;

                try {
                    // A callType other than 0, 1 or 2 invokes nothing.
                    switch (info.callType) {
                        case 0:
                            method.invoke(target, new Object[0]);
                            break;
                        case 1:
                            method.invoke(target, new Object[]{source});
                            break;
                        case 2:
                            method.invoke(target, new Object[]{source, event});
                    }
                } catch (InvocationTargetException e) {
                    MultiRoleHandler.throwRuntime("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    ThrowingHelper.throwRuntime(e);
                    return;
                }
            }

        }
    }
}

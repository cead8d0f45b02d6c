/*
 * Wrappers around EdgeEffect calls that try the richer platform method and, if it throws anything,
 * fall back to an older call or a neutral value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        EdgeEffect edgeEffect;
        try {
            edgeEffect = new EdgeEffect(context, attrs);
        } catch (Throwable th) {
            // If the attribute-taking constructor fails, the attributes are dropped.
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        float dis;
        try {
            dis = edgeEffect.getDistance();
        } catch (Throwable th) {
            // Reports zero distance when getDistance cannot be called.
            dis = 0.0f;
        }
        return dis;
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float consumed;
        try {
            consumed = edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // Falls back to the plain onPull and reports zero as the consumed distance.
            edgeEffect.onPull(deltaDistance, displacement);
            consumed = 0.0f;
        }
        return consumed;
    }
}

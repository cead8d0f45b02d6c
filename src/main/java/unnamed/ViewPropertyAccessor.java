/*
 * Reads and writes one float property of an Android View chosen by propertyId: 0 alpha, 1 scaleX,
 * 2 scaleY, 3 rotation, 4 rotationX, and any other id rotationY. The target is cast to View, so a
 * non-View target throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends ThemeUtils {
    public final int propertyId;

    public ViewPropertyAccessor(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final float readFloat(PropertyTarget object) {
        float value;
        // Ids outside 0 to 4 fall to the default, so id 9 reads rotationY.
        switch (this.propertyId) {
            case 0:
                value = ((View) (Object) object).getAlpha();
                break;
            case 1:
                value = ((View) (Object) object).getScaleX();
                break;
            case 2:
                value = ((View) (Object) object).getScaleY();
                break;
            case 3:
                value = ((View) (Object) object).getRotation();
                break;
            case 4:
                value = ((View) (Object) object).getRotationX();
                break;
            default:
                value = ((View) (Object) object).getRotationY();
        }

        return value;
    }

    @Override
    public final void writeFloat(PropertyTarget object, float value) {
        // Uses the same id mapping as readFloat, so a value read through one accessor can be
        // written back through it to the same property.
        switch (this.propertyId) {
            case 0:
                ((View) (Object) object).setAlpha(value);
                break;
            case 1:
                ((View) (Object) object).setScaleX(value);
                break;
            case 2:
                ((View) (Object) object).setScaleY(value);
                break;
            case 3:
                ((View) (Object) object).setRotation(value);
                break;
            case 4:
                ((View) (Object) object).setRotationX(value);
                break;
            default:
                ((View) (Object) object).setRotationY(value);
        }

    }
}

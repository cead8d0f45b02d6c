/*
 * Holds layout values read from styled XML attributes. keyMap translates each styleable index into
 * a case number. readAttributes visits only the indices present in the AttributeSet, and each read
 * uses the field's current value as its default. The TypedArray is recycled at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
    public String text;
    public float elevation;
    public int minWidth;
    public float alpha;
    public int gravity;
    public float weight;
    public int maxLines;
    public int visibility;
    public int resourceId;
    /**
     * Maps a styleable index to the case number used in readAttributes. For example, index 3 maps
     * to case 1 (alpha) and index 0 to case 6 (minWidth). An index missing from the map yields 0,
     * which matches no case and is skipped.
     */
    public final static SparseIntArray keyMap = new SparseIntArray();
    
    static {
        keyMap.append(3, 1);
        keyMap.append(5, 2);
        keyMap.append(9, 3);
        keyMap.append(2, 4);
        keyMap.append(1, 5);
        keyMap.append(0, 6);
        keyMap.append(4, 7);
        keyMap.append(8, 8);
        keyMap.append(7, 9);
        keyMap.append(6, 10);
    }
    
    /**
     * Fields whose attributes are absent keep whatever values they held before, because every read
     * falls back to the current field value.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableIds.layoutAttributes);
        int count = attributes.getIndexCount();
        int i;
        for(i = 0; i < count; ++i) {
            int c = attributes.getIndex(i);
            switch(keyMap.get(c)) {
                case 1:
                    alpha = attributes.getFloat(c, alpha);
                    break;
                case 2:
                    maxLines = attributes.getInt(c, maxLines);
                    break;
                case 3:
                    if(attributes.peekValue(c).type == 3) {
                        attributes.getString(c);
                    }
                    else {
                        String scaleType = CurveTypes.names[attributes.getInteger(c, 0)];
                    }
                    break;
                case 4:
                    attributes.getInt(c, 0);
                    break;
                case 5:
                    gravity = AttributeLookup.lookupId(attributes, c, gravity);
                    break;
                case 6:
                    minWidth = attributes.getInteger(c, minWidth);
                    break;
                case 7:
                    weight = attributes.getFloat(c, weight);
                    break;
                case 8:
                    visibility = attributes.getInteger(c, visibility);
                    break;
                case 9:
                    elevation = attributes.getFloat(c, elevation);
                    break;
                case 10:
                    // The value's type decides how case 10 is read. A reference (type 1) stores
                    // the resource id. A string (type 3) is kept as text, and it is also resolved
                    // as a resource id when it contains a slash after its first character. For
                    // example, a slash at index 1 qualifies, while a leading slash does not.
                    int indexType = attributes.peekValue(c).type;
                    if(indexType == 1) {
                        resourceId = attributes.getResourceId(c, -1);
                    }
                    else if(indexType == 3) {
                        text = attributes.getString(c);
                        if(text.indexOf("/") > 0) {
                            resourceId = attributes.getResourceId(c, -1);
                        }
                    }
                    else {
                        attributes.getInteger(c, resourceId);
                    }
                    break;
            }
        }
        // recycle hands the TypedArray back to the platform, so it must not be read after this
        // line.
        attributes.recycle();
    }
}

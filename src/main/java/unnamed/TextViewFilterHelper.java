/*
 * Keeps a TextView's input filters and transformation method in line with one enabled flag.
 * Enabling appends this helper's filter and wraps the transformation. Disabling removes filters of
 * that type and unwraps. setEnabled stores the flag and then applies both changes, while
 * onTransformationChanged reapplies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewFilterHelper extends TextFieldHelper {
    public boolean enabled;
    public final TextViewInputFilter filter;
    public final TextView textView;

    public TextViewFilterHelper(TextView textView) {
        super(6);
        this.textView = textView;
        this.enabled = true;
        // This filter instance is the one that filtersFor looks up by identity.
        this.filter = new TextViewInputFilter(textView);
    }

    // Wraps the current transformation when enabled (password fields are left alone), unwraps it otherwise.
    public final void updateTransformation() {
        boolean isInstance;
        boolean isInstance2;
        TransformationMethod transformationMethod = this.textView.getTransformationMethod();
        if (this.enabled) {
            isInstance = transformationMethod instanceof WrappingTransformationMethod;
            isInstance2 = transformationMethod instanceof PasswordTransformationMethod;
            // An already wrapped method is not wrapped again, which avoids nested wrappers when
            // this runs repeatedly.
            if (!isInstance) {
                if (!isInstance2) {
                    transformationMethod = new WrappingTransformationMethod(transformationMethod);
                }
            }
        } else {
            isInstance = transformationMethod instanceof WrappingTransformationMethod;
            if (isInstance) {
                // Restores the method that was wrapped, so disabling undoes enabling.
                transformationMethod = ((WrappingTransformationMethod) transformationMethod).original;
            }
        }
        this.textView.setTransformationMethod(transformationMethod);
    }

    // Appends this helper's filter when enabled, otherwise strips every filter of its type.
    @Override
    public final InputFilter[] filtersFor(InputFilter[] inputFilter) {
        if (this.enabled) {
            int length = inputFilter.length;
            for (int i = 0; i < length; i++) {
                // Identity check: if this exact filter is already present, the array is returned
                // unchanged instead of adding a duplicate.
                if (inputFilter[i] == this.filter) {
                    return inputFilter;
                }
            }
            InputFilter[] inputFilterArr = new InputFilter[inputFilter.length + 1];
            System.arraycopy(inputFilter, 0, inputFilterArr, 0, length);
            inputFilterArr[length] = this.filter;
            return inputFilterArr;
        }
        // Disabling removes every TextViewInputFilter, not only this helper's own; their indexes
        // are recorded first so the copy below can skip them.
        SparseArray sparseArray = new SparseArray(1);
        for (int i2 = 0; i2 < inputFilter.length; i2++) {
            InputFilter inputFilter2 = inputFilter[i2];
            if (inputFilter2 instanceof TextViewInputFilter) {
                sparseArray.put(i2, inputFilter2);
            }
        }
        int size = sparseArray.size();
        if (size == 0) {
            // Nothing to remove, so the caller gets the same array back.
            return inputFilter;
        }
        int length2 = inputFilter.length;
        InputFilter[] inputFilterArr2 = new InputFilter[inputFilter.length - size];
        int i3 = 0;
        // Copies the kept filters in order; for example, [A, F, B] with F a TextViewInputFilter
        // becomes [A, B].
        for (int i4 = 0; i4 < length2; i4++) {
            if (sparseArray.indexOfKey(i4) < 0) {
                inputFilterArr2[i3] = inputFilter[i4];
                i3++;
            }
        }
        return inputFilterArr2;
    }

    @Override
    public final void onTransformationChanged(boolean changed) {
        if (changed) {
            // The transformation is reapplied only when the change flag is true.
            updateTransformation();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The transformation is updated before the filters; both read the new flag.
        updateTransformation();
        TextView textView = this.textView;
        textView.setFilters(filtersFor(textView.getFilters()));
    }
}

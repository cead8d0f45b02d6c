/*
 * Walks a view tree depth-first, visiting children from last to first, and reads the list under
 * tag 2131428492 of each view it examines; only views that are keys in viewTags are examined.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTagFinder {
    public static final ArrayList sharedList = new ArrayList();
    public WeakHashMap viewTags;
    public SparseArray sparseTags;
    public WeakReference parentRef;

    public final View findTaggedView(final View view) {
        final WeakHashMap viewTags = this.viewTags;
        // A null viewTags, or a view not among its keys, returns null without visiting its
        // children.
        if (viewTags != null && viewTags.containsKey(view)) {
	        if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;

    		    // The first non-null result from a child is returned before the view's own tag is
    		    // read.
    		    for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
    		        final View taggedView = this.findTaggedView(viewGroup.getChildAt(i));
    		        if (taggedView != null) {
    		            return taggedView;
    		        }
    		    }
	        }

	        ArrayList tag = (ArrayList) view.getTag(2131428492);
	        
		    if (tag != null) {
			    int i = tag.size() - 1;
	            if (i >= 0) {
                    tag.get(i).getClass();
                    FailureHandler.throwClassCast();
	            }
	        }
        }
        return null;
    }
}

/*
 * Static helpers gathered in one class: theme and color resolution for Android contexts, coroutine
 * start and context-switch helpers, type substitution and inline-class checks, plus small list,
 * string, view-tree and null-check utilities. The theme helpers call one another:
 * createThemedContext resolves theme attributes through resolveResourceIdAttr, then picks an
 * overlay with getThemeOverlayId, which combines isThemeFlagSet with getContrastAwareColor and
 * through it resolveColorAttr. substituteWith passes unwrapSubstitution's result to
 * substituteType, where null means no substitution. isWearDevice keeps its feature answers in
 * static Boolean caches for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

public abstract class ThemeUtils {
    
    public static volatile CachedEntry cachedEntry;
    public static volatile CachedEntry secondCachedEntry;
    /**
     * Filled lazily by isWearDevice and kept for the life of the process; null means not yet
     * queried.
     */
    public static Boolean isWatchCache;
    public static Boolean isCnGoogleCache;
    public static Boolean extraFeatureCache;
    public static Boolean secondExtraFeatureCache;
    
    /**
     * Attribute ids that are read together; when an array is passed to obtainStyledAttributes,
     * each value comes back at the index of its attribute, so reordering an array changes those
     * indices.
     */
    public static final int[] vectorDrawableAttrs = {
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };
    
    public static final int[] groupAttrs = {
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
    };
    
    public static final int[] pathAttrs = {
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType
    };
    
    public static final int[] clipPathAttrs = {
        android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
    };
    
    public static final int[] drawableAttrs = {
        android.R.attr.drawable
    };
    
    public static final int[] animatedVectorAttrs = {
        android.R.attr.name, android.R.attr.animation
    };
    
    public static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER", 6);
    public static final Object lock = new Object();
    
    /**
     * Builds the context from config on top of EmptyContext, starts block in DEFAULT mode with the
     * new coroutine as its own receiver, and returns that coroutine.
     */
    public static StartedCoroutine startCoroutine(Config2 config, TransformFunction block) {
		StartMode start = StartMode.DEFAULT;
		CoroutineContext context = KotlinSupport.newContext(config, EmptyContext.INSTANCE);
		StartedCoroutine coroutine = new StartedCoroutine(context, true);
		coroutine.start(start, coroutine, block);
		return coroutine;
	}
    
    public static final void detachViewTree(View view) {
		view.getClass();
		ViewTreeIterator iterator = new ViewTreeIterator();
		// The iterator and the walker reference each other, and both links are set before the
		// first hasNext call.
		ViewTreeWalker walker = new ViewTreeWalker(view, iterator);
		walker.iterator = iterator;
		iterator.walker = walker;
		while (iterator.hasNext()) {
			View v = (View)iterator.next();
			// A view without a holder gets an empty one stored, so the loop below does nothing for
			// it, but later calls find the holder.
			TagHolder tag = (TagHolder)v.getTag(R.id.init_pending);
    		if (tag == null) {
    			tag = new TagHolder();
    			v.setTag(R.id.init_pending, tag);
    		}
    		ArrayList p1 = tag.stack;
			// Every callback in the stack runs, last registered first.
			for (int j = p1.size() - 1; -1 < j; j--) {
    			p1.get(j).getClass();
    			ReleaseCallbacks.onRelease();
			}
		}
	}
    
    /**
     * Size 0 returns the shared EmptyList and size 1 a new list of the first element built by
     * kotlin.collections.b.e. Larger lists are trimmed in place and returned as the same object,
     * so the result aliases the caller's list.
     */
    public static final List compactList(ArrayList arrayList) {
		switch (arrayList.size()) {
        	case 0: return EmptyList.INSTANCE;
        	case 1: 
        		final Object firstElement = ListFunctions.first(arrayList);
        		return kotlin.collections.b.e(firstElement);
       		default:
        		arrayList.trimToSize();
        		return arrayList;
    	}
	}
    
    public static ContextThemeWrapper createThemedContext(Context context, boolean forMenu) {
        // forMenu selects which theme attribute supplies the base theme; an unresolved attribute
        // gives theme id 0.
        int themeAttr = forMenu ? 2130968624 : 2130969115;
        int themeId = resolveResourceIdAttr(context, themeAttr);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);
        int overlayId = resolveResourceIdAttr(themedContext, 2130969728);
        // The resolved id is only a presence test: when it is non-zero, the overlay from
        // getThemeOverlayId is wrapped on top of the themed context.
        if (overlayId != 0) {
            overlayId = getThemeOverlayId(themedContext);
            themedContext = new ContextThemeWrapper(themedContext, overlayId);
        }
        return themedContext;
    }
    
    public static Collection collectWith(DescriptorScope scope, ContextHolder c, int p) {
		// Bit 0 of p replaces c with ContextHolder.DEFAULT: p = 1 ignores the given c, while p = 2
		// keeps it.
		if ((p & 1) != 0) {
			c = ContextHolder.DEFAULT;
    	}
		DescriptorScope.Companion.getClass();
		return scope.collect(c, Operators.IDENTITY);
	}
    
    public static int getContrastAwareColor(Context context) {
        final double contrastRatio = ContrastHelper.contrastRatio(-1, resolveColorAttr(context, R.attr.colorPrimary));
        // Returns -1 when the contrast between -1 and colorPrimary is at least 3.0, else
        // -570425344; getThemeOverlayId tests for the latter value.
        return (contrastRatio >= 3.0) ? -1 : -570425344;
    }
    
    public static float getDisabledAlpha(Context context) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, outValue, true)) {
            return outValue.getFloat();
        }
        // Fallback when the theme has no disabledAlpha.
        return 0.5f;
    }
    
    public static final KotlinType2 unwrapSubstitution(KotlinType2 subst) {
		subst.getClass();
		if (subst instanceof TypeRefinement) {
			TypeRefinement r2 = (TypeRefinement)subst;
			return r2.unwrap();
		}
		// A null result makes substituteType return its type unchanged.
		return null;
	}
    
    public static Drawable getTintedDrawable(Context context, int attrResId) {
        TypedArray arr = context.obtainStyledAttributes(new int[] { attrResId });
        // The resource id is 0 when the attribute is missing; the TypedArray is recycled only
        // after the drawable is loaded and tinted.
        int resourceId = arr.getResourceId(0, 0);
        Drawable drawable = DrawableLoader.load(context, resourceId);
        boolean themeFlagSet = isThemeFlagSet(context);
        if (themeFlagSet) {
            int alertCenterIconColor = R.color.m2_alert_center_icon_color;
            int color = context.getColor(alertCenterIconColor);
            drawable.setTint(color);
        }
        arr.recycle();
        return drawable;
    }
    
    public static int getThemeOverlayId(Context context) {
        boolean themeFlagSet = isThemeFlagSet(context);
        if (themeFlagSet) {
            // Four overlays: the theme flag picks the FlagM or FlagN family, and the contrast
            // result picks Black or White.
            return (getContrastAwareColor(context) == -570425344) ? R.style.ThemeOverlay_Material2_FlagM_Black_ActionBar : R.style.ThemeOverlay_Material2_FlagM_White_ActionBar;
        }
        return (getContrastAwareColor(context) == -570425344) ? R.style.ThemeOverlay_Material2_FlagN_Black_ActionBar : R.style.ThemeOverlay_Material2_FlagN_White_ActionBar;
    }
    
    public static int resolveColorAttr(Context context, int colorAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(colorAttr, value, true);
        // An attribute pointing at a color resource is read through Resources; an inline color
        // comes from data, which stays 0 if the attribute does not resolve.
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId);
        }
        return value.data;
    }
    
    public static int resolveResourceIdAttr(Context context, int resourceIdAttr) {
        TypedValue value = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(resourceIdAttr, value, true);
        if (resolved) {
            // Also 0 when the attribute resolves to an inline value rather than a resource.
            return value.resourceId;
        }
        return 0;
    }
    
    public static final ResolvedType substituteWith(ResolvedType type, KotlinType2 subst) {
        type.getClass();
        subst.getClass();
        KotlinType2 v = unwrapSubstitution(subst);
        return substituteType(type, v);
    }
    
    public static boolean isThemeFlagSet(Context context) {
        TypedValue value = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(R.attr.themeFlag, value, true);
        // True only when the attribute resolves and holds a non-zero value.
        return resolved && value.data != 0;
    }
    
    public static boolean isWearDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        // The cache fields are not synchronized, so concurrent first calls may each query the
        // package manager.
        if (isWatchCache == null) {
            isWatchCache = pm.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean cnGoogle = isCnGoogleCache;
        if (cnGoogle == null) {
            cnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
            isCnGoogleCache = cnGoogle;
        }
        // True for a watch below SDK 24, and when "cn.google" is present and the device is either
        // not on the legacy API or at SDK 30 or above.
        return (isWatchCache && Build.VERSION.SDK_INT < 24) || (cnGoogle && (!PlatformChecks.isLegacyApi() || Build.VERSION.SDK_INT >= 30));
    }
    
    /**
     * Same as startCoroutine, except the context comes from a ContextProvider and the handle is a
     * StartedJob.
     */
    public static StartedJob startCoroutineWithJob(ContextProvider provider, TransformFunction block) {
		StartMode start = StartMode.DEFAULT;
		CoroutineContext context = KotlinSupport.newContext(provider, EmptyContext.INSTANCE);
		StartedJob job = new StartedJob(context, true);
		job.start(start, job, block);
		return job;
	}
	
	public static final boolean isInlineClassDescriptor(KotlinType2 r) {
		// True when the declaration is an inline value class other than KnownNames.UNSIGNED, or
		// when its underlying type is an InlineClassType and r is not simple. Otherwise a
		// ClassifierOwner descriptor recurses on its containing type, and any other descriptor
		// ends with false.
		ClassifierNode d1 = r.getConstructor().getDeclarationDescriptor();
		if (d1 != null) {
			if (InlineClassChecks.isInlineClass(d1) && InlineClassChecks.isValueClass(d1)
					&& !DescriptorUtils2.getFqName((ClassNode)d1).equals(KnownNames.UNSIGNED)) {
				return true;
			}
			ClassifierNode v = r.getConstructor().getDeclarationDescriptor();
			if (v != null && v instanceof ClassNode && ((ClassNode)v).getUnderlying() instanceof InlineClassType && !TypeChecks.isSimple(r)) {
				return true;
			}
		}
		ClassifierNode f1 = r.getConstructor().getDeclarationDescriptor();
		ClassifierOwner cd2 = f1 instanceof ClassifierOwner ? (ClassifierOwner)f1 : null;
		return cd2 != null && isInlineClassDescriptor(OwnerTypes.getContainingType(cd2));
	}
    
    public static final String withSizeSuffix(int size, String withSizeSuffix) {
		withSizeSuffix.getClass();
		// Only names ending in .jpg or .png change, and only for a positive size: size 2 with
		// "a.jpg" yields replaceSuffix's result followed by ".2xp.jpg". Locale.US keeps the digits
		// ASCII.
		if (size > 0) {
			String ext = ".jpg";
			if (!StringChecks.endsWith(withSizeSuffix, ".jpg", false)) {
				ext = ".png";
				if (!StringChecks.endsWith(withSizeSuffix, ".png", false)) {
					return withSizeSuffix;
				}
			}
			return StringReplacer.replaceSuffix(withSizeSuffix, ext).concat(String.format(Locale.US, ".%dxp%s", size, ext));
		}
		return withSizeSuffix;
	}
    
    public static void tintIndeterminateProgress(Context context, ProgressBar bar) {
        // A determinate bar keeps its drawable untouched.
        if (!bar.isIndeterminate()) {
            return;
        }
        int resId = isThemeFlagSet(context) ? R.color.m2_progress_indeterminate_blue : R.color.m2_progress_indeterminate_white;
        int tintColor = context.getColor(resId);
        // SRC_IN recolors the drawable's opaque pixels with the tint and keeps its shape.
        bar.getIndeterminateDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }
    
    public static final Object runWithContext(CoroutineContext context, TransformFunction transformFunction, Continuation2 p2) {
		CoroutineContext oldContext = p2.getContext();
        CoroutineContext foldedContext;
        // The fold with FoldFunction(2) chooses between a plain plus and KotlinSupport.foldContext
        // for merging the new elements into the caller's context.
        if (!(Boolean)context.fold(Boolean.FALSE, new FoldFunction(2))) {
			foldedContext = oldContext.plus(context);
    	} else {
			foldedContext = KotlinSupport.foldContext(oldContext, context, false);
    	}
		Job j = (Job)foldedContext.get(TaskDispatcher.Key);
		// A cancelled job in the merged context aborts the call before the block runs.
		if (j != null && !j.isActive()) {
			throw j.getCancellationException();
    	}
		Object obj;
		// Three paths: an identical context runs the block directly; a different OperationKind
		// element starts the block through the ResumeGuard; otherwise the block runs with the
		// thread context switched.
		if (foldedContext == oldContext) {
			SameContextCoroutine sameContextCoroutine = new SameContextCoroutine(p2, foldedContext);
			obj = TextFieldHelper.runSuspend(sameContextCoroutine, sameContextCoroutine, transformFunction);
		} else if (!KotlinSupport.areEqual(foldedContext.get(OperationKind.KEY), oldContext.get(OperationKind.KEY))) {
	        ResumeGuard guard = new ResumeGuard(p2, foldedContext);
	        try {
	            ThreadUtils.resumeWith(ContinuationHelpers.intercepted(((SuspendBlock)transformFunction).create(guard, guard)), UnitValue.INSTANCE);
	        } catch (Throwable throwable) {
	            // A failure while starting is recorded on the guard as a Failure and then rethrown
	            // to the caller.
	            guard.resumeWithException(new Failure(throwable));
	            throw throwable;
	        }
	        // State 0 is switched to 1 (suspended); state 2 means the block has already produced a result.
	        do {
	            // The loop retries when the state changes between the read and the
	            // compare-and-swap.
	            int state = UnsafeHolder.UNSAFE.getIntVolatile(guard, ResumeGuard.STATE_OFFSET);
	            if (state != 0) {
	                if (state == 2) {
	                    Object result = ResultUtils.unwrapResult(guard.getResult());
	                    if (result instanceof ExceptionalResult) {
	                        throw sneakyThrow(((ExceptionalResult)result).cause);
	                    }
	                    return result;
	                }
	                CoroutineErrors.fail("Already suspended");
	                return null;
	            }
	        } while (!UnsafeHolder.UNSAFE.compareAndSwapInt(guard, ResumeGuard.STATE_OFFSET, 0, 1));
	        // Returned to the caller only after the guard has moved from state 0 to 1.
	        obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        } else {
            SameDispatcherCoroutine scopeCoroutine = new SameDispatcherCoroutine(foldedContext, p2);
            CoroutineContext coroutineContext = scopeCoroutine.coroutineContext;
            // The value from updateContext is handed back to restoreContext in finally, so the
            // thread context is restored even if the block throws.
            Object updateThreadContext = ThreadContextHelper.updateContext(coroutineContext, null);
            try {
            	obj = TextFieldHelper.runSuspend(scopeCoroutine, scopeCoroutine, transformFunction);
            } finally {
                ThreadContextHelper.restoreContext(coroutineContext, updateThreadContext);
            }
        }
        return obj;
    }
    
    public static final ResolvedType substituteType(ResolvedType type, KotlinType2 t) {
        type.getClass();
        // Refinements are unwrapped through getOrigin until a type that is not a refinement
        // remains.
        if (type instanceof TypeRefinement) {
            TypeRefinement r = (TypeRefinement)type;
            return substituteType(r.getOrigin(), t);
        }
        // A null or equal substitution leaves the type as is; any kind other than a flexible or
        // expanded type goes to throwUnsupported.
        if (t != null && !t.equals(type)) {
            if (type instanceof SimpleFlexibleType) 
            	return new DelegatingFlexibleType((SimpleFlexibleType)type, t);
            if (type instanceof ExpandedType) 
            	return new DelegatingExpandedType((ExpandedType)type, t);
            ThrowingHelper.throwUnsupported();
            return null;
        }
        return type;
    }
    
    public static void requireNonNullAtIndex(int i, Object obj) {
		if (obj != null)
			return;
		String index = String.valueOf(i);
		// 9 is the length of "at index ": for i = 12 the builder starts with capacity 11 and the
		// message is "at index 12".
		int length = index.length() + 9;
		ThrowingHelper.throwNullPointer(StringUtils2.appendStringAndInt(new StringBuilder(length), "at index ", i));
	}
    
    /**
     * Hooks for subclasses; none of the static helpers in this class calls them.
     */
    public abstract void onIOException(IOException exception);
    
    public abstract float getFloatValue(FloatTarget target);
    
    public abstract void setFloatValue(FloatTarget target, float value);
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Binds the number keyboard layout by walking the view tree in a fixed order. It looks up two
 * images, twelve FrameLayouts by raw id and ten digit labels, then builds a binding that holds the
 * root and the twelve image and label views it found. Before each lookup, the id being looked up
 * is stored in one shared local, so the failure path can name the first view that is missing.
 * inflate attaches the layout to a required parent and then binds that parent, so getRoot returns
 * the parent rather than a separate keyboard view.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

/**
 * Holds only references to views that already exist in the tree; each field is assigned once, in
 * the constructor.
 */
public final class ViewNumberKeyboardBinding implements ViewBinding {
    /**
     * The view that bind was given; after inflate this is the parent group, not the keyboard's own
     * top view.
     */
    public final View rootView;

    public final ImageView firstImage;

    public final TextView labelDigit1;

    public final TextView labelDigit10;

    public final TextView labelDigit2;

    public final TextView labelDigit3;

    public final TextView labelDigit4;

    public final TextView labelDigit5;

    public final TextView labelDigit6;

    public final TextView labelDigit7;

    public final TextView labelDigit8;

    public final TextView labelDigit9;

    public final ImageView secondImage;

    /**
     * Arguments come in lookup order: root, first and second image, then labels 1 to 10; bind
     * passes them the same way, so reordering these parameters means reordering that call too.
     */
    public ViewNumberKeyboardBinding(View view, ImageView imageView, ImageView imageView2, TextView textView,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = view;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.labelDigit1 = textView;
        this.labelDigit2 = textView2;
        this.labelDigit3 = textView3;
        this.labelDigit4 = textView4;
        this.labelDigit5 = textView5;
        this.labelDigit6 = textView6;
        this.labelDigit7 = textView7;
        this.labelDigit8 = textView8;
        this.labelDigit9 = textView9;
        this.labelDigit10 = textView10;
    }

    /**
     * Returns a binding only when all twenty-four lookups succeed; the twelve FrameLayouts are
     * checked for presence but are not kept in the binding.
     */
    public static ViewNumberKeyboardBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when any lookup returns null the
        // nesting falls straight through to the error path with that id still set.
        int id = R.id.first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.first_image);
        if (imageView != null) {
            id = R.id.second_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.second_image);
            if (imageView2 != null) {
                // The frame containers are found by raw numeric ids with no named constant; the
                // cast result is thrown away, so only whether it is null matters.
                id = 2131427560;
                if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427560)) != null) {
                    id = 2131427561;
                    if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427561)) != null) {
                        id = 2131427562;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427562)) != null) {
                            id = 2131427563;
                            if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427563)) != null) {
                                id = 2131427564;
                                if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427564)) != null) {
                                    id = 2131427565;
                                    if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427565)) != null) {
                                        id = 2131427566;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427566)) != null) {
                                            id = 2131427567;
                                            if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427567)) != null) {
                                                id = 2131427568;
                                                if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427568)) != null) {
                                                    id = 2131427569;
                                                    if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427569)) != null) {
                                                        id = 2131427570;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427570)) != null) {
                                                            id = 2131427571;
                                                            if (((FrameLayout) ViewBindings.findChildViewById(view, 2131427571)) != null) {
                                                            // Digit labels are looked up in order 1 to 10; for
                                                            // example, if every frame exists but label 5 is
                                                            // absent, id ends as R.id.text_digit_5 and the error
                                                            // message names that view.
                                                            id = R.id.text_digit_1;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_1);
                                                            if (textView != null) {
                                                                id = R.id.text_digit_2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_2);
                                                                if (textView2 != null) {
                                                                    id = R.id.text_digit_3;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_3);
                                                                    if (textView3 != null) {
                                                                        id = R.id.text_digit_4;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_4);
                                                                        if (textView4 != null) {
                                                                            id = R.id.text_digit_5;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_5);
                                                                            if (textView5 != null) {
                                                                                id = R.id.text_digit_6;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_6);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.text_digit_7;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_7);
                                                                                    if (textView7 != null) {
                                                                                        id = R.id.text_digit_8;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_8);
                                                                                        if (textView8 != null) {
                                                                                            id = R.id.text_digit_9;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_9);
                                                                                            if (textView9 != null) {
                                                                                                id = R.id.text_digit_10;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.text_digit_10);
                                                                                                if (textView10 != null) {
                                                                                                // Reached only from the innermost branch, where
                                                                                                // every one of the twelve kept views is non-null.
                                                                                                return new ViewNumberKeyboardBinding(view, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup lands here; the message appends the resource name of the stored id,
        // for example the name of second_image when only that image is missing.
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The parent must be non-null because the layout is attached straight to it and then bound
     * through it.
     */
    public static ViewNumberKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, so bind then searches
            // the parent's whole subtree, including any children it already had.
            layoutInflater.inflate(R.layout.view_number_keyboard, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is reported with the message "parent" instead of being inflated into.
        ThrowingHelper.throwNullPointer("parent");
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

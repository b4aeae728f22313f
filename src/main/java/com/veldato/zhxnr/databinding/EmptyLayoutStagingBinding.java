/*
 * Gives typed access to an ImageView and a TextView inside a layout rooted at a ConstraintLayout.
 * The inflate overloads create the tree and delegate to bind. bind looks up both children by id,
 * the image first, and throws with the resource name of whichever one is missing first.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyLayoutStagingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView appCompatImageView51;

    @NonNull
    public final TextView emptyTv;

    public EmptyLayoutStagingBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView appCompatImageView51, @NonNull TextView emptyTv) {
        this.rootView = rootView;
        this.appCompatImageView51 = appCompatImageView51;
        this.emptyTv = emptyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutStagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutStagingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if any, only shapes the root's layout params; the inflater never attaches. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(2131427404, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutStagingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id is set before each lookup, so a break reports the child that was missing. If both are
        // missing, the ImageView is the one named.
        missingId: {
            id = 2131230969;
            ImageView appCompatImageView51 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView51 == null) {
                break missingId;
            }

            // DialogUpgradeBinding binds this same id value as tvContent; here it becomes emptyTv.
            id = 2131231263;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, and only after both
            // children have been found.
            return new EmptyLayoutStagingBinding((ConstraintLayout) rootView, appCompatImageView51,
                    emptyTv);
        }
        // Only reached via a break, with id still holding the missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

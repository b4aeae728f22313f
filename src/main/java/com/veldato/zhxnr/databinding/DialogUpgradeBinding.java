/*
 * Binds a layout rooted at a RelativeLayout to typed references for six of its children, among
 * them two LinearLayoutCompat containers and a ShapeTextView. inflate builds the tree from the
 * layout resource and passes it to bind. bind fetches each child by id in a fixed order and either
 * returns a complete binding or throws, naming the first id that is absent. Nothing here changes
 * the views; callers work through the public fields after binding.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeTextView;

public final class DialogUpgradeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Exposed as a TextView, because that is the type its lookup assigns to.
     */
    @NonNull
    public final TextView appCompatImageView31;

    @NonNull
    public final ImageView appCompatImageView38;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayoutCompat llButtons;

    @NonNull
    public final ShapeTextView stvYes;

    @NonNull
    public final TextView tvContent;

    /**
     * Takes the views as given without validating them; use bind to get a checked instance.
     */
    public DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView appCompatImageView31,
                                 @NonNull ImageView appCompatImageView38, @NonNull LinearLayoutCompat linearLayoutCompat2,
                                 @NonNull LinearLayoutCompat llButtons, @NonNull ShapeTextView stvYes,
                                 @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.appCompatImageView31 = appCompatImageView31;
        this.appCompatImageView38 = appCompatImageView38;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.llButtons = llButtons;
        this.stvYes = stvYes;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Parent only supplies layout params here. The inflater never attaches, and the check that
        // follows does it when asked.
        View root = inflater.inflate(2131427399, parent, false);
        // A null parent together with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id is updated before each lookup, so a break leaves it naming the first child that is
        // missing in this order.
        missingId: {
            // This is the same id value that DialogRecordFilterBinding binds as ivClose, also as a
            // TextView.
            id = 2131230968;
            TextView appCompatImageView31 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView31 == null) {
                break missingId;
            }

            id = 2131230971;
            ImageView appCompatImageView38 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView38 == null) {
                break missingId;
            }

            id = 2131230998;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = 2131231004;
            LinearLayoutCompat llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            // Shares its id value with tvConfirm in DialogRecordFilterBinding; both are bound as
            // ShapeTextView.
            id = 2131231237;
            ShapeTextView stvYes = ViewBindings.findChildViewById(rootView, id);
            if (stvYes == null) {
                break missingId;
            }

            id = 2131231263;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, only after
            // all six children have been found.
            return new DialogUpgradeBinding((RelativeLayout) rootView, appCompatImageView31,
                    appCompatImageView38, linearLayoutCompat2, llButtons, stvYes, tvContent);
        }
        // Only reached via a break. The numeric id is converted to its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

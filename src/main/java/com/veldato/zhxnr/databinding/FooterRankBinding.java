/*
 * Wraps an inflated footer layout whose LinearLayout root holds one required TextView, tvFooter.
 * inflate builds the tree from R.layout.footer_rank and passes it to bind. bind looks up
 * R.id.tv_footer and throws with that id's resource name if it is absent. The private constructor
 * leaves bind as the only way to get a binding.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhxnr.R;

/**
 * Binds footer_rank: the line under a board about the user's own place.
 */
public final class FooterRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFooter;

    private FooterRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooter) {
        this.rootView = rootView;
        this.tvFooter = tvFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the footer's own layout_ attributes are not resolved against a
        // container, and it comes back detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the footer root instead of the parent. The manual addView that follows
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.footer_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterRankBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup here, so a break goes straight to the error below with id set
        // to R.id.tv_footer.
        missingId: {
            id = R.id.tv_footer;
            TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FooterRankBinding((LinearLayout) rootView, tvFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the root and the five required children of the dialog layout. The
 * inflate variants inflate without attaching, add the root to the parent when asked, and call
 * bind. bind looks the children up in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;

/**
 * Binds dialog_double_pick: the title, cancel and confirm buttons and the two linked wheels.
 */
public final class DialogDoublePickBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * bind has found every one of these views before it calls this constructor.
     */
    public DialogDoublePickBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFirst,
            @NonNull RecyclerView rvSecond,
            @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoublePickBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params for the root, so its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoublePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params from the parent's
        // type; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_double_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDoublePickBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding that view's id, which skips
        // the return: if rv_first and rv_second are found but btn_cancel is not, the throw below
        // reports btn_cancel, and the later lookups never run.
        missingId: {
            id = R.id.rv_first;
            RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
            if (rvFirst == null) {
                break missingId;
            }

            id = R.id.rv_second;
            RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvSecond == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new DialogDoublePickBinding((FrameLayout) rootView, rvFirst, rvSecond,
                    btnCancel, btnConfirm, tvTitle);
        }
        // getResourceName gives the package-qualified name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a layout whose root has no bound children, so the binding holds only the root view.
 * inflate builds it from the layout resource, and bind just wraps the result, so no child lookup
 * can fail.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DividerTechnicalNoticeItemHorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public DividerTechnicalNoticeItemHorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerTechnicalNoticeItemHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerTechnicalNoticeItemHorBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. Attaching happens below when requested and then
        // needs a non-null parent.
        View root = inflater.inflate(2131427401, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerTechnicalNoticeItemHorBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with
        // NullPointerException rather than producing a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DividerTechnicalNoticeItemHorBinding(rootView);
    }
}

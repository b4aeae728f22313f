/*
 * Holds typed references to the root and the five required children of the year and month dialog
 * layout. The inflate variants inflate without attaching, add the root to the parent when asked,
 * and call bind. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;

/**
 * Binds dialog_year_month_pick: the title, close button, confirm text and the year and month
 * wheels, all required.
 */
public final class DialogYearMonthPickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView closeIcon;

    @NonNull
    public final RecyclerView monthRecycler;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView yearRecycler;

    /**
     * The parameters come in the order of their ids, from iv_close to year_recycler.
     */
    public DialogYearMonthPickBinding(@NonNull LinearLayout rootView, @NonNull TextView closeIcon,
                                      @NonNull RecyclerView monthRecycler, @NonNull TextView confirmText,
                                      @NonNull TextView titleText, @NonNull RecyclerView yearRecycler) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.monthRecycler = monthRecycler;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.yearRecycler = yearRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYearMonthPickBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params for the root, so its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYearMonthPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with false still builds layout params from the parent's type;
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_year_month_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYearMonthPickBinding bind(@NonNull View rootView) {
        int id;
        // The field names differ from the ids: closeIcon is iv_close, confirmText is tv_confirm,
        // titleText is tv_title. A failed lookup breaks out with id holding that id; if
        // month_recycler is missing, the throw reports it and tv_confirm onward are never looked
        // up.
        missingId: {
            id = R.id.iv_close;
            // The view found as iv_close is held as a TextView, so it must be one.
            TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.month_recycler;
            RecyclerView monthRecycler = ViewBindings.findChildViewById(rootView, id);
            if (monthRecycler == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.year_recycler;
            RecyclerView yearRecycler = ViewBindings.findChildViewById(rootView, id);
            if (yearRecycler == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogYearMonthPickBinding((LinearLayout) rootView, closeIcon, monthRecycler,
                    confirmText, titleText, yearRecycler);
        }
        // getResourceName gives the package-qualified name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

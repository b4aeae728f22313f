/*
 * Binds the dialog_date_pick layout: a ShapeConstraintLayout root with year, month and day
 * RecyclerViews, a LinearLayoutCompat container, close and title text views, a ShapeTextView
 * tv_confirm and a divider. inflate builds the tree and calls bind, which resolves all eight
 * children by id in a fixed order and returns one holder of final fields, or throws naming the
 * first view it could not find.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeConstraintLayout;
import com.common.lib.widget.ShapeTextView;
import com.veldato.zhldl.base.R;

public final class DialogDatePickBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView dayRecycler;

    /**
     * Declared as TextView; the view with id iv_close must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final LinearLayoutCompat llRecyclersContainer;

    @NonNull
    public final RecyclerView monthRecycler;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * The three RecyclerViews are bound independently; nothing in this class links their scroll
     * positions, adapters or selections, so that wiring must happen wherever the binding is used.
     */
    @NonNull
    public final RecyclerView yearRecycler;

    public DialogDatePickBinding(@NonNull ShapeConstraintLayout rootView, @NonNull RecyclerView dayRecycler,
                                 @NonNull TextView ivClose, @NonNull LinearLayoutCompat llRecyclersContainer,
                                 @NonNull RecyclerView monthRecycler, @NonNull ShapeTextView tvConfirm,
                                 @NonNull TextView tvTitle, @NonNull View viewDivider,
                                 @NonNull RecyclerView yearRecycler) {
        this.rootView = rootView;
        this.dayRecycler = dayRecycler;
        this.ivClose = ivClose;
        this.llRecyclersContainer = llRecyclersContainer;
        this.monthRecycler = monthRecycler;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.yearRecycler = yearRecycler;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent false here; parent, when non-null, only shapes layout params, and
        // attaching with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatePickBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order day_recycler, iv_close, ll_recyclers_container, month_recycler,
        // tv_confirm, tv_title, view_divider, year_recycler; if only year_recycler is absent,
        // seven lookups succeed, the eighth breaks out and the exception names year_recycler.
        missingId: {
            id = R.id.day_recycler;
            RecyclerView dayRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dayRecycler == null) {
                break missingId;
            }

            id = R.id.iv_close;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_recyclers_container;
            LinearLayoutCompat llRecyclersContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRecyclersContainer == null) {
                break missingId;
            }

            id = R.id.month_recycler;
            RecyclerView monthRecycler = ViewBindings.findChildViewById(rootView, id);
            if (monthRecycler == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.year_recycler;
            RecyclerView yearRecycler = ViewBindings.findChildViewById(rootView, id);
            if (yearRecycler == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
            return new DialogDatePickBinding((ShapeConstraintLayout) rootView, dayRecycler, ivClose,
                    llRecyclersContainer, monthRecycler, tvConfirm, tvTitle, viewDivider, yearRecycler);
        }
        // Reached only by break; id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated rework list layout and holds its three required TextViews, the date range,
 * process and status filters, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_work_rework and passes it to bind. bind finds the three ids in that order and
 * throws at the first missing one. The constructor is public, so a binding built directly skips
 * those checks.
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
 * Binds activity_work_rework: the date range, workflow and status filters above the list. The toolbar,
 * refresh layout and list are found by the list page base by their ids.
 */
public final class ActivityWorkReworkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDateRange;

    @NonNull
    public final TextView tvProcess;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores the given views as they are. Nothing here checks them for null.
     */
    public ActivityWorkReworkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateRange,
            @NonNull TextView tvProcess, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvDateRange = tvDateRange;
        this.tvProcess = tvProcess;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkReworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkReworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root for bind. The parent is used only for
        // layout params until addView attaches the root, and addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_work_rework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkReworkBinding bind(@NonNull View rootView) {
        int id;
        // The block breaks at the first miss. For example, if tv_process and tv_status are both
        // absent, only tv_process is reported and tv_status is never searched.
        missingId: {
            id = R.id.tv_date_range;
            TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
            if (tvDateRange == null) {
                break missingId;
            }

            id = R.id.tv_process;
            TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all three views were found. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityWorkReworkBinding((LinearLayout) rootView, tvDateRange, tvProcess, tvStatus);
        }
        // Builds the message from the resource name of the id that failed. An id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

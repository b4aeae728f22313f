/*
 * Turns the farming inspection detail layout into an object that holds its root and twenty named
 * child views. inflate builds the tree from activity_farming_inspect_detail and passes the root to
 * bind. bind finds each child by its R.id constant in turn and builds the binding only when every
 * one of them is present. The first id that finds nothing stops the lookup, and its resource name
 * goes into a NullPointerException, so a half-filled binding never escapes.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhxnr.R;

/**
 * Binds activity_farming_inspect_detail: the inspection's fields, totals, notes and item list.
 * refreshLayout is the swipe_refresh_layout that the page base also drives.
 */
public final class ActivityFarmingInspectDetailBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so the layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first, so a layout that lacks it is reported by this id even when other views are
     * missing too.
     */
    @NonNull
    public final RecyclerView rvQualityList;

    /**
     * The generic lookup casts on assignment, so the view under this id must be a
     * GYSwipeRefreshLayout or a subclass of it, or bind fails with a ClassCastException.
     */
    @NonNull
    public final GYSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBadCount;

    @NonNull
    public final TextView tvConfirmUser;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvGreenhouseName;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvProcedureName;

    @NonNull
    public final TextView tvQualifiedRate;

    @NonNull
    public final TextView tvRechecInstruction;

    @NonNull
    public final TextView tvRechecker;

    @NonNull
    public final TextView tvRemarkTitle;

    @NonNull
    public final TextView tvRemarkTxt;

    @NonNull
    public final TextView tvRowNo;

    @NonNull
    public final TextView tvTemplateName;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvTotalCountValue;

    @NonNull
    public final TextView tvTotalQuantity;

    @NonNull
    public final TextView tvWorkerName;

    @NonNull
    public final TextView tvWorkerNo;

    /**
     * Only stores the views; bind checks each for null before calling it.
     */
    public ActivityFarmingInspectDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvQualityList, @NonNull GYSwipeRefreshLayout refreshLayout,
            @NonNull TextView tvBadCount, @NonNull TextView tvConfirmUser,
            @NonNull TextView tvDepartmentName, @NonNull TextView tvGreenhouseName,
            @NonNull TextView tvGroupName, @NonNull TextView tvProcedureName,
            @NonNull TextView tvQualifiedRate, @NonNull TextView tvRechecInstruction,
            @NonNull TextView tvRechecker, @NonNull TextView tvRemarkTitle,
            @NonNull TextView tvRemarkTxt, @NonNull TextView tvRowNo,
            @NonNull TextView tvTemplateName, @NonNull TextView tvTotalCount,
            @NonNull TextView tvTotalCountValue, @NonNull TextView tvTotalQuantity,
            @NonNull TextView tvWorkerName, @NonNull TextView tvWorkerNo) {
        // The fields are public and final, so callers read the views straight off the binding and
        // none can be replaced later.
        this.rootView = rootView;
        this.rvQualityList = rvQualityList;
        this.refreshLayout = refreshLayout;
        this.tvBadCount = tvBadCount;
        this.tvConfirmUser = tvConfirmUser;
        this.tvDepartmentName = tvDepartmentName;
        this.tvGreenhouseName = tvGreenhouseName;
        this.tvGroupName = tvGroupName;
        this.tvProcedureName = tvProcedureName;
        this.tvQualifiedRate = tvQualifiedRate;
        this.tvRechecInstruction = tvRechecInstruction;
        this.tvRechecker = tvRechecker;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvRemarkTxt = tvRemarkTxt;
        this.tvRowNo = tvRowNo;
        this.tvTemplateName = tvTemplateName;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalCountValue = tvTotalCountValue;
        this.tvTotalQuantity = tvTotalQuantity;
        this.tvWorkerName = tvWorkerName;
        this.tvWorkerNo = tvWorkerNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Every other field was found below this view, since bind searches under the root it is
        // given.
        return rootView;
    }

    @NonNull
    public static ActivityFarmingInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped, because
        // LayoutInflater has nothing to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFarmingInspectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, resolves layout params, but attach stays false so the inflater
        // returns the layout root. Attaching here would return the parent instead, which bind
        // could not cast.
        View root = inflater.inflate(R.layout.activity_farming_inspect_detail, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so its checks apply on every path.
        return bind(root);
    }

    @NonNull
    public static ActivityFarmingInspectDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the one that failed.
        int id;
        // A break out of this labelled block skips the return and falls through to the error
        // below.
        missingId: {
            id = R.id.rv_quality_list;
            // findChildViewById searches only the views below rootView, so the root never matches.
            RecyclerView rvQualityList = ViewBindings.findChildViewById(rootView, id);
            if (rvQualityList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GYSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_bad_count;
            TextView tvBadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBadCount == null) {
                break missingId;
            }

            id = R.id.tv_confirm_user;
            TextView tvConfirmUser = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmUser == null) {
                break missingId;
            }

            id = R.id.tv_department_name;
            TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            id = R.id.tv_greenhouse_name;
            TextView tvGreenhouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenhouseName == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_procedure_name;
            TextView tvProcedureName = ViewBindings.findChildViewById(rootView, id);
            if (tvProcedureName == null) {
                break missingId;
            }

            id = R.id.tv_qualified_rate;
            TextView tvQualifiedRate = ViewBindings.findChildViewById(rootView, id);
            if (tvQualifiedRate == null) {
                break missingId;
            }

            id = R.id.tv_rechec_instruction;
            TextView tvRechecInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvRechecInstruction == null) {
                break missingId;
            }

            id = R.id.tv_rechecker;
            TextView tvRechecker = ViewBindings.findChildViewById(rootView, id);
            if (tvRechecker == null) {
                break missingId;
            }

            id = R.id.tv_remark_title;
            TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTitle == null) {
                break missingId;
            }

            id = R.id.tv_remark_txt;
            TextView tvRemarkTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTxt == null) {
                break missingId;
            }

            id = R.id.tv_row_no;
            TextView tvRowNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRowNo == null) {
                break missingId;
            }

            id = R.id.tv_template_name;
            TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplateName == null) {
                break missingId;
            }

            // tv_total_count and tv_total_count_value are separate required ids; having one
            // without the other still fails.
            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_total_count_value;
            TextView tvTotalCountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCountValue == null) {
                break missingId;
            }

            id = R.id.tv_total_quantity;
            TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQuantity == null) {
                break missingId;
            }

            id = R.id.tv_worker_name;
            TextView tvWorkerName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkerName == null) {
                break missingId;
            }

            // This is the last lookup. For example, a layout with every view but tv_worker_no
            // passes nineteen checks and then throws, naming tv_worker_no.
            id = R.id.tv_worker_no;
            TextView tvWorkerNo = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkerNo == null) {
                break missingId;
            }

            // Every argument is non-null here. The order follows the constructor's parameters, and
            // eighteen of them are TextViews, so a swap would compile but bind the wrong view.
            return new ActivityFarmingInspectDetailBinding((LinearLayout) rootView, rvQualityList,
                    refreshLayout, tvBadCount, tvConfirmUser, tvDepartmentName, tvGreenhouseName,
                    tvGroupName, tvProcedureName, tvQualifiedRate, tvRechecInstruction, tvRechecker,
                    tvRemarkTitle, tvRemarkTxt, tvRowNo, tvTemplateName, tvTotalCount,
                    tvTotalCountValue, tvTotalQuantity, tvWorkerName, tvWorkerNo);
        }
        // getResourceName gives the package:type/name form, ending for example in id/tv_worker_no.
        // An id unknown to the resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a dialog layout rooted in a ShapeLinearLayout to four TextViews. bind resolves tvAgree,
 * tvDisagree, tvPrivacy and tvUserAgreement in that order and throws at the first one absent,
 * using id to name it. Both inflate overloads inflate the layout detached and delegate to bind.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeLinearLayout;

/**
 * 个人信息保护对话框布局绑定类
 */
public final class DialogPersonInfoProtectBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;
    
    /**
     * Looked up first in bind, so its absence is reported even if the other three views are also
     * missing.
     */
    @NonNull
    public final TextView tvAgree;
    
    @NonNull
    public final TextView tvDisagree;
    
    @NonNull
    public final TextView tvPrivacy;
    
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * 构造方法
     */
    public DialogPersonInfoProtectBinding(@NonNull ShapeLinearLayout rootLayout,
                                         @NonNull TextView tvAgree,
                                         @NonNull TextView tvDisagree,
                                         @NonNull TextView tvPrivacy,
                                         @NonNull TextView tvUserAgreement) {
        // Fields are assigned without checks; building an instance directly skips bind's
        // missing-view check.
        this.rootLayout = rootLayout;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvPrivacy = tvPrivacy;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static DialogPersonInfoProtectBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131231227;
        // The four lookups are nested, so each runs only when the previous one succeeded. For
        // example, a missing tvPrivacy leaves id at 2131231273 and tvUserAgreement is never
        // searched.
        TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, 2131231227);
        if (tvAgree != null) {
            id = 2131231248;
            TextView tvDisagree = (TextView) ViewBindings.findChildViewById(rootView, 2131231248);
            if (tvDisagree != null) {
                id = 2131231273;
                TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, 2131231273);
                if (tvPrivacy != null) {
                    id = 2131231303;
                    TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, 2131231303);
                    if (tvUserAgreement != null) {
                        // The root cast assumes a ShapeLinearLayout root. Another root type throws
                        // ClassCastException even after all four lookups succeed.
                        return new DialogPersonInfoProtectBinding((ShapeLinearLayout) rootView, tvAgree,
                                tvDisagree, tvPrivacy, tvUserAgreement);
                    }
                }
            }
        }
        // Converts the recorded ID to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充绑定的视图
     * 
     * @param inflater LayoutInflater实例
     * @return 填充的ViewBinding实例
     */
    @NonNull
    public static DialogPersonInfoProtectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充绑定的视图
     * 
     * @param inflater LayoutInflater实例
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return 填充的ViewBinding实例
     */
    @NonNull
    public static DialogPersonInfoProtectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root that bind casts; the parent only
        // shapes its layout params.
        View root = inflater.inflate(2131427396, parent, false);
        if (attachToParent) {
            // Fails on a null parent when attachToParent is true.
            parent.addView(root);
        }
        // 绑定视图
        return bind(root);
    }

    /**
     * 获取绑定的根视图
     * 
     * @return 根视图
     */
    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        // Returns the same root object that bind received.
        return rootLayout;
    }
}

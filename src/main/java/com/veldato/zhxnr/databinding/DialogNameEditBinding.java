/*
 * Binds a name-editing dialog rooted in a ShapeLinearLayout to a ShapeEditText and two TextViews.
 * bind looks them up in order, input field first, and throws with the resource name of the first
 * one absent. The inflate overloads create the tree and then call bind.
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

import com.common.lib.widget.ShapeEditText;
import com.common.lib.widget.ShapeLinearLayout;

/**
 * 名称编辑对话框布局绑定类
 */
public final class DialogNameEditBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;
    
    /**
     * 名称输入框
     */
    @NonNull
    public final ShapeEditText etName;
    
    @NonNull
    public final TextView cancelText;
    
    @NonNull
    public final TextView confirmText;

    /**
     * 构造方法
     */
    public DialogNameEditBinding(@NonNull ShapeLinearLayout rootLayout,
                                @NonNull ShapeEditText etName,
                                @NonNull TextView cancelText,
                                @NonNull TextView confirmText) {
        this.rootLayout = rootLayout;
        this.etName = etName;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static DialogNameEditBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131230921;
        // Worked case: if etName is found but cancelText is missing, id is left at 2131230921's
        // successor 2131231230, and that name appears in the exception.
        ShapeEditText etName = (ShapeEditText) ViewBindings.findChildViewById(rootView, 2131230921);
        if (etName != null) {
            id = 2131231230;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, 2131231230);
            if (cancelText != null) {
                id = 2131231237;
                // confirmText uses the same ID that DialogMessageFilterBinding binds as
                // option2Button. Each bind searches only its own rootView, so the two do not
                // interfere.
                TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, 2131231237);
                if (confirmText != null) {
                    // Casting the root to ShapeLinearLayout assumes the layout's root element has
                    // that class.
                    return new DialogNameEditBinding((ShapeLinearLayout) rootView, etName, cancelText,
                            confirmText);
                }
            }
        }
        // Only the first missing view is named; later lookups are skipped once one fails.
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
    public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached.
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
    public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root itself, which bind needs for the cast.
        View root = inflater.inflate(2131427395, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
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
        return rootLayout;
    }
}

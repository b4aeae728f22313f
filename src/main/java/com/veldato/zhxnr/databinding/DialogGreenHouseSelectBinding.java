/*
 * Binds a dialog layout rooted in a ConstraintLayout to two LinearLayoutCompat containers, a
 * RecyclerView and three ShapeTextViews. bind resolves those six children in a fixed order, stops
 * at the first one missing and throws with its resource name. Only when all six exist does it call
 * the constructor. The inflate overloads create the view tree detached, optionally attach it, and
 * delegate to bind.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeTextView;

/**
 * 大棚选择对话框布局绑定类
 */
public final class DialogGreenHouseSelectBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final LinearLayoutCompat firstOptionLayout;
    
    @NonNull
    public final LinearLayoutCompat secondOptionLayout;
    
    @NonNull
    public final ShapeTextView confirmButton;
    
    @NonNull
    public final ShapeTextView cancelButton;
    
    @NonNull
    public final ShapeTextView resetButton;
    
    /**
     * Declared last among the fields but passed to the constructor fourth, after the two
     * containers. bind's call must follow the constructor's parameter order, not the field order.
     */
    @NonNull
    public final RecyclerView greenHouseList;

    /**
     * 构造方法
     */
    public DialogGreenHouseSelectBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull LinearLayoutCompat firstOptionLayout,
                                        @NonNull LinearLayoutCompat secondOptionLayout,
                                        @NonNull RecyclerView greenHouseList,
                                        @NonNull ShapeTextView confirmButton,
                                        @NonNull ShapeTextView cancelButton,
                                        @NonNull ShapeTextView resetButton) {
        // Plain assignments with no null checks; the @NonNull guarantees depend on bind having
        // rejected absent views.
        this.rootLayout = rootLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.greenHouseList = greenHouseList;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static DialogGreenHouseSelectBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131230991;
        // Worked case: if this first container is missing, id still holds 2131230991, so the
        // thrown message names that resource and the other five lookups never run.
        LinearLayoutCompat firstOptionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView,
                2131230991);
        if (firstOptionLayout != null) {
            id = 2131230997;
            LinearLayoutCompat secondOptionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView,
                    2131230997);
            if (secondOptionLayout != null) {
                id = 2131231100;
                // The third lookup uses the same ID that ActivityVersionsListBinding binds as
                // versionsList. This works because each bind searches only its own rootView.
                RecyclerView greenHouseList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231100);
                if (greenHouseList != null) {
                    id = 2131231282;
                    ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                            2131231282);
                    if (confirmButton != null) {
                        id = 2131231283;
                        ShapeTextView cancelButton = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                                2131231283);
                        if (cancelButton != null) {
                            id = 2131231284;
                            ShapeTextView resetButton = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                                    2131231284);
                            if (resetButton != null) {
                                // The cast to ConstraintLayout assumes that root type. The
                                // arguments put greenHouseList before the three buttons to match
                                // the constructor.
                                return new DialogGreenHouseSelectBinding((ConstraintLayout) rootView,
                                        firstOptionLayout, secondOptionLayout, greenHouseList, confirmButton,
                                        cancelButton, resetButton);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the last ID assigned, so only the first missing view is reported
        // even if several are absent.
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
    public static DialogGreenHouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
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
    public static DialogGreenHouseSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value equal to the inflated root; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(2131427392, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires parent to be non-null.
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
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

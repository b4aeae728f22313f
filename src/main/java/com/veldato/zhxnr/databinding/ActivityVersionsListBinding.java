/*
 * Binds a layout whose root is a LinearLayoutCompat holding one required RecyclerView. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, then call bind. bind needs
 * only that one child and throws if it is absent.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 版本列表界面布局绑定类
 */
public final class ActivityVersionsListBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    /**
     * 版本列表
     */
    @NonNull
    public final RecyclerView versionsList;

    /**
     * 构造方法
     * 
     * @param rootLayout 根布局
     * @param versionsList 版本列表
     */
    public ActivityVersionsListBinding(@NonNull LinearLayoutCompat rootLayout,
                                      @NonNull RecyclerView versionsList) {
        this.rootLayout = rootLayout;
        this.versionsList = versionsList;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static ActivityVersionsListBinding bind(@NonNull View rootView) {
        // 查找版本列表
        RecyclerView versionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231100);
        // 如果未找到版本列表，抛出异常
        if (versionsList == null) {
            // Puts the missing ID's resource name in the message, giving package:type/entry
            // instead of a bare number.
            String resourceName = rootView.getResources().getResourceName(2131231100);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // 创建并返回绑定实例
        return new ActivityVersionsListBinding((LinearLayoutCompat) rootView, versionsList);
    }

    /**
     * 通过LayoutInflater填充绑定的视图
     * 
     * @param inflater LayoutInflater实例
     * @return 填充的ViewBinding实例
     */
    @NonNull
    public static ActivityVersionsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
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
    public static ActivityVersionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value as the new root rather than the parent, which
        // bind relies on. The parent only contributes layout params.
        View root = inflater.inflate(2131427370, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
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
    public LinearLayoutCompat getRoot() {
        // Returns the root stored by the constructor, which is the same object bind received as
        // rootView.
        return rootLayout;
    }
}

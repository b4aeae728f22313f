/*
 * Gives typed access to a toolbar, four text views and a VerifyCodeView inside a ConstraintLayout
 * root. Both inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, then hand the root to bind. bind looks up each child by resource ID in a fixed order and
 * throws at the first one that is absent. All fields are final and set once by the constructor, so
 * each instance is tied to one view tree.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.widget.GYToolbar;
import com.veldato.zhxnr.widget.VerifyCodeView;

/**
 * 验证码界面布局绑定类
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * 顶部导航栏
     */
    @NonNull
    public final GYToolbar toolbar;
    
    @NonNull
    public final TextView tvCountDown;
    
    @NonNull
    public final TextView phoneText;
    
    @NonNull
    public final TextView countdownText;
    
    @NonNull
    public final TextView tipText;
    
    /**
     * 验证码输入视图
     */
    @NonNull
    public final VerifyCodeView verifyCodeView;

    /**
     * 构造方法
     */
    public ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull GYToolbar toolbar,
                                    @NonNull TextView sendCodeText,
                                    @NonNull TextView phoneText,
                                    @NonNull TextView countdownText,
                                    @NonNull TextView tipText,
                                    @NonNull VerifyCodeView codeInput) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // The constructor's sendCodeText argument is stored under a different name, so callers
        // reach that view only as tvCountDown.
        this.tvCountDown = sendCodeText;
        this.phoneText = phoneText;
        this.countdownText = countdownText;
        this.tipText = tipText;
        this.verifyCodeView = codeInput;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131231212;
        // The lookups run in this order: toolbar, three text views, tip text, code input. Each
        // nested if continues only when the previous view exists, so the first missing view ends
        // the search and leaves id set to its ID.
        GYToolbar toolbar = (GYToolbar) ViewBindings.findChildViewById(rootView, 2131231212);
        if (toolbar != null) {
            id = 2131231240;
            TextView sendCodeText = (TextView) ViewBindings.findChildViewById(rootView, 2131231240);
            if (sendCodeText != null) {
                id = 2131231268;
                TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, 2131231268);
                if (phoneText != null) {
                    id = 2131231269;
                    TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, 2131231269);
                    if (countdownText != null) {
                        id = 2131231299;
                        TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, 2131231299);
                        if (tipText != null) {
                            id = 2131231319;
                            VerifyCodeView codeInput = (VerifyCodeView) ViewBindings.findChildViewById(rootView,
                                    2131231319);
                            if (codeInput != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout. Any other root type throws ClassCastException
                                // here, not the missing-view error.
                                return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, toolbar,
                                        sendCodeText, phoneText, countdownText, tipText, codeInput);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last ID tried into
        // its package:type/entry name, so the message identifies the absent view instead of giving
        // a bare number.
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
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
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
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the inflated root itself, which bind
        // casts; with true it would return the parent instead. A non-null parent still supplies
        // layout params for the root.
        View root = inflater.inflate(2131427369, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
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

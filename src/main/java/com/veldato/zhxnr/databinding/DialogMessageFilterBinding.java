/*
 * Binds a filter dialog whose root is a ShapeConstraintLayout holding fourteen child views: an
 * inner ConstraintLayout, a ShapeLinearLayout, five ShapeTextViews, six TextViews and a plain
 * divider View. bind walks these fourteen lookups in a fixed order, each nested inside the success
 * of the one before. It builds the binding only when all succeed; otherwise it throws naming the
 * first missing ID. The inflate overloads produce the tree detached, may add it to a parent, and
 * then rely on bind for every lookup.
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

import com.common.lib.widget.ShapeConstraintLayout;
import com.common.lib.widget.ShapeLinearLayout;
import com.common.lib.widget.ShapeTextView;

/**
 * 消息过滤对话框布局绑定类
 */
public final class DialogMessageFilterBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    
    /**
     * The first lookup, so if it is missing its ID is reported regardless of any other missing
     * views.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final TextView closeIcon;
    
    @NonNull
    public final ShapeLinearLayout filterLayout;
    
    @NonNull
    public final ShapeTextView option1Button;
    
    @NonNull
    public final ShapeTextView option2Button;
    
    @NonNull
    public final ShapeTextView option3Button;
    
    @NonNull
    public final TextView label1Text;
    
    /**
     * tvEndDate is resolved ninth in bind, before tvStartDate, which is resolved twelfth. The
     * field order follows bind's lookup order, not start before end.
     */
    @NonNull
    public final TextView tvEndDate;
    
    @NonNull
    public final ShapeTextView option4Button;
    
    @NonNull
    public final ShapeTextView option5Button;
    
    @NonNull
    public final TextView tvStartDate;
    
    @NonNull
    public final TextView label4Text;
    
    @NonNull
    public final TextView label5Text;
    
    /**
     * Plain View field because its lookup result is not cast; whatever class the layout uses under
     * that ID is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * 构造方法
     */
    public DialogMessageFilterBinding(@NonNull ShapeConstraintLayout rootLayout,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull TextView closeIcon,
                                     @NonNull ShapeLinearLayout filterLayout,
                                     @NonNull ShapeTextView option1Button,
                                     @NonNull ShapeTextView option2Button,
                                     @NonNull ShapeTextView option3Button,
                                     @NonNull TextView label1Text,
                                     @NonNull TextView tvEndDate,
                                     @NonNull ShapeTextView option4Button,
                                     @NonNull ShapeTextView option5Button,
                                     @NonNull TextView tvStartDate,
                                     @NonNull TextView label4Text,
                                     @NonNull TextView label5Text,
                                     @NonNull View divider) {
        // Stores each argument as-is; the constructor performs no lookups, so all non-null
        // guarantees come from bind.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.filterLayout = filterLayout;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.label1Text = label1Text;
        this.tvEndDate = tvEndDate;
        this.option4Button = option4Button;
        this.option5Button = option5Button;
        this.tvStartDate = tvStartDate;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.divider = divider;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static DialogMessageFilterBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131230860;
        // Start of the fourteen-step chain. A null at any step skips every later step and drops
        // straight to the shared throw.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131230860);
        if (contentLayout != null) {
            id = 2131230968;
            TextView closeIcon = (TextView) ViewBindings.findChildViewById(rootView, 2131230968);
            if (closeIcon != null) {
                id = 2131230993;
                ShapeLinearLayout filterLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView,
                        2131230993);
                if (filterLayout != null) {
                    id = 2131231228;
                    // option1Button is the fourth lookup, with option2Button and option3Button
                    // right after it. option4Button and option5Button come only after label1Text
                    // and tvEndDate.
                    ShapeTextView option1Button = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                            2131231228);
                    if (option1Button != null) {
                        id = 2131231237;
                        ShapeTextView option2Button = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                                2131231237);
                        if (option2Button != null) {
                            id = 2131231241;
                            ShapeTextView option3Button = (ShapeTextView) ViewBindings.findChildViewById(rootView,
                                    2131231241);
                            if (option3Button != null) {
                                id = 2131231243;
                                // From here the chain mixes plain TextViews and ShapeTextViews.
                                // Each cast must match the class the layout declares under that
                                // ID, or a ClassCastException is thrown instead of the
                                // missing-view error.
                                TextView label1Text = (TextView) ViewBindings.findChildViewById(rootView, 2131231243);
                                if (label1Text != null) {
                                    id = 2131231250;
                                    TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView,
                                            2131231250);
                                    if (tvEndDate != null) {
                                        id = 2131231262;
                                        ShapeTextView option4Button = (ShapeTextView) ViewBindings
                                                .findChildViewById(rootView, 2131231262);
                                        if (option4Button != null) {
                                            id = 2131231276;
                                            ShapeTextView option5Button = (ShapeTextView) ViewBindings
                                                    .findChildViewById(rootView, 2131231276);
                                            if (option5Button != null) {
                                                id = 2131231289;
                                                TextView tvStartDate = (TextView) ViewBindings
                                                        .findChildViewById(rootView, 2131231289);
                                                if (tvStartDate != null) {
                                                    // label4Text uses the same ID that
                                                    // ActivityVerifyCodeBinding binds as tipText. Each
                                                    // binding searches only its own rootView, so the
                                                    // shared ID causes no clash.
                                                    id = 2131231299;
                                                    TextView label4Text = (TextView) ViewBindings
                                                            .findChildViewById(rootView, 2131231299);
                                                    if (label4Text != null) {
                                                        id = 2131231302;
                                                        TextView label5Text = (TextView) ViewBindings
                                                                .findChildViewById(rootView, 2131231302);
                                                        if (label5Text != null) {
                                                            id = 2131231321;
                                                            // Final lookup; no cast is applied, matching the
                                                            // View-typed divider field.
                                                            View divider = ViewBindings.findChildViewById(rootView,
                                                                    2131231321);
                                                            if (divider != null) {
                                                                // All fourteen children are non-null here. The root
                                                                // itself is cast to ShapeConstraintLayout, which
                                                                // throws ClassCastException if the layout root has
                                                                // another type.
                                                                return new DialogMessageFilterBinding(
                                                                        (ShapeConstraintLayout) rootView,
                                                                        contentLayout, closeIcon, filterLayout,
                                                                        option1Button, option2Button, option3Button,
                                                                        label1Text, tvEndDate, option4Button,
                                                                        option5Button, tvStartDate, label4Text,
                                                                        label5Text, divider);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Common failure path. For example, if tvStartDate is missing, id was last set to
        // 2131231289, so that resource name goes into the message and the label4Text, label5Text
        // and divider lookups never run.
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
    public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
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
    public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root, which bind casts; true would
        // return the parent and break that cast.
        View root = inflater.inflate(2131427394, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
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
    public ShapeConstraintLayout getRoot() {
        // Returns the ShapeConstraintLayout root that bind received.
        return rootLayout;
    }
}

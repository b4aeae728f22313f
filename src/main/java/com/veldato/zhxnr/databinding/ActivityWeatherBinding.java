/*
 * Collects typed references to the twelve child views of a FrameLayout-rooted layout: a card, a
 * linear content container, a nested scroll view, two recycler views, a toolbar, five text views
 * and a plain divider view. inflate builds the tree and passes its root to bind. bind resolves the
 * twelve children one after another and constructs the binding only if every lookup succeeds;
 * otherwise it throws naming the first absent view. The constructor copies its arguments into
 * final fields, and callers read the views through those fields and the root through getRoot.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.widget.GYToolbar;

/**
 * 天气界面布局绑定类
 */
public final class ActivityWeatherBinding implements ViewBinding {

    /**
     * 当前绑定的根视图
     */
    @NonNull
    public final FrameLayout rootLayout;
    
    /**
     * Looked up first in bind, so a layout missing this card reports this ID even if other views
     * are also missing.
     */
    @NonNull
    public final CardView weatherCard;
    
    @NonNull
    public final LinearLayout contentLayout;
    
    /**
     * 滚动视图
     */
    @NonNull
    public final NestedScrollView scrollView;
    
    /**
     * Filled by the fourth lookup in bind, before hourlyList. The two lists are separate
     * RecyclerView instances with distinct IDs.
     */
    @NonNull
    public final RecyclerView forecastList;
    
    @NonNull
    public final RecyclerView hourlyList;
    
    /**
     * 顶部导航栏
     */
    @NonNull
    public final GYToolbar toolbar;
    
    @NonNull
    public final TextView tvCity;
    
    @NonNull
    public final TextView tvHumidity;
    
    @NonNull
    public final TextView tvPressure;
    
    @NonNull
    public final TextView tvTemperature;
    
    @NonNull
    public final TextView tvWind;
    
    /**
     * Typed as plain View because its lookup result is not cast, so any view class the layout
     * places under this ID is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * 构造方法
     */
    public ActivityWeatherBinding(@NonNull FrameLayout rootLayout,
                                 @NonNull CardView weatherCard,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull NestedScrollView scrollView,
                                 @NonNull RecyclerView forecastList,
                                 @NonNull RecyclerView hourlyList,
                                 @NonNull GYToolbar toolbar,
                                 @NonNull TextView tvCity,
                                 @NonNull TextView tvHumidity,
                                 @NonNull TextView tvPressure,
                                 @NonNull TextView tvTemperature,
                                 @NonNull TextView tvWind,
                                 @NonNull View divider) {
        // The constructor only stores references; it does no lookups or checks, so calling it
        // directly bypasses bind's missing-view check.
        this.rootLayout = rootLayout;
        this.weatherCard = weatherCard;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.forecastList = forecastList;
        this.hourlyList = hourlyList;
        this.toolbar = toolbar;
        this.tvCity = tvCity;
        this.tvHumidity = tvHumidity;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.tvWind = tvWind;
        this.divider = divider;
    }

    /**
     * 绑定视图到ViewBinding
     * 
     * @param rootView 根视图
     * @return 绑定的ViewBinding实例
     */
    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，缺失时用于异常信息
        int id = 2131230843;
        // The chain stops at the first null, and the views after it are never searched. The throw
        // after the nest therefore reports only that first missing view.
        CardView weatherCard = (CardView) ViewBindings.findChildViewById(rootView, 2131230843);
        if (weatherCard != null) {
            id = 2131231001;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231001);
            if (contentLayout != null) {
                id = 2131231057;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                        2131231057);
                if (scrollView != null) {
                    id = 2131231098;
                    RecyclerView forecastList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231098);
                    if (forecastList != null) {
                        id = 2131231099;
                        RecyclerView hourlyList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231099);
                        if (hourlyList != null) {
                            id = 2131231212;
                            GYToolbar toolbar = (GYToolbar) ViewBindings.findChildViewById(rootView, 2131231212);
                            if (toolbar != null) {
                                id = 2131231232;
                                TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView,
                                        2131231232);
                                if (tvCity != null) {
                                    id = 2131231254;
                                    TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView,
                                            2131231254);
                                    if (tvHumidity != null) {
                                        id = 2131231272;
                                        TextView tvPressure = (TextView) ViewBindings.findChildViewById(rootView,
                                                2131231272);
                                        if (tvPressure != null) {
                                            id = 2131231295;
                                            TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView,
                                                    2131231295);
                                            if (tvTemperature != null) {
                                                id = 2131231310;
                                                TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView,
                                                        2131231310);
                                                if (tvWind != null) {
                                                    id = 2131231328;
                                                    // Last of the twelve lookups; reaching the return
                                                    // below means all twelve were non-null.
                                                    View divider = ViewBindings.findChildViewById(rootView,
                                                            2131231328);
                                                    if (divider != null) {
                                                        // The root is cast to FrameLayout. Any other root
                                                        // type throws ClassCastException even when every
                                                        // child was found.
                                                        return new ActivityWeatherBinding((FrameLayout) rootView,
                                                                weatherCard, contentLayout, scrollView, forecastList,
                                                                hourlyList, toolbar, tvCity, tvHumidity,
                                                                tvPressure, tvTemperature, tvWind, divider);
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
        // This is the shared failure path for all twelve lookups. For example, if tvCity is
        // missing, id was last set to 2131231232, so that resource name is reported and the later
        // text views are not looked up.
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
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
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
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind can cast. A non-null
        // parent still provides layout params.
        View root = inflater.inflate(2131427371, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation and needs parent to be non-null.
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
    public FrameLayout getRoot() {
        return rootLayout;
    }
}

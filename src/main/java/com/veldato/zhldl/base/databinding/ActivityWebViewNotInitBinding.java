/*
 * Holds typed references to the inflated layout's root and its WebView. Both inflate variants
 * inflate the layout unattached, add it to the parent on request, and pass the root to bind, which
 * finds the WebView by id among the root's descendants.
 */
package com.veldato.zhldl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhldl.base.R;

/**
 * Binds activity_web_view_not_init: the system WebView (usable before the X5 kernel is set up).
 */
public final class ActivityWebViewNotInitBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final WebView webView;

    public ActivityWebViewNotInitBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewNotInitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater builds no layout params for the root, so the root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewNotInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with false still builds layout params from the parent's type;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_web_view_not_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewNotInitBinding bind(@NonNull View rootView) {
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.webView);
            // The message carries the full resource name of the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayoutCompat.
        return new ActivityWebViewNotInitBinding((LinearLayoutCompat) rootView, webView);
    }
}

/*
 * Wraps an inflated settings layout, holding its LinearLayout root and its two required TextViews.
 * inflate builds the tree from R.layout.activity_setting and passes the root to bind. bind finds
 * R.id.tv_logout, then R.id.tv_phone, and throws, naming the id, if either is absent.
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
 * Typed handle to the activity_setting views: tvLogout is the logout button, tvPhone the phone
 * text.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogout,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflated root, not the parent, is returned.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // If tv_logout is missing, the search stops there and tv_phone is never looked up, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a LinearLayout fails at this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, tvLogout, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_about_us layout in an object with one final field per child view, so callers
 * reach its four text views without repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind, which looks up each id in turn and calls the constructor only after
 * all four are found. An instance returned by inflate or bind therefore holds non-null views.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersions;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvPrivacy, @NonNull TextView tvVersion, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.tv_number;
      // The field tvUserAgreement is found by id tv_number, and the three below by text_fifth,
      // text_third and text_sixth, so match the layout by these ids, not by field names.
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      // Casts the root itself, so bind needs the layout's root, which must be a LinearLayout; any
      // other view type throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, tvUserAgreement, tvPrivacy,
          tvVersion, tvVersions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted at a ConstraintLayout to typed references for an ImageView and a
 * ShapeRecyclerView. inflate builds the tree and delegates to bind. bind finds both children by
 * id, the image first, and returns the binding or throws with the first missing id's resource
 * name.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeRecyclerView;

public final class FragmentStagingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ShapeRecyclerView recyclerview;

  public FragmentStagingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClick,
      @NonNull ShapeRecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root.
    View root = inflater.inflate(2131427410, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStagingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The id is stored before each lookup, so if both children are missing, ivClick is the one
    // reported.
    missingId: {
      id = 2131230976;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      // If the view under this id is not a ShapeRecyclerView, the assignment throws
      // ClassCastException.
      id = 2131231100;
      ShapeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException for a non-ConstraintLayout root.
      return new FragmentStagingBinding((ConstraintLayout) rootView, ivClick, recyclerview);
    }
    // Reached only when a lookup returned null, with id still holding that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to an ImageView, a ShapeRecyclerView and two TextViews in a layout
 * rooted at a ConstraintLayout. inflate creates the tree and calls bind. bind resolves the four
 * children by id in a fixed order and returns a binding only when all are found; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeRecyclerView recyclerview;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUserName;

  public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ShapeRecyclerView recyclerview, @NonNull TextView tvNick,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerview = recyclerview;
    this.tvNick = tvNick;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent is used only to build the root's layout params.
    View root = inflater.inflate(2131427409, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is written before every lookup, so a break leaves it naming the first missing child,
    // checked in the order ivHead, recyclerview, tvNick, tvUserName.
    missingId: {
      id = 2131230966;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // FragmentMessageListBinding binds this same id value as a plain RecyclerView, and
      // FragmentStagingBinding binds it as a ShapeRecyclerView. If the found view is not a
      // ShapeRecyclerView, the assignment throws ClassCastException.
      id = 2131231100;
      ShapeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = 2131231245;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = 2131231304;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all four children
      // have been found.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivHead, recyclerview, tvNick,
          tvUserName);
    }
    // Only reached via a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_guide layout's image view, pager and two shaped text views to final fields
 * beneath a ConstraintLayout root. inflate hands the unattached root to bind, which finds the four
 * ids in turn. bind constructs the object only if all four are present, and otherwise throws
 * naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.common.lib.widget.ShapeTextView;
import com.veldato.zhxnr.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final ShapeTextView tvSkip;

  /**
   * Parameter order is imageView, tvStart, tvSkip, pager, unlike the field order. tvStart and
   * tvSkip share a type, so swapping them compiles silently.
   */
  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeTextView tvStart, @NonNull ShapeTextView tvSkip, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pager = pager;
    this.tvStart = tvStart;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // tvStart and tvSkip are both ShapeTextView. A view under these ids of another type throws
      // ClassCastException at assignment, not the missing-view error.
      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ShapeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, imageView, tvStart, tvSkip,
          pager);
    }
    // For example, if only pager is absent, the other three lookups succeed and the message ends
    // in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

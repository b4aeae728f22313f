/*
 * Binds the item_staging layout, a ShapeConstraintLayout root holding an ImageView, two TextViews
 * and a ShapeTextView. inflate builds the tree and bind finds the four children in order,
 * returning a binding only when all are present and otherwise throwing with the first missing ID.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeConstraintLayout;
import com.common.lib.widget.ShapeTextView;
import com.veldato.zhxnr.R;

public final class ItemStagingBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  /**
   * Declared as ShapeTextView, so the view with this ID must be that type or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView2;

  public ItemStagingBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.shapeTextView = shapeTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root for bind; attaching happens with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_staging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStagingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the missing view; the order below
    // decides which ID is reported when several are missing.
    missingId: {
      id = 2131230971;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231231;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231239;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131231299;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemStagingBinding((ShapeConstraintLayout) rootView, imageView, textView1,
          shapeTextView, textView2);
    }
    // getResourceName converts that ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeLinearLayout;
import com.veldato.zhldl.base.widget.GYToolbar;
import com.veldato.zhxnr.R;

/**
 * Handle to the activity_account_login views. Create it through inflate or bind so that all
 * fifteen child views are checked before the object exists.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final ShapeLinearLayout loginBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GYToolbar toolbar;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginConnectService;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The constructor checks nothing and stores arguments as given. Several share a type (three
   * ImageViews, three LinearLayoutCompats, four TextViews), so swapping two compiles but binds the
   * wrong view.
   */
  public ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editFirst, @NonNull EditText editSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayoutCompat layoutFirst, @NonNull LinearLayoutCompat layoutSecond,
      @NonNull LinearLayoutCompat layoutThird, @NonNull ShapeLinearLayout loginBtn,
      @NonNull ProgressBar progressBar, @NonNull GYToolbar toolbar, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvLoginConnectService, @NonNull TextView tvNumber,
      @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.loginBtn = loginBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginConnectService = tvLoginConnectService;
    this.tvNumber = tvNumber;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root has no parent yet, though it already carries
   * layout params generated from parent when one is given.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up among the root's descendants in the order below. Only the first absent
   * view is named, so a layout missing several views reports them one at a time.
   */
  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.edit_first;
      EditText editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.edit_second;
      EditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayoutCompat layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayoutCompat layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayoutCompat layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      ShapeLinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be a GYToolbar. The generic lookup casts at this assignment,
      // so another class throws ClassCastException instead of the missing-view error.
      GYToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_login_connect_service;
      TextView tvLoginConnectService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginConnectService == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the return type of getRoot.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView, editFirst, editSecond,
          imageFirst, imageSecond, imageThird, layoutFirst, layoutSecond, layoutThird, loginBtn,
          progressBar, toolbar, tvForgetPsw, tvLoginConnectService, tvNumber, tvPhoneLogin);
    }
    // Turns the numeric id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

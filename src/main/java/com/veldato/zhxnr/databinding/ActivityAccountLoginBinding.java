/*
 * Holds typed references to the child views of the activity_account_login layout plus its
 * ConstraintLayout root. Callers go through either inflate overload, which inflates the layout
 * unattached and passes its root to bind. bind looks each id up one at a time and stops at the
 * first absent one; otherwise it feeds all of them to the constructor. Fields are final and set
 * only in the constructor, so the object shares no mutable state of its own.
 */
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
 * fourteen child views are checked before the object exists.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final TextView ivPsdClear;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llBalanceQuery;

  @NonNull
  public final ShapeLinearLayout llLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvSkipLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final GYToolbar toolbar;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The constructor checks nothing and stores arguments as given. Several share a type (two
   * LinearLayoutCompats, six TextViews), so swapping two compiles but binds the
   * wrong view.
   */
  public ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etPsd, @NonNull ImageView ivAgree,
      @NonNull TextView ivClear, @NonNull TextView ivPsdClear,
      @NonNull LinearLayoutCompat llAgreement, @NonNull LinearLayoutCompat llBalanceQuery,
      @NonNull ShapeLinearLayout llLogin, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEnv, @NonNull TextView tvSkipLogin, @NonNull TextView tvProtocol,
      @NonNull GYToolbar toolbar, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.ivAgree = ivAgree;
    this.ivClear = ivClear;
    this.ivPsdClear = ivPsdClear;
    this.llAgreement = llAgreement;
    this.llBalanceQuery = llBalanceQuery;
    this.llLogin = llLogin;
    this.progressBar = progressBar;
    this.tvEnv = tvEnv;
    this.tvSkipLogin = tvSkipLogin;
    this.tvProtocol = tvProtocol;
    this.toolbar = toolbar;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; without a parent the inflater has nothing to
    // build the root's layout parameters from until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the inflated root instead of parent. Attaching is done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.et_account;
      // Lookups run in id order, not constructor order. When several ids are absent, only the
      // first in this sequence is named in the exception, so fix one and rerun to find the next.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      // ivClear and ivPsdClear are bound as TextView. The generic lookup casts on assignment, so a
      // view with this id but a non-TextView type throws ClassCastException here instead of the
      // missing-view error.
      TextView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_psd_clear;
      TextView ivPsdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPsdClear == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_balance_query;
      LinearLayoutCompat llBalanceQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceQuery == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShapeLinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is found tenth yet passed second to last below. The constructor call, not this
      // lookup sequence, decides which field each view lands in.
      GYToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_env;
      TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_skip_login;
      TextView tvSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLogin == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; a view of another type throws
      // ClassCastException even though every child was found.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView, etAccount, etPsd,
          ivAgree, ivClear, ivPsdClear, llAgreement, llBalanceQuery, llLogin, progressBar,
          tvEnv, tvSkipLogin, tvProtocol, toolbar, tvPhoneLogin);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_protocol is
    // reported with a name ending in id/tv_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

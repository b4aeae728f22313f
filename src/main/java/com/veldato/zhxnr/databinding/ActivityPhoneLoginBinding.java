/*
 * Wraps an inflated phone login layout and holds typed references to its eleven required child
 * views, among them the phone number field, the agreement check image, the verify code container
 * and a loading ProgressBar. inflate builds the view tree from R.layout.activity_phone_login and
 * passes its root to bind. bind resolves each R.id in a fixed order and throws at the first absent
 * one. The constructor is private, so bind is the only place a binding is created, and every field
 * it holds is non-null.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.widget.ShapeLinearLayout;
import com.veldato.zhxnr.R;

/**
 * Handle to the activity_phone_login views, all required.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * This field is private, unlike the others, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * Bound from R.id.iv_agree. Field names here do not always repeat their ids.
   */
  @NonNull
  public final ImageView ivAgreementCheck;

  /**
   * Typed as TextView rather than ImageView and bound from R.id.iv_clear, so only TextView and
   * View methods are available on it.
   */
  @NonNull
  public final TextView ivClearPhone;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBalanceQuery;

  @NonNull
  public final ShapeLinearLayout llVerifyCode;

  /**
   * Bound from R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * Private, so only bind calls it, and only after every reference has been checked for null.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneNum,
      @NonNull ImageView ivAgreementCheck,
      @NonNull TextView ivClearPhone,
      @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llBalanceQuery,
      @NonNull ShapeLinearLayout llVerifyCode,
      @NonNull ProgressBar pbLoading,
      @NonNull TextView tvAccountLogin,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvEnv,
      @NonNull TextView tvSkipLogin) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.ivAgreementCheck = ivAgreementCheck;
    this.ivClearPhone = ivClearPhone;
    this.llAgreement = llAgreement;
    this.llBalanceQuery = llBalanceQuery;
    this.llVerifyCode = llVerifyCode;
    this.pbLoading = pbLoading;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAgreement = tvAgreement;
    this.tvEnv = tvEnv;
    this.tvSkipLogin = tvSkipLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that root is the layout itself and not the parent.
   * Attaching is then done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if only R.id.tv_env is
    // absent, the first eight lookups succeed, id is left at R.id.tv_env, tv_skip_login is never
    // searched, and the message ends with that id's name in package:id/tv_env form.
    missingId: {
      id = R.id.et_phone_num;
      // The assignment casts the found view to EditText, so a view with this id but a different
      // class throws a ClassCastException rather than breaking out.
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      TextView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_balance_query;
      LinearLayout llBalanceQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceQuery == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      ShapeLinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_env;
      TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_skip_login;
      TextView tvSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLogin == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. A root that is not a LinearLayout fails at
      // this cast.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, etPhoneNum, ivAgreementCheck,
          ivClearPhone, llAgreement, llBalanceQuery, llVerifyCode, pbLoading, tvAccountLogin,
          tvAgreement, tvEnv, tvSkipLogin);
    }
    // Resolves the id left by the break into its resource name for the message. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

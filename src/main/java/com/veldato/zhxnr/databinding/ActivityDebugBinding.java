/*
 * Maps the activity_debug layout onto final fields: six buttons, four text views and the
 * LinearLayout root. Both inflate paths inflate without attaching and delegate to bind. bind
 * resolves the ten ids one by one and builds the object only when every one exists; otherwise it
 * throws, naming the first missing id.
 */
package com.veldato.zhxnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldato.zhxnr.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnCopyDeviceToken;

  @NonNull
  public final Button btnPrd;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnUat;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final TextView tvDeviceToken;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvDomain;

  /**
   * The ten arguments fall into two same-typed groups ordered alphabetically by id, not
   * numerically. For example, button ids run fifth, first, fourth, second, sixth, third. Callers
   * must keep this order, since a swap compiles silently.
   */
  public ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest1,
      @NonNull Button btnCopyDeviceToken, @NonNull Button btnPrd, @NonNull Button btnDev,
      @NonNull Button btnUat, @NonNull Button btnJump, @NonNull TextView tvDeviceToken,
      @NonNull TextView tvVersion, @NonNull TextView tvEnv, @NonNull TextView tvDomain) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnCopyDeviceToken = btnCopyDeviceToken;
    this.btnPrd = btnPrd;
    this.btnDev = btnDev;
    this.btnUat = btnUat;
    this.btnJump = btnJump;
    this.tvDeviceToken = tvDeviceToken;
    this.tvVersion = tvVersion;
    this.tvEnv = tvEnv;
    this.tvDomain = tvDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, the root gets no layout parameters from a parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind requires. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // Field names are unrelated to the ids: button_fifth binds btnTest1, button_first
      // btnCopyDeviceToken, button_fourth btnPrd, button_second btnDev, button_sixth btnUat and
      // button_third btnJump.
      id = R.id.button_fifth;
      Button btnTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.button_first;
      Button btnCopyDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDeviceToken == null) {
        break missingId;
      }

      id = R.id.button_fourth;
      Button btnPrd = ViewBindings.findChildViewById(rootView, id);
      if (btnPrd == null) {
        break missingId;
      }

      id = R.id.button_second;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.button_sixth;
      Button btnUat = ViewBindings.findChildViewById(rootView, id);
      if (btnUat == null) {
        break missingId;
      }

      id = R.id.button_third;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      // The text ids map likewise: text_first to tvDeviceToken, text_four to tvVersion,
      // text_second to tvEnv and text_third to tvDomain. The layout must use these exact id
      // spellings.
      id = R.id.text_first;
      TextView tvDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceToken == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // though all ten children were found.
      return new ActivityDebugBinding((LinearLayout) rootView, btnTest1, btnCopyDeviceToken, btnPrd,
          btnDev, btnUat, btnJump, tvDeviceToken, tvVersion, tvEnv, tvDomain);
    }
    // For example, with button_third absent after five buttons were found, id still holds
    // button_third, so the message ends in id/button_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

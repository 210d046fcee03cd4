/*
 * Binds the activity_otpactivity layout: inflate inflates it and passes the root to bind. bind
 * looks up the verify button, the OTP field and the included toolbar view, wraps the toolbar in
 * its own ToolbarGradiantBinding, and only then constructs the binding. The first missing id ends
 * binding with a NullPointerException that names it.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;

public final class ActivityOtpactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMedium btnVerify;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  private ActivityOtpactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMedium btnVerify, @NonNull EditText etOTP,
      @NonNull ToolbarGradiantBinding inclideToolbar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etOTP = etOTP;
    this.inclideToolbar = inclideToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own top view, then adds it to
    // parent only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookup order btnVerify, etOTP, inclideToolbar decides which id is reported when more
    // than one is missing, because id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.btnVerify;
      ButtonMedium btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etOTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      // The cast requires the layout's root element to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityOtpactivityBinding((LinearLayout) rootView, btnVerify, etOTP,
          binding_inclideToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_apply_card_again layout under a RelativeLayout
 * root. Callers inflate through either overload, which ends in bind. Alternatively they call bind
 * directly on an already inflated root. bind resolves each id below the root in turn, returning a
 * fully populated instance or throwing a NullPointerException with the resource name of the first
 * absent view. The toolbar include becomes a nested ToolbarGradiantBinding.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;

public final class ActivityApplyCardAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnCardOTPSubmit;

  @NonNull
  public final ButtonMedium btnInstaIdSubmit;

  @NonNull
  public final EditText edtCardOTP;

  @NonNull
  public final EditText edtInstaId;

  /**
   * Nested binding for the included toolbar layout; its own fields expose the toolbar's inner
   * views.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final ImageView ivCardOTP;

  @NonNull
  public final ImageView ivInstaId;

  @NonNull
  public final LinearLayout linearInstaDialog;

  @NonNull
  public final LinearLayout linearOTPDialog;

  @NonNull
  public final LinearLayout linearProgress;

  /**
   * Typed as a plain TextView. The view under this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView txtResendOTP;

  /**
   * Reachable only through bind, which supplies every reference non-null.
   */
  private ActivityApplyCardAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonMedium btnCardOTPSubmit, @NonNull ButtonMedium btnInstaIdSubmit,
      @NonNull EditText edtCardOTP, @NonNull EditText edtInstaId,
      @NonNull ToolbarGradiantBinding inclideToolbar, @NonNull ImageView ivCardOTP,
      @NonNull ImageView ivInstaId, @NonNull LinearLayout linearInstaDialog,
      @NonNull LinearLayout linearOTPDialog, @NonNull LinearLayout linearProgress,
      @NonNull TextView txtResendOTP) {
    this.rootView = rootView;
    this.btnCardOTPSubmit = btnCardOTPSubmit;
    this.btnInstaIdSubmit = btnInstaIdSubmit;
    this.edtCardOTP = edtCardOTP;
    this.edtInstaId = edtInstaId;
    this.inclideToolbar = inclideToolbar;
    this.ivCardOTP = ivCardOTP;
    this.ivInstaId = ivInstaId;
    this.linearInstaDialog = linearInstaDialog;
    this.linearOTPDialog = linearOTPDialog;
    this.linearProgress = linearProgress;
    this.txtResendOTP = txtResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_card_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardAgainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCardOTPSubmit;
      // Each lookup searches below rootView, not the root itself. The first null result skips
      // every later lookup.
      ButtonMedium btnCardOTPSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardOTPSubmit == null) {
        break missingId;
      }

      id = R.id.btnInstaIdSubmit;
      ButtonMedium btnInstaIdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaIdSubmit == null) {
        break missingId;
      }

      id = R.id.edtCardOTP;
      EditText edtCardOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtCardOTP == null) {
        break missingId;
      }

      id = R.id.edtInstaId;
      EditText edtInstaId = ViewBindings.findChildViewById(rootView, id);
      if (edtInstaId == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // Binding the include runs ToolbarGradiantBinding's own lookups, which can throw for a child
      // missing inside the toolbar layout.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.ivCardOTP;
      ImageView ivCardOTP = ViewBindings.findChildViewById(rootView, id);
      if (ivCardOTP == null) {
        break missingId;
      }

      id = R.id.ivInstaId;
      ImageView ivInstaId = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaId == null) {
        break missingId;
      }

      id = R.id.linearInstaDialog;
      LinearLayout linearInstaDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearInstaDialog == null) {
        break missingId;
      }

      id = R.id.linearOTPDialog;
      LinearLayout linearOTPDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearOTPDialog == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout, and any other type throws
      // ClassCastException.
      return new ActivityApplyCardAgainBinding((RelativeLayout) rootView, btnCardOTPSubmit,
          btnInstaIdSubmit, edtCardOTP, edtInstaId, binding_inclideToolbar, ivCardOTP, ivInstaId,
          linearInstaDialog, linearOTPDialog, linearProgress, txtResendOTP);
    }
    // Only reached through a break. The id left in place is the one whose view was missing, and it
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

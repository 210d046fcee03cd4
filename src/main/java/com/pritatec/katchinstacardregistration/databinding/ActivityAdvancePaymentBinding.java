/*
 * Holds typed references to the views of the activity_advance_payment layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * every required child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The included toolbar is wrapped in
 * its own ToolbarGradiantBinding rather than kept as a plain view.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;
import com.pritatec.katchinstacardregistration.customviews.TextviewSemibold;

public final class ActivityAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnCloseQRCode;

  @NonNull
  public final ButtonMedium btnRecharge;

  @NonNull
  public final ButtonMedium btnViewQRCode;

  @NonNull
  public final EditText edtCardAmount;

  @NonNull
  public final EditText edtPaymentReferenceNumber;

  /**
   * Nested binding of the included toolbar, not a View; the toolbar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final ImageView ivCardName;

  @NonNull
  public final ImageView ivPaymentReferenceNumber;

  @NonNull
  public final LinearLayout linearQRCode;

  @NonNull
  public final TextviewSemibold txtWalletAmount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAdvancePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonMedium btnCloseQRCode, @NonNull ButtonMedium btnRecharge,
      @NonNull ButtonMedium btnViewQRCode, @NonNull EditText edtCardAmount,
      @NonNull EditText edtPaymentReferenceNumber, @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull ImageView ivCardName, @NonNull ImageView ivPaymentReferenceNumber,
      @NonNull LinearLayout linearQRCode, @NonNull TextviewSemibold txtWalletAmount) {
    this.rootView = rootView;
    this.btnCloseQRCode = btnCloseQRCode;
    this.btnRecharge = btnRecharge;
    this.btnViewQRCode = btnViewQRCode;
    this.edtCardAmount = edtCardAmount;
    this.edtPaymentReferenceNumber = edtPaymentReferenceNumber;
    this.inclideToolbar = inclideToolbar;
    this.ivCardName = ivCardName;
    this.ivPaymentReferenceNumber = ivPaymentReferenceNumber;
    this.linearQRCode = linearQRCode;
    this.txtWalletAmount = txtWalletAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards; a given parent still
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_advance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCloseQRCode;
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence.
      ButtonMedium btnCloseQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseQRCode == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      ButtonMedium btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnViewQRCode;
      ButtonMedium btnViewQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQRCode == null) {
        break missingId;
      }

      id = R.id.edtCardAmount;
      EditText edtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCardAmount == null) {
        break missingId;
      }

      id = R.id.edtPaymentReferenceNumber;
      EditText edtPaymentReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentReferenceNumber == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The include's root is bound as a whole ToolbarGradiantBinding, which does its own lookups
      // and can throw for its own missing children.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.ivCardName;
      ImageView ivCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivCardName == null) {
        break missingId;
      }

      id = R.id.ivPaymentReferenceNumber;
      ImageView ivPaymentReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentReferenceNumber == null) {
        break missingId;
      }

      id = R.id.linearQRCode;
      LinearLayout linearQRCode = ViewBindings.findChildViewById(rootView, id);
      if (linearQRCode == null) {
        break missingId;
      }

      id = R.id.txtWalletAmount;
      TextviewSemibold txtWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdvancePaymentBinding((RelativeLayout) rootView, btnCloseQRCode,
          btnRecharge, btnViewQRCode, edtCardAmount, edtPaymentReferenceNumber,
          binding_inclideToolbar, ivCardName, ivPaymentReferenceNumber, linearQRCode,
          txtWalletAmount);
    }
    // Reached only after a break. id still holds the view that was not found, and it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

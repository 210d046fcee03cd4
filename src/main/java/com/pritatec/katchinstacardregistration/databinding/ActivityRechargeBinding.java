/*
 * Holds typed references to ten views inside an inflated LinearLayout: three buttons, two text
 * fields, two images, a spinner, a text view and the binding of an included toolbar. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order. It then either builds the instance or throws an error naming the first id it could not
 * find. Every reference is final and is set once, in the private constructor.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonBold;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;
import com.pritatec.katchinstacardregistration.customviews.TextviewSemibold;

/**
 * Binding class for the layout {@code activity_recharge.xml}.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnAdvancePayment;

  @NonNull
  public final ButtonMedium btnRecharge;

  @NonNull
  public final ButtonBold btnViewHistory;

  @NonNull
  public final EditText edtCardAmount;

  @NonNull
  public final EditText edtMobileNumber;

  /**
   * Holds the toolbar's own binding rather than a plain View; bind builds it from the view found
   * under R.id.inclideToolbar.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final ImageView ivCardName;

  @NonNull
  public final ImageView ivMobileNumber;

  @NonNull
  public final Spinner spnCardType;

  @NonNull
  public final TextviewSemibold txtWalletAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * argument before calling it.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnAdvancePayment, @NonNull ButtonMedium btnRecharge,
      @NonNull ButtonBold btnViewHistory, @NonNull EditText edtCardAmount,
      @NonNull EditText edtMobileNumber, @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull ImageView ivCardName, @NonNull ImageView ivMobileNumber,
      @NonNull Spinner spnCardType, @NonNull TextviewSemibold txtWalletAmount) {
    this.rootView = rootView;
    this.btnAdvancePayment = btnAdvancePayment;
    this.btnRecharge = btnRecharge;
    this.btnViewHistory = btnViewHistory;
    this.edtCardAmount = edtCardAmount;
    this.edtMobileNumber = edtMobileNumber;
    this.inclideToolbar = inclideToolbar;
    this.ivCardName = ivCardName;
    this.ivMobileNumber = ivMobileNumber;
    this.spnCardType = spnCardType;
    this.txtWalletAmount = txtWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was handed to bind, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // parameters, and nothing is attached; the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false and then added by hand, so root stays the layout's
    // own root. Inflating with true would return the parent instead, and bind would search the
    // wrong view. A caller passing true must supply a parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the block is left,
    // id still names the missing view, and no later views are searched.
    missingId: {
      id = R.id.btnAdvancePayment;
      // findChildViewById is generic, so this assignment casts its result. If a view with this id
      // has another class, bind throws ClassCastException instead of reaching the missing-view
      // error.
      ButtonBold btnAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancePayment == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      ButtonMedium btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      ButtonBold btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.edtCardAmount;
      EditText edtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCardAmount == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is created as soon as its container is found, before the remaining
      // lookups run.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.ivCardName;
      ImageView ivCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivCardName == null) {
        break missingId;
      }

      id = R.id.ivMobileNumber;
      ImageView ivMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileNumber == null) {
        break missingId;
      }

      id = R.id.spnCardType;
      Spinner spnCardType = ViewBindings.findChildViewById(rootView, id);
      if (spnCardType == null) {
        break missingId;
      }

      id = R.id.txtWalletAmount;
      TextviewSemibold txtWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmount == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root fails here,
      // after all lookups have succeeded.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnAdvancePayment, btnRecharge,
          btnViewHistory, edtCardAmount, edtMobileNumber, binding_inclideToolbar, ivCardName,
          ivMobileNumber, spnCardType, txtWalletAmount);
    }
    // getResourceName gives the full package:type/entry form. If txtWalletAmount is absent, the
    // message ends in ":id/txtWalletAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

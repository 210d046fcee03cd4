/*
 * Holds typed references to every view with an id in the activity_main layout, so callers do not
 * need their own findViewById calls. Either inflate method inflates the layout and passes its root
 * to bind. bind looks up each required view under that root in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a finished instance never holds a missing view.
 * The view found under inclideToolbar is wrapped in its own ToolbarGradiantBinding. The first
 * missing id stops binding at once with a NullPointerException that names it.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;
import com.pritatec.katchinstacardregistration.customviews.TextviewSemibold;

/**
 * Fixed after construction: every field is final and set once in the constructor, and only bind
 * calls the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, found by bind's caller rather than looked up by id, and handed
   * out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnCardApply;

  @NonNull
  public final ButtonMedium btnCardOTPSubmit;

  @NonNull
  public final ButtonMedium btnInstaCardHistory;

  @NonNull
  public final ButtonMedium btnInstaIdSubmit;

  @NonNull
  public final EditText edtCardEmail;

  @NonNull
  public final EditText edtCardKYCAddress;

  /**
   * Declared as TextView, not EditText, because bind looks it up with that type. If the layout
   * declares a type that is not a TextView under this id, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView edtCardKYCDOB;

  @NonNull
  public final EditText edtCardKYCNumber;

  @NonNull
  public final EditText edtCardKYCPincode;

  @NonNull
  public final EditText edtCardMobile;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtCardOTP;

  @NonNull
  public final EditText edtInstaId;

  @NonNull
  public final ImageView imgAddInstaIdClose;

  @NonNull
  public final ImageView imgCardDetailsKYCClose;

  /**
   * A nested binding for the included toolbar layout rather than a view. bind builds it from the
   * view with the inclideToolbar id, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final ImageView ivCardEmail;

  @NonNull
  public final ImageView ivCardKYCAddress;

  @NonNull
  public final ImageView ivCardKYCDOB;

  @NonNull
  public final ImageView ivCardKYCNumber;

  @NonNull
  public final ImageView ivCardKYCPincode;

  @NonNull
  public final ImageView ivCardMobile;

  @NonNull
  public final ImageView ivCardName;

  @NonNull
  public final ImageView ivCardOTP;

  @NonNull
  public final ImageView ivInstaId;

  @NonNull
  public final LinearLayout linearInstaDialog;

  @NonNull
  public final LinearLayout linearOTPDialog;

  @NonNull
  public final LinearLayout linearProgressApplyCard;

  @NonNull
  public final RadioButton rbCardAadharCard;

  @NonNull
  public final RadioButton rbCardKYCFemale;

  @NonNull
  public final RadioButton rbCardKYCMale;

  @NonNull
  public final RadioButton rbCardKYCPancard;

  @NonNull
  public final RadioGroup rgCardKYCGender;

  @NonNull
  public final RadioGroup rgCardKYCType;

  @NonNull
  public final TextviewSemibold tvMobileNumber;

  @NonNull
  public final TextView txtResendOTP;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ButtonMedium btnCardApply,
      @NonNull ButtonMedium btnCardOTPSubmit, @NonNull ButtonMedium btnInstaCardHistory,
      @NonNull ButtonMedium btnInstaIdSubmit, @NonNull EditText edtCardEmail,
      @NonNull EditText edtCardKYCAddress, @NonNull TextView edtCardKYCDOB,
      @NonNull EditText edtCardKYCNumber, @NonNull EditText edtCardKYCPincode,
      @NonNull EditText edtCardMobile, @NonNull EditText edtCardName, @NonNull EditText edtCardOTP,
      @NonNull EditText edtInstaId, @NonNull ImageView imgAddInstaIdClose,
      @NonNull ImageView imgCardDetailsKYCClose, @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull ImageView ivCardEmail, @NonNull ImageView ivCardKYCAddress,
      @NonNull ImageView ivCardKYCDOB, @NonNull ImageView ivCardKYCNumber,
      @NonNull ImageView ivCardKYCPincode, @NonNull ImageView ivCardMobile,
      @NonNull ImageView ivCardName, @NonNull ImageView ivCardOTP, @NonNull ImageView ivInstaId,
      @NonNull LinearLayout linearInstaDialog, @NonNull LinearLayout linearOTPDialog,
      @NonNull LinearLayout linearProgressApplyCard, @NonNull RadioButton rbCardAadharCard,
      @NonNull RadioButton rbCardKYCFemale, @NonNull RadioButton rbCardKYCMale,
      @NonNull RadioButton rbCardKYCPancard, @NonNull RadioGroup rgCardKYCGender,
      @NonNull RadioGroup rgCardKYCType, @NonNull TextviewSemibold tvMobileNumber,
      @NonNull TextView txtResendOTP) {
    // Each field is assigned once. Adding a view to the layout means adding a field, a constructor
    // parameter, a lookup in bind and the matching argument in bind's constructor call, and all of
    // these must stay in the same order.
    this.rootView = rootView;
    this.btnCardApply = btnCardApply;
    this.btnCardOTPSubmit = btnCardOTPSubmit;
    this.btnInstaCardHistory = btnInstaCardHistory;
    this.btnInstaIdSubmit = btnInstaIdSubmit;
    this.edtCardEmail = edtCardEmail;
    this.edtCardKYCAddress = edtCardKYCAddress;
    this.edtCardKYCDOB = edtCardKYCDOB;
    this.edtCardKYCNumber = edtCardKYCNumber;
    this.edtCardKYCPincode = edtCardKYCPincode;
    this.edtCardMobile = edtCardMobile;
    this.edtCardName = edtCardName;
    this.edtCardOTP = edtCardOTP;
    this.edtInstaId = edtInstaId;
    this.imgAddInstaIdClose = imgAddInstaIdClose;
    this.imgCardDetailsKYCClose = imgCardDetailsKYCClose;
    this.inclideToolbar = inclideToolbar;
    this.ivCardEmail = ivCardEmail;
    this.ivCardKYCAddress = ivCardKYCAddress;
    this.ivCardKYCDOB = ivCardKYCDOB;
    this.ivCardKYCNumber = ivCardKYCNumber;
    this.ivCardKYCPincode = ivCardKYCPincode;
    this.ivCardMobile = ivCardMobile;
    this.ivCardName = ivCardName;
    this.ivCardOTP = ivCardOTP;
    this.ivInstaId = ivInstaId;
    this.linearInstaDialog = linearInstaDialog;
    this.linearOTPDialog = linearOTPDialog;
    this.linearProgressApplyCard = linearProgressApplyCard;
    this.rbCardAadharCard = rbCardAadharCard;
    this.rbCardKYCFemale = rbCardKYCFemale;
    this.rbCardKYCMale = rbCardKYCMale;
    this.rbCardKYCPancard = rbCardKYCPancard;
    this.rgCardKYCGender = rgCardKYCGender;
    this.rgCardKYCType = rgCardKYCType;
    this.tvMobileNumber = tvMobileNumber;
    this.txtResendOTP = txtResendOTP;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top of the inflated tree,
   * even when that tree has been added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the root gets no
   * LayoutParams from a container, so the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams for the root.
    // LayoutInflater returns the parent when it attaches the view itself, so attaching separately
    // below keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and looks only beneath root, so the same views are found
    // whether or not root was added to parent.
    return bind(root);
  }

  /**
   * Checks a fixed list of ids under rootView. The id variable is set before each lookup, so when
   * a lookup returns null and the code breaks out of the block, id still holds the id that failed.
   * No lookup is attempted after the first failure.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and this order decides which id is reported when
      // several are missing. For example, if both btnCardApply and txtResendOTP are absent, only
      // btnCardApply is named.
      id = R.id.btnCardApply;
      ButtonMedium btnCardApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCardApply == null) {
        break missingId;
      }

      id = R.id.btnCardOTPSubmit;
      ButtonMedium btnCardOTPSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardOTPSubmit == null) {
        break missingId;
      }

      id = R.id.btnInstaCardHistory;
      ButtonMedium btnInstaCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaCardHistory == null) {
        break missingId;
      }

      id = R.id.btnInstaIdSubmit;
      ButtonMedium btnInstaIdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaIdSubmit == null) {
        break missingId;
      }

      id = R.id.edtCardEmail;
      EditText edtCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtCardEmail == null) {
        break missingId;
      }

      id = R.id.edtCardKYCAddress;
      EditText edtCardKYCAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCAddress == null) {
        break missingId;
      }

      id = R.id.edtCardKYCDOB;
      TextView edtCardKYCDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCDOB == null) {
        break missingId;
      }

      id = R.id.edtCardKYCNumber;
      EditText edtCardKYCNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCNumber == null) {
        break missingId;
      }

      id = R.id.edtCardKYCPincode;
      EditText edtCardKYCPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCPincode == null) {
        break missingId;
      }

      id = R.id.edtCardMobile;
      EditText edtCardMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtCardMobile == null) {
        break missingId;
      }

      id = R.id.edtCardName;
      EditText edtCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtCardName == null) {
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

      id = R.id.imgAddInstaIdClose;
      ImageView imgAddInstaIdClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAddInstaIdClose == null) {
        break missingId;
      }

      id = R.id.imgCardDetailsKYCClose;
      ImageView imgCardDetailsKYCClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCardDetailsKYCClose == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      // Found as a plain View because the included layout gets its own binding. The null check
      // must come before that view is passed to ToolbarGradiantBinding.bind.
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The outer binding keeps only this wrapper, not the raw included View. It is built before
      // the remaining lookups in this layout.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.ivCardEmail;
      ImageView ivCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEmail == null) {
        break missingId;
      }

      id = R.id.ivCardKYCAddress;
      ImageView ivCardKYCAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCardKYCAddress == null) {
        break missingId;
      }

      id = R.id.ivCardKYCDOB;
      ImageView ivCardKYCDOB = ViewBindings.findChildViewById(rootView, id);
      if (ivCardKYCDOB == null) {
        break missingId;
      }

      id = R.id.ivCardKYCNumber;
      ImageView ivCardKYCNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCardKYCNumber == null) {
        break missingId;
      }

      id = R.id.ivCardKYCPincode;
      ImageView ivCardKYCPincode = ViewBindings.findChildViewById(rootView, id);
      if (ivCardKYCPincode == null) {
        break missingId;
      }

      id = R.id.ivCardMobile;
      ImageView ivCardMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMobile == null) {
        break missingId;
      }

      id = R.id.ivCardName;
      ImageView ivCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivCardName == null) {
        break missingId;
      }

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

      id = R.id.linearProgressApplyCard;
      LinearLayout linearProgressApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressApplyCard == null) {
        break missingId;
      }

      id = R.id.rbCardAadharCard;
      RadioButton rbCardAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCardAadharCard == null) {
        break missingId;
      }

      id = R.id.rbCardKYCFemale;
      RadioButton rbCardKYCFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbCardKYCFemale == null) {
        break missingId;
      }

      id = R.id.rbCardKYCMale;
      RadioButton rbCardKYCMale = ViewBindings.findChildViewById(rootView, id);
      if (rbCardKYCMale == null) {
        break missingId;
      }

      id = R.id.rbCardKYCPancard;
      RadioButton rbCardKYCPancard = ViewBindings.findChildViewById(rootView, id);
      if (rbCardKYCPancard == null) {
        break missingId;
      }

      id = R.id.rgCardKYCGender;
      RadioGroup rgCardKYCGender = ViewBindings.findChildViewById(rootView, id);
      if (rgCardKYCGender == null) {
        break missingId;
      }

      id = R.id.rgCardKYCType;
      RadioGroup rgCardKYCType = ViewBindings.findChildViewById(rootView, id);
      if (rgCardKYCType == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextviewSemibold tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, btnCardApply, btnCardOTPSubmit,
          btnInstaCardHistory, btnInstaIdSubmit, edtCardEmail, edtCardKYCAddress, edtCardKYCDOB,
          edtCardKYCNumber, edtCardKYCPincode, edtCardMobile, edtCardName, edtCardOTP, edtInstaId,
          imgAddInstaIdClose, imgCardDetailsKYCClose, binding_inclideToolbar, ivCardEmail,
          ivCardKYCAddress, ivCardKYCDOB, ivCardKYCNumber, ivCardKYCPincode, ivCardMobile,
          ivCardName, ivCardOTP, ivInstaId, linearInstaDialog, linearOTPDialog,
          linearProgressApplyCard, rbCardAadharCard, rbCardKYCFemale, rbCardKYCMale,
          rbCardKYCPancard, rgCardKYCGender, rgCardKYCType, tvMobileNumber, txtResendOTP);
    }
    // Reached only through a break. getResourceName turns the failed int id into its
    // package:type/entry form; for example, a missing edtCardOTP yields a name ending in
    // id/edtCardOTP, which identifies the view where the raw number would not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and the caller never
    // receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

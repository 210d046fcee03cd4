/*
 * Gives typed, non-null access to every view of the activity_do_kycactivity layout in one object.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller that
 * already has the tree calls bind directly. bind looks each view up by id beneath the root and
 * hands them all to the private constructor, so an instance exists only when every view was found.
 * The two included sub-layouts, the toolbar and the progress area, are held as their own binding
 * objects rather than as plain views. getRoot returns the RelativeLayout at the top of the tree.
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

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * public field is final and set once there, so the references stay fixed to the views found at
 * bind time.
 */
public final class ActivityDoKycactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnCardApply;

  @NonNull
  public final ButtonMedium btnCardOTPSubmit;

  @NonNull
  public final EditText edtCardKYCAddress;

  /**
   * Declared as TextView while the neighbouring entry fields are EditText, so only TextView
   * methods are reachable without a cast; edtCardMobile below is typed the same way.
   */
  @NonNull
  public final TextView edtCardKYCDOB;

  @NonNull
  public final EditText edtCardKYCNumber;

  @NonNull
  public final EditText edtCardKYCNumberPan;

  @NonNull
  public final EditText edtCardKYCPincode;

  @NonNull
  public final TextView edtCardMobile;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtCardOTP;

  @NonNull
  public final ImageView imgCardDetailsKYCClose;

  /**
   * Holds the result of ToolbarGradiantBinding.bind applied to the view with id inclideToolbar,
   * not that view itself.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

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
  public final LinearLayout linearOTPDialog;

  /**
   * Built from the included view with id progress_layout; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  /**
   * The radio buttons are looked up separately from the two radio groups, each by its own id under
   * the root, so callers can reach them without going through a group.
   */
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
  public final TextView txtResendOTP;

  /**
   * Stores the references unchanged. bind passes them in parameter order, so adding a view means
   * adding a field, a parameter and a lookup together.
   */
  private ActivityDoKycactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonMedium btnCardApply, @NonNull ButtonMedium btnCardOTPSubmit,
      @NonNull EditText edtCardKYCAddress, @NonNull TextView edtCardKYCDOB,
      @NonNull EditText edtCardKYCNumber, @NonNull EditText edtCardKYCNumberPan,
      @NonNull EditText edtCardKYCPincode, @NonNull TextView edtCardMobile,
      @NonNull EditText edtCardName, @NonNull EditText edtCardOTP,
      @NonNull ImageView imgCardDetailsKYCClose, @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull ImageView ivCardKYCAddress, @NonNull ImageView ivCardKYCDOB,
      @NonNull ImageView ivCardKYCNumber, @NonNull ImageView ivCardKYCPincode,
      @NonNull ImageView ivCardMobile, @NonNull ImageView ivCardName, @NonNull ImageView ivCardOTP,
      @NonNull LinearLayout linearOTPDialog, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull RadioButton rbCardAadharCard, @NonNull RadioButton rbCardKYCFemale,
      @NonNull RadioButton rbCardKYCMale, @NonNull RadioButton rbCardKYCPancard,
      @NonNull RadioGroup rgCardKYCGender, @NonNull RadioGroup rgCardKYCType,
      @NonNull TextView txtResendOTP) {
    this.rootView = rootView;
    this.btnCardApply = btnCardApply;
    this.btnCardOTPSubmit = btnCardOTPSubmit;
    this.edtCardKYCAddress = edtCardKYCAddress;
    this.edtCardKYCDOB = edtCardKYCDOB;
    this.edtCardKYCNumber = edtCardKYCNumber;
    this.edtCardKYCNumberPan = edtCardKYCNumberPan;
    this.edtCardKYCPincode = edtCardKYCPincode;
    this.edtCardMobile = edtCardMobile;
    this.edtCardName = edtCardName;
    this.edtCardOTP = edtCardOTP;
    this.imgCardDetailsKYCClose = imgCardDetailsKYCClose;
    this.inclideToolbar = inclideToolbar;
    this.ivCardKYCAddress = ivCardKYCAddress;
    this.ivCardKYCDOB = ivCardKYCDOB;
    this.ivCardKYCNumber = ivCardKYCNumber;
    this.ivCardKYCPincode = ivCardKYCPincode;
    this.ivCardMobile = ivCardMobile;
    this.ivCardName = ivCardName;
    this.ivCardOTP = ivCardOTP;
    this.linearOTPDialog = linearOTPDialog;
    this.progressLayout = progressLayout;
    this.rbCardAadharCard = rbCardAadharCard;
    this.rbCardKYCFemale = rbCardKYCFemale;
    this.rbCardKYCMale = rbCardKYCMale;
    this.rbCardKYCPancard = rbCardKYCPancard;
    this.rgCardKYCGender = rgCardKYCGender;
    this.rgCardKYCType = rgCardKYCType;
    this.txtResendOTP = txtResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityDoKycactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoKycactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind receives. The parent, when given, only supplies layout
    // parameters; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_do_kycactivity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so after a break, id names the view that was
   * not found. Only the first missing view is reported. For example, if both edtCardOTP and
   * txtResendOTP are absent, the edtCardOTP check breaks first and the message names edtCardOTP.
   */
  @NonNull
  public static ActivityDoKycactivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCardApply;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under this id therefore throws ClassCastException instead of yielding null.
      ButtonMedium btnCardApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCardApply == null) {
        break missingId;
      }

      id = R.id.btnCardOTPSubmit;
      ButtonMedium btnCardOTPSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardOTPSubmit == null) {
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

      id = R.id.edtCardKYCNumberPan;
      EditText edtCardKYCNumberPan = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCNumberPan == null) {
        break missingId;
      }

      id = R.id.edtCardKYCPincode;
      EditText edtCardKYCPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtCardKYCPincode == null) {
        break missingId;
      }

      id = R.id.edtCardMobile;
      TextView edtCardMobile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgCardDetailsKYCClose;
      ImageView imgCardDetailsKYCClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCardDetailsKYCClose == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      // Fetched as a plain View because only the binding made from it by
      // ToolbarGradiantBinding.bind is stored.
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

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

      id = R.id.linearOTPDialog;
      LinearLayout linearOTPDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearOTPDialog == null) {
        break missingId;
      }

      // As with the toolbar, the found view is passed to its own binding's bind, and that binding
      // becomes the progressLayout field.
      id = R.id.progress_layout;
      View progress_layout = ViewBindings.findChildViewById(rootView, id);
      if (progress_layout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progress_layout);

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

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, so a
      // tree whose top view is another class throws ClassCastException even though all its
      // children were found.
      return new ActivityDoKycactivityBinding((RelativeLayout) rootView, btnCardApply,
          btnCardOTPSubmit, edtCardKYCAddress, edtCardKYCDOB, edtCardKYCNumber,
          edtCardKYCNumberPan, edtCardKYCPincode, edtCardMobile, edtCardName, edtCardOTP,
          imgCardDetailsKYCClose, binding_inclideToolbar, ivCardKYCAddress, ivCardKYCDOB,
          ivCardKYCNumber, ivCardKYCPincode, ivCardMobile, ivCardName, ivCardOTP, linearOTPDialog,
          binding_progressLayout, rbCardAadharCard, rbCardKYCFemale, rbCardKYCMale,
          rbCardKYCPancard, rgCardKYCGender, rgCardKYCType, txtResendOTP);
    }
    // Reached only through a break. The id comes from R, so getResourceName returns its full name,
    // for example com.pritatec.katchinstacardregistration:id/btnCardApply.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException with the resource name
    // appended, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to eleven views inside an inflated RelativeLayout: a button, two custom
 * edit fields, two medium text views, a progress container, a radio group with three radio
 * buttons, and the binding of an included toolbar. Both inflate methods inflate the layout and
 * pass its root to bind. bind either returns a fully populated instance or throws an error naming
 * the first missing id. The fields are final and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;
import com.pritatec.katchinstacardregistration.customviews.CustomEditText;
import com.pritatec.katchinstacardregistration.customviews.TextViewMedium;

/**
 * Binding class for the layout {@code activity_register_katch_card.xml}.
 */
public final class ActivityRegisterPritaTecBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnRegister;

  @NonNull
  public final CustomEditText edUserName;

  @NonNull
  public final TextViewMedium edtDate;

  @NonNull
  public final CustomEditText edtEmail;

  @NonNull
  public final TextViewMedium edtMobile;

  /**
   * Holds the toolbar's binding, built in bind from the view found under R.id.inclideToolbar, not
   * the raw included view.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  /**
   * Only bind calls this, after checking every argument for null, so no field of a constructed
   * binding is ever null.
   */
  private ActivityRegisterPritaTecBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonMedium btnRegister, @NonNull CustomEditText edUserName,
      @NonNull TextViewMedium edtDate, @NonNull CustomEditText edtEmail,
      @NonNull TextViewMedium edtMobile, @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull LinearLayout linearProgress, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOther) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edUserName = edUserName;
    this.edtDate = edtDate;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.inclideToolbar = inclideToolbar;
    this.linearProgress = linearProgress;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view originally passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPritaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes yield no layout
    // parameters and the view is attached nowhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPritaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when attaching is requested;
    // inflating with true would return parent, and bind would then search from the wrong view.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_katch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPritaTecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so leaving the block on a null result carries the missing
    // view's id to the error below and skips every later lookup.
    missingId: {
      // Resource ids use underscores while fields use camel case. A missing btn_register therefore
      // appears as ":id/btn_register" in the message, not as btnRegister.
      id = R.id.btn_register;
      ButtonMedium btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edUserName;
      // The generic lookup is cast by this assignment; a view with this id that is not a
      // CustomEditText causes ClassCastException, not the missing-view error.
      CustomEditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.edtDate;
      TextViewMedium edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CustomEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextViewMedium edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens right after its container is found and before any later
      // lookup.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_female;
      // The radio buttons are searched from rootView, not from radioGroup, so bind only requires
      // them somewhere below the root.
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout; another root class fails
      // here after all lookups pass.
      return new ActivityRegisterPritaTecBinding((RelativeLayout) rootView, btnRegister,
          edUserName, edtDate, edtEmail, edtMobile, binding_inclideToolbar, linearProgress,
          radioGroup, rbFemale, rbMale, rbOther);
    }
    // getResourceName returns package:type/entry. A layout lacking rb_other yields a message
    // ending in ":id/rb_other".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

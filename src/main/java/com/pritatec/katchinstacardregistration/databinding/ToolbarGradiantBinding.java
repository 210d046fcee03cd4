/*
 * Binds the views of the toolbar_gradiant layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads build the view tree, optionally add it to a parent,
 * and hand the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. When all five are present,
 * it casts the root to RelativeLayout and returns a binding that holds them, and getRoot returns
 * that root.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.TextViewBold;

public final class ToolbarGradiantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgRecharge;

  @NonNull
  public final TextViewBold toolbarTitle;

  private ToolbarGradiantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHome, @NonNull ImageView imgLogout, @NonNull ImageView imgRecharge,
      @NonNull TextViewBold toolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.imgLogout = imgLogout;
    this.imgRecharge = imgRecharge;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGradiantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached to anything nor measured against a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGradiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, not the
    // parent; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.toolbar_gradiant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGradiantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.imgRecharge;
      ImageView imgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextViewBold toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type would
      // throw ClassCastException here.
      return new ToolbarGradiantBinding((RelativeLayout) rootView, imgBack, imgHome, imgLogout,
          imgRecharge, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/imgHome, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

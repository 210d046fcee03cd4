/*
 * Binds a RelativeLayout that wraps a single ProgressBar. inflate inflates the layout and passes
 * its root to bind. bind returns the binding, or throws an error if the bar is absent.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;

/**
 * Binding class for the layout {@code custom_progressbar.xml}.
 */
public final class CustomProgressbarBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progrssbarView;

  /**
   * Only bind creates instances, and only after progrssbarView is known to be non-null.
   */
  private CustomProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progrssbarView) {
    this.rootView = rootView;
    this.progrssbarView = progrssbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached and without parent layout parameters; the caller must add
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressbarBinding bind(@NonNull View rootView) {
    // With one lookup, the id stored here is the only id the error can ever report.
    int id;
    missingId: {
      id = R.id.progrssbar_view;
      ProgressBar progrssbarView = ViewBindings.findChildViewById(rootView, id);
      if (progrssbarView == null) {
        break missingId;
      }

      // Requires the view given to bind to be a RelativeLayout.
      return new CustomProgressbarBinding((RelativeLayout) rootView, progrssbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the bar is missing, the message ends in ":id/progrssbar_view", because getResourceName
    // returns the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Both inflate overloads inflate progress_layout without attaching it, add the root to parent
 * themselves when asked, and then hand it to bind. bind casts the root to LinearLayout and stores
 * it as both rootView and linearProgress, so getRoot and linearProgress always return the same
 * view.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritatec.katchinstacardregistration.R;

/**
 * Binding class for the layout {@code progress_layout.xml}.
 */
public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearProgress;

  private ProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProgress) {
    this.rootView = rootView;
    this.linearProgress = linearProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here and the addView below keep the inflate from attaching the view twice.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // linearProgress is the layout's root, so an include may give it another id.
    if (rootView == null) {
      // A null view is rejected at once, with the argument's name as the message.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout linearProgress = (LinearLayout) rootView;

    return new ProgressLayoutBinding((LinearLayout) rootView, linearProgress);
  }
}

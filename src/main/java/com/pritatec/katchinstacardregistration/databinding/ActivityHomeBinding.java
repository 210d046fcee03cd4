/*
 * Gives typed, non-null access to the views of the activity_home layout: two buttons, two text
 * entry fields with their icons, the included toolbar and a progress container. inflate builds the
 * tree and passes its root to bind. bind finds each view by id under the root and builds the
 * object through the private constructor. A missing view ends in an exception, never in a partly
 * filled binding.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnCardApply;

  @NonNull
  public final ButtonMedium btnInstaCardHistory;

  @NonNull
  public final EditText edtCardMobile;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final ImageView ivCardMobile;

  @NonNull
  public final ImageView ivCardName;

  /**
   * A plain LinearLayout here, while the KYC screen wraps its progress area in
   * ProgressLayoutBinding; both are looked up the same way.
   */
  @NonNull
  public final LinearLayout linearProgress;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonMedium btnCardApply, @NonNull ButtonMedium btnInstaCardHistory,
      @NonNull EditText edtCardMobile, @NonNull EditText edtCardName,
      @NonNull ToolbarGradiantBinding inclideToolbar, @NonNull ImageView ivCardMobile,
      @NonNull ImageView ivCardName, @NonNull LinearLayout linearProgress) {
    this.rootView = rootView;
    this.btnCardApply = btnCardApply;
    this.btnInstaCardHistory = btnInstaCardHistory;
    this.edtCardMobile = edtCardMobile;
    this.edtCardName = edtCardName;
    this.inclideToolbar = inclideToolbar;
    this.ivCardMobile = ivCardMobile;
    this.ivCardName = ivCardName;
    this.linearProgress = linearProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. The parent, when
    // given, only supplies layout parameters, and attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id holds the id last searched. For a tree lacking both
   * edtCardName and linearProgress, the exception names edtCardName, the earlier of the two.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCardApply;
      ButtonMedium btnCardApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCardApply == null) {
        break missingId;
      }

      id = R.id.btnInstaCardHistory;
      ButtonMedium btnInstaCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaCardHistory == null) {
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

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before the icon lookups run, and the field holds this binding
      // rather than the view.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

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

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found; a different
      // top-level view class throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnCardApply, btnInstaCardHistory,
          edtCardMobile, edtCardName, binding_inclideToolbar, ivCardMobile, ivCardName,
          linearProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

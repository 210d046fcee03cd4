/*
 * Gives typed, non-null access to the views of the activity_insta_card_history layout: the
 * included toolbar, a RecyclerView and three text views. Unlike the other two screens, its top
 * view is a LinearLayout, which bind casts to and getRoot returns. inflate creates the tree and
 * passes it to bind. bind looks up each id under the root and throws an exception naming the first
 * one it cannot find.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;

public final class ActivityInstaCardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerInstaCard;

  @NonNull
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtDataNotFound;

  @NonNull
  public final TextView txtHistoryDate;

  private ActivityInstaCardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGradiantBinding inclideToolbar, @NonNull RecyclerView recyclerInstaCard,
      @NonNull TextView txtCardCount, @NonNull TextView txtDataNotFound,
      @NonNull TextView txtHistoryDate) {
    this.rootView = rootView;
    this.inclideToolbar = inclideToolbar;
    this.recyclerInstaCard = recyclerInstaCard;
    this.txtCardCount = txtCardCount;
    this.txtDataNotFound = txtDataNotFound;
    this.txtHistoryDate = txtHistoryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_insta_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstaCardHistoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The toolbar is checked first, so a tree missing both the toolbar and txtHistoryDate
      // reports inclideToolbar.
      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.recyclerInstaCard;
      RecyclerView recyclerInstaCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInstaCard == null) {
        break missingId;
      }

      id = R.id.txtCardCount;
      TextView txtCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCount == null) {
        break missingId;
      }

      id = R.id.txtDataNotFound;
      TextView txtDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtDataNotFound == null) {
        break missingId;
      }

      id = R.id.txtHistoryDate;
      TextView txtHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDate == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded; a root of another
      // class throws ClassCastException here.
      return new ActivityInstaCardHistoryBinding((LinearLayout) rootView, binding_inclideToolbar,
          recyclerInstaCard, txtCardCount, txtDataNotFound, txtHistoryDate);
    }
    // getResourceName turns the stored id into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

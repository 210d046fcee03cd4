/*
 * Binds a LinearLayout row that holds two text views. inflate inflates the row layout and hands
 * its root to bind. bind resolves txtCardNumber and then txtCardStatus, returning the binding or
 * throwing an error for the first missing one.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;

/**
 * Binding class for the layout {@code recycler_card_list_single.xml}.
 */
public final class RecyclerCardListSingleBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardStatus;

  /**
   * Only bind calls this, so both text views are guaranteed non-null.
   */
  private RecyclerCardListSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardStatus) {
    this.rootView = rootView;
    this.txtCardNumber = txtCardNumber;
    this.txtCardStatus = txtCardStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row view passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerCardListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ attributes are then not applied, and the row is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself even when attaching; with true the
    // inflater would hand back parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.recycler_card_list_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardListSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The last id assigned before leaving this block is the one reported, so only the first
    // missing view is named.
    missingId: {
      id = R.id.txtCardNumber;
      // The generic lookup is cast on assignment; a non-TextView with this id throws
      // ClassCastException.
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtCardStatus;
      TextView txtCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatus == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new RecyclerCardListSingleBinding((LinearLayout) rootView, txtCardNumber,
          txtCardStatus);
    }
    // The message uses the package:type/entry form, ending for example in ":id/txtCardStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

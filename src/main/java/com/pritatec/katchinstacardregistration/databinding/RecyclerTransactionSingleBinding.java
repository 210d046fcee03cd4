/*
 * Binds a LinearLayout row with five text views: an amount, a date, a mobile value and two
 * payment-status views. inflate inflates the row layout and hands its root to bind. bind looks up
 * the five views in field order and returns the binding only when all of them are found. Otherwise
 * it throws an error naming the first id it could not find. The fields are final, so a binding
 * always refers to the one row it was built from.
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
 * Binding class for the layout {@code recycler_transaction_single.xml}.
 */
public final class RecyclerTransactionSingleBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMobile;

  /**
   * Both status views, txtPaymentStatusN and txtPaymentStatusY, are required by bind even though a
   * row would normally show them independently.
   */
  @NonNull
  public final TextView txtPaymentStatusN;

  @NonNull
  public final TextView txtPaymentStatusY;

  /**
   * Only bind invokes this, so all five text views are non-null in every instance.
   */
  private RecyclerTransactionSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtMobile,
      @NonNull TextView txtPaymentStatusN, @NonNull TextView txtPaymentStatusY) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtMobile = txtMobile;
    this.txtPaymentStatusN = txtPaymentStatusN;
    this.txtPaymentStatusY = txtPaymentStatusY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row view that bind was given, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerTransactionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTransactionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the row's own root, because the inflater returns parent
    // when attaching; the row is then added by hand if requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_transaction_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTransactionSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress. For example, if txtDate is missing, the block is left with
    // id set to R.id.txtDate, and txtMobile and the status views are never searched.
    missingId: {
      id = R.id.txtAmount;
      // The generic lookup result is cast by this assignment; a view with this id that is not a
      // TextView throws ClassCastException rather than the missing-view error.
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatusN;
      TextView txtPaymentStatusN = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatusN == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatusY;
      TextView txtPaymentStatusY = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatusY == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws after every
      // lookup has succeeded.
      return new RecyclerTransactionSingleBinding((LinearLayout) rootView, txtAmount, txtDate,
          txtMobile, txtPaymentStatusN, txtPaymentStatusY);
    }
    // getResourceName returns the package:type/entry form, so a missing txtPaymentStatusY produces
    // a message ending in ":id/txtPaymentStatusY".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

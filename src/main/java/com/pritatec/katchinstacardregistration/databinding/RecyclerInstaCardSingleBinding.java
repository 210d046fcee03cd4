/*
 * Binds a LinearLayout row with two text views, txtInstaName and txtInstaNumber. inflate creates
 * the row and passes it to bind. bind looks up both views in that order and either builds the
 * binding or throws an error naming the first one it could not find.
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
 * Binding class for the layout {@code recycler_insta_card_single.xml}.
 */
public final class RecyclerInstaCardSingleBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInstaName;

  @NonNull
  public final TextView txtInstaNumber;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private RecyclerInstaCardSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInstaName, @NonNull TextView txtInstaNumber) {
    this.rootView = rootView;
    this.txtInstaName = txtInstaName;
    this.txtInstaNumber = txtInstaNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerInstaCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is unattached and its root layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInstaCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the row itself; when attaching is asked for, the row is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_insta_card_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInstaCardSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup, so a null result leaves the block with that id for the
    // error and skips the remaining lookup.
    missingId: {
      id = R.id.txtInstaName;
      TextView txtInstaName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstaName == null) {
        break missingId;
      }

      id = R.id.txtInstaNumber;
      // Typed as TextView by the assignment's cast; a view of another class with this id throws
      // ClassCastException.
      TextView txtInstaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInstaNumber == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to succeed.
      return new RecyclerInstaCardSingleBinding((LinearLayout) rootView, txtInstaName,
          txtInstaNumber);
    }
    // A missing txtInstaNumber gives a message ending in ":id/txtInstaNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

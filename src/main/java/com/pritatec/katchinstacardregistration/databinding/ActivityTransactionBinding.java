/*
 * Binds a LinearLayout containing an included toolbar, a RecyclerView and a text view, and exposes
 * them as typed final fields. inflate inflates the layout and defers to bind. bind finds the three
 * views in order, builds the toolbar's own binding, and throws an error naming the first id it
 * cannot find.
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

/**
 * Binding class for the layout {@code activity_transaction.xml}.
 */
public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested toolbar binding rather than the included view itself.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final RecyclerView recyclerTransaction;

  @NonNull
  public final TextView totalPayA;

  /**
   * Reached only through bind, which rejects every null view first.
   */
  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGradiantBinding inclideToolbar,
      @NonNull RecyclerView recyclerTransaction, @NonNull TextView totalPayA) {
    this.rootView = rootView;
    this.inclideToolbar = inclideToolbar;
    this.recyclerTransaction = recyclerTransaction;
    this.totalPayA = totalPayA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root; attaching by hand afterwards
    // avoids getting parent back from the inflater. A caller passing true must supply a parent.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the other two lookups, so its construction runs even if
      // a later view turns out to be missing.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.recyclerTransaction;
      RecyclerView recyclerTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransaction == null) {
        break missingId;
      }

      // The resource id total_pay_a is exposed as the field totalPayA; error messages use the
      // resource form.
      id = R.id.total_pay_a;
      TextView totalPayA = ViewBindings.findChildViewById(rootView, id);
      if (totalPayA == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout or this cast throws.
      return new ActivityTransactionBinding((LinearLayout) rootView, binding_inclideToolbar,
          recyclerTransaction, totalPayA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

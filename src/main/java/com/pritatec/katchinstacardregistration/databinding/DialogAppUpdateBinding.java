/*
 * Binds a CardView root holding two text views. inflate inflates the layout and hands the root to
 * bind. bind finds tvDownload and then tvTitle, and either constructs the binding or throws an
 * error naming the first id it could not find.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;

/**
 * Binding class for the layout {@code dialog_app_update.xml}.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * The root object of this binding, which for this layout is the top-level view
   * this binding was created for.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes it only non-null views.
   */
  private DialogAppUpdateBinding(@NonNull CardView rootView, @NonNull TextView tvDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view passed to bind, narrowed to CardView.
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps root as the CardView; inflating with
    // true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup; if tvDownload is missing, tvTitle is never searched and
    // the error names tvDownload.
    missingId: {
      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast even when both text views are present.
      return new DialogAppUpdateBinding((CardView) rootView, tvDownload, tvTitle);
    }
    // The message carries the full resource name, for example one ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

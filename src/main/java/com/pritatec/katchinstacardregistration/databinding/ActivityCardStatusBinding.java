/*
 * Binds the views of the activity_card_status layout, rooted in a RelativeLayout and holding a
 * RecyclerView for the card list, to typed fields. inflate inflates the layout, optionally adds it
 * to a parent, and delegates to bind. bind finds each child by id in declaration order and throws
 * a NullPointerException naming the first missing one. The toolbar include is held as a nested
 * ToolbarGradiantBinding.
 */
package com.pritatec.katchinstacardregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.customviews.ButtonMedium;

public final class ActivityCardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonMedium btnDoKYC;

  @NonNull
  public final ButtonMedium btnInstaKit;

  @NonNull
  public final ButtonMedium btnKatchWallet;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView imgInActive;

  @NonNull
  public final ImageView imgKatchWalletActive;

  @NonNull
  public final ImageView imgKatchWalletInActive;

  /**
   * Nested binding of the toolbar include; use its fields for the toolbar's inner views.
   */
  @NonNull
  public final ToolbarGradiantBinding inclideToolbar;

  @NonNull
  public final LinearLayout linearProgress;

  /**
   * Must be an androidx RecyclerView or a subclass in the layout, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerCardList;

  /**
   * Private, so only bind creates instances, once each view has been found.
   */
  private ActivityCardStatusBinding(@NonNull RelativeLayout rootView, @NonNull ButtonMedium btnDoKYC,
      @NonNull ButtonMedium btnInstaKit, @NonNull ButtonMedium btnKatchWallet,
      @NonNull ImageView imgActive, @NonNull ImageView imgInActive,
      @NonNull ImageView imgKatchWalletActive, @NonNull ImageView imgKatchWalletInActive,
      @NonNull ToolbarGradiantBinding inclideToolbar, @NonNull LinearLayout linearProgress,
      @NonNull RecyclerView recyclerCardList) {
    this.rootView = rootView;
    this.btnDoKYC = btnDoKYC;
    this.btnInstaKit = btnInstaKit;
    this.btnKatchWallet = btnKatchWallet;
    this.imgActive = imgActive;
    this.imgInActive = imgInActive;
    this.imgKatchWalletActive = imgKatchWalletActive;
    this.imgKatchWalletInActive = imgKatchWalletInActive;
    this.inclideToolbar = inclideToolbar;
    this.linearProgress = linearProgress;
    this.recyclerCardList = recyclerCardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDoKYC;
      // Ids are checked in this order, and the error reports the first that is missing even when
      // later ones are missing too.
      ButtonMedium btnDoKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnDoKYC == null) {
        break missingId;
      }

      id = R.id.btnInstaKit;
      ButtonMedium btnInstaKit = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaKit == null) {
        break missingId;
      }

      id = R.id.btnKatchWallet;
      ButtonMedium btnKatchWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnKatchWallet == null) {
        break missingId;
      }

      id = R.id.imgActive;
      ImageView imgActive = ViewBindings.findChildViewById(rootView, id);
      if (imgActive == null) {
        break missingId;
      }

      id = R.id.imgInActive;
      ImageView imgInActive = ViewBindings.findChildViewById(rootView, id);
      if (imgInActive == null) {
        break missingId;
      }

      id = R.id.imgKatchWalletActive;
      ImageView imgKatchWalletActive = ViewBindings.findChildViewById(rootView, id);
      if (imgKatchWalletActive == null) {
        break missingId;
      }

      id = R.id.imgKatchWalletInActive;
      ImageView imgKatchWalletInActive = ViewBindings.findChildViewById(rootView, id);
      if (imgKatchWalletInActive == null) {
        break missingId;
      }

      id = R.id.inclideToolbar;
      View inclideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclideToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound as its own binding, which may throw for a view missing inside
      // that layout.
      ToolbarGradiantBinding binding_inclideToolbar = ToolbarGradiantBinding.bind(inclideToolbar);

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.recyclerCardList;
      RecyclerView recyclerCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCardStatusBinding((RelativeLayout) rootView, btnDoKYC, btnInstaKit,
          btnKatchWallet, imgActive, imgInActive, imgKatchWalletActive, imgKatchWalletInActive,
          binding_inclideToolbar, linearProgress, recyclerCardList);
    }
    // Reached only after a break. id names the missing view and is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_account_check, whose RelativeLayout root has eight named views beneath it: a
 * controls container, a footer bar, a header, an explanation text, a logo image, yes and no
 * buttons and a background view. inflate builds the tree and calls bind, which looks each id up in
 * a fixed order. bind builds the binding only if all eight are present; otherwise it throws a
 * NullPointerException that names the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentAccountCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final TextView loginExplanationText;

  @NonNull
  public final ImageView loginLogo;

  /**
   * noBtn and yesBtn are separate AppCompatButton instances resolved from no_btn and yes_btn; the
   * binding only exposes them and sets no listeners, leaving click handling to callers.
   */
  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final AppCompatButton yesBtn;

  public FragmentAccountCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlsContainer, @NonNull FooterBarLayout footer,
      @NonNull HeaderViewImpl headerView, @NonNull TextView loginExplanationText,
      @NonNull ImageView loginLogo, @NonNull AppCompatButton noBtn,
      @NonNull View screenBackground, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.footer = footer;
    this.headerView = headerView;
    this.loginExplanationText = loginExplanationText;
    this.loginLogo = loginLogo;
    this.noBtn = noBtn;
    this.screenBackground = screenBackground;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the view only when
    // attachToParent is set, so attachment happens at most once.
    View root = inflater.inflate(R.layout.fragment_account_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming the
    // view that was not found; a successful run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.login_explanation_text;
      TextView loginExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (loginExplanationText == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.no_btn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to RelativeLayout here, so
      // a layout whose root is another type fails with ClassCastException.
      return new FragmentAccountCheckBinding((RelativeLayout) rootView, controlsContainer, footer,
          headerView, loginExplanationText, loginLogo, noBtn, screenBackground, yesBtn);
    }
    // getResourceName turns the int id into its full resource name, so a missing yes_btn, checked
    // last, produces a message ending with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

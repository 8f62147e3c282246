/*
 * Binds the twenty-one named views of the fragment_login layout to public final fields. The
 * layout's root is a ScrollView, and the layout holds several ConstraintLayout groups, text
 * fields, buttons and a progress bar. inflate builds the view tree and passes its root to bind,
 * which resolves every id in a fixed order. bind hands all results to the constructor at once, or
 * throws on the first id that has no view. Nothing is cached or shared between holders; each call
 * produces a new one over the views it was given.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the ConstraintLayout roots of the other bindings, and getRoot
   * returns that type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * closeLoginButton, a MaterialButton, and closeLoginViewButton, a FrameLayout, are separate
   * views with separate ids. Both must exist for bind to succeed.
   */
  @NonNull
  public final MaterialButton closeLoginButton;

  @NonNull
  public final FrameLayout closeLoginViewButton;

  /**
   * The id errorImage is also used by the account validation layout. Lookups are scoped to
   * rootView, so each binding finds the view in its own tree.
   */
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView forgotDetails;

  @NonNull
  public final ProgressBar loadingLoginProgressBar;

  @NonNull
  public final ConstraintLayout loginAndProgressBarLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout loginError;

  @NonNull
  public final TextView loginErrorTextView;

  @NonNull
  public final ConstraintLayout loginFragment;

  /**
   * Typed as plain View, so any view class declared at login_separatorLine satisfies the lookup.
   */
  @NonNull
  public final View loginSeparatorLine;

  @NonNull
  public final TextView loginViewTitle;

  @NonNull
  public final ConstraintLayout loginViewToolbar;

  @NonNull
  public final TextView notMemberText;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView passwordTitle;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  @NonNull
  public final TextInputEditText usernameTextfield;

  @NonNull
  public final AppCompatTextView usernameTitle;

  /**
   * Every reference is stored unchecked. bind is the path that rejects a layout with any of them
   * missing.
   */
  public FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton closeLoginButton, @NonNull FrameLayout closeLoginViewButton,
      @NonNull ImageView errorImage, @NonNull TextView forgotDetails,
      @NonNull ProgressBar loadingLoginProgressBar,
      @NonNull ConstraintLayout loginAndProgressBarLayout, @NonNull MaterialButton loginButton,
      @NonNull ConstraintLayout loginError, @NonNull TextView loginErrorTextView,
      @NonNull ConstraintLayout loginFragment, @NonNull View loginSeparatorLine,
      @NonNull TextView loginViewTitle, @NonNull ConstraintLayout loginViewToolbar,
      @NonNull TextView notMemberText, @NonNull TextInputEditText passwordTextField,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull AppCompatTextView passwordTitle,
      @NonNull MaterialButton registerButton, @NonNull TextInputLayout usernameTextInputLayout,
      @NonNull TextInputEditText usernameTextfield, @NonNull AppCompatTextView usernameTitle) {
    this.rootView = rootView;
    this.closeLoginButton = closeLoginButton;
    this.closeLoginViewButton = closeLoginViewButton;
    this.errorImage = errorImage;
    this.forgotDetails = forgotDetails;
    this.loadingLoginProgressBar = loadingLoginProgressBar;
    this.loginAndProgressBarLayout = loginAndProgressBarLayout;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginErrorTextView = loginErrorTextView;
    this.loginFragment = loginFragment;
    this.loginSeparatorLine = loginSeparatorLine;
    this.loginViewTitle = loginViewTitle;
    this.loginViewToolbar = loginViewToolbar;
    this.notMemberText = notMemberText;
    this.passwordTextField = passwordTextField;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTitle = passwordTitle;
    this.registerButton = registerButton;
    this.usernameTextInputLayout = usernameTextInputLayout;
    this.usernameTextfield = usernameTextfield;
    this.usernameTitle = usernameTitle;
  }

  /**
   * Narrowed to ScrollView so callers can use scroll APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params; it is sized by
    // whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Adding it to parent
    // is done next, which dereferences parent, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the step that can fail on a missing view, straight after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The twenty-one lookups run in field order, and the first null one exits the block with id
    // naming it. For example, if registerButton is absent, eighteen lookups succeed and the last
    // two are skipped.
    missingId: {
      id = R.id.closeLoginButton;
      // findChildViewById is generic and casts its result to the declared local type. A view of an
      // incompatible class at an id throws ClassCastException instead of yielding null.
      MaterialButton closeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginButton == null) {
        break missingId;
      }

      id = R.id.closeLoginViewButton;
      FrameLayout closeLoginViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginViewButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.forgotDetails;
      TextView forgotDetails = ViewBindings.findChildViewById(rootView, id);
      if (forgotDetails == null) {
        break missingId;
      }

      id = R.id.loadingLoginProgressBar;
      ProgressBar loadingLoginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoginProgressBar == null) {
        break missingId;
      }

      id = R.id.loginAndProgressBarLayout;
      ConstraintLayout loginAndProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAndProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginError;
      ConstraintLayout loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.loginErrorTextView;
      TextView loginErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTextView == null) {
        break missingId;
      }

      id = R.id.loginFragment;
      ConstraintLayout loginFragment = ViewBindings.findChildViewById(rootView, id);
      if (loginFragment == null) {
        break missingId;
      }

      // The id is login_separatorLine while the field is loginSeparatorLine. The same split
      // appears for loginView_title and loginViewTitle below.
      id = R.id.login_separatorLine;
      View loginSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (loginSeparatorLine == null) {
        break missingId;
      }

      id = R.id.loginView_title;
      TextView loginViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginViewTitle == null) {
        break missingId;
      }

      id = R.id.loginViewToolbar;
      ConstraintLayout loginViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginViewToolbar == null) {
        break missingId;
      }

      id = R.id.notMemberText;
      TextView notMemberText = ViewBindings.findChildViewById(rootView, id);
      if (notMemberText == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputEditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      AppCompatTextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.usernameTextInputLayout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The id and field are both spelled usernameTextfield, lowercase f, unlike
      // passwordTextField.
      id = R.id.usernameTextfield;
      TextInputEditText usernameTextfield = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextfield == null) {
        break missingId;
      }

      id = R.id.usernameTitle;
      AppCompatTextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      // Arguments are positional. The constructor takes three MaterialButtons, four
      // ConstraintLayouts, four TextViews and pairs of TextInputEditText, TextInputLayout and
      // AppCompatTextView, so a misordered pair compiles and silently binds the wrong view. The
      // ScrollView cast fails if the root has another class.
      return new FragmentLoginBinding((ScrollView) rootView, closeLoginButton, closeLoginViewButton,
          errorImage, forgotDetails, loadingLoginProgressBar, loginAndProgressBarLayout,
          loginButton, loginError, loginErrorTextView, loginFragment, loginSeparatorLine,
          loginViewTitle, loginViewToolbar, notMemberText, passwordTextField,
          passwordTextInputLayout, passwordTitle, registerButton, usernameTextInputLayout,
          usernameTextfield, usernameTitle);
    }
    // For a missing usernameTitle the exception reads "Missing required view with ID: " plus a
    // name of the form package:id/usernameTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the fragment_change_password layout inside a
 * RelativeLayout root: three password EditTexts, a submit button, error and explanation texts, a
 * logo, a loading view, a controls container, a background, a header and a footer. inflate
 * produces the tree and hands it to bind, which resolves all twelve children by id and only then
 * calls the constructor. Holders of the binding read the public fields directly, and getRoot
 * returns the root view.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.bralevo.unified.view.LoadingView;

public final class FragmentChangePasswordBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout controlsContainer;

    @NonNull
    public final FooterBarLayout footer;

    @NonNull
    public final HeaderViewImpl headerView;

    @NonNull
    public final TextView loginErrorText;

    @NonNull
    public final TextView loginExplanationText;

    @NonNull
    public final LoadingView loginLoadingView;

    @NonNull
    public final ImageView loginLogo;

    /**
     * Holds only the view reference; this class never reads or checks the entered text.
     */
    @NonNull
    public final EditText newPasswordField;

    @NonNull
    public final EditText oldPasswordField;

    @NonNull
    public final EditText reEnterNewPasswordField;

    @NonNull
    public final View screenBackground;

    @NonNull
    public final AppCompatButton submitBtn;

    /**
     * Parameters follow the field order; the constructor performs no null checks, so only bind
     * guarantees every field is set.
     */
    public FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout controlsContainer,
                                         @NonNull FooterBarLayout footer,
                                         @NonNull HeaderViewImpl headerView,
                                         @NonNull TextView loginErrorText,
                                         @NonNull TextView loginExplanationText,
                                         @NonNull LoadingView loginLoadingView,
                                         @NonNull ImageView loginLogo,
                                         @NonNull EditText newPasswordField,
                                         @NonNull EditText oldPasswordField,
                                         @NonNull EditText reEnterNewPasswordField,
                                         @NonNull View screenBackground,
                                         @NonNull AppCompatButton submitBtn) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.footer = footer;
        this.headerView = headerView;
        this.loginErrorText = loginErrorText;
        this.loginExplanationText = loginExplanationText;
        this.loginLoadingView = loginLoadingView;
        this.loginLogo = loginLogo;
        this.newPasswordField = newPasswordField;
        this.oldPasswordField = oldPasswordField;
        this.reEnterNewPasswordField = reEnterNewPasswordField;
        this.screenBackground = screenBackground;
        this.submitBtn = submitBtn;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor, typed more narrowly than
     * ViewBinding requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller adds getRoot to a container
     * itself.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the inflated root rather than parent.
        // Attaching, when requested, is done by the addView below, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks an existing tree by looking up twelve children by id in a fixed order and failing on
     * the first absence, so a partly filled binding is never returned.
     */
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and leaves id at the failed lookup,
        // which the code after the block reports.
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

            id = R.id.login_error_text;
            TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
            if (loginErrorText == null) {
                break missingId;
            }

            id = R.id.login_explanation_text;
            TextView loginExplanationText = ViewBindings.findChildViewById(rootView, id);
            if (loginExplanationText == null) {
                break missingId;
            }

            id = R.id.login_loading_view;
            LoadingView loginLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loginLoadingView == null) {
                break missingId;
            }

            id = R.id.login_logo;
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            // For example, if new_password_field is absent, the seven lookups before it succeed,
            // id stays at new_password_field and the thrown message names it; old_password_field
            // and the later fields are never searched.
            id = R.id.new_password_field;
            EditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordField == null) {
                break missingId;
            }

            id = R.id.old_password_field;
            EditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordField == null) {
                break missingId;
            }

            id = R.id.re_enter_new_password_field;
            EditText reEnterNewPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (reEnterNewPasswordField == null) {
                break missingId;
            }

            id = R.id.screen_background;
            View screenBackground = ViewBindings.findChildViewById(rootView, id);
            if (screenBackground == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; rootView is cast to RelativeLayout,
            // which throws ClassCastException for any other root type.
            return new FragmentChangePasswordBinding((RelativeLayout) rootView, controlsContainer,
                    footer, headerView, loginErrorText, loginExplanationText, loginLoadingView,
                    loginLogo, newPasswordField, oldPasswordField, reEnterNewPasswordField,
                    screenBackground, submitBtn);
        }
        // getResourceName expands the int id to its package:type/entry name so the
        // NullPointerException message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the five views of splash_layout under a ConstraintLayout root: a Lottie
 * animation, a logo image, a logo caption, a progress bar and a plain View. Callers either use an
 * inflate overload or call bind on a tree that is already inflated. In both cases bind checks
 * every child before building the holder, so a returned binding never carries a null field.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetix.sportsdk.R;

public final class SplashLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final AppCompatImageView splashLogo;

    @NonNull
    public final TextView splashLogoText;

    @NonNull
    public final ProgressBar splashProgressBar;

    @NonNull
    public final View splashView;

    public SplashLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatImageView splashLogo,
                                @NonNull TextView splashLogoText, @NonNull ProgressBar splashProgressBar,
                                @NonNull View splashView) {
        this.rootView = rootView;
        this.lottieAnimation = lottieAnimation;
        this.splashLogo = splashLogo;
        this.splashLogoText = splashLogoText;
        this.splashProgressBar = splashProgressBar;
        this.splashView = splashView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

				    @NonNull
				public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
				// Produces a detached root with no parent layout params, which the caller must add
				// to a container itself.
				return inflate(inflater, null, false);
				}

				    @NonNull
				public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
				        // attachToParent is honoured by addView rather than by the inflater, so
				        // the returned binding's root is the layout root and not the parent.
				        View root = inflater.inflate(R.layout.splash_layout, parent, false);
        if (attachToParent) {
      parent.addView(root);
        }
        return bind(root);
				}

    @NonNull
    public static SplashLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so the error branch reports exactly the one
            // that failed. For example, if lottie_animation is found but splash_logo is not, id
            // holds R.id.splash_logo when the break fires.
            id = R.id.lottie_animation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.splash_logo;
            AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            id = R.id.splash_logoText;
            TextView splashLogoText = ViewBindings.findChildViewById(rootView, id);
            if (splashLogoText == null) {
                break missingId;
            }

            id = R.id.splash_progressBar;
            ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (splashProgressBar == null) {
                break missingId;
            }

            id = R.id.splashView;
            // splashView is typed as plain View, so any widget carrying this id is accepted.
            View splashView = ViewBindings.findChildViewById(rootView, id);
            if (splashView == null) {
                break missingId;
            }

            // The root is cast only on success; a root of another type throws ClassCastException
            // here.
            return new SplashLayoutBinding((ConstraintLayout) rootView, lottieAnimation,
                    splashLogo, splashLogoText, splashProgressBar, splashView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

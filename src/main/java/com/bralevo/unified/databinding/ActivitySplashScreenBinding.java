/*
 * View binding for the splash-screen layout, whose root is a RelativeLayout; it holds each
 * required child view as a final field. Callers either use inflate, which builds the view tree and
 * then delegates to bind, or call bind on a tree that already exists. bind looks up every child in
 * a fixed order and stops at the first one missing, throwing with that view's resource name.
 * Otherwise it constructs the binding in one step.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout blockedCountryFrame;

    @NonNull
    public final TextView blockedCountryLabel;

    @NonNull
    public final Button debugButton;

    @NonNull
    public final LinearLayout deniedServicesFrame;

    @NonNull
    public final TextView deniedServicesLabel;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final Button goToAppSettings;

    @NonNull
    public final Button goToSettings;

    @NonNull
    public final LinearLayout goToSettingsFrame;

    @NonNull
    public final TextView goToSettingsLabel;

    /**
     * App-specific LoadingView, so the view with this id must be of that class or the typed lookup
     * fails with a ClassCastException.
     */
    @NonNull
    public final LoadingView loadingFrame;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout maintenanceFrame;

    @NonNull
    public final TextView maintenanceLabel;

    @NonNull
    public final Button retry;

    @NonNull
    public final LinearLayout retryFrame;

    /**
     * The same object as rootView: bind casts the passed-in view for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button showRegionSelector;

    @NonNull
    public final FrameLayout splashContent;

    /**
     * Stores the views as given, with no null checks of its own; bind is the path that first
     * checks every lookup succeeded.
     */
    public ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout blockedCountryFrame, @NonNull TextView blockedCountryLabel,
            @NonNull Button debugButton, @NonNull LinearLayout deniedServicesFrame,
            @NonNull TextView deniedServicesLabel, @NonNull TextView errorLabel,
            @NonNull Button goToAppSettings, @NonNull Button goToSettings,
            @NonNull LinearLayout goToSettingsFrame, @NonNull TextView goToSettingsLabel,
            @NonNull LoadingView loadingFrame, @NonNull ImageView logo,
            @NonNull LinearLayout maintenanceFrame, @NonNull TextView maintenanceLabel,
            @NonNull Button retry, @NonNull LinearLayout retryFrame,
            @NonNull RelativeLayout root, @NonNull Button showRegionSelector,
            @NonNull FrameLayout splashContent) {
        this.rootView = rootView;
        this.blockedCountryFrame = blockedCountryFrame;
        this.blockedCountryLabel = blockedCountryLabel;
        this.debugButton = debugButton;
        this.deniedServicesFrame = deniedServicesFrame;
        this.deniedServicesLabel = deniedServicesLabel;
        this.errorLabel = errorLabel;
        this.goToAppSettings = goToAppSettings;
        this.goToSettings = goToSettings;
        this.goToSettingsFrame = goToSettingsFrame;
        this.goToSettingsLabel = goToSettingsLabel;
        this.loadingFrame = loadingFrame;
        this.logo = logo;
        this.maintenanceFrame = maintenanceFrame;
        this.maintenanceLabel = maintenanceLabel;
        this.retry = retry;
        this.retryFrame = retryFrame;
        this.root = root;
        this.showRegionSelector = showRegionSelector;
        this.splashContent = splashContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself rather than the
        // parent; the parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks that every required child exists under the new root.
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break out of the block it still names
        // the view that was not found.
        int id;
        // Labelled block: any failed lookup jumps to the code after it and skips the constructor
        // call. For example, if retry is absent, id holds R.id.retry at the break, and retryFrame
        // and the later views are never searched.
        missingId: {
            id = R.id.blockedCountryFrame;
            LinearLayout blockedCountryFrame = ViewBindings.findChildViewById(rootView, id);
            if (blockedCountryFrame == null) {
                break missingId;
            }

            id = R.id.blockedCountryLabel;
            TextView blockedCountryLabel = ViewBindings.findChildViewById(rootView, id);
            if (blockedCountryLabel == null) {
                break missingId;
            }

            id = R.id.debug_button;
            Button debugButton = ViewBindings.findChildViewById(rootView, id);
            if (debugButton == null) {
                break missingId;
            }

            id = R.id.deniedServicesFrame;
            LinearLayout deniedServicesFrame = ViewBindings.findChildViewById(rootView, id);
            if (deniedServicesFrame == null) {
                break missingId;
            }

            id = R.id.deniedServicesLabel;
            TextView deniedServicesLabel = ViewBindings.findChildViewById(rootView, id);
            if (deniedServicesLabel == null) {
                break missingId;
            }

            id = R.id.errorLabel;
            TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = R.id.goToAppSettings;
            Button goToAppSettings = ViewBindings.findChildViewById(rootView, id);
            if (goToAppSettings == null) {
                break missingId;
            }

            id = R.id.goToSettings;
            Button goToSettings = ViewBindings.findChildViewById(rootView, id);
            if (goToSettings == null) {
                break missingId;
            }

            id = R.id.goToSettingsFrame;
            LinearLayout goToSettingsFrame = ViewBindings.findChildViewById(rootView, id);
            if (goToSettingsFrame == null) {
                break missingId;
            }

            id = R.id.goToSettingsLabel;
            TextView goToSettingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (goToSettingsLabel == null) {
                break missingId;
            }

            id = R.id.loadingFrame;
            LoadingView loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.maintenanceFrame;
            LinearLayout maintenanceFrame = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceFrame == null) {
                break missingId;
            }

            id = R.id.maintenanceLabel;
            TextView maintenanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceLabel == null) {
                break missingId;
            }

            id = R.id.retry;
            Button retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.retryFrame;
            LinearLayout retryFrame = ViewBindings.findChildViewById(rootView, id);
            if (retryFrame == null) {
                break missingId;
            }

            // The root is taken by a cast, not by an id lookup, so rootView must be a
            // RelativeLayout or this throws a ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.show_region_selector;
            Button showRegionSelector = ViewBindings.findChildViewById(rootView, id);
            if (showRegionSelector == null) {
                break missingId;
            }

            id = R.id.splash_content;
            FrameLayout splashContent = ViewBindings.findChildViewById(rootView, id);
            if (splashContent == null) {
                break missingId;
            }

            // Reached only when all eighteen child lookups returned non-null views.
            return new ActivitySplashScreenBinding((RelativeLayout) rootView, blockedCountryFrame,
                    blockedCountryLabel, debugButton, deniedServicesFrame, deniedServicesLabel,
                    errorLabel, goToAppSettings, goToSettings, goToSettingsFrame, goToSettingsLabel,
                    loadingFrame, logo, maintenanceFrame, maintenanceLabel, retry, retryFrame,
                    root, showRegionSelector, splashContent);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding ends here as a NullPointerException, and no
        // partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

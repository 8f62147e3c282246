/*
 * Gives typed access to the affiliate tracking layout, whose only held view is its RelativeLayout
 * root. Both fields point to that same root, so no child lookup happens and bind only casts.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ActivityAffiliateTrackingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityAffiliateTracking;

    public ActivityAffiliateTrackingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityAffiliateTracking) {
        this.rootView = rootView;
        this.activityAffiliateTracking = activityAffiliateTracking;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAffiliateTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params; attaching,
        // when asked, is done by hand, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_affiliate_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAffiliateTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAffiliateTrackingBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null at runtime, so a null argument fails here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        RelativeLayout activityAffiliateTracking = (RelativeLayout) rootView;

        return new ActivityAffiliateTrackingBinding((RelativeLayout) rootView, activityAffiliateTracking);
    }
}

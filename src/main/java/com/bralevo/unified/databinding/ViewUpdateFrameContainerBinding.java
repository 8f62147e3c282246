/*
 * Binds an update screen layout: a LinearLayout root holding a message text view and two buttons,
 * one labelled for continuing and one for downloading. inflate creates the tree, and bind resolves
 * all three children into a holder whose final fields give callers direct access to them. If any
 * child is absent, bind throws rather than return a holder with gaps.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewUpdateFrameContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final AppCompatTextView updateTextview;

  public ViewUpdateFrameContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatButton downloadButton,
      @NonNull AppCompatTextView updateTextview) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.downloadButton = downloadButton;
    this.updateTextview = updateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateFrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateFrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It is used only for layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_update_frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateFrameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: continue, download, then text. id tracks the current one so
      // that the failure path can name it.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.update_textview;
      AppCompatTextView updateTextview = ViewBindings.findChildViewById(rootView, id);
      if (updateTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewUpdateFrameContainerBinding((LinearLayout) rootView, continueButton,
          downloadButton, updateTextview);
    }
    // Reached only through break. The message carries the resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

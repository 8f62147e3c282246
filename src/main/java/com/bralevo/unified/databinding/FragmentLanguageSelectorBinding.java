/*
 * Gives typed access to the fragment_language_selector layout: a LinearLayout root with a
 * HeaderViewImpl, a Button and a RecyclerView. Both inflate overloads end in bind, which finds the
 * three children in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentLanguageSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderViewImpl headerView;

  /**
   * Bound to id ok_btn; bind requires it to be a Button.
   */
  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLanguageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewImpl headerView, @NonNull Button okBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The checks run header_view, then ok_btn, then recyclerView, and the first failure in that
    // order decides the message.
    missingId: {
      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLanguageSelectorBinding((LinearLayout) rootView, headerView, okBtn,
          recyclerView);
    }
    // For example, a missing ok_btn gives "Missing required view with ID: <package>:id/ok_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

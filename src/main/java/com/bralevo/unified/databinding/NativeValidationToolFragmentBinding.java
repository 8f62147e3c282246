/*
 * Binds the native_validation_tool_fragment layout: a RelativeLayout root holding close,
 * run-tests, save and stop buttons, a progress bar and a RecyclerView of test cases. Both inflate
 * overloads end in bind, which resolves the six children by id in a fixed order and constructs the
 * binding only when all of them are found. A missing child aborts with a NullPointerException
 * whose message is the resource name of that id, so callers get either a fully populated binding
 * or an exception.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class NativeValidationToolFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button runTests;

  @NonNull
  public final Button save;

  @NonNull
  public final Button stop;

  @NonNull
  public final RecyclerView testCasesList;

  public NativeValidationToolFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button close, @NonNull ProgressBar loadingView, @NonNull Button runTests,
      @NonNull Button save, @NonNull Button stop, @NonNull RecyclerView testCasesList) {
    this.rootView = rootView;
    this.close = close;
    this.loadingView = loadingView;
    this.runTests = runTests;
    this.save = save;
    this.stop = stop;
    this.testCasesList = testCasesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeValidationToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeValidationToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the returned view is the layout root;
    // the parent, if any, only shapes its layout params, and addView below needs it non-null when
    // attaching.
    View root = inflater.inflate(R.layout.native_validation_tool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeValidationToolFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order is close, loading_view, run_tests, save, stop, test_cases_list, and the first absent
    // id breaks out with id still set; for example, all buttons present but no list reports
    // id/test_cases_list.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.run_tests;
      Button runTests = ViewBindings.findChildViewById(rootView, id);
      if (runTests == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.test_cases_list;
      RecyclerView testCasesList = ViewBindings.findChildViewById(rootView, id);
      if (testCasesList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new NativeValidationToolFragmentBinding((RelativeLayout) rootView, close, loadingView,
          runTests, save, stop, testCasesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the game menu layout, whose RelativeLayout root holds top and middle sections with a
 * RecyclerView each, left and right images, a footer holder and a panel container. inflate builds
 * the view tree from the layout resource and always finishes in bind. bind finds each child by id
 * and fails at the first required one that is absent. The holder keeps final references, so
 * callers read views through its fields instead of repeating id lookups.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class GameMenuNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footerHolder;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * This is the only nullable field, because bind does not require this view. It is null when the
   * inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final View menuBottomSection;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final RecyclerView menuMiddleRecyclerView;

  @NonNull
  public final RelativeLayout menuMiddleSection;

  @NonNull
  public final RecyclerView menuTopRecyclerView;

  @NonNull
  public final RelativeLayout menuTopSection;

  @NonNull
  public final LinearLayout regulationTopPanelParent;

  public GameMenuNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout footerHolder, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @Nullable View menuBottomSection,
      @NonNull RelativeLayout menuContainer, @NonNull RecyclerView menuMiddleRecyclerView,
      @NonNull RelativeLayout menuMiddleSection, @NonNull RecyclerView menuTopRecyclerView,
      @NonNull RelativeLayout menuTopSection, @NonNull LinearLayout regulationTopPanelParent) {
    this.rootView = rootView;
    this.footerHolder = footerHolder;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.menuBottomSection = menuBottomSection;
    this.menuContainer = menuContainer;
    this.menuMiddleRecyclerView = menuMiddleRecyclerView;
    this.menuMiddleSection = menuMiddleSection;
    this.menuTopRecyclerView = menuTopRecyclerView;
    this.menuTopSection = menuTopSection;
    this.regulationTopPanelParent = regulationTopPanelParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the root take the parent's layout
    // params. The explicit addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.game_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMenuNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the first
    // missing view and the message below reports that one. Views after it are not checked.
    missingId: {
      id = R.id.footer_holder;
      FrameLayout footerHolder = ViewBindings.findChildViewById(rootView, id);
      if (footerHolder == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // This lookup has no null check, so a layout without this view still binds. It is the only
      // optional child lookup in this method.
      View menuBottomSection = ViewBindings.findChildViewById(rootView, R.id.menu_bottom_section);

      // The root itself serves as the container. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, and it runs before the remaining lookups.
      RelativeLayout menuContainer = (RelativeLayout) rootView;

      id = R.id.menuMiddleRecyclerView;
      RecyclerView menuMiddleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuMiddleRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_middle_section;
      RelativeLayout menuMiddleSection = ViewBindings.findChildViewById(rootView, id);
      if (menuMiddleSection == null) {
        break missingId;
      }

      id = R.id.menuTopRecyclerView;
      RecyclerView menuTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_top_section;
      RelativeLayout menuTopSection = ViewBindings.findChildViewById(rootView, id);
      if (menuTopSection == null) {
        break missingId;
      }

      id = R.id.regulation_top_panel_parent;
      LinearLayout regulationTopPanelParent = ViewBindings.findChildViewById(rootView, id);
      if (regulationTopPanelParent == null) {
        break missingId;
      }

      return new GameMenuNewBinding((RelativeLayout) rootView, footerHolder, imageLeft, imageRight,
          menuBottomSection, menuContainer, menuMiddleRecyclerView, menuMiddleSection,
          menuTopRecyclerView, menuTopSection, regulationTopPanelParent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mas_apps layout into one object with typed fields for a back button, a tab
 * strip, two text views and a pager. inflate builds the tree and always ends by calling bind. bind
 * checks the children in field order and throws on the first one that is absent, so callers get
 * either a complete binding or an exception. llMain and getRoot refer to the same top-level
 * LinearLayout.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cylevel.proctor.R;

/**
 * This class holds direct references to the views in <code>activity_mas_apps.xml</code>.
 *
 * Use the static {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate} and
 * {@link #bind(View) bind} methods to create instances of this class.
 */
public final class ActivityMasAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btPrev;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityMasAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btPrev,
      @NonNull LinearLayout llMain, @NonNull TabLayout tabLayout, @NonNull TextView tit,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btPrev = btPrev;
    this.llMain = llMain;
    this.tabLayout = tabLayout;
    this.tit = tit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityMasAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, and the attach happens just below.
    // A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_mas_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_prev;
      ImageButton btPrev = ViewBindings.findChildViewById(rootView, id);
      if (btPrev == null) {
        break missingId;
      }

      // llMain is not looked up: it is the root cast to LinearLayout. If the root is some other
      // type, this line throws ClassCastException instead of the missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      // Order matters only for the error message. If tabLayout and tit are both absent, only
      // tabLayout is reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tit;
      TextView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and llMain end up as
      // the same object.
      return new ActivityMasAppsBinding((LinearLayout) rootView, btPrev, llMain, tabLayout, tit,
          tvTitle, viewPager);
    }
    // id still holds the first failed lookup, so the message names only that view, for example
    // "com.cylevel.proctor:id/bt_prev".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

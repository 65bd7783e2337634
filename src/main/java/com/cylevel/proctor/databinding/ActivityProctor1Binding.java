/*
 * Binds the activity_proctor1 layout into one object of typed fields. The layout is a drawer
 * screen with a toolbar, a navigation view, tabs, a pager and a progress area. inflate creates the
 * tree from the layout and hands its root to bind. bind resolves nine child views by id in field
 * order, and only if all are found does it build the instance through the private constructor. A
 * missing view ends bind with an exception naming that view, so a partly filled binding never
 * exists. frameDatos and getRoot return the same top-level RelativeLayout.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.cylevel.proctor.R;

/**
 * This class holds direct references to the views in <code>activity_proctor1.xml</code>.
 *
 * Use the static {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate} and
 * {@link #bind(View) bind} methods to create instances of this class.
 */
public final class ActivityProctor1Binding implements ViewBinding {
  /**
   * This is the same object as frameDatos, because both come from casting the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout frameDatos;

  @NonNull
  public final RelativeLayout frameProgress;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is typed CoordinatorLayout and is filled from the view that bind finds under
   * R.id.relativeLayout.
   */
  @NonNull
  public final CoordinatorLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all nine lookups succeed.
   */
  private ActivityProctor1Binding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout frameDatos,
      @NonNull RelativeLayout frameProgress, @NonNull LinearLayout llMain,
      @NonNull NavigationView navView, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout relativeLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameDatos = frameDatos;
    this.frameProgress = frameProgress;
    this.llMain = llMain;
    this.navView = navView;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProctor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityProctor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to this method. A given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_proctor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProctor1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // The found view is assigned to the declared field type. If the id matches a view of another
      // class, this line throws ClassCastException rather than taking the missing-view path.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // frameDatos is not looked up: the root itself is cast. So frameDatos can never be reported
      // missing, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout frameDatos = (RelativeLayout) rootView;

      id = R.id.frame_progress;
      RelativeLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      CoordinatorLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // If tabLayout, toolbar and viewPager are all absent, only tabLayout is named, because the
      // first failed lookup ends the block.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and it is the same object already held as
      // frameDatos.
      return new ActivityProctor1Binding((RelativeLayout) rootView, drawerLayout, frameDatos,
          frameProgress, llMain, navView, progressBar, relativeLayout, tabLayout, toolbar, viewPager
          );
    }
    // id still holds the id of the failed lookup. The thrown message carries its full resource
    // name, such as "com.cylevel.proctor:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

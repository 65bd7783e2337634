/*
 * Builds a typed holder for the views of the activity_main layout. inflate creates the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id
 * and gives them all to the private constructor. bind stops at the first child it cannot find and
 * throws, so a returned instance always has every field set. frameDatos holds the same root object
 * that getRoot returns, not a separate child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cylevel.proctor.R;

/**
 * This class holds direct references to the views in <code>activity_main.xml</code>.
 *
 * Use the static {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate} and
 * {@link #bind(View) bind} methods to create instances of this class.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and the same object as frameDatos, because bind passes one
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btn1;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final RelativeLayout frameDatos;

  @NonNull
  public final RelativeLayout frameProgress;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView btn1,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RelativeLayout frameDatos,
      @NonNull RelativeLayout frameProgress, @NonNull LinearLayout llMain,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.extendedFab = extendedFab;
    this.frameDatos = frameDatos;
    this.frameProgress = frameProgress;
    this.llMain = llMain;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below. A given parent still supplies the
    // root's layout params. If attachToParent is true and parent is null, the call to addView
    // fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach step, so if a view is missing, bind throws while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn1;
      CardView btn1 = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in field order, so this order only decides which view the exception names.
      // If btn1 and llMain are both absent, only btn1 is reported.
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. If the layout's top element is not a
      // RelativeLayout, this line throws ClassCastException instead of the missing-view exception.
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

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btn1, extendedFab, frameDatos,
          frameProgress, llMain, progressBar);
    }
    // id still holds the id of the lookup that failed. getResourceName gives the full
    // "package:type/entry" form, such as "com.cylevel.proctor:id/btn1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

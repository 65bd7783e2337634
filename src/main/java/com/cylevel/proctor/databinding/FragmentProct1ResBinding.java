/*
 * Binds the fragment_proct1_res layout, which includes a LineChart from the MPAndroidChart
 * library, to typed view fields. Both inflate overloads funnel into bind, which looks up each
 * required child by ID in a fixed order and either builds the binding or throws an exception
 * naming the first ID not found. frameDatos is the root itself rather than a searched child, so
 * the root must be a RelativeLayout.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.cylevel.proctor.R;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be created
 * without going through bind.
 */
public final class FragmentProct1ResBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcc;

  @NonNull
  public final TextView dens1;

  @NonNull
  public final TextView dens2;

  @NonNull
  public final TextView dens3;

  @NonNull
  public final TextView dens4;

  /**
   * Assigned the root view in bind, so this is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout frameDatos;

  @NonNull
  public final RelativeLayout frameProgress;

  /**
   * dens1 to dens4 and hum1 to hum4 are two groups of four TextViews, each looked up by its own
   * ID.
   */
  @NonNull
  public final TextView hum1;

  @NonNull
  public final TextView hum2;

  @NonNull
  public final TextView hum3;

  @NonNull
  public final TextView hum4;

  @NonNull
  public final FrameLayout layout;

  /**
   * Found by the same generic child lookup as the TextViews and assigned as a LineChart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llGraf;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView maxd;

  @NonNull
  public final TextView optag;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the references that bind has already verified as non-null.
   */
  private FragmentProct1ResBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAcc,
      @NonNull TextView dens1, @NonNull TextView dens2, @NonNull TextView dens3,
      @NonNull TextView dens4, @NonNull RelativeLayout frameDatos,
      @NonNull RelativeLayout frameProgress, @NonNull TextView hum1, @NonNull TextView hum2,
      @NonNull TextView hum3, @NonNull TextView hum4, @NonNull FrameLayout layout,
      @NonNull LineChart lineChart, @NonNull LinearLayout llGraf, @NonNull LinearLayout llMain,
      @NonNull TextView maxd, @NonNull TextView optag, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAcc = btnAcc;
    this.dens1 = dens1;
    this.dens2 = dens2;
    this.dens3 = dens3;
    this.dens4 = dens4;
    this.frameDatos = frameDatos;
    this.frameProgress = frameProgress;
    this.hum1 = hum1;
    this.hum2 = hum2;
    this.hum3 = hum3;
    this.hum4 = hum4;
    this.layout = layout;
    this.lineChart = lineChart;
    this.llGraf = llGraf;
    this.llMain = llMain;
    this.maxd = maxd;
    this.optag = optag;
    this.progressBar = progressBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProct1ResBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProct1ResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_proct1_res, parent, false);
    // With attachToParent true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProct1ResBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.btn_acc;
      Button btnAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnAcc == null) {
        break missingId;
      }

      id = R.id.dens1;
      TextView dens1 = ViewBindings.findChildViewById(rootView, id);
      if (dens1 == null) {
        break missingId;
      }

      id = R.id.dens2;
      TextView dens2 = ViewBindings.findChildViewById(rootView, id);
      if (dens2 == null) {
        break missingId;
      }

      id = R.id.dens3;
      TextView dens3 = ViewBindings.findChildViewById(rootView, id);
      if (dens3 == null) {
        break missingId;
      }

      id = R.id.dens4;
      TextView dens4 = ViewBindings.findChildViewById(rootView, id);
      if (dens4 == null) {
        break missingId;
      }

      // The root is used for frameDatos without any search, so it is never reported as missing.
      RelativeLayout frameDatos = (RelativeLayout) rootView;

      id = R.id.frame_progress;
      RelativeLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.hum1;
      TextView hum1 = ViewBindings.findChildViewById(rootView, id);
      if (hum1 == null) {
        break missingId;
      }

      id = R.id.hum2;
      TextView hum2 = ViewBindings.findChildViewById(rootView, id);
      if (hum2 == null) {
        break missingId;
      }

      id = R.id.hum3;
      TextView hum3 = ViewBindings.findChildViewById(rootView, id);
      if (hum3 == null) {
        break missingId;
      }

      id = R.id.hum4;
      TextView hum4 = ViewBindings.findChildViewById(rootView, id);
      if (hum4 == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llGraf;
      LinearLayout llGraf = ViewBindings.findChildViewById(rootView, id);
      if (llGraf == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.maxd;
      TextView maxd = ViewBindings.findChildViewById(rootView, id);
      if (maxd == null) {
        break missingId;
      }

      id = R.id.optag;
      TextView optag = ViewBindings.findChildViewById(rootView, id);
      if (optag == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all 17 child lookups succeeded; the root fills both rootView and
      // frameDatos.
      return new FragmentProct1ResBinding((RelativeLayout) rootView, btnAcc, dens1, dens2, dens3,
          dens4, frameDatos, frameProgress, hum1, hum2, hum3, hum4, layout, lineChart, llGraf,
          llMain, maxd, optag, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to lineChart is found but llGraf is not, id equals R.id.llGraf
    // and the message names llGraf.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

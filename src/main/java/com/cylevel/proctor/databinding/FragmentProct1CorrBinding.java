/*
 * Binds the fragment_proct1_corr layout to typed, non-null view fields so callers can reach its
 * widgets without repeated lookups. A caller either inflates the layout through an inflate
 * overload or passes an already inflated root to bind; both paths end in bind, which finds each
 * required child by ID and hands them all to the private constructor. If any child is absent, bind
 * throws instead of returning, so every field of an existing instance holds a view. The root must
 * be a RelativeLayout, and it also serves as the frameDatos field.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylevel.proctor.R;

/**
 * Holds one final reference per view; instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentProct1CorrBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object as frameDatos.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcc;

  @NonNull
  public final CardView cd1;

  @NonNull
  public final CheckBox checkboxCorreccion;

  /**
   * Each edt...11 field is a TextInputLayout and each edt...12 field with the same stem is a
   * TextInputEditText; bind looks up every one by its own ID.
   */
  @NonNull
  public final TextInputLayout edtContaguaext11;

  @NonNull
  public final TextInputEditText edtContaguaext12;

  @NonNull
  public final TextInputLayout edtPeagua11;

  @NonNull
  public final TextInputEditText edtPeagua12;

  @NonNull
  public final TextInputLayout edtPeext11;

  @NonNull
  public final TextInputEditText edtPeext12;

  @NonNull
  public final TextInputLayout edtPext11;

  @NonNull
  public final TextInputEditText edtPext12;

  /**
   * Not found by a child search: bind assigns the root view here, so this field and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameDatos;

  @NonNull
  public final RelativeLayout frameProgress;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llCorreccion;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView maxd2;

  @NonNull
  public final TextView maxdcorr;

  @NonNull
  public final TextView optag2;

  @NonNull
  public final TextView optagcorr;

  @NonNull
  public final TextView pmenext1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only stores the references; bind has already checked each lookup for null, so no checks are
   * repeated here.
   */
  private FragmentProct1CorrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAcc,
      @NonNull CardView cd1, @NonNull CheckBox checkboxCorreccion,
      @NonNull TextInputLayout edtContaguaext11, @NonNull TextInputEditText edtContaguaext12,
      @NonNull TextInputLayout edtPeagua11, @NonNull TextInputEditText edtPeagua12,
      @NonNull TextInputLayout edtPeext11, @NonNull TextInputEditText edtPeext12,
      @NonNull TextInputLayout edtPext11, @NonNull TextInputEditText edtPext12,
      @NonNull RelativeLayout frameDatos, @NonNull RelativeLayout frameProgress,
      @NonNull FrameLayout layout, @NonNull LinearLayout llCorreccion,
      @NonNull LinearLayout llMain, @NonNull TextView maxd2, @NonNull TextView maxdcorr,
      @NonNull TextView optag2, @NonNull TextView optagcorr, @NonNull TextView pmenext1,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAcc = btnAcc;
    this.cd1 = cd1;
    this.checkboxCorreccion = checkboxCorreccion;
    this.edtContaguaext11 = edtContaguaext11;
    this.edtContaguaext12 = edtContaguaext12;
    this.edtPeagua11 = edtPeagua11;
    this.edtPeagua12 = edtPeagua12;
    this.edtPeext11 = edtPeext11;
    this.edtPeext12 = edtPeext12;
    this.edtPext11 = edtPext11;
    this.edtPext12 = edtPext12;
    this.frameDatos = frameDatos;
    this.frameProgress = frameProgress;
    this.layout = layout;
    this.llCorreccion = llCorreccion;
    this.llMain = llMain;
    this.maxd2 = maxd2;
    this.maxdcorr = maxdcorr;
    this.optag2 = optag2;
    this.optagcorr = optagcorr;
    this.pmenext1 = pmenext1;
    this.progressBar = progressBar;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProct1CorrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProct1CorrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_proct1_corr, parent, false);
    // Attaching happens by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProct1CorrBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the return, while
    // id still holds the ID that failed.
    missingId: {
      // id is set before every lookup so that a break reports the view just searched for; for
      // example, if btn_acc and cd1 are found but checkbox_correccion is not, id equals
      // R.id.checkbox_correccion when the block exits.
      id = R.id.btn_acc;
      Button btnAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnAcc == null) {
        break missingId;
      }

      id = R.id.cd1;
      CardView cd1 = ViewBindings.findChildViewById(rootView, id);
      if (cd1 == null) {
        break missingId;
      }

      id = R.id.checkbox_correccion;
      CheckBox checkboxCorreccion = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCorreccion == null) {
        break missingId;
      }

      id = R.id.edt_contaguaext11;
      TextInputLayout edtContaguaext11 = ViewBindings.findChildViewById(rootView, id);
      if (edtContaguaext11 == null) {
        break missingId;
      }

      id = R.id.edt_contaguaext12;
      TextInputEditText edtContaguaext12 = ViewBindings.findChildViewById(rootView, id);
      if (edtContaguaext12 == null) {
        break missingId;
      }

      id = R.id.edt_peagua11;
      TextInputLayout edtPeagua11 = ViewBindings.findChildViewById(rootView, id);
      if (edtPeagua11 == null) {
        break missingId;
      }

      id = R.id.edt_peagua12;
      TextInputEditText edtPeagua12 = ViewBindings.findChildViewById(rootView, id);
      if (edtPeagua12 == null) {
        break missingId;
      }

      id = R.id.edt_peext11;
      TextInputLayout edtPeext11 = ViewBindings.findChildViewById(rootView, id);
      if (edtPeext11 == null) {
        break missingId;
      }

      id = R.id.edt_peext12;
      TextInputEditText edtPeext12 = ViewBindings.findChildViewById(rootView, id);
      if (edtPeext12 == null) {
        break missingId;
      }

      id = R.id.edt_pext11;
      TextInputLayout edtPext11 = ViewBindings.findChildViewById(rootView, id);
      if (edtPext11 == null) {
        break missingId;
      }

      id = R.id.edt_pext12;
      TextInputEditText edtPext12 = ViewBindings.findChildViewById(rootView, id);
      if (edtPext12 == null) {
        break missingId;
      }

      // The root is taken as frameDatos without a search; this cast, like the one at the return,
      // throws ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout frameDatos = (RelativeLayout) rootView;

      id = R.id.frame_progress;
      RelativeLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llCorreccion;
      LinearLayout llCorreccion = ViewBindings.findChildViewById(rootView, id);
      if (llCorreccion == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.maxd2;
      TextView maxd2 = ViewBindings.findChildViewById(rootView, id);
      if (maxd2 == null) {
        break missingId;
      }

      id = R.id.maxdcorr;
      TextView maxdcorr = ViewBindings.findChildViewById(rootView, id);
      if (maxdcorr == null) {
        break missingId;
      }

      id = R.id.optag2;
      TextView optag2 = ViewBindings.findChildViewById(rootView, id);
      if (optag2 == null) {
        break missingId;
      }

      id = R.id.optagcorr;
      TextView optagcorr = ViewBindings.findChildViewById(rootView, id);
      if (optagcorr == null) {
        break missingId;
      }

      id = R.id.pmenext1;
      TextView pmenext1 = ViewBindings.findChildViewById(rootView, id);
      if (pmenext1 == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeeded; the root is passed twice, once as
      // rootView and once as frameDatos.
      return new FragmentProct1CorrBinding((RelativeLayout) rootView, btnAcc, cd1, checkboxCorreccion,
          edtContaguaext11, edtContaguaext12, edtPeagua11, edtPeagua12, edtPeext11, edtPeext12,
          edtPext11, edtPext12, frameDatos, frameProgress, layout, llCorreccion, llMain, maxd2,
          maxdcorr, optag2, optagcorr, pmenext1, progressBar);
    }
    // getResourceName returns the qualified entry name, such as "com.cylevel.proctor:id/btn_acc",
    // so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking a required view fails at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

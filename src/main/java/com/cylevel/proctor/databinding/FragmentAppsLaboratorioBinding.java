/*
 * Binds the fragment_apps_laboratorio layout to typed references for eight entries, each made of a
 * CardView, a description TextView, an ImageView and a title TextView, beneath a ScrollView root.
 * Both inflate overloads funnel into bind, which can also be called directly with a root that was
 * inflated elsewhere. bind checks all thirty-two ids one at a time, grouped by view kind, and
 * returns an instance only when every lookup succeeds. An absent view ends the search at once with
 * a NullPointerException carrying that view's resource name, so callers never get a partly filled
 * object.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.proctor.R;

/**
 * This class holds direct references to the views in <code>fragment_apps_laboratorio.xml</code>.
 */
public final class FragmentAppsLaboratorioBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the root it receives to that class; getRoot
   * exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The eight card fields come first, and bind looks up their ids in this same order: cbr, cono,
   * disenoconcreto, granul, limites, merlin, miranivel, proctor.
   */
  @NonNull
  public final CardView cvCbr;

  @NonNull
  public final CardView cvCono;

  @NonNull
  public final CardView cvDisenoconcreto;

  @NonNull
  public final CardView cvGranul;

  @NonNull
  public final CardView cvLimites;

  @NonNull
  public final CardView cvMerlin;

  @NonNull
  public final CardView cvMiranivel;

  @NonNull
  public final CardView cvProctor;

  /**
   * Description fields, one per entry, each filled from the desc_ id of the same entry.
   */
  @NonNull
  public final TextView descCbr;

  @NonNull
  public final TextView descCono;

  @NonNull
  public final TextView descDisenoconcreto;

  @NonNull
  public final TextView descGranul;

  @NonNull
  public final TextView descLimites;

  @NonNull
  public final TextView descMerlin;

  @NonNull
  public final TextView descMiranivel;

  @NonNull
  public final TextView descProctor;

  /**
   * Image fields, one per entry, each filled from the img_ id of the same entry.
   */
  @NonNull
  public final ImageView imgCbr;

  @NonNull
  public final ImageView imgCono;

  @NonNull
  public final ImageView imgDisenoconcreto;

  @NonNull
  public final ImageView imgGranul;

  @NonNull
  public final ImageView imgLimites;

  @NonNull
  public final ImageView imgMerlin;

  @NonNull
  public final ImageView imgMiranivel;

  @NonNull
  public final ImageView imgProctor;

  /**
   * Title fields, one per entry, each filled from the tit_ id of the same entry; these are the
   * last to be checked in bind.
   */
  @NonNull
  public final TextView titCbr;

  @NonNull
  public final TextView titCono;

  @NonNull
  public final TextView titDisenoconcreto;

  @NonNull
  public final TextView titGranul;

  @NonNull
  public final TextView titLimites;

  @NonNull
  public final TextView titMerlin;

  @NonNull
  public final TextView titMiranivel;

  @NonNull
  public final TextView titProctor;

  /**
   * Private, so instances exist only through bind, which passes a non-null value for every
   * parameter. With thirty-two parameters of three repeated types, the order here, the field order
   * and the argument order in bind's return statement must stay in step, because a mix-up between
   * two TextViews would compile without complaint.
   */
  private FragmentAppsLaboratorioBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvCbr,
      @NonNull CardView cvCono,
      @NonNull CardView cvDisenoconcreto,
      @NonNull CardView cvGranul,
      @NonNull CardView cvLimites,
      @NonNull CardView cvMerlin,
      @NonNull CardView cvMiranivel,
      @NonNull CardView cvProctor,
      @NonNull TextView descCbr,
      @NonNull TextView descCono,
      @NonNull TextView descDisenoconcreto,
      @NonNull TextView descGranul,
      @NonNull TextView descLimites,
      @NonNull TextView descMerlin,
      @NonNull TextView descMiranivel,
      @NonNull TextView descProctor,
      @NonNull ImageView imgCbr,
      @NonNull ImageView imgCono,
      @NonNull ImageView imgDisenoconcreto,
      @NonNull ImageView imgGranul,
      @NonNull ImageView imgLimites,
      @NonNull ImageView imgMerlin,
      @NonNull ImageView imgMiranivel,
      @NonNull ImageView imgProctor,
      @NonNull TextView titCbr,
      @NonNull TextView titCono,
      @NonNull TextView titDisenoconcreto,
      @NonNull TextView titGranul,
      @NonNull TextView titLimites,
      @NonNull TextView titMerlin,
      @NonNull TextView titMiranivel,
      @NonNull TextView titProctor) {
    // Plain reference copies; no view is touched or changed, so the binding only points at views
    // that the caller's tree owns.
    this.rootView = rootView;
    this.cvCbr = cvCbr;
    this.cvCono = cvCono;
    this.cvDisenoconcreto = cvDisenoconcreto;
    this.cvGranul = cvGranul;
    this.cvLimites = cvLimites;
    this.cvMerlin = cvMerlin;
    this.cvMiranivel = cvMiranivel;
    this.cvProctor = cvProctor;
    this.descCbr = descCbr;
    this.descCono = descCono;
    this.descDisenoconcreto = descDisenoconcreto;
    this.descGranul = descGranul;
    this.descLimites = descLimites;
    this.descMerlin = descMerlin;
    this.descMiranivel = descMiranivel;
    this.descProctor = descProctor;
    this.imgCbr = imgCbr;
    this.imgCono = imgCono;
    this.imgDisenoconcreto = imgDisenoconcreto;
    this.imgGranul = imgGranul;
    this.imgLimites = imgLimites;
    this.imgMerlin = imgMerlin;
    this.imgMiranivel = imgMiranivel;
    this.imgProctor = imgProctor;
    this.titCbr = titCbr;
    this.titCono = titCono;
    this.titDisenoconcreto = titDisenoconcreto;
    this.titGranul = titGranul;
    this.titLimites = titLimites;
    this.titMerlin = titMerlin;
    this.titMiranivel = titMiranivel;
    this.titProctor = titProctor;
  }

  /**
   * Always returns the view that was given to bind, typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without container layout
   * params.
   */
  @NonNull
  public static FragmentAppsLaboratorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsLaboratorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is supplied: the inflater then returns
    // the layout root rather than the parent, and the root still gets layout params that suit the
    // parent.
    View root = inflater.inflate(R.layout.fragment_apps_laboratorio, parent, false);
    // When true, parent must not be null, since addView is called on it; the root is attached only
    // after inflation has finished and before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attachment, and they search beneath root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentAppsLaboratorioBinding bind(@NonNull View rootView) {
    // The id of the current lookup; it is left in place when a check breaks out, so the error path
    // knows which view was missing.
    int id;
    // Any break leaves this labeled block before the return, so control reaches the lookup of the
    // resource name and the throw only when some view is absent.
    missingId: {
      id = R.id.cv_cbr;
      // Returns null when no view with this id exists beneath rootView; the assignment casts the
      // result to CardView, so a view of another class under this id fails with ClassCastException
      // rather than being reported as missing.
      CardView cvCbr = ViewBindings.findChildViewById(rootView, id);
      if (cvCbr == null) {
        break missingId;
      }

      id = R.id.cv_cono;
      CardView cvCono = ViewBindings.findChildViewById(rootView, id);
      if (cvCono == null) {
        break missingId;
      }

      id = R.id.cv_disenoconcreto;
      CardView cvDisenoconcreto = ViewBindings.findChildViewById(rootView, id);
      if (cvDisenoconcreto == null) {
        break missingId;
      }

      id = R.id.cv_granul;
      CardView cvGranul = ViewBindings.findChildViewById(rootView, id);
      if (cvGranul == null) {
        break missingId;
      }

      id = R.id.cv_limites;
      CardView cvLimites = ViewBindings.findChildViewById(rootView, id);
      if (cvLimites == null) {
        break missingId;
      }

      id = R.id.cv_merlin;
      CardView cvMerlin = ViewBindings.findChildViewById(rootView, id);
      if (cvMerlin == null) {
        break missingId;
      }

      id = R.id.cv_miranivel;
      CardView cvMiranivel = ViewBindings.findChildViewById(rootView, id);
      if (cvMiranivel == null) {
        break missingId;
      }

      id = R.id.cv_proctor;
      CardView cvProctor = ViewBindings.findChildViewById(rootView, id);
      if (cvProctor == null) {
        break missingId;
      }

      // Descriptions are checked only after all eight cards are found.
      id = R.id.desc_cbr;
      TextView descCbr = ViewBindings.findChildViewById(rootView, id);
      if (descCbr == null) {
        break missingId;
      }

      id = R.id.desc_cono;
      TextView descCono = ViewBindings.findChildViewById(rootView, id);
      if (descCono == null) {
        break missingId;
      }

      id = R.id.desc_disenoconcreto;
      TextView descDisenoconcreto = ViewBindings.findChildViewById(rootView, id);
      if (descDisenoconcreto == null) {
        break missingId;
      }

      id = R.id.desc_granul;
      TextView descGranul = ViewBindings.findChildViewById(rootView, id);
      if (descGranul == null) {
        break missingId;
      }

      id = R.id.desc_limites;
      TextView descLimites = ViewBindings.findChildViewById(rootView, id);
      if (descLimites == null) {
        break missingId;
      }

      id = R.id.desc_merlin;
      TextView descMerlin = ViewBindings.findChildViewById(rootView, id);
      if (descMerlin == null) {
        break missingId;
      }

      id = R.id.desc_miranivel;
      TextView descMiranivel = ViewBindings.findChildViewById(rootView, id);
      if (descMiranivel == null) {
        break missingId;
      }

      id = R.id.desc_proctor;
      TextView descProctor = ViewBindings.findChildViewById(rootView, id);
      if (descProctor == null) {
        break missingId;
      }

      // Images are checked only after all cards and descriptions are found.
      id = R.id.img_cbr;
      ImageView imgCbr = ViewBindings.findChildViewById(rootView, id);
      if (imgCbr == null) {
        break missingId;
      }

      id = R.id.img_cono;
      ImageView imgCono = ViewBindings.findChildViewById(rootView, id);
      if (imgCono == null) {
        break missingId;
      }

      id = R.id.img_disenoconcreto;
      ImageView imgDisenoconcreto = ViewBindings.findChildViewById(rootView, id);
      if (imgDisenoconcreto == null) {
        break missingId;
      }

      id = R.id.img_granul;
      ImageView imgGranul = ViewBindings.findChildViewById(rootView, id);
      if (imgGranul == null) {
        break missingId;
      }

      id = R.id.img_limites;
      ImageView imgLimites = ViewBindings.findChildViewById(rootView, id);
      if (imgLimites == null) {
        break missingId;
      }

      id = R.id.img_merlin;
      ImageView imgMerlin = ViewBindings.findChildViewById(rootView, id);
      if (imgMerlin == null) {
        break missingId;
      }

      id = R.id.img_miranivel;
      ImageView imgMiranivel = ViewBindings.findChildViewById(rootView, id);
      if (imgMiranivel == null) {
        break missingId;
      }

      id = R.id.img_proctor;
      ImageView imgProctor = ViewBindings.findChildViewById(rootView, id);
      if (imgProctor == null) {
        break missingId;
      }

      // Titles are checked only after the first twenty-four views are found.
      id = R.id.tit_cbr;
      TextView titCbr = ViewBindings.findChildViewById(rootView, id);
      if (titCbr == null) {
        break missingId;
      }

      id = R.id.tit_cono;
      TextView titCono = ViewBindings.findChildViewById(rootView, id);
      if (titCono == null) {
        break missingId;
      }

      id = R.id.tit_disenoconcreto;
      TextView titDisenoconcreto = ViewBindings.findChildViewById(rootView, id);
      if (titDisenoconcreto == null) {
        break missingId;
      }

      id = R.id.tit_granul;
      TextView titGranul = ViewBindings.findChildViewById(rootView, id);
      if (titGranul == null) {
        break missingId;
      }

      id = R.id.tit_limites;
      TextView titLimites = ViewBindings.findChildViewById(rootView, id);
      if (titLimites == null) {
        break missingId;
      }

      id = R.id.tit_merlin;
      TextView titMerlin = ViewBindings.findChildViewById(rootView, id);
      if (titMerlin == null) {
        break missingId;
      }

      id = R.id.tit_miranivel;
      TextView titMiranivel = ViewBindings.findChildViewById(rootView, id);
      if (titMiranivel == null) {
        break missingId;
      }

      // Last check: if this is the only absent view, id holds R.id.tit_proctor and the message
      // names tit_proctor.
      id = R.id.tit_proctor;
      TextView titProctor = ViewBindings.findChildViewById(rootView, id);
      if (titProctor == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ScrollView; this happens
      // only after all thirty-two lookups have succeeded.
      return new FragmentAppsLaboratorioBinding((ScrollView) rootView, cvCbr, cvCono, cvDisenoconcreto, cvGranul, cvLimites, cvMerlin, cvMiranivel, cvProctor, descCbr, descCono, descDisenoconcreto, descGranul, descLimites, descMerlin, descMiranivel, descProctor, imgCbr, imgCono, imgDisenoconcreto, imgGranul, imgLimites, imgMerlin, imgMiranivel, imgProctor, titCbr, titCono, titDisenoconcreto, titGranul, titLimites, titMerlin, titMiranivel, titProctor);
    }
    // getResourceName turns the stored int back into its package:type/entry name. Because
    // descriptions are checked before images, a root missing both desc_cono and img_merlin
    // produces a message ending in ":id/desc_cono"; img_merlin is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first absent id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_apps_suelos layout: a ScrollView root and
 * twenty descendants in five families (capport, clasificacion, mtc, muroc, taludes), each with a
 * cv_ card, an img_ image, a tit_ text and a desc_ text. Both inflate overloads end in bind, which
 * looks up every id under the root and either calls the private constructor with all twenty views
 * or throws. An instance is therefore only ever built complete, and every field is final, so a
 * binding never changes after bind returns.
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
 * This class holds direct references to the views in <code>fragment_apps_suelos.xml</code>.
 */
public final class FragmentAppsSuelosBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; getRoot hands back this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, this is never null on a constructed instance, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final CardView cvCapport;

  @NonNull
  public final CardView cvClasificacion;

  @NonNull
  public final CardView cvMtc;

  @NonNull
  public final CardView cvMuroc;

  @NonNull
  public final CardView cvTaludes;

  @NonNull
  public final TextView descCapport;

  @NonNull
  public final TextView descClasificacion;

  @NonNull
  public final TextView descMtc;

  @NonNull
  public final TextView descMuroc;

  @NonNull
  public final TextView descTaludes;

  @NonNull
  public final ImageView imgCapport;

  @NonNull
  public final ImageView imgClasificacion;

  @NonNull
  public final ImageView imgMtc;

  @NonNull
  public final ImageView imgMuroc;

  @NonNull
  public final ImageView imgTaludes;

  @NonNull
  public final TextView titCapport;

  @NonNull
  public final TextView titClasificacion;

  @NonNull
  public final TextView titMtc;

  @NonNull
  public final TextView titMuroc;

  @NonNull
  public final TextView titTaludes;

  /**
   * Only bind calls this, and only after all twenty lookups have succeeded, passing the views in
   * the same fixed order as the fields.
   */
  private FragmentAppsSuelosBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvCapport,
      @NonNull CardView cvClasificacion,
      @NonNull CardView cvMtc,
      @NonNull CardView cvMuroc,
      @NonNull CardView cvTaludes,
      @NonNull TextView descCapport,
      @NonNull TextView descClasificacion,
      @NonNull TextView descMtc,
      @NonNull TextView descMuroc,
      @NonNull TextView descTaludes,
      @NonNull ImageView imgCapport,
      @NonNull ImageView imgClasificacion,
      @NonNull ImageView imgMtc,
      @NonNull ImageView imgMuroc,
      @NonNull ImageView imgTaludes,
      @NonNull TextView titCapport,
      @NonNull TextView titClasificacion,
      @NonNull TextView titMtc,
      @NonNull TextView titMuroc,
      @NonNull TextView titTaludes) {
    this.rootView = rootView;
    this.cvCapport = cvCapport;
    this.cvClasificacion = cvClasificacion;
    this.cvMtc = cvMtc;
    this.cvMuroc = cvMuroc;
    this.cvTaludes = cvTaludes;
    this.descCapport = descCapport;
    this.descClasificacion = descClasificacion;
    this.descMtc = descMtc;
    this.descMuroc = descMuroc;
    this.descTaludes = descTaludes;
    this.imgCapport = imgCapport;
    this.imgClasificacion = imgClasificacion;
    this.imgMtc = imgMtc;
    this.imgMuroc = imgMuroc;
    this.imgTaludes = imgTaludes;
    this.titCapport = titCapport;
    this.titClasificacion = titClasificacion;
    this.titMtc = titMtc;
    this.titMuroc = titMuroc;
    this.titTaludes = titTaludes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAppsSuelosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsSuelosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while a non-null parent still supplies the root's
    // layout params. Attaching with true would make inflate return the parent instead of the
    // layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_apps_suelos, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation, only when the caller asked for it; parent
      // has to be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree; rootView has to be a ScrollView, or the cast at
   * construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentAppsSuelosBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Any break leaves this block before the constructor call and falls through to the exception
    // below. Lookups run in cv, desc, img, tit order; if desc_mtc and img_muroc are both absent,
    // only desc_mtc is reported.
    missingId: {
      id = R.id.cv_capport;
      // findChildViewById searches below rootView by id and returns null when nothing matches,
      // which is what every null check here relies on.
      CardView cvCapport = ViewBindings.findChildViewById(rootView, id);
      if (cvCapport == null) {
        break missingId;
      }

      id = R.id.cv_clasificacion;
      CardView cvClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (cvClasificacion == null) {
        break missingId;
      }

      id = R.id.cv_mtc;
      CardView cvMtc = ViewBindings.findChildViewById(rootView, id);
      if (cvMtc == null) {
        break missingId;
      }

      id = R.id.cv_muroc;
      CardView cvMuroc = ViewBindings.findChildViewById(rootView, id);
      if (cvMuroc == null) {
        break missingId;
      }

      id = R.id.cv_taludes;
      CardView cvTaludes = ViewBindings.findChildViewById(rootView, id);
      if (cvTaludes == null) {
        break missingId;
      }

      id = R.id.desc_capport;
      TextView descCapport = ViewBindings.findChildViewById(rootView, id);
      if (descCapport == null) {
        break missingId;
      }

      id = R.id.desc_clasificacion;
      TextView descClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (descClasificacion == null) {
        break missingId;
      }

      id = R.id.desc_mtc;
      TextView descMtc = ViewBindings.findChildViewById(rootView, id);
      if (descMtc == null) {
        break missingId;
      }

      id = R.id.desc_muroc;
      TextView descMuroc = ViewBindings.findChildViewById(rootView, id);
      if (descMuroc == null) {
        break missingId;
      }

      id = R.id.desc_taludes;
      TextView descTaludes = ViewBindings.findChildViewById(rootView, id);
      if (descTaludes == null) {
        break missingId;
      }

      id = R.id.img_capport;
      ImageView imgCapport = ViewBindings.findChildViewById(rootView, id);
      if (imgCapport == null) {
        break missingId;
      }

      id = R.id.img_clasificacion;
      ImageView imgClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (imgClasificacion == null) {
        break missingId;
      }

      id = R.id.img_mtc;
      ImageView imgMtc = ViewBindings.findChildViewById(rootView, id);
      if (imgMtc == null) {
        break missingId;
      }

      id = R.id.img_muroc;
      ImageView imgMuroc = ViewBindings.findChildViewById(rootView, id);
      if (imgMuroc == null) {
        break missingId;
      }

      id = R.id.img_taludes;
      ImageView imgTaludes = ViewBindings.findChildViewById(rootView, id);
      if (imgTaludes == null) {
        break missingId;
      }

      id = R.id.tit_capport;
      TextView titCapport = ViewBindings.findChildViewById(rootView, id);
      if (titCapport == null) {
        break missingId;
      }

      id = R.id.tit_clasificacion;
      TextView titClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (titClasificacion == null) {
        break missingId;
      }

      id = R.id.tit_mtc;
      TextView titMtc = ViewBindings.findChildViewById(rootView, id);
      if (titMtc == null) {
        break missingId;
      }

      id = R.id.tit_muroc;
      TextView titMuroc = ViewBindings.findChildViewById(rootView, id);
      if (titMuroc == null) {
        break missingId;
      }

      id = R.id.tit_taludes;
      TextView titTaludes = ViewBindings.findChildViewById(rootView, id);
      if (titTaludes == null) {
        break missingId;
      }

      return new FragmentAppsSuelosBinding((ScrollView) rootView, cvCapport, cvClasificacion, cvMtc, cvMuroc, cvTaludes, descCapport, descClasificacion, descMtc, descMuroc, descTaludes, imgCapport, imgClasificacion, imgMtc, imgMuroc, imgTaludes, titCapport, titClasificacion, titMtc, titMuroc, titTaludes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as
    // com.cylevel.proctor:id/cv_mtc, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked NullPointerException, a layout missing a required id fails at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

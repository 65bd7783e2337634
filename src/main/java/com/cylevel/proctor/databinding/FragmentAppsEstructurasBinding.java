/*
 * Binds the fragment_apps_estructuras layout to typed view references: a ScrollView root and, for
 * each of five entries, a CardView, a description TextView, an ImageView and a title TextView.
 * Callers either use an inflate overload, which always ends in bind, or pass an already inflated
 * root straight to bind. bind looks up all twenty views in a fixed order and builds the object
 * only when every one is found, so a returned instance never has a null field. The first id that
 * cannot be found stops the lookup and becomes a NullPointerException naming that id.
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
 * This class holds direct references to the views in <code>fragment_apps_estructuras.xml</code>.
 */
public final class FragmentAppsEstructurasBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the supplied root to that class;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public and final so callers read the view directly; because only bind calls the private
   * constructor, and only after a non-null lookup, this field is never null once an instance
   * exists.
   */
  @NonNull
  public final CardView cvAreaCoord;

  @NonNull
  public final CardView cvAs3d;

  @NonNull
  public final CardView cvConcretoArmado;

  @NonNull
  public final CardView cvSismo;

  @NonNull
  public final CardView cvTijerales;

  /**
   * The desc, img and tit fields repeat the card pattern, one per entry, each filled from the
   * layout id of the same entry with the matching prefix.
   */
  @NonNull
  public final TextView descAreaCoord;

  @NonNull
  public final TextView descAs3d;

  @NonNull
  public final TextView descConcretoArmado;

  @NonNull
  public final TextView descSismo;

  @NonNull
  public final TextView descTijerales;

  @NonNull
  public final ImageView imgAreaCoord;

  @NonNull
  public final ImageView imgAs3d;

  @NonNull
  public final ImageView imgConcretoArmado;

  @NonNull
  public final ImageView imgSismo;

  @NonNull
  public final ImageView imgTijerales;

  @NonNull
  public final TextView titAreaCoord;

  @NonNull
  public final TextView titAs3d;

  @NonNull
  public final TextView titConcretoArmado;

  @NonNull
  public final TextView titSismo;

  @NonNull
  public final TextView titTijerales;

  /**
   * Private, so bind is the only way to get an instance. Parameters are stored in declaration
   * order, and bind's return statement must pass its locals in that same order: many parameters
   * share a type, so a swapped pair would still compile but put the wrong view in a field.
   */
  private FragmentAppsEstructurasBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvAreaCoord,
      @NonNull CardView cvAs3d,
      @NonNull CardView cvConcretoArmado,
      @NonNull CardView cvSismo,
      @NonNull CardView cvTijerales,
      @NonNull TextView descAreaCoord,
      @NonNull TextView descAs3d,
      @NonNull TextView descConcretoArmado,
      @NonNull TextView descSismo,
      @NonNull TextView descTijerales,
      @NonNull ImageView imgAreaCoord,
      @NonNull ImageView imgAs3d,
      @NonNull ImageView imgConcretoArmado,
      @NonNull ImageView imgSismo,
      @NonNull ImageView imgTijerales,
      @NonNull TextView titAreaCoord,
      @NonNull TextView titAs3d,
      @NonNull TextView titConcretoArmado,
      @NonNull TextView titSismo,
      @NonNull TextView titTijerales) {
    this.rootView = rootView;
    this.cvAreaCoord = cvAreaCoord;
    this.cvAs3d = cvAs3d;
    this.cvConcretoArmado = cvConcretoArmado;
    this.cvSismo = cvSismo;
    this.cvTijerales = cvTijerales;
    this.descAreaCoord = descAreaCoord;
    this.descAs3d = descAs3d;
    this.descConcretoArmado = descConcretoArmado;
    this.descSismo = descSismo;
    this.descTijerales = descTijerales;
    this.imgAreaCoord = imgAreaCoord;
    this.imgAs3d = imgAs3d;
    this.imgConcretoArmado = imgConcretoArmado;
    this.imgSismo = imgSismo;
    this.imgTijerales = imgTijerales;
    this.titAreaCoord = titAreaCoord;
    this.titAs3d = titAs3d;
    this.titConcretoArmado = titConcretoArmado;
    this.titSismo = titSismo;
    this.titTijerales = titTijerales;
  }

  /**
   * Returns exactly the view that was handed to bind, which on the inflate paths is the root of
   * the freshly inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached; the caller must
   * add it to a view tree itself.
   */
  @NonNull
  public static FragmentAppsEstructurasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsEstructurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent is still passed so that the root's layout params are built for that
    // container. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_apps_estructuras, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsEstructurasBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup breaks out with id still set to it, and the
    // error message reports that id.
    int id;
    // Labeled block: each null check breaks out of it, skipping the return and falling through to
    // the throw, so the lookups need no nested ifs.
    missingId: {
      id = R.id.cv_area_coord;
      // findChildViewById searches beneath rootView and returns null when the id is absent; its
      // result is cast to CardView on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      CardView cvAreaCoord = ViewBindings.findChildViewById(rootView, id);
      if (cvAreaCoord == null) {
        break missingId;
      }

      id = R.id.cv_as_3d;
      CardView cvAs3d = ViewBindings.findChildViewById(rootView, id);
      if (cvAs3d == null) {
        break missingId;
      }

      id = R.id.cv_concreto_armado;
      CardView cvConcretoArmado = ViewBindings.findChildViewById(rootView, id);
      if (cvConcretoArmado == null) {
        break missingId;
      }

      id = R.id.cv_sismo;
      CardView cvSismo = ViewBindings.findChildViewById(rootView, id);
      if (cvSismo == null) {
        break missingId;
      }

      id = R.id.cv_tijerales;
      CardView cvTijerales = ViewBindings.findChildViewById(rootView, id);
      if (cvTijerales == null) {
        break missingId;
      }

      // Description TextViews are checked next, in the same entry order as the cards.
      id = R.id.desc_area_coord;
      TextView descAreaCoord = ViewBindings.findChildViewById(rootView, id);
      if (descAreaCoord == null) {
        break missingId;
      }

      id = R.id.desc_as_3d;
      TextView descAs3d = ViewBindings.findChildViewById(rootView, id);
      if (descAs3d == null) {
        break missingId;
      }

      id = R.id.desc_concreto_armado;
      TextView descConcretoArmado = ViewBindings.findChildViewById(rootView, id);
      if (descConcretoArmado == null) {
        break missingId;
      }

      id = R.id.desc_sismo;
      TextView descSismo = ViewBindings.findChildViewById(rootView, id);
      if (descSismo == null) {
        break missingId;
      }

      id = R.id.desc_tijerales;
      TextView descTijerales = ViewBindings.findChildViewById(rootView, id);
      if (descTijerales == null) {
        break missingId;
      }

      // Images follow the descriptions; a failure here means every card and description id was
      // already found.
      id = R.id.img_area_coord;
      ImageView imgAreaCoord = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaCoord == null) {
        break missingId;
      }

      id = R.id.img_as_3d;
      ImageView imgAs3d = ViewBindings.findChildViewById(rootView, id);
      if (imgAs3d == null) {
        break missingId;
      }

      id = R.id.img_concreto_armado;
      ImageView imgConcretoArmado = ViewBindings.findChildViewById(rootView, id);
      if (imgConcretoArmado == null) {
        break missingId;
      }

      id = R.id.img_sismo;
      ImageView imgSismo = ViewBindings.findChildViewById(rootView, id);
      if (imgSismo == null) {
        break missingId;
      }

      id = R.id.img_tijerales;
      ImageView imgTijerales = ViewBindings.findChildViewById(rootView, id);
      if (imgTijerales == null) {
        break missingId;
      }

      // Titles come last, so a missing title is reported only when all fifteen earlier views
      // exist.
      id = R.id.tit_area_coord;
      TextView titAreaCoord = ViewBindings.findChildViewById(rootView, id);
      if (titAreaCoord == null) {
        break missingId;
      }

      id = R.id.tit_as_3d;
      TextView titAs3d = ViewBindings.findChildViewById(rootView, id);
      if (titAs3d == null) {
        break missingId;
      }

      id = R.id.tit_concreto_armado;
      TextView titConcretoArmado = ViewBindings.findChildViewById(rootView, id);
      if (titConcretoArmado == null) {
        break missingId;
      }

      id = R.id.tit_sismo;
      TextView titSismo = ViewBindings.findChildViewById(rootView, id);
      if (titSismo == null) {
        break missingId;
      }

      id = R.id.tit_tijerales;
      TextView titTijerales = ViewBindings.findChildViewById(rootView, id);
      if (titTijerales == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ScrollView; any other view class throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new FragmentAppsEstructurasBinding((ScrollView) rootView, cvAreaCoord, cvAs3d, cvConcretoArmado, cvSismo, cvTijerales, descAreaCoord, descAs3d, descConcretoArmado, descSismo, descTijerales, imgAreaCoord, imgAs3d, imgConcretoArmado, imgSismo, imgTijerales, titAreaCoord, titAs3d, titConcretoArmado, titSismo, titTijerales);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form; for
    // example, if cv_area_coord is found but cv_as_3d is not, id still holds R.id.cv_as_3d and the
    // message ends in ":id/cv_as_3d".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

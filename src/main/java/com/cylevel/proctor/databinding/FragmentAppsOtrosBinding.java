/*
 * Binds the fragment_apps_otros layout to typed references: a ScrollView root and, for six
 * entries, a CardView, a description TextView, an ImageView and a title TextView. The inflate
 * overloads build the view tree and hand its root to bind; bind can also be called on a root
 * inflated by other means. bind resolves all twenty-four ids in a set order and constructs the
 * object only when every one is present. The first missing id ends the process with a
 * NullPointerException that names it.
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
 * This class holds direct references to the views in <code>fragment_apps_otros.xml</code>.
 */
public final class FragmentAppsOtrosBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Card fields, filled in this order by bind: area_polig, brevete, canales, multas, poligonos,
   * senalizacion; the desc, img and tit groups below follow the same entry order.
   */
  @NonNull
  public final CardView cvAreaPolig;

  @NonNull
  public final CardView cvBrevete;

  @NonNull
  public final CardView cvCanales;

  @NonNull
  public final CardView cvMultas;

  @NonNull
  public final CardView cvPoligonos;

  @NonNull
  public final CardView cvSenalizacion;

  /**
   * One description TextView per entry, taken from the matching desc_ id.
   */
  @NonNull
  public final TextView descAreaPolig;

  @NonNull
  public final TextView descBrevete;

  @NonNull
  public final TextView descCanales;

  @NonNull
  public final TextView descMultas;

  @NonNull
  public final TextView descPoligonos;

  @NonNull
  public final TextView descSenalizacion;

  /**
   * One ImageView per entry, taken from the matching img_ id.
   */
  @NonNull
  public final ImageView imgAreaPolig;

  @NonNull
  public final ImageView imgBrevete;

  @NonNull
  public final ImageView imgCanales;

  @NonNull
  public final ImageView imgMultas;

  @NonNull
  public final ImageView imgPoligonos;

  @NonNull
  public final ImageView imgSenalizacion;

  /**
   * One title TextView per entry, taken from the matching tit_ id.
   */
  @NonNull
  public final TextView titAreaPolig;

  @NonNull
  public final TextView titBrevete;

  @NonNull
  public final TextView titCanales;

  @NonNull
  public final TextView titMultas;

  @NonNull
  public final TextView titPoligonos;

  @NonNull
  public final TextView titSenalizacion;

  /**
   * Private, so only bind creates instances, and it passes only lookups it has checked for null.
   * The parameter list, the field list and bind's argument list all follow the same order; since
   * many parameters share a type, the compiler would not catch two of them swapped.
   */
  private FragmentAppsOtrosBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvAreaPolig,
      @NonNull CardView cvBrevete,
      @NonNull CardView cvCanales,
      @NonNull CardView cvMultas,
      @NonNull CardView cvPoligonos,
      @NonNull CardView cvSenalizacion,
      @NonNull TextView descAreaPolig,
      @NonNull TextView descBrevete,
      @NonNull TextView descCanales,
      @NonNull TextView descMultas,
      @NonNull TextView descPoligonos,
      @NonNull TextView descSenalizacion,
      @NonNull ImageView imgAreaPolig,
      @NonNull ImageView imgBrevete,
      @NonNull ImageView imgCanales,
      @NonNull ImageView imgMultas,
      @NonNull ImageView imgPoligonos,
      @NonNull ImageView imgSenalizacion,
      @NonNull TextView titAreaPolig,
      @NonNull TextView titBrevete,
      @NonNull TextView titCanales,
      @NonNull TextView titMultas,
      @NonNull TextView titPoligonos,
      @NonNull TextView titSenalizacion) {
    // Assignments only; the binding keeps references and does not change any view.
    this.rootView = rootView;
    this.cvAreaPolig = cvAreaPolig;
    this.cvBrevete = cvBrevete;
    this.cvCanales = cvCanales;
    this.cvMultas = cvMultas;
    this.cvPoligonos = cvPoligonos;
    this.cvSenalizacion = cvSenalizacion;
    this.descAreaPolig = descAreaPolig;
    this.descBrevete = descBrevete;
    this.descCanales = descCanales;
    this.descMultas = descMultas;
    this.descPoligonos = descPoligonos;
    this.descSenalizacion = descSenalizacion;
    this.imgAreaPolig = imgAreaPolig;
    this.imgBrevete = imgBrevete;
    this.imgCanales = imgCanales;
    this.imgMultas = imgMultas;
    this.imgPoligonos = imgPoligonos;
    this.imgSenalizacion = imgSenalizacion;
    this.titAreaPolig = titAreaPolig;
    this.titBrevete = titBrevete;
    this.titCanales = titCanales;
    this.titMultas = titMultas;
    this.titPoligonos = titPoligonos;
    this.titSenalizacion = titSenalizacion;
  }

  /**
   * Returns the root given to bind; on the inflate paths that is the top of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root is returned detached, and the caller must place it in a view
   * tree.
   */
  @NonNull
  public static FragmentAppsOtrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsOtrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root and not the
    // parent; passing the parent still lets the root receive layout params for that container.
    View root = inflater.inflate(R.layout.fragment_apps_otros, parent, false);
    // With attachToParent set to true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always works from the layout root, whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAppsOtrosBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so that the failure path can name it.
    int id;
    // Labeled block: each failed check breaks to just past it, skipping the constructor call and
    // reaching the throw.
    missingId: {
      id = R.id.cv_area_polig;
      // findChildViewById looks beneath rootView and gives null when the id is absent. If rootView
      // holds none of these views, this first lookup already fails and the error names
      // cv_area_polig. The assignment casts the result to CardView, so a view of another class
      // here throws ClassCastException.
      CardView cvAreaPolig = ViewBindings.findChildViewById(rootView, id);
      if (cvAreaPolig == null) {
        break missingId;
      }

      id = R.id.cv_brevete;
      CardView cvBrevete = ViewBindings.findChildViewById(rootView, id);
      if (cvBrevete == null) {
        break missingId;
      }

      id = R.id.cv_canales;
      CardView cvCanales = ViewBindings.findChildViewById(rootView, id);
      if (cvCanales == null) {
        break missingId;
      }

      id = R.id.cv_multas;
      CardView cvMultas = ViewBindings.findChildViewById(rootView, id);
      if (cvMultas == null) {
        break missingId;
      }

      id = R.id.cv_poligonos;
      CardView cvPoligonos = ViewBindings.findChildViewById(rootView, id);
      if (cvPoligonos == null) {
        break missingId;
      }

      id = R.id.cv_senalizacion;
      CardView cvSenalizacion = ViewBindings.findChildViewById(rootView, id);
      if (cvSenalizacion == null) {
        break missingId;
      }

      // Description lookups start only once all six cards are found.
      id = R.id.desc_area_polig;
      TextView descAreaPolig = ViewBindings.findChildViewById(rootView, id);
      if (descAreaPolig == null) {
        break missingId;
      }

      id = R.id.desc_brevete;
      TextView descBrevete = ViewBindings.findChildViewById(rootView, id);
      if (descBrevete == null) {
        break missingId;
      }

      id = R.id.desc_canales;
      TextView descCanales = ViewBindings.findChildViewById(rootView, id);
      if (descCanales == null) {
        break missingId;
      }

      id = R.id.desc_multas;
      TextView descMultas = ViewBindings.findChildViewById(rootView, id);
      if (descMultas == null) {
        break missingId;
      }

      id = R.id.desc_poligonos;
      TextView descPoligonos = ViewBindings.findChildViewById(rootView, id);
      if (descPoligonos == null) {
        break missingId;
      }

      id = R.id.desc_senalizacion;
      TextView descSenalizacion = ViewBindings.findChildViewById(rootView, id);
      if (descSenalizacion == null) {
        break missingId;
      }

      // Image lookups start only once all cards and descriptions are found.
      id = R.id.img_area_polig;
      ImageView imgAreaPolig = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaPolig == null) {
        break missingId;
      }

      id = R.id.img_brevete;
      ImageView imgBrevete = ViewBindings.findChildViewById(rootView, id);
      if (imgBrevete == null) {
        break missingId;
      }

      id = R.id.img_canales;
      ImageView imgCanales = ViewBindings.findChildViewById(rootView, id);
      if (imgCanales == null) {
        break missingId;
      }

      id = R.id.img_multas;
      ImageView imgMultas = ViewBindings.findChildViewById(rootView, id);
      if (imgMultas == null) {
        break missingId;
      }

      id = R.id.img_poligonos;
      ImageView imgPoligonos = ViewBindings.findChildViewById(rootView, id);
      if (imgPoligonos == null) {
        break missingId;
      }

      id = R.id.img_senalizacion;
      ImageView imgSenalizacion = ViewBindings.findChildViewById(rootView, id);
      if (imgSenalizacion == null) {
        break missingId;
      }

      // Title lookups start only once the first eighteen views are found.
      id = R.id.tit_area_polig;
      TextView titAreaPolig = ViewBindings.findChildViewById(rootView, id);
      if (titAreaPolig == null) {
        break missingId;
      }

      id = R.id.tit_brevete;
      TextView titBrevete = ViewBindings.findChildViewById(rootView, id);
      if (titBrevete == null) {
        break missingId;
      }

      id = R.id.tit_canales;
      TextView titCanales = ViewBindings.findChildViewById(rootView, id);
      if (titCanales == null) {
        break missingId;
      }

      id = R.id.tit_multas;
      TextView titMultas = ViewBindings.findChildViewById(rootView, id);
      if (titMultas == null) {
        break missingId;
      }

      id = R.id.tit_poligonos;
      TextView titPoligonos = ViewBindings.findChildViewById(rootView, id);
      if (titPoligonos == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local is non-null and the constructor can run.
      id = R.id.tit_senalizacion;
      TextView titSenalizacion = ViewBindings.findChildViewById(rootView, id);
      if (titSenalizacion == null) {
        break missingId;
      }

      // The ScrollView cast is the last check: a root of any other class throws ClassCastException
      // here even though every child was found.
      return new FragmentAppsOtrosBinding((ScrollView) rootView, cvAreaPolig, cvBrevete, cvCanales, cvMultas, cvPoligonos, cvSenalizacion, descAreaPolig, descBrevete, descCanales, descMultas, descPoligonos, descSenalizacion, imgAreaPolig, imgBrevete, imgCanales, imgMultas, imgPoligonos, imgSenalizacion, titAreaPolig, titBrevete, titCanales, titMultas, titPoligonos, titSenalizacion);
    }
    // Runs only after a break, with id left at the failed lookup. For example, a root that has
    // every card but lacks desc_brevete leaves id at R.id.desc_brevete, and getResourceName yields
    // a name ending in ":id/desc_brevete".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; later missing views go unreported until
    // that one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

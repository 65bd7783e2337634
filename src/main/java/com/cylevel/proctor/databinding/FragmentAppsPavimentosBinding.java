/*
 * Binds the fragment_apps_pavimentos layout to typed references for seven entries, each made of a
 * CardView, a description TextView, an ImageView and a title TextView, under a ScrollView root.
 * The inflate overloads create the view tree and pass its root to bind, and bind may also be
 * called directly on an existing root. bind resolves all twenty-eight ids in a fixed sequence and
 * builds the object only when none is missing. The first missing id aborts with a
 * NullPointerException naming it, so a returned binding never has null fields.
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
 * This class holds direct references to the views in <code>fragment_apps_pavimentos.xml</code>.
 */
public final class FragmentAppsPavimentosBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Cards in bind's lookup order: defadm, difacum, dpa93, multicapas, percentil, rigido, sn; the
   * desc, img and tit groups use the same entry order.
   */
  @NonNull
  public final CardView cvDefadm;

  @NonNull
  public final CardView cvDifacum;

  /**
   * Field names drop the underscores of the ids: this field is filled from cv_dpa_9_3, so a search
   * for cvDpa93 will not turn up the layout id.
   */
  @NonNull
  public final CardView cvDpa93;

  @NonNull
  public final CardView cvMulticapas;

  @NonNull
  public final CardView cvPercentil;

  @NonNull
  public final CardView cvRigido;

  @NonNull
  public final CardView cvSn;

  /**
   * One description TextView per entry, taken from the matching desc_ id; descDpa93 comes from
   * desc_dpa_9_3.
   */
  @NonNull
  public final TextView descDefadm;

  @NonNull
  public final TextView descDifacum;

  @NonNull
  public final TextView descDpa93;

  @NonNull
  public final TextView descMulticapas;

  @NonNull
  public final TextView descPercentil;

  @NonNull
  public final TextView descRigido;

  @NonNull
  public final TextView descSn;

  /**
   * One ImageView per entry, taken from the matching img_ id; imgDpa93 comes from img_dpa_9_3.
   */
  @NonNull
  public final ImageView imgDefadm;

  @NonNull
  public final ImageView imgDifacum;

  @NonNull
  public final ImageView imgDpa93;

  @NonNull
  public final ImageView imgMulticapas;

  @NonNull
  public final ImageView imgPercentil;

  @NonNull
  public final ImageView imgRigido;

  @NonNull
  public final ImageView imgSn;

  /**
   * One title TextView per entry, taken from the matching tit_ id; these are checked last in bind.
   */
  @NonNull
  public final TextView titDefadm;

  @NonNull
  public final TextView titDifacum;

  @NonNull
  public final TextView titDpa93;

  @NonNull
  public final TextView titMulticapas;

  @NonNull
  public final TextView titPercentil;

  @NonNull
  public final TextView titRigido;

  @NonNull
  public final TextView titSn;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   * Parameter order, field order and the argument order in bind's return statement must match;
   * with twenty-eight references of three repeated types, a swap would compile and bind the wrong
   * view.
   */
  private FragmentAppsPavimentosBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvDefadm,
      @NonNull CardView cvDifacum,
      @NonNull CardView cvDpa93,
      @NonNull CardView cvMulticapas,
      @NonNull CardView cvPercentil,
      @NonNull CardView cvRigido,
      @NonNull CardView cvSn,
      @NonNull TextView descDefadm,
      @NonNull TextView descDifacum,
      @NonNull TextView descDpa93,
      @NonNull TextView descMulticapas,
      @NonNull TextView descPercentil,
      @NonNull TextView descRigido,
      @NonNull TextView descSn,
      @NonNull ImageView imgDefadm,
      @NonNull ImageView imgDifacum,
      @NonNull ImageView imgDpa93,
      @NonNull ImageView imgMulticapas,
      @NonNull ImageView imgPercentil,
      @NonNull ImageView imgRigido,
      @NonNull ImageView imgSn,
      @NonNull TextView titDefadm,
      @NonNull TextView titDifacum,
      @NonNull TextView titDpa93,
      @NonNull TextView titMulticapas,
      @NonNull TextView titPercentil,
      @NonNull TextView titRigido,
      @NonNull TextView titSn) {
    // Only references are stored; no view state is read or changed.
    this.rootView = rootView;
    this.cvDefadm = cvDefadm;
    this.cvDifacum = cvDifacum;
    this.cvDpa93 = cvDpa93;
    this.cvMulticapas = cvMulticapas;
    this.cvPercentil = cvPercentil;
    this.cvRigido = cvRigido;
    this.cvSn = cvSn;
    this.descDefadm = descDefadm;
    this.descDifacum = descDifacum;
    this.descDpa93 = descDpa93;
    this.descMulticapas = descMulticapas;
    this.descPercentil = descPercentil;
    this.descRigido = descRigido;
    this.descSn = descSn;
    this.imgDefadm = imgDefadm;
    this.imgDifacum = imgDifacum;
    this.imgDpa93 = imgDpa93;
    this.imgMulticapas = imgMulticapas;
    this.imgPercentil = imgPercentil;
    this.imgRigido = imgRigido;
    this.imgSn = imgSn;
    this.titDefadm = titDefadm;
    this.titDifacum = titDifacum;
    this.titDpa93 = titDpa93;
    this.titMulticapas = titMulticapas;
    this.titPercentil = titPercentil;
    this.titRigido = titRigido;
    this.titSn = titSn;
  }

  /**
   * Returns the view that was handed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root stays detached and gets no container
   * layout params.
   */
  @NonNull
  public static FragmentAppsPavimentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsPavimentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than the parent,
    // while a non-null parent still supplies suitable layout params for that root.
    View root = inflater.inflate(R.layout.fragment_apps_pavimentos, parent, false);
    // Requires a non-null parent when true, since addView is called on it; attachment happens
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search beneath root, so attaching it first does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static FragmentAppsPavimentosBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; a break leaves it set to the one that failed.
    int id;
    // Labeled block: a break jumps past the constructor call straight to the error path below.
    missingId: {
      id = R.id.cv_defadm;
      // Returns null when the id is absent beneath rootView. The assignment casts the result to
      // CardView, so a view of another class under this id raises ClassCastException rather than
      // the missing-view error.
      CardView cvDefadm = ViewBindings.findChildViewById(rootView, id);
      if (cvDefadm == null) {
        break missingId;
      }

      id = R.id.cv_difacum;
      CardView cvDifacum = ViewBindings.findChildViewById(rootView, id);
      if (cvDifacum == null) {
        break missingId;
      }

      // The id spelled cv_dpa_9_3 lands in the local and field named cvDpa93.
      id = R.id.cv_dpa_9_3;
      CardView cvDpa93 = ViewBindings.findChildViewById(rootView, id);
      if (cvDpa93 == null) {
        break missingId;
      }

      id = R.id.cv_multicapas;
      CardView cvMulticapas = ViewBindings.findChildViewById(rootView, id);
      if (cvMulticapas == null) {
        break missingId;
      }

      id = R.id.cv_percentil;
      CardView cvPercentil = ViewBindings.findChildViewById(rootView, id);
      if (cvPercentil == null) {
        break missingId;
      }

      id = R.id.cv_rigido;
      CardView cvRigido = ViewBindings.findChildViewById(rootView, id);
      if (cvRigido == null) {
        break missingId;
      }

      id = R.id.cv_sn;
      CardView cvSn = ViewBindings.findChildViewById(rootView, id);
      if (cvSn == null) {
        break missingId;
      }

      // Descriptions are searched only once all seven cards exist.
      id = R.id.desc_defadm;
      TextView descDefadm = ViewBindings.findChildViewById(rootView, id);
      if (descDefadm == null) {
        break missingId;
      }

      id = R.id.desc_difacum;
      TextView descDifacum = ViewBindings.findChildViewById(rootView, id);
      if (descDifacum == null) {
        break missingId;
      }

      id = R.id.desc_dpa_9_3;
      TextView descDpa93 = ViewBindings.findChildViewById(rootView, id);
      if (descDpa93 == null) {
        break missingId;
      }

      id = R.id.desc_multicapas;
      TextView descMulticapas = ViewBindings.findChildViewById(rootView, id);
      if (descMulticapas == null) {
        break missingId;
      }

      id = R.id.desc_percentil;
      TextView descPercentil = ViewBindings.findChildViewById(rootView, id);
      if (descPercentil == null) {
        break missingId;
      }

      id = R.id.desc_rigido;
      TextView descRigido = ViewBindings.findChildViewById(rootView, id);
      if (descRigido == null) {
        break missingId;
      }

      id = R.id.desc_sn;
      TextView descSn = ViewBindings.findChildViewById(rootView, id);
      if (descSn == null) {
        break missingId;
      }

      // Images are searched only once all cards and descriptions exist.
      id = R.id.img_defadm;
      ImageView imgDefadm = ViewBindings.findChildViewById(rootView, id);
      if (imgDefadm == null) {
        break missingId;
      }

      id = R.id.img_difacum;
      ImageView imgDifacum = ViewBindings.findChildViewById(rootView, id);
      if (imgDifacum == null) {
        break missingId;
      }

      id = R.id.img_dpa_9_3;
      ImageView imgDpa93 = ViewBindings.findChildViewById(rootView, id);
      if (imgDpa93 == null) {
        break missingId;
      }

      id = R.id.img_multicapas;
      ImageView imgMulticapas = ViewBindings.findChildViewById(rootView, id);
      if (imgMulticapas == null) {
        break missingId;
      }

      id = R.id.img_percentil;
      ImageView imgPercentil = ViewBindings.findChildViewById(rootView, id);
      if (imgPercentil == null) {
        break missingId;
      }

      id = R.id.img_rigido;
      ImageView imgRigido = ViewBindings.findChildViewById(rootView, id);
      if (imgRigido == null) {
        break missingId;
      }

      id = R.id.img_sn;
      ImageView imgSn = ViewBindings.findChildViewById(rootView, id);
      if (imgSn == null) {
        break missingId;
      }

      // Titles are searched only once the first twenty-one views exist.
      id = R.id.tit_defadm;
      TextView titDefadm = ViewBindings.findChildViewById(rootView, id);
      if (titDefadm == null) {
        break missingId;
      }

      id = R.id.tit_difacum;
      TextView titDifacum = ViewBindings.findChildViewById(rootView, id);
      if (titDifacum == null) {
        break missingId;
      }

      id = R.id.tit_dpa_9_3;
      TextView titDpa93 = ViewBindings.findChildViewById(rootView, id);
      if (titDpa93 == null) {
        break missingId;
      }

      id = R.id.tit_multicapas;
      TextView titMulticapas = ViewBindings.findChildViewById(rootView, id);
      if (titMulticapas == null) {
        break missingId;
      }

      id = R.id.tit_percentil;
      TextView titPercentil = ViewBindings.findChildViewById(rootView, id);
      if (titPercentil == null) {
        break missingId;
      }

      id = R.id.tit_rigido;
      TextView titRigido = ViewBindings.findChildViewById(rootView, id);
      if (titRigido == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-eight locals are non-null.
      id = R.id.tit_sn;
      TextView titSn = ViewBindings.findChildViewById(rootView, id);
      if (titSn == null) {
        break missingId;
      }

      // Casting the root to ScrollView is the final check and throws ClassCastException for any
      // other root class, even when every child was found.
      return new FragmentAppsPavimentosBinding((ScrollView) rootView, cvDefadm, cvDifacum, cvDpa93, cvMulticapas, cvPercentil, cvRigido, cvSn, descDefadm, descDifacum, descDpa93, descMulticapas, descPercentil, descRigido, descSn, imgDefadm, imgDifacum, imgDpa93, imgMulticapas, imgPercentil, imgRigido, imgSn, titDefadm, titDifacum, titDpa93, titMulticapas, titPercentil, titRigido, titSn);
    }
    // Reached only after a break. getResourceName gives the stored int's package:type/entry name;
    // a root that has all cards but lacks desc_dpa_9_3 yields a name ending in ":id/desc_dpa_9_3",
    // with the id's underscored spelling rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; others that are missing are reported
    // one at a time on later attempts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

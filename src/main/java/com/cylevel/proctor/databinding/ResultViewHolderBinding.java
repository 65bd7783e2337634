/*
 * Binds the result_view_holder layout to six TextView fields under a LinearLayout root. Both
 * inflate overloads delegate to bind, which finds cant1 through cant4, then tit and und, in that
 * order, and either returns the binding or throws an exception carrying the resource name of the
 * first one not found.
 */
package com.cylevel.proctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.proctor.R;

/**
 * All fields are final and non-null; instances come only from bind, since the constructor is
 * private.
 */
public final class ResultViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cant1;

  @NonNull
  public final TextView cant2;

  @NonNull
  public final TextView cant3;

  @NonNull
  public final TextView cant4;

  @NonNull
  public final TextView tit;

  @NonNull
  public final TextView und;

  private ResultViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cant1,
      @NonNull TextView cant2, @NonNull TextView cant3, @NonNull TextView cant4,
      @NonNull TextView tit, @NonNull TextView und) {
    this.rootView = rootView;
    this.cant1 = cant1;
    this.cant2 = cant2;
    this.cant3 = cant3;
    this.cant4 = cant4;
    this.tit = tit;
    this.und = und;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.result_view_holder, parent, false);
    // Attaching is done by hand afterwards; passing true requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return, with id holding
    // the ID just searched for.
    missingId: {
      // id is updated before each lookup; for example, if cant1 and cant2 are found but cant3 is
      // not, id equals R.id.cant3 and the message names cant3.
      id = R.id.cant1;
      TextView cant1 = ViewBindings.findChildViewById(rootView, id);
      if (cant1 == null) {
        break missingId;
      }

      id = R.id.cant2;
      TextView cant2 = ViewBindings.findChildViewById(rootView, id);
      if (cant2 == null) {
        break missingId;
      }

      id = R.id.cant3;
      TextView cant3 = ViewBindings.findChildViewById(rootView, id);
      if (cant3 == null) {
        break missingId;
      }

      id = R.id.cant4;
      TextView cant4 = ViewBindings.findChildViewById(rootView, id);
      if (cant4 == null) {
        break missingId;
      }

      id = R.id.tit;
      TextView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.und;
      TextView und = ViewBindings.findChildViewById(rootView, id);
      if (und == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ResultViewHolderBinding((LinearLayout) rootView, cant1, cant2, cant3, cant4, tit,
          und);
    }
    // getResourceName turns the numeric ID into its qualified entry name, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

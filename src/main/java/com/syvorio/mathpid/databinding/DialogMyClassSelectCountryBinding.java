/*
 * Gives typed access to the views of the dialog_my_class_select_country layout: five TextViews, an
 * ImageView, a nested ConstraintLayout and a HorizontalScrollView below a ConstraintLayout root.
 * Callers get an instance from inflate or, for an already inflated tree, directly from bind. bind
 * resolves the eight ids in a fixed order and either returns a binding holding all of them or
 * throws with the name of the first id it could not find.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class DialogMyClassSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAmerica;

  @NonNull
  public final TextView btnEngland;

  @NonNull
  public final TextView btnIndia;

  @NonNull
  public final TextView btnKorea;

  @NonNull
  public final TextView btnMyRoom;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ConstraintLayout layoutFlag;

  @NonNull
  public final HorizontalScrollView scrollviewMain;

  /**
   * Only bind calls this, and only once all eight views are non-null, so the fields never hold
   * null.
   */
  private DialogMyClassSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAmerica, @NonNull TextView btnEngland, @NonNull TextView btnIndia,
      @NonNull TextView btnKorea, @NonNull TextView btnMyRoom, @NonNull ImageView ivIndex,
      @NonNull ConstraintLayout layoutFlag, @NonNull HorizontalScrollView scrollviewMain) {
    this.rootView = rootView;
    this.btnAmerica = btnAmerica;
    this.btnEngland = btnEngland;
    this.btnIndia = btnIndia;
    this.btnKorea = btnKorea;
    this.btnMyRoom = btnMyRoom;
    this.ivIndex = ivIndex;
    this.layoutFlag = layoutFlag;
    this.scrollviewMain = scrollviewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyClassSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyClassSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot false keeps the inflated root as
    // the return value that bind receives.
    View root = inflater.inflate(R.layout.dialog_my_class_select_country, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyClassSelectCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed check jumps past the return to the end of this block, leaving the failing id in
    // id.
    missingId: {
      id = R.id.btnAmerica;
      TextView btnAmerica = ViewBindings.findChildViewById(rootView, id);
      if (btnAmerica == null) {
        break missingId;
      }

      id = R.id.btnEngland;
      TextView btnEngland = ViewBindings.findChildViewById(rootView, id);
      if (btnEngland == null) {
        break missingId;
      }

      id = R.id.btnIndia;
      TextView btnIndia = ViewBindings.findChildViewById(rootView, id);
      if (btnIndia == null) {
        break missingId;
      }

      id = R.id.btnKorea;
      TextView btnKorea = ViewBindings.findChildViewById(rootView, id);
      if (btnKorea == null) {
        break missingId;
      }

      id = R.id.btnMyRoom;
      TextView btnMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnMyRoom == null) {
        break missingId;
      }

      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.layoutFlag;
      ConstraintLayout layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      id = R.id.scrollview_main;
      HorizontalScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new DialogMyClassSelectCountryBinding((ConstraintLayout) rootView, btnAmerica,
          btnEngland, btnIndia, btnKorea, btnMyRoom, ivIndex, layoutFlag, scrollviewMain);
    }
    // If btnAmerica through btnMyRoom are found but ivIndex is not, the lookup stops there and the
    // message names ivIndex; later ids such as layoutFlag are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

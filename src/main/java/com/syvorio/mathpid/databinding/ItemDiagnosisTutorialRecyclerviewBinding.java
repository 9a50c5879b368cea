/*
 * Holds typed references to the views of the item_diagnosis_tutorial_recyclerview layout. An
 * instance comes from inflate, which inflates the layout and hands its root to bind, or from bind
 * on an existing tree. bind looks up each required id in order, throws on the first one it cannot
 * find, and otherwise passes all views to the private constructor. The root itself doubles as
 * layoutMain, so rootView and layoutMain point at the same ConstraintLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemDiagnosisTutorialRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuidelineItemLeftitem;

    @NonNull
    public final ImageView imageviewDiagnose;

    @NonNull
    public final ConstraintLayout layoutDiagnosisPage3;

    /**
     * Same object as rootView: bind fills it by casting the root rather than searching, so no
     * missing-view error can come from it.
     */
    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final Guideline leftGuidelineLeftitem;

    @NonNull
    public final Guideline rightGuidelineLeftitem;

    @NonNull
    public final TextView textviewDiagnosisBodyPage3;

    @NonNull
    public final TextView textviewDiagnosisPage3;

    @NonNull
    public final Guideline topGuidelineItemLeftitem;

    /**
     * Private, so instances come only from bind, after every required view has been found; the
     * references are stored unchanged.
     */
    private ItemDiagnosisTutorialRecyclerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuidelineItemLeftitem, @NonNull ImageView imageviewDiagnose,
            @NonNull ConstraintLayout layoutDiagnosisPage3, @NonNull ConstraintLayout layoutMain,
            @NonNull Guideline leftGuidelineLeftitem, @NonNull Guideline rightGuidelineLeftitem,
            @NonNull TextView textviewDiagnosisBodyPage3,
            @NonNull TextView textviewDiagnosisPage3,
            @NonNull Guideline topGuidelineItemLeftitem) {
        this.rootView = rootView;
        this.bottomGuidelineItemLeftitem = bottomGuidelineItemLeftitem;
        this.imageviewDiagnose = imageviewDiagnose;
        this.layoutDiagnosisPage3 = layoutDiagnosisPage3;
        this.layoutMain = layoutMain;
        this.leftGuidelineLeftitem = leftGuidelineLeftitem;
        this.rightGuidelineLeftitem = rightGuidelineLeftitem;
        this.textviewDiagnosisBodyPage3 = textviewDiagnosisBodyPage3;
        this.textviewDiagnosisPage3 = textviewDiagnosisPage3;
        this.topGuidelineItemLeftitem = topGuidelineItemLeftitem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout params until it is
     * added somewhere.
     */
    @NonNull
    public static ItemDiagnosisTutorialRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only shapes the root's layout params during inflation; attaching happens
     * through addView, so attachToParent true with a null parent throws a NullPointerException
     * there.
     */
    @NonNull
    public static ItemDiagnosisTutorialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning this layout's root, which bind needs as its search
        // root and cast target.
        View root = inflater.inflate(R.layout.item_diagnosis_tutorial_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiagnosisTutorialRecyclerviewBinding bind(@NonNull View rootView) {
        // id holds the id of the latest required lookup, so after a break it names the missing
        // view; for example, if imageview_diagnose is absent, id is R.id.imageview_diagnose when
        // the block exits.
        int id;
        missingId: {
            id = R.id.bottom_guideline_item_leftitem;
            Guideline bottomGuidelineItemLeftitem = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuidelineItemLeftitem == null) {
                break missingId;
            }

            id = R.id.imageview_diagnose;
            ImageView imageviewDiagnose = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDiagnose == null) {
                break missingId;
            }

            id = R.id.layout_diagnosis_page3;
            ConstraintLayout layoutDiagnosisPage3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiagnosisPage3 == null) {
                break missingId;
            }

            // The root is taken as layoutMain without a lookup and without changing id; a root
            // that is not a ConstraintLayout throws ClassCastException here, before the remaining
            // lookups run.
            ConstraintLayout layoutMain = (ConstraintLayout) rootView;

            id = R.id.left_guideline_leftitem;
            Guideline leftGuidelineLeftitem = ViewBindings.findChildViewById(rootView, id);
            if (leftGuidelineLeftitem == null) {
                break missingId;
            }

            id = R.id.right_guideline_leftitem;
            Guideline rightGuidelineLeftitem = ViewBindings.findChildViewById(rootView, id);
            if (rightGuidelineLeftitem == null) {
                break missingId;
            }

            id = R.id.textview_diagnosis_body_page3;
            TextView textviewDiagnosisBodyPage3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDiagnosisBodyPage3 == null) {
                break missingId;
            }

            id = R.id.textview_diagnosis_page3;
            TextView textviewDiagnosisPage3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDiagnosisPage3 == null) {
                break missingId;
            }

            id = R.id.top_guideline_item_leftitem;
            Guideline topGuidelineItemLeftitem = ViewBindings.findChildViewById(rootView, id);
            if (topGuidelineItemLeftitem == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView and layoutMain receive the
            // same root object.
            return new ItemDiagnosisTutorialRecyclerviewBinding((ConstraintLayout) rootView,
                    bottomGuidelineItemLeftitem, imageviewDiagnose, layoutDiagnosisPage3,
                    layoutMain, leftGuidelineLeftitem, rightGuidelineLeftitem,
                    textviewDiagnosisBodyPage3, textviewDiagnosisPage3, topGuidelineItemLeftitem);
        }
        // getResourceName turns the failed numeric id into a package:id/entry name, for example
        // com.syvorio.mathpid:id/imageview_diagnose, and the exception carries it so a caller
        // never gets a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

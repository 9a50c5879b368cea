/*
 * Holds typed references to the views of the item_diagnosis_tutorial layout so callers can reach
 * them without looking up ids themselves. An instance comes either from inflate, which inflates
 * the layout and hands the new root to bind, or from calling bind directly on an existing view
 * tree. bind looks up each id in a fixed order under the given root. It stops at the first
 * required view it cannot find and throws; otherwise it passes every found view to the private
 * constructor. All views sit in final fields set once at construction, and centerGuidelinePage1 is
 * the only one that may be null.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemDiagnosisTutorialBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind fills it by casting the very view it was
     * given, so it is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuidelinePage3;

    /**
     * The only field that can be null: bind looks it up without a presence check, so a layout
     * lacking center_guideline_page1 still binds and this stays null; test it before use.
     */
    @Nullable
    public final Guideline centerGuidelinePage1;

    @NonNull
    public final ImageView imageviewPage1;

    @NonNull
    public final ImageView imageviewPage2;

    @NonNull
    public final ImageView imageviewPage3;

    @NonNull
    public final ScrollView layoutPage1;

    @NonNull
    public final ConstraintLayout layoutPage1Body1;

    @NonNull
    public final ConstraintLayout layoutPage1Body2;

    @NonNull
    public final ConstraintLayout layoutPage1Body3;

    @NonNull
    public final ConstraintLayout layoutPage2;

    @NonNull
    public final Guideline leftGuidelinePage1;

    @NonNull
    public final Guideline leftGuidelinePage3;

    @NonNull
    public final RecyclerView recyclerviewPage3;

    @NonNull
    public final Guideline rightGuidelinePage1;

    @NonNull
    public final Guideline rightGuidelinePage3;

    @NonNull
    public final TextView textviewPage1Body;

    @NonNull
    public final TextView textviewPage1Header;

    @NonNull
    public final TextView textviewPage1Header2;

    @NonNull
    public final TextView textviewPage1Header3;

    @NonNull
    public final TextView textviewPage1Title;

    @NonNull
    public final TextView textviewPage1Title1;

    @NonNull
    public final TextView textviewPage2Body;

    @NonNull
    public final TextView textviewPage2Title;

    @NonNull
    public final Guideline topGuidelinePage1;

    @NonNull
    public final Guideline topGuidelinePage3;

    private ItemDiagnosisTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuidelinePage3, @Nullable Guideline centerGuidelinePage1,
            @NonNull ImageView imageviewPage1, @NonNull ImageView imageviewPage2,
            @NonNull ImageView imageviewPage3, @NonNull ScrollView layoutPage1,
            @NonNull ConstraintLayout layoutPage1Body1, @NonNull ConstraintLayout layoutPage1Body2,
            @NonNull ConstraintLayout layoutPage1Body3, @NonNull ConstraintLayout layoutPage2,
            @NonNull Guideline leftGuidelinePage1, @NonNull Guideline leftGuidelinePage3,
            @NonNull RecyclerView recyclerviewPage3, @NonNull Guideline rightGuidelinePage1,
            @NonNull Guideline rightGuidelinePage3, @NonNull TextView textviewPage1Body,
            @NonNull TextView textviewPage1Header, @NonNull TextView textviewPage1Header2,
            @NonNull TextView textviewPage1Header3, @NonNull TextView textviewPage1Title,
            @NonNull TextView textviewPage1Title1, @NonNull TextView textviewPage2Body,
            @NonNull TextView textviewPage2Title, @NonNull Guideline topGuidelinePage1,
            @NonNull Guideline topGuidelinePage3) {
        this.rootView = rootView;
        this.bottomGuidelinePage3 = bottomGuidelinePage3;
        this.centerGuidelinePage1 = centerGuidelinePage1;
        this.imageviewPage1 = imageviewPage1;
        this.imageviewPage2 = imageviewPage2;
        this.imageviewPage3 = imageviewPage3;
        this.layoutPage1 = layoutPage1;
        this.layoutPage1Body1 = layoutPage1Body1;
        this.layoutPage1Body2 = layoutPage1Body2;
        this.layoutPage1Body3 = layoutPage1Body3;
        this.layoutPage2 = layoutPage2;
        this.leftGuidelinePage1 = leftGuidelinePage1;
        this.leftGuidelinePage3 = leftGuidelinePage3;
        this.recyclerviewPage3 = recyclerviewPage3;
        this.rightGuidelinePage1 = rightGuidelinePage1;
        this.rightGuidelinePage3 = rightGuidelinePage3;
        this.textviewPage1Body = textviewPage1Body;
        this.textviewPage1Header = textviewPage1Header;
        this.textviewPage1Header2 = textviewPage1Header2;
        this.textviewPage1Header3 = textviewPage1Header3;
        this.textviewPage1Title = textviewPage1Title;
        this.textviewPage1Title1 = textviewPage1Title1;
        this.textviewPage2Body = textviewPage2Body;
        this.textviewPage2Title = textviewPage2Title;
        this.topGuidelinePage1 = topGuidelinePage1;
        this.topGuidelinePage3 = topGuidelinePage3;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the view to add to a parent or
     * pass on as the screen content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent until
     * someone adds it to one.
     */
    @NonNull
    public static ItemDiagnosisTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is passed to the inflater so the root's layout attributes are
     * resolved against it, but attaching is done separately through addView; attachToParent true
     * with a null parent fails with a NullPointerException at parent.addView.
     */
    @NonNull
    public static ItemDiagnosisTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout's own root; with true it would
        // return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_diagnosis_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes straight to bind, so a layout missing a required id fails here with
        // the exception bind throws.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree whose root must be a ConstraintLayout, because the
     * root is cast only after all lookups succeed; any other root type raises ClassCastException
     * at that point.
     */
    @NonNull
    public static ItemDiagnosisTutorialBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest required lookup, so after a break it names the
        // missing view; for example, if imageview_page2 is absent, id is R.id.imageview_page2 when
        // the block exits.
        int id;
        // Each failed required lookup breaks out of this labelled block instead of returning,
        // which skips the constructor call and falls through to the error path; lookups run in the
        // written order, so only the first missing view is reported.
        missingId: {
            id = R.id.bottom_guideline_page3;
            Guideline bottomGuidelinePage3 = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuidelinePage3 == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            Guideline centerGuidelinePage1 = ViewBindings.findChildViewById(rootView, R.id.center_guideline_page1);

            // The optional lookup above never assigned id, so a missing center guideline cannot
            // reach the error message; id moves on to the next required view here.
            id = R.id.imageview_page1;
            ImageView imageviewPage1 = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPage1 == null) {
                break missingId;
            }

            id = R.id.imageview_page2;
            ImageView imageviewPage2 = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPage2 == null) {
                break missingId;
            }

            id = R.id.imageview_page3;
            ImageView imageviewPage3 = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPage3 == null) {
                break missingId;
            }

            id = R.id.layout_page1;
            ScrollView layoutPage1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage1 == null) {
                break missingId;
            }

            id = R.id.layout_page1_body1;
            ConstraintLayout layoutPage1Body1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage1Body1 == null) {
                break missingId;
            }

            id = R.id.layout_page1_body2;
            ConstraintLayout layoutPage1Body2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage1Body2 == null) {
                break missingId;
            }

            id = R.id.layout_page1_body3;
            ConstraintLayout layoutPage1Body3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage1Body3 == null) {
                break missingId;
            }

            id = R.id.layout_page2;
            ConstraintLayout layoutPage2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage2 == null) {
                break missingId;
            }

            id = R.id.left_guideline_page1;
            Guideline leftGuidelinePage1 = ViewBindings.findChildViewById(rootView, id);
            if (leftGuidelinePage1 == null) {
                break missingId;
            }

            id = R.id.left_guideline_page3;
            Guideline leftGuidelinePage3 = ViewBindings.findChildViewById(rootView, id);
            if (leftGuidelinePage3 == null) {
                break missingId;
            }

            id = R.id.recyclerview_page_3;
            RecyclerView recyclerviewPage3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPage3 == null) {
                break missingId;
            }

            id = R.id.right_guideline_page1;
            Guideline rightGuidelinePage1 = ViewBindings.findChildViewById(rootView, id);
            if (rightGuidelinePage1 == null) {
                break missingId;
            }

            id = R.id.right_guideline_page3;
            Guideline rightGuidelinePage3 = ViewBindings.findChildViewById(rootView, id);
            if (rightGuidelinePage3 == null) {
                break missingId;
            }

            id = R.id.textview_page1_body;
            TextView textviewPage1Body = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Body == null) {
                break missingId;
            }

            id = R.id.textview_page1_header;
            TextView textviewPage1Header = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Header == null) {
                break missingId;
            }

            id = R.id.textview_page1_header2;
            TextView textviewPage1Header2 = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Header2 == null) {
                break missingId;
            }

            id = R.id.textview_page1_header3;
            TextView textviewPage1Header3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Header3 == null) {
                break missingId;
            }

            id = R.id.textview_page1_title;
            TextView textviewPage1Title = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Title == null) {
                break missingId;
            }

            id = R.id.textview_page1_title1;
            TextView textviewPage1Title1 = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage1Title1 == null) {
                break missingId;
            }

            id = R.id.textview_page2_body;
            TextView textviewPage2Body = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage2Body == null) {
                break missingId;
            }

            id = R.id.textview_page2_title;
            TextView textviewPage2Title = ViewBindings.findChildViewById(rootView, id);
            if (textviewPage2Title == null) {
                break missingId;
            }

            id = R.id.top_guideline_page1;
            Guideline topGuidelinePage1 = ViewBindings.findChildViewById(rootView, id);
            if (topGuidelinePage1 == null) {
                break missingId;
            }

            id = R.id.top_guideline_page3;
            Guideline topGuidelinePage3 = ViewBindings.findChildViewById(rootView, id);
            if (topGuidelinePage3 == null) {
                break missingId;
            }

            // Reached only when every required lookup returned a view; the cast result and
            // rootView are the same object.
            return new ItemDiagnosisTutorialBinding((ConstraintLayout) rootView,
                    bottomGuidelinePage3, centerGuidelinePage1, imageviewPage1, imageviewPage2,
                    imageviewPage3, layoutPage1, layoutPage1Body1, layoutPage1Body2,
                    layoutPage1Body3, layoutPage2, leftGuidelinePage1, leftGuidelinePage3,
                    recyclerviewPage3, rightGuidelinePage1, rightGuidelinePage3, textviewPage1Body,
                    textviewPage1Header, textviewPage1Header2, textviewPage1Header3,
                    textviewPage1Title, textviewPage1Title1, textviewPage2Body, textviewPage2Title,
                    topGuidelinePage1, topGuidelinePage3);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, of the form
        // package:id/entry, so the message names the view, for example
        // com.syvorio.mathpid:id/imageview_page2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

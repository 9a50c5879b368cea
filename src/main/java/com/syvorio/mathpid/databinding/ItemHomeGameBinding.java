/*
 * Holds typed references to the views of the item_home_game layout. An instance comes from
 * inflate, which inflates the layout and passes its root to bind, or from bind on an existing
 * tree. bind checks each required id in order and throws on the first missing one; otherwise it
 * hands all views to the private constructor. The root is also exposed as clRoot, so two fields
 * share one ConstraintLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;

public final class ItemHomeGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivGameImg;

    @NonNull
    public final Space spaceVertical1;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvGameAge;

    @NonNull
    public final TextView tvGameName;

    /**
     * Declared as an ImageView, so treat it as one whatever its prefix suggests.
     */
    @NonNull
    public final ImageView tvOpenBackground;

    /**
     * A MaterialCardView, not a plain View, so card-specific calls are available on it.
     */
    @NonNull
    public final MaterialCardView tvOpenButton;

    @NonNull
    public final TextView tvOpenText;

    /**
     * Private, so only bind creates instances, and only once every required view is found.
     */
    private ItemHomeGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivGameImg, @NonNull Space spaceVertical1,
            @NonNull Guideline topGuideline, @NonNull TextView tvGameAge,
            @NonNull TextView tvGameName, @NonNull ImageView tvOpenBackground,
            @NonNull MaterialCardView tvOpenButton, @NonNull TextView tvOpenText) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.clRoot = clRoot;
        this.ivGameImg = ivGameImg;
        this.spaceVertical1 = spaceVertical1;
        this.topGuideline = topGuideline;
        this.tvGameAge = tvGameAge;
        this.tvGameName = tvGameName;
        this.tvOpenBackground = tvOpenBackground;
        this.tvOpenButton = tvOpenButton;
        this.tvOpenText = tvOpenText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only shapes the root's layout params; attachToParent true with a null
     * parent throws a NullPointerException at parent.addView.
     */
    @NonNull
    public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning this layout's own root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.item_home_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGameBinding bind(@NonNull View rootView) {
        // id holds the id of the latest required lookup, so after a break it names the missing
        // view; for example, if tv_game_name is absent, id is R.id.tv_game_name when the block
        // exits.
        int id;
        missingId: {
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            // The cast runs after only bottom_guideline has been checked, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the later lookups; id is
            // left unchanged.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_game_img;
            ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameImg == null) {
                break missingId;
            }

            id = R.id.space_vertical_1;
            Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
            if (spaceVertical1 == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tv_game_age;
            TextView tvGameAge = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAge == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_open_background;
            ImageView tvOpenBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBackground == null) {
                break missingId;
            }

            id = R.id.tv_open_button;
            MaterialCardView tvOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenButton == null) {
                break missingId;
            }

            id = R.id.tv_open_text;
            TextView tvOpenText = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenText == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; rootView and clRoot receive the same root
            // object.
            return new ItemHomeGameBinding((ConstraintLayout) rootView, bottomGuideline, clRoot,
                    ivGameImg, spaceVertical1, topGuideline, tvGameAge, tvGameName,
                    tvOpenBackground, tvOpenButton, tvOpenText);
        }
        // getResourceName turns the failed id into a package:id/entry name for the message, and
        // the exception means no partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

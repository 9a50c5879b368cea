/*
 * Binds the tooltip layout's views to typed final fields so callers skip id lookups. Inflation and
 * direct callers both end in bind, which checks four required children in order. bind either
 * builds the binding or throws naming the first missing id. The root is stored twice, as rootView
 * and as clRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * ViewToolTipBinding class represents
 * the ConstraintLayout view for tooltip
 */
public final class ViewToolTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind takes both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivCurrencyTootipCloseBtn;

    @NonNull
    public final View ivNeedle;

    @NonNull
    public final ImageView ivTooltip;

    @NonNull
    public final TextView tvToolTipText;

    private ViewToolTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCurrencyTootipCloseBtn,
            @NonNull View ivNeedle, @NonNull ImageView ivTooltip, @NonNull TextView tvToolTipText) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivCurrencyTootipCloseBtn = ivCurrencyTootipCloseBtn;
        this.ivNeedle = ivNeedle;
        this.ivTooltip = ivTooltip;
        this.tvToolTipText = tvToolTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params that the layout file gives the root are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields layout params from parent while
        // returning the root itself. Attaching, if asked for, is done by addView, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing id can be reported.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is reassigned before each lookup, so a break leaves it naming the earliest
            // missing view. clRoot needs no check because it is the root itself.
            id = R.id.iv_currency_tootip_close_btn;
            ImageView ivCurrencyTootipCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrencyTootipCloseBtn == null) {
                break missingId;
            }

            id = R.id.iv_needle;
            View ivNeedle = ViewBindings.findChildViewById(rootView, id);
            if (ivNeedle == null) {
                break missingId;
            }

            id = R.id.iv_tooltip;
            ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
            if (ivTooltip == null) {
                break missingId;
            }

            id = R.id.tv_tool_tip_text;
            TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTipText == null) {
                break missingId;
            }

            return new ViewToolTipBinding((ConstraintLayout) rootView, clRoot,
                    ivCurrencyTootipCloseBtn, ivNeedle, ivTooltip, tvToolTipText);
        }
        // Reached only through a break. getResourceName expands id into its full resource name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the topic progress report layout's root and sixteen of its child views to typed final
 * fields. Both inflate overloads route the inflated root through bind. bind checks the sixteen
 * children one at a time in a fixed order and returns a binding only when all are found. Otherwise
 * it throws with the name of the first missing id. The root is kept both as rootView and as
 * clRootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * ViewTopicProgressReportBinding class represents
 * the ConstraintLayout view for progress report
 */
public final class ViewTopicProgressReportBinding implements ViewBinding {
    /**
     * Returned by getRoot, and always the same object as clRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are looked up like any other child, so removing one from the layout makes bind
     * throw even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ConstraintLayout clDefualt;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ConstraintLayout clRootLayout;

    @NonNull
    public final ImageView ivCoution;

    @NonNull
    public final ImageView ivLastMonth;

    @NonNull
    public final ImageView ivThisMonth;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final Space spaceBelowViewBottomLine;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvCoution;

    @NonNull
    public final TextView tvLastMonth;

    @NonNull
    public final TextView tvThisMonth;

    /**
     * Private, with eighteen parameters in the same order as the fields. bind is the only caller,
     * so its argument list must be changed in step whenever a view is added or removed.
     */
    private ViewTopicProgressReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clDefualt,
            @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clRootLayout,
            @NonNull ImageView ivCoution, @NonNull ImageView ivLastMonth,
            @NonNull ImageView ivThisMonth, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull RecyclerView rvTopic,
            @NonNull Space spaceBelowViewBottomLine, @NonNull Guideline topGuideline,
            @NonNull TextView tvCoution, @NonNull TextView tvLastMonth,
            @NonNull TextView tvThisMonth) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.clDefualt = clDefualt;
        this.clLayout = clLayout;
        this.clRootLayout = clRootLayout;
        this.ivCoution = ivCoution;
        this.ivLastMonth = ivLastMonth;
        this.ivThisMonth = ivThisMonth;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvTopic = rvTopic;
        this.spaceBelowViewBottomLine = spaceBelowViewBottomLine;
        this.topGuideline = topGuideline;
        this.tvCoution = tvCoution;
        this.tvLastMonth = tvLastMonth;
        this.tvThisMonth = tvThisMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopicProgressReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params that the layout file gives the root are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopicProgressReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always sending false gives the root layout params from parent but
        // returns the root itself rather than parent. Attaching happens in addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_topic_progress_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopicProgressReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so a break reports exactly the view that was absent.
            // For example, if both rv_topic and tv_coution are missing, the exception names
            // rv_topic because it is checked first.
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.cl_defualt;
            ConstraintLayout clDefualt = ViewBindings.findChildViewById(rootView, id);
            if (clDefualt == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            // The root needs only a cast, not a lookup. Because the cast sits here, a root that is
            // not a ConstraintLayout throws ClassCastException only after the three earlier
            // lookups succeed, and a missing one of those is reported first.
            ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

            id = R.id.iv_coution;
            ImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
            if (ivCoution == null) {
                break missingId;
            }

            id = R.id.iv_last_month;
            ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivLastMonth == null) {
                break missingId;
            }

            id = R.id.iv_this_month;
            ImageView ivThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivThisMonth == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.rv_topic;
            // Each typed local assumes the found view has that class. A view with this id but of
            // another type fails the implicit cast with ClassCastException instead of being
            // treated as missing.
            RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvTopic == null) {
                break missingId;
            }

            id = R.id.space_below_view_bottom_line;
            Space spaceBelowViewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceBelowViewBottomLine == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tv_coution;
            TextView tvCoution = ViewBindings.findChildViewById(rootView, id);
            if (tvCoution == null) {
                break missingId;
            }

            id = R.id.tv_last_month;
            TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonth == null) {
                break missingId;
            }

            // The last check. Getting past it means all sixteen lookups found a view.
            id = R.id.tv_this_month;
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThisMonth == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and clRootLayout end up
            // as the same object.
            return new ViewTopicProgressReportBinding((ConstraintLayout) rootView, bottomGuideline,
                    clDefualt, clLayout, clRootLayout, ivCoution, ivLastMonth, ivThisMonth,
                    layout1, layout2, leftGuideline, rightGuideline, rvTopic,
                    spaceBelowViewBottomLine, topGuideline, tvCoution, tvLastMonth, tvThisMonth);
        }
        // Reached only through a break. getResourceName turns id into its full resource name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

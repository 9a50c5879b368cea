/*
 * Holds typed references to the views of the report's topic progress layout, so callers reach them
 * through fields instead of id lookups. Both inflate overloads build the layout and pass its root
 * to bind, which looks up each required child by id in a fixed order. bind returns a binding only
 * when every child is found, and otherwise throws naming the first absent id. All fields are final
 * and are set once in the private constructor.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * ViewReportTopicProgressBinding class represents
 * the ConstraintLayout view for topic progress in report screen
 */
public final class ViewReportTopicProgressBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout only when constructing, so a
     * root of another type throws ClassCastException after all seven lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView innerPointer;

    @NonNull
    public final View progress;

    @NonNull
    public final View progressBg;

    @NonNull
    public final FrameLayout thumbAi;

    @NonNull
    public final View thumbNow;

    @NonNull
    public final ConstraintLayout tvAiPosition;

    @NonNull
    public final TextView tvAiPositionText;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter.
     */
    private ViewReportTopicProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView innerPointer, @NonNull View progress, @NonNull View progressBg,
            @NonNull FrameLayout thumbAi, @NonNull View thumbNow,
            @NonNull ConstraintLayout tvAiPosition, @NonNull TextView tvAiPositionText) {
        this.rootView = rootView;
        this.innerPointer = innerPointer;
        this.progress = progress;
        this.progressBg = progressBg;
        this.thumbAi = thumbAi;
        this.thumbNow = thumbNow;
        this.tvAiPosition = tvAiPosition;
        this.tvAiPositionText = tvAiPositionText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReportTopicProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params that the layout file gives the root are not applied.
        // Use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReportTopicProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets the inflater build layout params from parent while
        // still returning the inflated root itself, which bind needs. Attaching is left to addView
        // below.
        View root = inflater.inflate(R.layout.view_report_topic_progress, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReportTopicProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it holding the failed id. With
            // inner_pointer and progress both absent, only inner_pointer is reported.
            id = R.id.inner_pointer;
            // findChildViewById searches the descendants of rootView and yields null when none has
            // the id.
            ImageView innerPointer = ViewBindings.findChildViewById(rootView, id);
            if (innerPointer == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            View progressBg = ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.thumbAi;
            FrameLayout thumbAi = ViewBindings.findChildViewById(rootView, id);
            if (thumbAi == null) {
                break missingId;
            }

            id = R.id.thumbNow;
            View thumbNow = ViewBindings.findChildViewById(rootView, id);
            if (thumbNow == null) {
                break missingId;
            }

            id = R.id.tvAiPosition;
            ConstraintLayout tvAiPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvAiPosition == null) {
                break missingId;
            }

            id = R.id.tvAiPositionText;
            TextView tvAiPositionText = ViewBindings.findChildViewById(rootView, id);
            if (tvAiPositionText == null) {
                break missingId;
            }

            return new ViewReportTopicProgressBinding((ConstraintLayout) rootView, innerPointer,
                    progress, progressBg, thumbAi, thumbNow, tvAiPosition, tvAiPositionText);
        }
        // Reached only through a break. getResourceName expands the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

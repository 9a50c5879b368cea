/*
 * Holds typed references to the views of the activity_diagnosis_test_answering layout. inflate()
 * inflates the layout and hands its root to bind(), which finds each required view by ID under the
 * root, throws a NullPointerException naming the first one missing, and passes the results to the
 * private constructor. The root must be a ConstraintLayout and doubles as clRoot.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

// ============================================================
// Binding for R.layout.activity_diagnosis_test_answering
// ============================================================
public final class ActivityDiagnosisTestAnsweringBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the same object as clRoot, because bind() fills both from the root
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clHeaderview;
    /**
     * Not looked up by ID: bind() casts the root to ConstraintLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivCloseBtn;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final ProgressBar progressbarPercentage;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView tvPercentage;
    @NonNull
    public final TextView tvProgressTime;
    @NonNull
    public final LoadingProgressView viewLoading;
    @NonNull
    public final WebView webView;

    /**
     * Private, so only bind() builds instances, after every view is found. The ConstraintLayout,
     * Guideline and TextView parameters each share a type, so their order must match the call in
     * bind() or the fields would hold the wrong views without any compile error.
     */
    private ActivityDiagnosisTestAnsweringBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeaderview,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivCloseBtn,
            @NonNull Guideline leftGuideline,
            @NonNull ProgressBar progressbarPercentage,
            @NonNull Guideline rightGuideline,
            @NonNull Guideline topGuideline,
            @NonNull TextView tvPercentage,
            @NonNull TextView tvProgressTime,
            @NonNull LoadingProgressView viewLoading,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.clHeaderview = clHeaderview;
        this.clRoot = clRoot;
        this.ivCloseBtn = ivCloseBtn;
        this.leftGuideline = leftGuideline;
        this.progressbarPercentage = progressbarPercentage;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvPercentage = tvPercentage;
        this.tvProgressTime = tvProgressTime;
        this.viewLoading = viewLoading;
        this.webView = webView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout for callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no parent-generated
     * LayoutParams.
     */
    @NonNull
    public static ActivityDiagnosisTestAnsweringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiagnosisTestAnsweringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than parent;
        // attaching is done afterwards by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_diagnosis_test_answering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written and stop at the first missing ID. Each result is cast
     * without a type check, so a view of the wrong class fails with ClassCastException rather than
     * the missing-view message.
     */
    @NonNull
    public static ActivityDiagnosisTestAnsweringBinding bind(@NonNull View rootView) {
        // id is reused so the error text names the ID that just failed, e.g. a missing
        // iv_close_btn gives a message ending in its resource name in the form
        // package:id/iv_close_btn.
        int id = R.id.cl_headerview;
        ConstraintLayout clHeaderview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clHeaderview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        id = R.id.iv_close_btn;
        ImageView ivCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCloseBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.left_guideline;
        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (leftGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressbar_percentage;
        ProgressBar progressbarPercentage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressbarPercentage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.right_guideline;
        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.top_guideline;
        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (topGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_percentage;
        TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPercentage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_progress_time;
        TextView tvProgressTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProgressTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_loading;
        LoadingProgressView viewLoading = (LoadingProgressView) ViewBindings.findChildViewById(rootView, id);
        if (viewLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // camelCase ID, unlike the snake_case ones above; the R.id constant must match the
        // layout's android:id exactly.
        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast once more for the rootView argument, so rootView and clRoot hold the
        // same ConstraintLayout.
        return new ActivityDiagnosisTestAnsweringBinding(
                (ConstraintLayout) rootView,
                clHeaderview,
                clRoot,
                ivCloseBtn,
                leftGuideline,
                progressbarPercentage,
                rightGuideline,
                topGuideline,
                tvPercentage,
                tvProgressTime,
                viewLoading,
                webView);
    }
}

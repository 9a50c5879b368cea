/*
 * Holds typed references to the views of the activity_customer_support layout so callers can reach
 * them without their own findViewById calls. A binding comes from inflate(), which inflates the
 * layout and hands its root to bind(), or from bind() directly on a root that is already inflated.
 * bind() looks up each required view under that root, stops with a NullPointerException naming the
 * first ID it cannot find, and passes the results to the private constructor, which keeps them in
 * final public fields. The root must be a FrameLayout; it is exposed both through getRoot() and as
 * flRootForFragment.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.CategoryDropDownView;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

// ============================================================
// Binding for R.layout.activity_customer_support
// ============================================================
public final class ActivityCustomerSupportBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot(). bind() casts the given view to
     * FrameLayout without checking, so a layout whose root is any other type fails with
     * ClassCastException before a binding exists.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Because bind() throws for any view it cannot find, each public field is non-null once a
     * binding has been constructed, and being final it keeps pointing at the same view for the
     * life of the binding.
     */
    @NonNull
    public final Guideline centerTabGuideline;
    @NonNull
    public final ConstraintLayout clInquiry;
    @NonNull
    public final ConstraintLayout clNoInquiry;
    @NonNull
    public final ConstraintLayout clNsvRoot;
    /**
     * Unlike flRootForFragment, this ConstraintLayout is found by ID among the root's descendants,
     * so it is a different object from the root.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clTab;
    /**
     * Refers to the same object as rootView, since bind() fills it by casting the root rather than
     * by a child lookup.
     */
    @NonNull
    public final FrameLayout flRootForFragment;
    @NonNull
    public final ImageView imageviewTabBackground;
    @NonNull
    public final FrameLayout inquiryContainer;
    @NonNull
    public final ImageView ivNoInquiry;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline leftGuidelineNoInquiry;
    @NonNull
    public final Guideline leftInquiryGuideline;
    @NonNull
    public final NestedScrollView nsvRoot;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline rightGuidelineNoInquiry;
    @NonNull
    public final Guideline rightInquiryGuideline;
    @NonNull
    public final RecyclerView rvInquiry;
    @NonNull
    public final Space spaceHorizontal1;
    @NonNull
    public final Space spaceHorizontal2;
    @NonNull
    public final Space spaceHorizontalNoInquiry;
    @NonNull
    public final TextView textviewTabFaq;
    @NonNull
    public final TextView textviewTabInquiry;
    @NonNull
    public final TextView tvBottomContract;
    @NonNull
    public final TextView tvNoInquiry;
    @NonNull
    public final CategoryDropDownView viewCategoryDropdown;
    @NonNull
    public final MathpidHeaderView viewHeaderMathpid;
    @NonNull
    public final LoadingProgressView viewLoading;
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Private, so bind() is the only way to build an instance, and it runs only after every view
     * has been found. Several parameters share a type (ConstraintLayout, Guideline, Space,
     * TextView, FrameLayout), so swapping two of the same type in the call from bind() would still
     * compile but bind the wrong views.
     */
    private ActivityCustomerSupportBinding(@NonNull FrameLayout rootView,
            @NonNull Guideline centerTabGuideline,
            @NonNull ConstraintLayout clInquiry,
            @NonNull ConstraintLayout clNoInquiry,
            @NonNull ConstraintLayout clNsvRoot,
            @NonNull ConstraintLayout clRoot,
            @NonNull ConstraintLayout clTab,
            @NonNull FrameLayout flRootForFragment,
            @NonNull ImageView imageviewTabBackground,
            @NonNull FrameLayout inquiryContainer,
            @NonNull ImageView ivNoInquiry,
            @NonNull Guideline leftGuideline,
            @NonNull Guideline leftGuidelineNoInquiry,
            @NonNull Guideline leftInquiryGuideline,
            @NonNull NestedScrollView nsvRoot,
            @NonNull Guideline rightGuideline,
            @NonNull Guideline rightGuidelineNoInquiry,
            @NonNull Guideline rightInquiryGuideline,
            @NonNull RecyclerView rvInquiry,
            @NonNull Space spaceHorizontal1,
            @NonNull Space spaceHorizontal2,
            @NonNull Space spaceHorizontalNoInquiry,
            @NonNull TextView textviewTabFaq,
            @NonNull TextView textviewTabInquiry,
            @NonNull TextView tvBottomContract,
            @NonNull TextView tvNoInquiry,
            @NonNull CategoryDropDownView viewCategoryDropdown,
            @NonNull MathpidHeaderView viewHeaderMathpid,
            @NonNull LoadingProgressView viewLoading,
            @NonNull FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.centerTabGuideline = centerTabGuideline;
        this.clInquiry = clInquiry;
        this.clNoInquiry = clNoInquiry;
        this.clNsvRoot = clNsvRoot;
        this.clRoot = clRoot;
        this.clTab = clTab;
        this.flRootForFragment = flRootForFragment;
        this.imageviewTabBackground = imageviewTabBackground;
        this.inquiryContainer = inquiryContainer;
        this.ivNoInquiry = ivNoInquiry;
        this.leftGuideline = leftGuideline;
        this.leftGuidelineNoInquiry = leftGuidelineNoInquiry;
        this.leftInquiryGuideline = leftInquiryGuideline;
        this.nsvRoot = nsvRoot;
        this.rightGuideline = rightGuideline;
        this.rightGuidelineNoInquiry = rightGuidelineNoInquiry;
        this.rightInquiryGuideline = rightInquiryGuideline;
        this.rvInquiry = rvInquiry;
        this.spaceHorizontal1 = spaceHorizontal1;
        this.spaceHorizontal2 = spaceHorizontal2;
        this.spaceHorizontalNoInquiry = spaceHorizontalNoInquiry;
        this.textviewTabFaq = textviewTabFaq;
        this.textviewTabInquiry = textviewTabInquiry;
        this.tvBottomContract = tvBottomContract;
        this.tvNoInquiry = tvNoInquiry;
        this.viewCategoryDropdown = viewCategoryDropdown;
        this.viewHeaderMathpid = viewHeaderMathpid;
        this.viewLoading = viewLoading;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Narrows the View return type declared by ViewBinding to FrameLayout, so callers can use
     * FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root gets no LayoutParams
     * generated from a parent container.
     */
    @NonNull
    public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * directly. A non-null parent is passed to the inflater even when not attaching, so the root's
     * layout parameters are generated for that parent type.
     */
    @NonNull
    public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: with true the inflater would return parent instead of
        // the layout root, and bind() would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
        if (attachToParent) {
            // Attaching happens before bind(), so if bind() then throws for a missing view, the
            // root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView for one ID and casts the result without
     * checking its type, so a view of the wrong class gives ClassCastException and a missing one
     * gives NullPointerException. Lookups run in the order written, so only the first missing ID
     * is reported.
     */
    @NonNull
    public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so the shared error text always names the ID that has just
        // failed; for example, if cl_tab is absent, the message reads "Missing required view with
        // ID: " followed by its resource name in the form package:id/cl_tab.
        int id = R.id.center_tab_guideline;
        Guideline centerTabGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (centerTabGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_inquiry;
        ConstraintLayout clInquiry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_no_inquiry;
        ConstraintLayout clNoInquiry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_nsv_root;
        ConstraintLayout clNsvRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clNsvRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_root;
        ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_tab;
        ConstraintLayout clTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTab == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Taken from the root itself, so it needs no null check; a non-FrameLayout root fails at
        // this cast, before the remaining lookups run.
        FrameLayout flRootForFragment = (FrameLayout) rootView;
        id = R.id.imageview_tab_background;
        ImageView imageviewTabBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageviewTabBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This ID is camelCase (inquiryContainer), unlike the snake_case IDs around it; the R.id
        // constant must match the layout's android:id exactly, or this lookup fails.
        id = R.id.inquiryContainer;
        FrameLayout inquiryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (inquiryContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_no_inquiry;
        ImageView ivNoInquiry = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.left_guideline;
        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (leftGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.left_guideline_no_inquiry;
        Guideline leftGuidelineNoInquiry = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (leftGuidelineNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.left_inquiry_guideline;
        Guideline leftInquiryGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (leftInquiryGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.nsv_root;
        NestedScrollView nsvRoot = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (nsvRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.right_guideline;
        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.right_guideline_no_inquiry;
        Guideline rightGuidelineNoInquiry = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightGuidelineNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.right_inquiry_guideline;
        Guideline rightInquiryGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightInquiryGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_inquiry;
        RecyclerView rvInquiry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.space_horizontal_1;
        Space spaceHorizontal1 = (Space) ViewBindings.findChildViewById(rootView, id);
        if (spaceHorizontal1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.space_horizontal_2;
        Space spaceHorizontal2 = (Space) ViewBindings.findChildViewById(rootView, id);
        if (spaceHorizontal2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.space_horizontal_no_inquiry;
        Space spaceHorizontalNoInquiry = (Space) ViewBindings.findChildViewById(rootView, id);
        if (spaceHorizontalNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_tab_faq;
        TextView textviewTabFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textviewTabFaq == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.textview_tab_inquiry;
        TextView textviewTabInquiry = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textviewTabInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_bottom_contract;
        TextView tvBottomContract = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBottomContract == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_no_inquiry;
        TextView tvNoInquiry = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNoInquiry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The casts to project view classes require the layout to declare these exact classes or
        // subclasses of them; a plain View with the same ID fails with ClassCastException here.
        id = R.id.view_category_dropdown;
        CategoryDropDownView viewCategoryDropdown = (CategoryDropDownView) ViewBindings.findChildViewById(rootView, id);
        if (viewCategoryDropdown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_header_mathpid;
        MathpidHeaderView viewHeaderMathpid = (MathpidHeaderView) ViewBindings.findChildViewById(rootView, id);
        if (viewHeaderMathpid == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_loading;
        LoadingProgressView viewLoading = (LoadingProgressView) ViewBindings.findChildViewById(rootView, id);
        if (viewLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Another camelCase ID, webViewContainer; it is the last lookup, so a failure here means
        // every earlier view was found.
        id = R.id.webViewContainer;
        FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (webViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast once more for the rootView argument, so rootView and flRootForFragment
        // end up holding the same FrameLayout.
        return new ActivityCustomerSupportBinding(
                (FrameLayout) rootView,
                centerTabGuideline,
                clInquiry,
                clNoInquiry,
                clNsvRoot,
                clRoot,
                clTab,
                flRootForFragment,
                imageviewTabBackground,
                inquiryContainer,
                ivNoInquiry,
                leftGuideline,
                leftGuidelineNoInquiry,
                leftInquiryGuideline,
                nsvRoot,
                rightGuideline,
                rightGuidelineNoInquiry,
                rightInquiryGuideline,
                rvInquiry,
                spaceHorizontal1,
                spaceHorizontal2,
                spaceHorizontalNoInquiry,
                textviewTabFaq,
                textviewTabInquiry,
                tvBottomContract,
                tvNoInquiry,
                viewCategoryDropdown,
                viewHeaderMathpid,
                viewLoading,
                webViewContainer);
    }
}

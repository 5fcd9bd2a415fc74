/*
 * Connects the activity_main layout to typed fields. It inflates the layout, or takes a root that
 * was already inflated, finds each required child view by resource id, and passes them all to a
 * private constructor. Callers then reach the views through final fields instead of repeating
 * lookups. Both inflate overloads end in bind, which is the only place lookups happen. A missing
 * view stops construction with an exception, so an instance is only built once every looked-up
 * view has been found.
 */
package cn.landatix.biblelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.landatix.biblelib.R;
import cn.landatix.biblelib.ui.NestedWebView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns. It is the same object as the main field.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout adLayout;
    public final AppBarLayout appbarLayout;
    public final FloatingActionButton btnNext;
    public final FloatingActionButton btnPrev;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RelativeLayout layoutBottom;
    /**
     * This is the root view itself, not a child found by id, so bind casts rootView instead of
     * looking it up.
     */
    public final CoordinatorLayout main;
    public final CircularProgressIndicator progressBar;
    public final Toolbar toolbar;
    public final AppCompatTextView tvBook;
    public final TextView tvChapter;
    public final NestedWebView webview;

    /**
     * Private so that instances come only from bind, which has already checked every looked-up
     * argument for null.
     */
    private ActivityMainBinding(CoordinatorLayout rootView, RelativeLayout adLayout, AppBarLayout appbarLayout, FloatingActionButton btnNext, FloatingActionButton btnPrev, CollapsingToolbarLayout collapsingToolbarLayout, RelativeLayout layoutBottom, CoordinatorLayout main, CircularProgressIndicator progressBar, Toolbar toolbar, AppCompatTextView tvBook, TextView tvChapter, NestedWebView webview) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.appbarLayout = appbarLayout;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.layoutBottom = layoutBottom;
        this.main = main;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvBook = tvBook;
        this.tvChapter = tvChapter;
        this.webview = webview;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes get no parent to resolve
        // against. The returned root is detached, so the caller must add getRoot() to a hierarchy
        // or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params for the root.
        // Attaching is done by the addView below, which throws NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so inflated roots and roots supplied from outside get
        // the same required-view checks.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a lookup returns null and control falls
        // through to the throw, id still holds that view's id. Because lookups run in this fixed
        // order, a layout missing both adLayout and toolbar would be reported as missing adLayout.
        int id = R.id.adLayout;
        RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (adLayout != null) {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout != null) {
                id = R.id.btnNext;
                FloatingActionButton btnNext = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (btnNext != null) {
                    id = R.id.btnPrev;
                    FloatingActionButton btnPrev = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnPrev != null) {
                        id = R.id.collapsing_toolbar_layout;
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                        if (collapsingToolbarLayout != null) {
                            id = R.id.layoutBottom;
                            RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutBottom != null) {
                                // The root is taken as main by a cast rather than a lookup, so it
                                // needs no null check. A root that is not a CoordinatorLayout
                                // fails here with ClassCastException.
                                CoordinatorLayout main = (CoordinatorLayout) rootView;
                                id = R.id.progressBar;
                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.tvBook;
                                        AppCompatTextView tvBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBook != null) {
                                            id = R.id.tvChapter;
                                            TextView tvChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvChapter != null) {
                                                id = R.id.webview;
                                                NestedWebView webview = (NestedWebView) ViewBindings.findChildViewById(rootView, id);
                                                if (webview != null) {
                                                    // main is passed twice, once as the root and once
                                                    // as the main field.
                                                    return new ActivityMainBinding(main, adLayout, appbarLayout, btnNext, btnPrev, collapsingToolbarLayout, layoutBottom, main, progressBar, toolbar, tvBook, tvChapter, webview);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

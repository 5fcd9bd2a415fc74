/*
 * Binds the activity_quran_main layout to typed fields in the same way as the activity_main
 * binding, but with no chapter text view and no separate field for the root. inflate produces the
 * root view. bind then finds each required child by id in a fixed order and calls the private
 * constructor only once all of them are present. Callers reach views through the final fields and
 * put getRoot() on screen.
 */
package cn.landatix.biblelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class ActivityQuranMainBinding implements ViewBinding {
    /**
     * The root CoordinatorLayout that getRoot returns. Unlike the activity_main binding, this
     * class has no public field for it.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout adLayout;
    public final AppBarLayout appbarLayout;
    public final FloatingActionButton btnNext;
    public final FloatingActionButton btnPrev;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RelativeLayout layoutBottom;
    public final CircularProgressIndicator progressBar;
    public final Toolbar toolbar;
    public final AppCompatTextView tvBook;
    public final NestedWebView webview;

    /**
     * Only bind calls this, after every child argument has been checked for null.
     */
    private ActivityQuranMainBinding(CoordinatorLayout rootView, RelativeLayout adLayout, AppBarLayout appbarLayout, FloatingActionButton btnNext, FloatingActionButton btnPrev, CollapsingToolbarLayout collapsingToolbarLayout, RelativeLayout layoutBottom, CircularProgressIndicator progressBar, Toolbar toolbar, AppCompatTextView tvBook, NestedWebView webview) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.appbarLayout = appbarLayout;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.layoutBottom = layoutBottom;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvBook = tvBook;
        this.webview = webview;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached. The caller must add
        // getRoot() to a hierarchy or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only provides layout params. Attaching
        // happens through the explicit addView, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_quran_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuranMainBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup, so when a lookup yields null, the value left
        // in id is the one the throw reports. The first missing view in this order is the one
        // named.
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
                                id = R.id.progressBar;
                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.tvBook;
                                        AppCompatTextView tvBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBook != null) {
                                            id = R.id.webview;
                                            NestedWebView webview = (NestedWebView) ViewBindings.findChildViewById(rootView, id);
                                            if (webview != null) {
                                                // rootView is cast only here, after all lookups
                                                // succeed, so a root of another type gets a
                                                // ClassCastException rather than the missing-view
                                                // message.
                                                return new ActivityQuranMainBinding((CoordinatorLayout) rootView, adLayout, appbarLayout, btnNext, btnPrev, collapsingToolbarLayout, layoutBottom, progressBar, toolbar, tvBook, webview);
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
        // Any null lookup ends here. getResourceName expands the failing integer id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

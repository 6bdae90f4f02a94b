/*
 * Callback passed to the logo load in BindCatalogueAction. It fades the fragment's logo view in,
 * then asks the fragment to show the entry's content.
 */
package home;

import android.widget.ImageView;

import app.dto.CatalogueHeaderContent;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadLogoAction extends Lambda implements Function0 {
    public final CatalogueHeaderContent entry;
    public final HomeFragment fragment;

    public LoadLogoAction(HomeFragment fragment, CatalogueHeaderContent entry) {
        super(0);
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = this.fragment;
        // The view is read at run time. If the fragment has not assigned it, Kotlin's
        // uninitialized-property exception stops the action before any animation starts.
        ImageView imageView = fragment.logoImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
            throw null;
        }
        ResourceUtils.fadeIn(imageView, 300L, null);
        HomeFragment homeFragment = this.fragment;
        CatalogueHeaderContent content = this.entry;
        // Called after fadeIn, so this callback, like BindTitleAction, ends with the content
        // shown.
        homeFragment.showContent(content);
        return Unit.INSTANCE;
    }
}

/*
 * Loads the catalogue header logo into the fragment's logo view, scaled with FIT_CENTER, and
 * passes the loader two callbacks built from the same fragment and entry. Each callback ends in
 * HomeFragment.showContent.
 */
package home;

import android.widget.ImageView;

import app.dto.CatalogueHeaderContent;
import app.loader.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindCatalogueAction extends Lambda implements Function0 {
    public final CatalogueHeaderContent entry;
    public final HomeFragment fragment;

    public BindCatalogueAction(HomeFragment fragment, CatalogueHeaderContent entry) {
        super(0);
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // The view is read when the action runs, so the fragment must have assigned it by then.
        // Otherwise Kotlin's uninitialized-property exception is thrown, and the throw that
        // follows it is never reached.
        ImageView imageView = this.fragment.logoImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.entry;
        String str = catalogueHeaderContent.logoUrl;
        DownsampleStrategy FIT_CENTER = DownsampleStrategy.FIT_CENTER;
        // Fails at once if the library constant is null, before any load starts.
        Intrinsics.checkNotNullExpressionValue(FIT_CENTER, "FIT_CENTER");
        // On failure the title is bound, on success the logo is faded in
        ImageLoader.load(imageView, str, FIT_CENTER, null, new BindTitleAction(this.fragment, catalogueHeaderContent), new LoadLogoAction(this.fragment, this.entry), 4);
        return Unit.INSTANCE;
    }
}

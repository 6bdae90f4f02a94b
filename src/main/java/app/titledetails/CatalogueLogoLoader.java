/*
 * Deferred action that loads a catalogue header's logo into the details screen. invoke reads the
 * logo view, then calls ImageLoader.load with the header's logoUrl, FIT_CENTER downsampling and
 * two callbacks built from the same activity and header: a CatalogueTitleUpdater and a
 * CatalogueLogoFader. Both callbacks end in bindCatalogue; they differ only in that one shows the
 * title text and the other fades in the logo.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;

import app.loader.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class CatalogueLogoLoader extends Lambda implements Function0 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueLogoLoader(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
        super(0);
        this.activity = detailsActivity;
        this.header = catalogueHeaderContent;
    }

    @Override
    public final Object invoke() {
        DetailsActivity detailsActivity = this.activity;
        ImageView logoImageView = detailsActivity.catalogueImageViewLogo;
        // The view must be set before invoke; otherwise UninitializedPropertyAccessException is
        // thrown and nothing is loaded.
        if (logoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.header;
        String logoUrl = catalogueHeaderContent.logoUrl;
        DownsampleStrategy imageOptions = DownsampleStrategy.FIT_CENTER;
        Intrinsics.checkNotNullExpressionValue(imageOptions, "FIT_CENTER");
        ImageLoader.load(logoImageView, logoUrl, imageOptions, null, new CatalogueTitleUpdater(detailsActivity, catalogueHeaderContent), new CatalogueLogoFader(detailsActivity, catalogueHeaderContent), 4);
        return Unit.INSTANCE;
    }
}

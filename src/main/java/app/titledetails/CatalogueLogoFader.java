/*
 * Callback that CatalogueLogoLoader hands to ImageLoader.load next to a CatalogueTitleUpdater for
 * the same activity and header. When invoked, it runs ResourceUtils.fadeIn on the catalogue logo
 * view with 300L and then binds the header through bindCatalogue. The header is therefore bound on
 * this path just as on the title path.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;

import app.util.ResourceUtils;

public final class CatalogueLogoFader extends Lambda implements Function0 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueLogoFader(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
        super(0);
        this.activity = detailsActivity;
        this.header = catalogueHeaderContent;
    }

    @Override
    public final Object invoke() {
        DetailsActivity detailsActivity = this.activity;
        ImageView logoImageView = detailsActivity.catalogueImageViewLogo;
        // An unset logo view throws before either the fade or the binding happens.
        if (logoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
            throw null;
        }
        ResourceUtils.fadeIn(logoImageView, 300L, null);
        detailsActivity.bindCatalogue(this.header);
        return Unit.INSTANCE;
    }
}

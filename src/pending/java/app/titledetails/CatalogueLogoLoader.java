package app.titledetails;

import android.widget.ImageView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;

import widgets.ImageLoader;

/**
 * Loads the catalogue logo with fit-center scaling. It hands off to CatalogueTitleUpdater and
 * CatalogueLogoFader, which both bind the header afterwards.
 */
public final class CatalogueLogoLoader extends jb.k_2 implements ib.a_2 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueLogoLoader(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
        super(0);
        this.activity = detailsActivity;
        this.header = catalogueHeaderContent;
    }

    @Override
    public final Object q() {
        DetailsActivity detailsActivity = this.activity;
        ImageView logoImageView = detailsActivity.catalogueImageViewLogo;
        if (logoImageView == null) {
            jb.i_2.k("catalogueImageViewLogo");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.header;
        String logoUrl = catalogueHeaderContent.logoUrl;
        b2.k_2.e_2 imageOptions = b2.k_2.a;
        jb.i_2.e(imageOptions, "FIT_CENTER");
        // The final 4 is passed unchanged to ImageLoader.load.
        ImageLoader.load(logoImageView, logoUrl, imageOptions, null, new CatalogueTitleUpdater(detailsActivity, catalogueHeaderContent), new CatalogueLogoFader(detailsActivity, catalogueHeaderContent), 4);
        return wa.p.a;
    }
}

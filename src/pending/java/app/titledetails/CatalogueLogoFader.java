package app.titledetails;

import android.widget.ImageView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;

import app.util.ResourceUtils;

/**
 * Runs as the third callback passed to ImageLoader.load from CatalogueLogoLoader. It fades the
 * logo in over 300 ms and then binds the header.
 */
public final class CatalogueLogoFader extends jb.k_2 implements ib.a_2 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueLogoFader(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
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
        ResourceUtils.fadeIn(logoImageView, 300L, null);
        detailsActivity.bindCatalogue(this.header);
        return wa.p.a;
    }
}

package app.titledetails;

import androidx.appcompat.widget.AppCompatTextView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;

/**
 * Runs as the second callback passed to ImageLoader.load from CatalogueLogoLoader. It shows the
 * catalogue title text and then binds the header.
 */
public final class CatalogueTitleUpdater extends jb.k_2 implements ib.a_2 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueTitleUpdater(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
        super(0);
        this.activity = detailsActivity;
        this.header = catalogueHeaderContent;
    }

    @Override
    public final Object q() {
        DetailsActivity detailsActivity = this.activity;
        AppCompatTextView titleTextView = detailsActivity.catalogueTextViewTitle;
        // If the view is not bound yet, this throws instead of setting the text.
        if (titleTextView == null) {
            jb.i_2.k("catalogueTextViewTitle");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.header;
        b1.v_2.Z(titleTextView, catalogueHeaderContent.title);
        detailsActivity.bindCatalogue(catalogueHeaderContent);
        return wa.p.a;
    }
}

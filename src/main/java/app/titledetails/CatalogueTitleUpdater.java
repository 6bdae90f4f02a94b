/*
 * Callback that CatalogueLogoLoader passes to ImageLoader.load beside CatalogueLogoFader. invoke
 * writes the header's title into the catalogue title view through HeaderTexts.showNullableText and
 * then binds the header with bindCatalogue. That is the same final step the fader takes, so the
 * header is bound whichever of the two runs.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatTextView;

import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueHeaderContent;
import extensions.HeaderTexts;

public final class CatalogueTitleUpdater extends Lambda implements Function0 {
    public final DetailsActivity activity;
    public final CatalogueHeaderContent header;

    public CatalogueTitleUpdater(DetailsActivity detailsActivity, CatalogueHeaderContent catalogueHeaderContent) {
        super(0);
        this.activity = detailsActivity;
        this.header = catalogueHeaderContent;
    }

    @Override
    public final Object invoke() {
        DetailsActivity detailsActivity = this.activity;
        AppCompatTextView titleTextView = detailsActivity.catalogueTextViewTitle;
        // The title view must be initialised first; otherwise UninitializedPropertyAccessException
        // is thrown and the header is not bound.
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.header;
        HeaderTexts.showNullableText(titleTextView, catalogueHeaderContent.title);
        detailsActivity.bindCatalogue(catalogueHeaderContent);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a target, one argument and a tag, and on run casts both by tag to update a screen. Tag 13
 * sets navigation items on a details screen, tag 14 fades out and rebinds its header, and tags 15
 * and 16 set a background drawable on the main and show-more screens. Any other tag does nothing.
 * The target, and in tags 13 and 14 the argument, is checked non-null before any view is touched.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tv.odeon.ui.components.catalogue.CatalogueNavigationView;
import com.tv.odeon.ui.details.DetailsActivity;
import com.tv.odeon.ui.main.MainActivity;
import com.tv.odeon.ui.showmore.ShowMoreActivity;

import app.titledetails.CatalogueLogoLoader;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.dto.CatalogueHeaderContent;
import extensions.HeaderTexts;

import java.util.List;

// Runs one of several deferred actions, selected by tag.
public final class SwitchRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int tag;

    @Override
    public final void run() {
        switch (tag) {
            case 13:
                DetailsActivity detailsActivity = (DetailsActivity) target;
                List widgets = (List) argument;
                // checkNotNullParameter throws when the value is null, naming it in the message.
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(widgets, "$widgets");
                CatalogueNavigationView catalogueNavigationView = detailsActivity.catalogueNavigationView;
                if (catalogueNavigationView != null) {
                    catalogueNavigationView.setItems(widgets);
                    return;
                } else {
                    // A null view raises UninitializedPropertyAccessException; the following throw
                    // null is never reached and only tells the Java compiler the branch ends.
                    // Every view lookup below follows the same pattern.
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueNavigationView");
                    throw null;
                }
            case 14:
                DetailsActivity detailsActivity2 = (DetailsActivity) target;
                CatalogueHeaderContent catalogueHeaderContent = (CatalogueHeaderContent) argument;
                Intrinsics.checkNotNullParameter(detailsActivity2, "this$0");
                Intrinsics.checkNotNullParameter(catalogueHeaderContent, "$headerContent");
                ImageView logoView = detailsActivity2.logoImageView;
                if (logoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
                    throw null;
                }
                // All seven header views are faded out in this order before the logo URL is
                // inspected, so both branches below start from the same state; if a later view is
                // null, the earlier ones are already faded when the exception is thrown.
                ResourceUtils.fadeOut(logoView, 0L, 0, null, 7);
                AppCompatTextView titleView = detailsActivity2.titleTextView;
                if (titleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
                    throw null;
                }
                ResourceUtils.fadeOut(titleView, 0L, 0, null, 7);
                AppCompatTextView subtitleView = detailsActivity2.subtitleTextView;
                if (subtitleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewSubTitle");
                    throw null;
                }
                ResourceUtils.fadeOut(subtitleView, 0L, 0, null, 7);
                AppCompatTextView synopsisView = detailsActivity2.synopsisTextView;
                if (synopsisView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewSynopsis");
                    throw null;
                }
                ResourceUtils.fadeOut(synopsisView, 0L, 0, null, 7);
                AppCompatTextView tagFilledView = detailsActivity2.tagFilledTextView;
                if (tagFilledView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagFilled");
                    throw null;
                }
                ResourceUtils.fadeOut(tagFilledView, 0L, 0, null, 7);
                AppCompatTextView tagOutlinedView = detailsActivity2.tagOutlinedTextView;
                if (tagOutlinedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagOutlined");
                    throw null;
                }
                ResourceUtils.fadeOut(tagOutlinedView, 0L, 0, null, 7);
                AppCompatTextView tagAgeGroupView = detailsActivity2.tagAgeGroupTextView;
                if (tagAgeGroupView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagAgeGroup");
                    throw null;
                }
                ResourceUtils.fadeOut(tagAgeGroupView, 0L, 0, null, 7);
                // A blank logo URL, empty or whitespace only per isBlank, takes the text path: the
                // title view shows the header title and the activity binds the content directly.
                if (StringsKt.isBlank(catalogueHeaderContent.logoUrl)) {
                    AppCompatTextView shownTitleView = detailsActivity2.titleTextView;
                    if (shownTitleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
                        throw null;
                    }
                    HeaderTexts.showNullableText(shownTitleView, catalogueHeaderContent.title);
                    detailsActivity2.bindCatalogue(catalogueHeaderContent);
                    return;
                }
                ImageView fadingLogoView = detailsActivity2.logoImageView;
                if (fadingLogoView != null) {
                    // With a logo URL, the logo view is faded out a second time, now given a
                    // CatalogueLogoLoader built from the activity and header content, and
                    // bindCatalogue is not called in this method.
                    ResourceUtils.fadeOut(fadingLogoView, 0L, 0, new CatalogueLogoLoader(detailsActivity2, catalogueHeaderContent), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
                    throw null;
                }
            case 15:
                MainActivity mainActivity = (MainActivity) target;
                Drawable drawable = (Drawable) argument;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The background view comes from getValue(), and checkNotNullExpressionValue
                // throws if that yields null; the drawable itself is not checked, so a null
                // drawable clears the background.
                Object mainBackground = mainActivity.backgroundImageView.getValue();
                Intrinsics.checkNotNullExpressionValue(mainBackground, "getValue(...)");
                ((ImageView) mainBackground).setBackground(drawable);
                return;
            case 16:
                ShowMoreActivity showMoreActivity = (ShowMoreActivity) target;
                Drawable drawable2 = (Drawable) argument;
                Intrinsics.checkNotNullParameter(showMoreActivity, "this$0");
                // Same as tag 15, but on the show-more screen's background view.
                Object showMoreBackground = showMoreActivity.backgroundImageView.getValue();
                Intrinsics.checkNotNullExpressionValue(showMoreBackground, "getValue(...)");
                ((ImageView) showMoreBackground).setBackground(drawable2);
                return;
        }
    }

    /**
     * The tag comes first here, unlike ArgRunnable where it is last, so callers must pass
     * arguments in this order.
     */
    public SwitchRunnable(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }
}

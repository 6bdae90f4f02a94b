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

    public final Object obj;
    public final Object args;
    public final int tag;

    @Override
    public final void run() {
        switch (tag) {
            case 13:
                DetailsActivity detailsActivity = (DetailsActivity) obj;
                List list2 = (List) args;
                int i11 = DetailsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$widgets");
                CatalogueNavigationView catalogueNavigationView = detailsActivity.catalogueNavigationView;
                if (catalogueNavigationView != null) {
                    catalogueNavigationView.setItems(list2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueNavigationView");
                    throw null;
                }
            case 14:
                DetailsActivity detailsActivity2 = (DetailsActivity) obj;
                CatalogueHeaderContent catalogueHeaderContent = (CatalogueHeaderContent) args;
                int i12 = DetailsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(detailsActivity2, "this$0");
                Intrinsics.checkNotNullParameter(catalogueHeaderContent, "$headerContent");
                ImageView imageView = detailsActivity2.logoImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
                    throw null;
                }
                ResourceUtils.fadeOut(imageView, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView = detailsActivity2.titleTextView;
                if (appCompatTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView2 = detailsActivity2.subtitleTextView;
                if (appCompatTextView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewSubTitle");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView2, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView3 = detailsActivity2.synopsisTextView;
                if (appCompatTextView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewSynopsis");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView3, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView4 = detailsActivity2.tagFilledTextView;
                if (appCompatTextView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagFilled");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView4, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView5 = detailsActivity2.tagOutlinedTextView;
                if (appCompatTextView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagOutlined");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView5, 0L, 0, null, 7);
                AppCompatTextView appCompatTextView6 = detailsActivity2.tagAgeGroupTextView;
                if (appCompatTextView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTagAgeGroup");
                    throw null;
                }
                ResourceUtils.fadeOut(appCompatTextView6, 0L, 0, null, 7);
                if (StringsKt.isBlank(catalogueHeaderContent.logoUrl)) {
                    AppCompatTextView appCompatTextView7 = detailsActivity2.titleTextView;
                    if (appCompatTextView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
                        throw null;
                    }
                    HeaderTexts.showNullableText(appCompatTextView7, catalogueHeaderContent.title);
                    detailsActivity2.bindCatalogue(catalogueHeaderContent);
                    return;
                }
                ImageView imageView2 = detailsActivity2.logoImageView;
                if (imageView2 != null) {
                    ResourceUtils.fadeOut(imageView2, 0L, 0, new CatalogueLogoLoader(detailsActivity2, catalogueHeaderContent), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("catalogueImageViewLogo");
                    throw null;
                }
            case 15:
                MainActivity mainActivity = (MainActivity) obj;
                Drawable drawable = (Drawable) args;
                int i13 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Object value = mainActivity.backgroundImageView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((ImageView) value).setBackground(drawable);
                return;
            case 16:
                ShowMoreActivity showMoreActivity = (ShowMoreActivity) obj;
                Drawable drawable2 = (Drawable) args;
                int i14 = ShowMoreActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(showMoreActivity, "this$0");
                Object value2 = showMoreActivity.backgroundImageView.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                ((ImageView) value2).setBackground(drawable2);
                return;
        }
    }

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.tag = i;
        this.obj = obj;
        this.args = obj2;
    }
}

/*
 * Runnable that colours one catalogue tag label from its tag data. run sets the text colour from
 * the tag's textColor and tints the label's background from its backgroundColor. Each value is
 * parsed by ImageLoader.parseColor with a fallback: fallbackColor for the text and the
 * colorWhiteTV resource for the background.
 */
package app.titledetails;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.tv.odeon.R;
import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueTagContent;

import app.loader.ImageLoader;
public final class CatalogueTagTinter implements Runnable {
    public final AppCompatTextView textView;
    public final CatalogueTagContent tag;
    public final int fallbackColor;

    public CatalogueTagTinter(AppCompatTextView textView, CatalogueTagContent tag, int fallbackColor) {
        this.textView = textView;
        this.tag = tag;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final void run() {
        AppCompatTextView appCompatTextView = this.textView;
        Intrinsics.checkNotNullParameter(appCompatTextView, "$this_with");
        CatalogueTagContent catalogueTagContent = this.tag;
        Intrinsics.checkNotNullParameter(catalogueTagContent, "$tag");
        appCompatTextView.setTextColor(ImageLoader.parseColor(catalogueTagContent.textColor, this.fallbackColor));
        // The label must already have a background drawable, because getBackground returns null
        // when none is set and setTint would then throw.
        Drawable background = appCompatTextView.getBackground();
        int white = ContextCompat.getColor(appCompatTextView.getContext(), R.color.colorWhiteTV);
        background.setTint(ImageLoader.parseColor(catalogueTagContent.backgroundColor, white));
    }
}

package app.titledetails;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.tv.odeon.R;
import com.tv.odeon.ui.details.DetailsActivity;

import app.dto.CatalogueTagContent;

import widgets.ImageLoader;

/**
 * Colors a catalogue tag. The text falls back to the given color, and the background falls back to
 * the white TV color.
 */
public final class CatalogueTagTinter implements Runnable {
    public final AppCompatTextView textView;
    public final CatalogueTagContent tag;
    public final int fallbackColor;

    public CatalogueTagTinter(AppCompatTextView textView, CatalogueTagContent catalogueTagContent, int i) {
        this.textView = textView;
        this.tag = catalogueTagContent;
        this.fallbackColor = i;
    }

    @Override
    public final void run() {
        int i = DetailsActivity.Companion;
        AppCompatTextView appCompatTextView = this.textView;
        jb.i_2.f(appCompatTextView, "$this_with");
        CatalogueTagContent catalogueTagContent = this.tag;
        jb.i_2.f(catalogueTagContent, "$tag");
        appCompatTextView.setTextColor(ImageLoader.parseColor(catalogueTagContent.textColor, this.fallbackColor));
        // This assumes the view has a background drawable. A null background would throw at
        // setTint.
        Drawable background = appCompatTextView.getBackground();
        int white = y.a_2.a(appCompatTextView.getContext(), R.color.colorWhiteTV);
        background.setTint(ImageLoader.parseColor(catalogueTagContent.backgroundColor, white));
    }
}

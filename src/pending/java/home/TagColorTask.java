/*
 * Stores a label, its tag and a colour value. When run, it passes each of the tag's two colours
 * through ImageLoader.withAlpha with a second value before applying it. The text colour is paired
 * with colorIndex, and the background tint with colorWhiteTV resolved from the label's own
 * context.
 */
package home;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import app.dto.CatalogueTagContent;
import app.subcategories.SubCategoriesFragment;

import com.tv.odeon.R;

import color.ColorResolver;
import helpers.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recolours a tag label: the text takes the tag's text colour and the background drawable is
 * tinted with the tag's background colour. mode only picks which fragment's branch runs, and both
 * branches apply the same colours.
 */
public final class TagColorTask implements Runnable {

    /**
     * A value of 0 runs the HomeFragment case; any other value, for example 1, runs the default
     * case.
     */
    public final int mode;
    public final AppCompatTextView textView;
    public final CatalogueTagContent $tag;
    public final int colorIndex;

    /**
     * Parameter order differs from field order: mode comes last here.
     */
    public TagColorTask(AppCompatTextView textView, CatalogueTagContent tag, int colorIndex, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.$tag = tag;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    int i = HomeFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(textView, "$this_with");
                    // Both checks run before any view change, so a null label or tag leaves
                    // nothing half-applied.
                    Intrinsics.checkNotNullParameter($tag, "$tag");
                    textView.setTextColor(ImageLoader.withAlpha($tag.textColor, colorIndex));
                    // The label must already have a background drawable, because its tint is set
                    // directly.
                    Drawable background = textView.getBackground();
                    int color = ColorResolver.resolve(textView.getContext(), R.color.colorWhiteTV);
                    background.setTint(ImageLoader.withAlpha($tag.backgroundColor, color));
                    break;
                }
            default: {
                int i2 = SubCategoriesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(textView, "$this_with");
                Intrinsics.checkNotNullParameter($tag, "$tag");
                textView.setTextColor(ImageLoader.withAlpha($tag.textColor, colorIndex));
                Drawable background2 = textView.getBackground();
                int color2 = ColorResolver.resolve(textView.getContext(), R.color.colorWhiteTV);
                background2.setTint(ImageLoader.withAlpha($tag.backgroundColor, color2));
                break;
            }
        }
    }
}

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
 * tinted with the tag's background colour. $mode only picks which fragment's branch runs, and both
 * branches apply the same colours.
 */
public final class TagColorTask implements Runnable {

    public final int $mode;
    public final AppCompatTextView $this_with;
    public final CatalogueTagContent $tag;
    public final int colorIndex;

    public TagColorTask(AppCompatTextView $receiver, CatalogueTagContent tag, int colorIndex, int $mode) {
        this.$mode = $mode;
        this.$this_with = $receiver;
        this.$tag = tag;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void run() {
        switch ($mode) {
            case 0:
                {
                    int i = HomeFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter($this_with, "$this_with");
                    Intrinsics.checkNotNullParameter($tag, "$tag");
                    $this_with.setTextColor(ImageLoader.withAlpha($tag.textColor, colorIndex));
                    // The view must have a background drawable, since setTint on a null background
                    // throws.
                    Drawable background = $this_with.getBackground();
                    // colorWhiteTV is resolved from the view's context on every run and passed to
                    // withAlpha with the tag's background colour.
                    int color = ColorResolver.resolve($this_with.getContext(), R.color.colorWhiteTV);
                    background.setTint(ImageLoader.withAlpha($tag.backgroundColor, color));
                    break;
                }
            default: {
                int i2 = SubCategoriesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this_with, "$this_with");
                Intrinsics.checkNotNullParameter($tag, "$tag");
                $this_with.setTextColor(ImageLoader.withAlpha($tag.textColor, colorIndex));
                Drawable background2 = $this_with.getBackground();
                int color2 = ColorResolver.resolve($this_with.getContext(), R.color.colorWhiteTV);
                background2.setTint(ImageLoader.withAlpha($tag.backgroundColor, color2));
                break;
            }
        }
    }
}

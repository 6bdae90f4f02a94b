package app.titledetails;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.theme.BaseThemedActivity;

import com.bumptech.glide.RequestBuilder;
import com.tv.odeon.ui.details.DetailsActivity;
import com.tv.odeon.ui.main.MainActivity;

import helpers.ActivityHelper;

import app.subcategories.SubcategoriesActivity;

import app.util.ContextUtilsKt;

/**
 * Loads a backdrop image into one of three activities. The index decides the cast of target, so it
 * must match the activity type passed in, or a ClassCastException follows.
 */
public final class BackdropLoader implements Runnable {
    public final int index;
    public final BaseThemedActivity target;
    public final String backdropUrl;
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final int cornerRadius;

    public BackdropLoader(BaseThemedActivity baseThemedActivity, String str, Drawable drawable, Drawable drawable2, int i, int i2) {
        this.index = i2;
        this.target = baseThemedActivity;
        this.backdropUrl = str;
        this.placeholder = drawable;
        this.errorDrawable = drawable2;
        this.cornerRadius = i;
    }

    @Override
    public final void run() {
        int index = this.index;
        String str = this.backdropUrl;
        BaseThemedActivity baseThemedActivity = this.target;
        Drawable drawable;
        Drawable drawable2;
        int i;
        RequestBuilder requestBuilder;
        switch (index) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) baseThemedActivity;
                drawable = this.placeholder;
                drawable2 = this.errorDrawable;
                i = this.cornerRadius;
                int i2 = DetailsActivity.Companion;
                jb.i_2.f(detailsActivity, "this$0");
                jb.i_2.f(str, "$backdropUrl");
                // The trailing 24 is passed unchanged to loadImage for all three screens. The null
                // slot is also kept the same in every case.
                requestBuilder = ActivityHelper.loadImage((com.bumptech.glide.l_2) detailsActivity.glide.getValue(), str, drawable, drawable2, null, i, 24);
                // loadImage may return null, for example when it has nothing to load. In that case
                // the image view is left untouched.
                if (requestBuilder != null) {
                    ImageView imageView = detailsActivity.backgroundImageView;
                    // If the view has not been bound yet, this throws rather than loading into
                    // nothing.
                    if (imageView == null) {
                        jb.i_2.k("backgroundImageView");
                        throw null;
                    }
                    requestBuilder.into(imageView);
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) baseThemedActivity;
                drawable = this.placeholder;
                drawable2 = this.errorDrawable;
                i = this.cornerRadius;
                int i3 = MainActivity.Companion;
                jb.i_2.f(mainActivity, "this$0");
                jb.i_2.f(str, "$backdropUrl");
                requestBuilder = ActivityHelper.loadImage((com.bumptech.glide.l_2) mainActivity.glide.getValue(), str, drawable, drawable2, null, i, 24);
                if (requestBuilder != null) {
                    Object imageValue = mainActivity.backgroundImage.getValue();
                    jb.i_2.e(imageValue, "getValue(...)");
                    requestBuilder.into((ImageView) imageValue);
                }
                break;
            // Any index other than 0 or 1 is treated as SubcategoriesActivity.
            default:
                SubcategoriesActivity subcategoriesActivity = (SubcategoriesActivity) baseThemedActivity;
                i = this.cornerRadius;
                int i4 = SubcategoriesActivity.Companion;
                jb.i_2.f(subcategoriesActivity, "this$0");
                jb.i_2.f(str, "$backdropUrl");
                com.bumptech.glide.l_2 requestManager = (com.bumptech.glide.l_2) subcategoriesActivity.glide.getValue();
                Drawable drawable3 = this.placeholder;
                // Only this screen supplies defaults. It uses the logo resource when there is no
                // placeholder and a spinner when there is no error drawable. The other screens
                // pass nulls straight through.
                if (drawable3 == null) {
                    drawable3 = ContextUtilsKt.getDrawable(subcategoriesActivity, subcategoriesActivity.logoResId);
                }
                drawable2 = this.errorDrawable;
                if (drawable2 == null) {
                    drawable2 = ContextUtilsKt.createSpinner(subcategoriesActivity);
                }
                requestBuilder = ActivityHelper.loadImage(requestManager, str, drawable3, drawable2, null, i, 24);
                if (requestBuilder != null) {
                    Object backdropValue = subcategoriesActivity.backdropView.getValue();
                    jb.i_2.e(backdropValue, "getValue(...)");
                    requestBuilder.into((ImageView) backdropValue);
                }
                break;
        }
    }
}

/*
 * Loads a backdrop image from the URL in str into a screen's image view. The request is built with
 * ActivityHelper.loadImage from the placeholder, error drawable and corner radius held in the
 * fields, and it is applied only when a request comes back. baseThemedActivity is cast to the
 * screen the index selects, so a wrong pairing throws ClassCastException.
 */
package app.titledetails;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.tv.odeon.ui.main.MainActivity;

import helpers.ActivityHelper;

import app.subcategories.SubcategoriesActivity;

import app.util.ContextUtilsKt;

/**
 * BackdropLoader's indexes that no screen of this program posts: 1 loads into MainActivity's
 * glide and backgroundImage, the last into SubcategoriesActivity's glide, logoResId and
 * backdropView, members those screens do not have here (the main screen loads its background
 * through BackgroundHost, the subcategories screen through its own task). Kept here, out of the
 * build.
 */
final class BackdropLoaderOtherCases {
    /**
     * These are read on each run, so a change applies to the next load. placeholder and
     * errorDrawable can be null, and only the default branch makes up for that.
     */
    Drawable placeholder;
    Drawable errorDrawable;
    int cornerRadius;

    void run(int index, String str, Object baseThemedActivity) {
        Drawable drawable;
        Drawable drawable2;
        int i;
        RequestBuilder requestBuilder;
        switch (index) {
            case 1:
                MainActivity mainActivity = (MainActivity) baseThemedActivity;
                drawable = this.placeholder;
                drawable2 = this.errorDrawable;
                i = this.cornerRadius;
                int i3 = MainActivity.Companion;
                jb.i_2.f(mainActivity, "this$0");
                jb.i_2.f(str, "$backdropUrl");
                // The fields go to loadImage as they are, so a null placeholder or error drawable
                // stays null on this screen.
                requestBuilder = ActivityHelper.loadImage((com.bumptech.glide.l_2) mainActivity.glide.getValue(), str, drawable, drawable2, null, i, 24);
                // A null request from loadImage means nothing is loaded and the background image
                // view is left untouched.
                if (requestBuilder != null) {
                    Object imageValue = mainActivity.backgroundImage.getValue();
                    jb.i_2.e(imageValue, "getValue(...)");
                    requestBuilder.into((ImageView) imageValue);
                }
                break;
            default:
                SubcategoriesActivity subcategoriesActivity = (SubcategoriesActivity) baseThemedActivity;
                i = this.cornerRadius;
                int i4 = SubcategoriesActivity.Companion;
                jb.i_2.f(subcategoriesActivity, "this$0");
                jb.i_2.f(str, "$backdropUrl");
                com.bumptech.glide.l_2 requestManager = (com.bumptech.glide.l_2) subcategoriesActivity.glide.getValue();
                Drawable drawable3 = this.placeholder;
                // Missing drawables fall back for this screen: the logo resource stands in as
                // placeholder and a spinner as error drawable, and loadImage receives these in
                // place of the null fields.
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

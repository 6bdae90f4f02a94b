/*
 * Binds the header entry's title into the fragment's title view, then asks the fragment to show
 * that entry's content.
 */
package home;

import androidx.appcompat.widget.AppCompatTextView;

import app.dto.CatalogueHeaderContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindTitleAction extends Lambda implements Function0 {
    public final CatalogueHeaderContent entry;
    public final HomeFragment fragment;

    public BindTitleAction(HomeFragment fragment, CatalogueHeaderContent entry) {
        super(0);
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = this.fragment;
        // The view is read at run time. If the fragment has not assigned the title view, Kotlin's
        // uninitialized-property exception is thrown before any text is set.
        AppCompatTextView appCompatTextView = fragment.titleTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogueTextViewTitle");
            throw null;
        }
        CatalogueHeaderContent catalogueHeaderContent = this.entry;
        appCompatTextView.setText(catalogueHeaderContent.title);
        HomeFragment homeFragment = this.fragment;
        CatalogueHeaderContent content = this.entry;
        // Called after setText, so the title is already in place when the content is shown.
        homeFragment.showContent(content);
        return Unit.INSTANCE;
    }
}

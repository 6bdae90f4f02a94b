/*
 * Opens the details screen for a chosen title: it builds an explicit Intent by class name, carries
 * the title's id under the "titleId" extra and starts it from the owning fragment.
 */
package search;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.model.Title;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class OpenDetailsAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        Title title = (Title) obj;
        Intrinsics.checkNotNullParameter(title, "title");

        Pair[] pairs = {new Pair<>("titleId", title.id)};

        SearchFragment searchFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment has no context, so the
        // action must only fire while the fragment is attached.
        Intent intent = new Intent().setClassName(searchFragment.requireContext(), "com.tv.odeon.ui.details.DetailsActivity");
        intent.putExtra((String) pairs[0].getFirst(), (String) pairs[0].getSecond());
        searchFragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenDetailsAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}

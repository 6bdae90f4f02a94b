package search;

import android.content.Intent;

import app.model.Title;

import com.tv.odeon.ui.details.DetailsActivity;

import ib.l_2;

import jb.k_2;

import util.ImageLoader;

import java.util.Arrays;

/**
 * Opens the details screen for a tapped title, passing its id under the "titleId" extra.
 */
public final class OpenDetailsAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        Title title = (Title) obj;
        jb.i_2.f(title, "title");

        // The key "titleId" must match what the details screen reads back.
        wa.i_2[] pairs = {new wa.i_2<>("titleId", title.id)};

        SearchFragment searchFragment = this.fragment;
        Intent intent = new Intent(searchFragment.W(), DetailsActivity.class);
        // Only one pair is built, so the copy length is 1.
        ImageLoader.putExtras(intent, Arrays.copyOf(pairs, 1));
        searchFragment.E0(intent);
        return wa.p.a;
    }

    public OpenDetailsAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}

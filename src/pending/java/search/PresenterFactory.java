package search;

import androidx.appcompat.widget.r0_2;

import jb.k_2;
import jb.v_2;

import repository.SearchRepository;

public final class PresenterFactory extends k_2 implements ib.p {
    public static final PresenterFactory instance = new PresenterFactory();

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        // The search view is taken from the first parameter passed in when the presenter is
        // requested.
        SearchView searchView = (SearchView) r0_2.c(scope, "$this$factory", (cf.a_2) obj2, "<name for destructuring parameter 0>");
        // Each presenter gets its own fresh disposable container, so destroying one never touches
        // another.
        return new SearchPresenterImpl(searchView, new ia.a_2(), (SearchRepository) scope.a(null, v_2.a(SearchRepository.class), null));
    }

    public PresenterFactory() {
        super(2);
    }
}

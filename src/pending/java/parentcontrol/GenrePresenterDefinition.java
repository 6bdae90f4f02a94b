package parentcontrol;

import androidx.appcompat.widget.r0_2;

import app.genres.source.GenreSource;

import functions.Function2;

import jb.Lambda;
import jb.Reflection;

public final class GenrePresenterDefinition extends Lambda implements Function2 {
    public static final GenrePresenterDefinition INSTANCE = new GenrePresenterDefinition();

    public GenrePresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 parametersHolder = (cf.a_2) obj2;
        // The view comes from the parameters supplied at resolve time, so each call builds a new
        // presenter for that view.
        ParentControlView parentControlView = (ParentControlView) r0_2.c(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>");

        return new GenrePresenterImpl(parentControlView, (GenreSource) scope.a(null, Reflection.a(GenreSource.class), null));
    }
}

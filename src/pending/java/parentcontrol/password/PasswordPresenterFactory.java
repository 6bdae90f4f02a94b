package parentcontrol.password;

import androidx.appcompat.widget.r0_2;

import app.genres.source.GenreSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PasswordPresenter from the view passed as a parameter and a GenreSource resolved from
 * the scope.
 */
public final class PasswordPresenterFactory extends Lambda implements Function2 {
    public static final PasswordPresenterFactory INSTANCE = new PasswordPresenterFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ef.b_2 scope = (ef.b_2) receiver;
        Object $this$factory = r0_2.c(scope, "$this$factory", (cf.a_2) parameters, "<name for destructuring parameter 0>");
        return new PasswordPresenter((PasswordView) $this$factory, (GenreSource) scope.a(null, Reflection.a(GenreSource.class), null));
    }

    public PasswordPresenterFactory() {
        super(2);
    }
}

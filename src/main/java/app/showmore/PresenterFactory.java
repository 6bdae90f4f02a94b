/*
 * Koin factory function that builds a new ShowMorePresenterImpl on each call. The presenter
 * receives the view passed as the first definition parameter, a fresh CompositeDisposable and a
 * ProfileDataSource resolved from the same scope.
 */
package app.showmore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile2.ProfileDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterFactory extends Lambda implements Function2 {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        // The caller must supply the view as the first parameter when asking for the presenter.
        ShowMoreView showMoreView = parameters.component1();
        // Each presenter gets its own container, so destroying one presenter disposes only its own
        // requests.
        return new ShowMorePresenterImpl(showMoreView, new CompositeDisposable(), (ProfileDataSource) factory.get(Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, null));
    }
}

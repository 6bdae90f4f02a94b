/*
 * Builds a GenresPresenter each time Koin resolves GenresPresenting, which GenresModule registers
 * as a factory. The view comes from the definition parameters and the interactor from the scope.
 */
package app.genres.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import interactor.GenresInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GenresPresenterFactory extends Lambda<GenresPresenter> implements Function2<Scope, DefinitionParameters, GenresPresenter> {
    public static final GenresPresenterFactory INSTANCE = new GenresPresenterFactory();

    public GenresPresenterFactory() {
        super(2);
    }

    @Override
    public final GenresPresenter invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Checks both parameters and takes the view out of the definition parameters.
        GenresViewContract view = parametersHolder.component1();
        // Each presenter gets its own CompositeDisposable, so one presenter's destroy clears only
        // its own subscriptions.
        return new GenresPresenter(view, (GenresInteractor) scope.get(Reflection.getOrCreateKotlinClass(GenresInteractor.class), null, null), new CompositeDisposable());
    }
}

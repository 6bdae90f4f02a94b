/*
 * Koin factory for ProfileContract. It builds a ProfileViewModel from the first resolution
 * parameter as the data source, a new DisposableContainer and the ProfileRepository resolved from
 * the scope.
 */
package app.profile;


import disposables.DisposableContainer;
import functions.Function2;
import parameters.ParametersHolder;
import repository.ProfileRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        // The caller resolving ProfileContract must pass the ProfileDataSource as the first
        // parameter.
        ProfileDataSource source = ((ParametersHolder) second).component1();
        return new ProfileViewModel(source, new DisposableContainer(), (ProfileRepository) scope.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null));
    }
}

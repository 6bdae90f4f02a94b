/*
 * ProfileContract implementation that keeps the data source and repository supplied by
 * ViewModelFactory.
 */
package app.profile;

import disposables.DisposableContainer;
import repository.ProfileRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel implements ProfileContract {
    public final ProfileRepository repository;
    public final ProfileDataSource source;

    public ProfileViewModel(ProfileDataSource source, DisposableContainer disposableContainer, ProfileRepository repository) {
        // Only the repository is null-checked; source may be null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.source = source;
        this.repository = repository;
    }
}

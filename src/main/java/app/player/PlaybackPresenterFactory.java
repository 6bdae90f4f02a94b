/*
 * Koin factory body that builds a PlaybackPresenterImpl for the view passed as the first
 * definition parameter, taking a PlaybackRepository and a GenreSource from the same scope. Because
 * it is registered as a factory, each caller gets a new presenter bound to its own view.
 */
package app.player;

import app.genres.source.GenreSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import repository.PlaybackRepository;
import org.koin.core.scope.Scope;
/** Cria uma instância de PlaybackPresenterImpl com a view recebida como parâmetro. */
public final class PlaybackPresenterFactory extends Lambda implements Function2 {
    public static final PlaybackPresenterFactory INSTANCE = new PlaybackPresenterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // component1 is the first parameter passed to the lookup; if none is passed, or it is not
        // a PlaybackView, the lookup fails.
        PlaybackView playbackView = ((DefinitionParameters) obj2).component1();

        Object playbackRepository = scope.get(Reflection.getOrCreateKotlinClass(PlaybackRepository.class), null, null);
        Object customerRepository = scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null);
        return new PlaybackPresenterImpl(playbackView, (PlaybackRepository) playbackRepository, (GenreSource) customerRepository);
    }

    public PlaybackPresenterFactory() {
        super(2);
    }
}

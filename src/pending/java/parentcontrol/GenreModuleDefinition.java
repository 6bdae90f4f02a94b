package parentcontrol;

import functions.Function1;

import jb.Intrinsics;
import jb.Lambda;
import jb.Reflection;

import wa.Unit;

public final class GenreModuleDefinition extends Lambda implements Function1 {
    public static final GenreModuleDefinition INSTANCE = new GenreModuleDefinition();

    public GenreModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        bf.a_2 moduleBuilder = (bf.a_2) obj;
        Intrinsics.f(moduleBuilder, "$this$module");
        GenrePresenterDefinition genrePresenterDefinition = GenrePresenterDefinition.INSTANCE;
        ef.c_2 instanceRegistry = moduleBuilder.a;
        ye.c_2 beanOptions = moduleBuilder.a(false);
        // Kind 2, unlike the kind 1 used for the mac-type bindings. The definition checks its
        // receiver as $this$factory and takes a ParentControlView parameter.
        ef.c_2.a(instanceRegistry, new ye.a_2<>(instanceRegistry, Reflection.a(GenrePresenter.class), null, genrePresenterDefinition, 2, beanOptions));
        return Unit.a;
    }
}

package app.titledetails;

import api.TitleApi;

import domain.DetailsInteractor;

public final class DetailsModuleConfig extends jb.k_2 implements ib.l_2 {
    public static final DetailsModuleConfig INSTANCE = new DetailsModuleConfig();

    public DetailsModuleConfig() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Registers three definitions. Kind 1 is used only for TitleApi, matching its single
        // definition, while the rest use 2 as factories.
        bf.a_2 module = (bf.a_2) obj;
        jb.i_2.f(module, "$this$module");
        DetailsRepositoryDefinition detailsRepositoryDefinition = DetailsRepositoryDefinition.INSTANCE;
        ef.c_2 registry = module.a;
        ye.c_2 options = module.a(false);
        ef.c_2.a(registry, new ye.a_2<>(registry, jb.v_2.a(TitleApi.class), null, detailsRepositoryDefinition, 1, options));
        DetailsPresenterDefinition detailsPresenterDefinition = DetailsPresenterDefinition.INSTANCE;
        ef.c_2 registry2 = module.a;
        ye.c_2 options2 = module.a(false);
        ef.c_2.a(registry2, new ye.a_2<>(registry2, jb.v_2.a(DetailsInteractor.class), null, detailsPresenterDefinition, 2, options2));
        // The CompositeDisposable comes from the global modules (di/AccountModule.kt), where one
        // factory serves every screen; a second registration here would clash.
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ef.c_2 registry4 = module.a;
        ye.c_2 options4 = module.a(false);
        // The presenter is registered under DetailsView, so callers must resolve DetailsView and
        // not TitleDetailsPresenter.
        ef.c_2.a(registry4, new ye.a_2<>(registry4, jb.v_2.a(DetailsView.class), null, presenterDefinition, 2, options4));
        return wa.p.a;
    }
}

package app.titledetails;

import api.TitleApi;

import di.Qualifiers;

/**
 * Single definition. It builds TitleApi from the hf.b0_2 resolved under the default qualifier, so
 * the whole scope shares one API instance.
 */
public final class DetailsRepositoryDefinition extends jb.k_2 implements ib.p {
    public static final DetailsRepositoryDefinition INSTANCE = new DetailsRepositoryDefinition();

    public DetailsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 it = (cf.a_2) obj2;
        jb.i_2.f(scope, "$this$single");
        jb.i_2.f(it, "it");
        Qualifiers.DefaultQualifier qualifier = Qualifiers.DefaultQualifier.INSTANCE;
        return (TitleApi) ((hf.b0_2) scope.a(null, jb.v_2.a(hf.b0_2.class), qualifier)).b(TitleApi.class);
    }
}

/*
 * Presenter that fills a SummaryView from the support section of the stored setup configuration.
 * present reads the configuration on each call, so the view shows whatever is stored at that
 * moment.
 */
package feature.summary;

import app.config.AppConfig;
import app.config.SupportConfig;
import app.placeholder.Binding;
import app.util.AuthStorageKt;

import kotlin.jvm.internal.Intrinsics;
/** @noinspection unused*/
public final class SummaryPresenter implements Presenter {
    public final Binding repository;
    public final SummaryView view;

    public SummaryPresenter(SummaryView view, Binding repository) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = view;
        this.repository = repository;
    }

    @Override
    public final void present() {
        AppConfig setupConfigs = AuthStorageKt.getSetupConfigs();
        // With no stored setup config, or one without a support section, all three show calls
        // receive null, so the view must accept null.
        SupportConfig supportConfig = setupConfigs != null ? setupConfigs.getSupport() : null;
        this.view.showTitle(supportConfig != null ? supportConfig.title : null);
        this.view.showSubtitle(supportConfig != null ? supportConfig.subtitle : null);
        this.view.showDescription(supportConfig != null ? supportConfig.description : null);
    }
}

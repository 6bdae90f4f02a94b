package app.titledetails;

/**
 * Any error just hides the loading indicator. No message is shown, and the throwable is ignored.
 */
public final class ErrorNotifier extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public ErrorNotifier(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        Throwable th = (Throwable) obj;
        DetailsScreen detailsScreen = this.presenter.view;
        // The view may already be detached, in which case nothing happens.
        if (detailsScreen != null) {
            detailsScreen.hideLoading();
        }
        return wa.p.a;
    }
}

package feature.summary;

/** The About page's presenter. */
public interface Presenter {
    void present();
}

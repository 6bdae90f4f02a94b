package ui.state;

/**
 * Each state has one shared INSTANCE, and callers use that instance.
 */
public abstract class DetailsState {
    public static final class Loading extends DetailsState {
        public static final DetailsState.Loading INSTANCE = new DetailsState.Loading();
    }

    public static final class FavoriteState extends DetailsState {
        public static final DetailsState.FavoriteState INSTANCE = new DetailsState.FavoriteState();
    }
}

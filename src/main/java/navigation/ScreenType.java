package navigation;

/** The screen a catalogue card opens; the widgets name it in redirect_to. */
public enum ScreenType {
    SCREEN_TITLE_DETAILS,
    SCREEN_SHOW_MORE,
    SCREEN_SUBCATEGORIES,
    SCREEN_PLAYBACK
}

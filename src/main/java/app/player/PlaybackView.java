package app.player;

/** PlaybackView — atualiza a View com os valores dinâmicos da legenda. */
public interface PlaybackView {
    /**
     * Either argument may be null when no subtitle preference is stored.
     */
    void applySubtitleStyle(Float subtitleFontSize, Integer subtitleColor);
}

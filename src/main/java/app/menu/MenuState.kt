package app.menu

/** The slider menu's two modes; the menuState attribute reads them by index (options = 0, backPress = 1). */
enum class MenuState {
    /**
     * The attribute reads these by position, so reordering them changes what 0 and 1 mean.
     */
    MENU_OPTIONS,
    MENU_BACK_PRESS
}

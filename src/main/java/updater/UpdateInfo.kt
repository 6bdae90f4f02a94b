package updater

/** An update the store offers: where to get it, its version, whether it is forced, and its notes. */
data class UpdateInfo(val config: Config?, val releaseNote: String?) {
  /**
   * All nullable; UpdateChecker fills them from the store's update.
   */
  data class Config(val url: String?, val version: String?, val forced: Boolean?)
}

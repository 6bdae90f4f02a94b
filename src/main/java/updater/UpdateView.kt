package updater

/** What UpdateChecker reports to: an update offered in the store, or one to download from the site. */
interface UpdateView {
  /**
   * Exactly one of the two is called per offered update.
   */
  fun showOptionalUpdate(info: UpdateInfo)
  fun showWebUpdate(info: UpdateInfo)
}

package ui.state

/**
 * Each state has one shared INSTANCE, and callers use that instance: Loading while a load
 * runs, Idle when it has ended (and before any load).
 */
sealed class DetailsState {
    /**
     * Objects, so there is one of each; compare by type or identity.
     */
    object Loading : DetailsState()

    object Idle : DetailsState()
}

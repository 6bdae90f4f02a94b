package keys

/** The keys of FloatingKeyboardView: letters and digits, and the symbols page. */
object KeyboardItems {
    /**
     * 36 keys: A to Z, then 0 to 9, in that order.
     */
    val characterItems: List<String> = ('A'..'Z').map { it.toString() } + ('0'..'9').map { it.toString() }

    val specialCharacterItems: List<String> =
        listOf("!", "@", "#", "$", "%", "&", "*", "(", ")", "-", "_", "+", "=", ".", ",", ":", ";", "?", "/", "'", "\"")
}

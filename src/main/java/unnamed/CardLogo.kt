package unnamed

/**
 * Brand logo of a payment card: Visa and Mastercard have their own images, any other brand is
 * shown as its name.
 */
sealed class CardLogo {
    object Visa : CardLogo()

    object Mastercard : CardLogo()

    data class Other(val text: String) : CardLogo()
}

package unnamed


import androidx.compose.ui.text.TextStyle as qek
/**
 * This holds 15 base styles, each with an Emphasized twin, for 30 fields. Data class equality and
 * copy cover all of them.
 */
public data class Typography(
    val displayLarge: qek,
    val displayMedium: qek,
    val displaySmall: qek,
    val headlineLarge: qek,
    val headlineMedium: qek,
    val headlineSmall: qek,
    val titleLarge: qek,
    val titleMedium: qek,
    val titleSmall: qek,
    val bodyLarge: qek,
    val bodyMedium: qek,
    val bodySmall: qek,
    val labelLarge: qek,
    val labelMedium: qek,
    val labelSmall: qek,
    val displayLargeEmphasized: qek,
    val displayMediumEmphasized: qek,
    val displaySmallEmphasized: qek,
    val headlineLargeEmphasized: qek,
    val headlineMediumEmphasized: qek,
    val headlineSmallEmphasized: qek,
    val titleLargeEmphasized: qek,
    val titleMediumEmphasized: qek,
    val titleSmallEmphasized: qek,
    val bodyLargeEmphasized: qek,
    val bodyMediumEmphasized: qek,
    val bodySmallEmphasized: qek,
    val labelLargeEmphasized: qek,
    val labelMediumEmphasized: qek,
    val labelSmallEmphasized: qek
) {
    /**
     * This hand-written toString replaces the generated one. A new field is not printed unless it
     * is added here in declaration order.
     */
    override fun toString(): String {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall +
            ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall +
            ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall +
            ", displayLargeEmphasized=" + displayLargeEmphasized + ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized + ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized + ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized + ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized + ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized + ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized + ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
    }
}

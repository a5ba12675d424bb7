/*
 * Holds the D50 and D65 illuminants as shared singletons, built once in the init block when the
 * object is first used.
 */
package illuminant

import color.XyyColor

object Illuminants {

    val D50: Illuminant


    val D65: Illuminant

    /**
     * D50 and D65 have no initializer, so each must be assigned exactly once in this block before
     * the object can be read.
     */
    init {

        val chromaticityA = XyyColor(
            x = 0.447580,
            y = 0.407450
        )


        val chromaticityB = XyyColor(
            x = 0.348420,
            y = 0.351610
        )


        val chromaticityC = XyyColor(
            x = 0.310060,
            y = 0.316160
        )

        D50 = Illuminant(
            name = "D50",
            chromaticity = XyyColor(
                x = 0.3457,
                y = 0.3585
            )
        )


        val chromaticityD55 = XyyColor(
            x = 0.332430,
            y = 0.347440
        )


        D65 = Illuminant(
            name = "D65",
            chromaticity = XyyColor(
                x = 0.3127,
                y = 0.3290
            )
        )


        val chromaticityD75 = XyyColor(
            x = 0.299030,
            y = 0.314880
        )


        val chromaticityE = XyyColor(
            x = (1.0 / 3.0),
            y = (1.0 / 3.0)
        )
    }
}

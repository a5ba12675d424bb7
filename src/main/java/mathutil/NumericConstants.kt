package mathutil

object NumericConstants {
    val LN_2: Double = Math.log(2.0)

    init {
        // The tolerance is computed on load, but its value is not kept.
        val u = Math.ulp(1.0)
        // The intermediate square root of ulp(1.0) is reused only to take its fourth root.
        val sqrtu = Math.sqrt(u)
        Math.sqrt(sqrtu)
    }
}

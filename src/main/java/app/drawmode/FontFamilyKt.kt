package app.drawmode

import A1.A_2
import A1.k_2
import A1.l_2
import A1.r_2
import B1.b_2
import v1.B_2

fun createFontStyle(
    fontweight: Int, fontName: String, color: Long, fontSize: Long): B_2 {
    // An empty name falls back to the default family. Otherwise the name becomes a single-font
    // family, so the require check always passes.
    val fontFamily: l_2 =
        if (fontName.isEmpty()) {
            l_2.b
        } else {
            require(fontName.length > 0) { "name cannot be empty" }
            r_2(
                arrayOf<k_2>(
                    b_2(fontName, A_2.c, 0, true)
                ).asList()
            )
        }
        return B_2(color, fontSize, A_2.j, fontFamily, fontweight, 16744408)
}

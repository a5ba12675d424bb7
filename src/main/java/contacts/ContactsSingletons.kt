package contacts

import D0.a0_2
import Y0.V0_2
import Y0.n0_2
import app.components.TitleText
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import l0.u0_2
import functions.n_2
import ue.m_2

/**
 * Each lambda is wrapped once with a fixed key so the same instance is reused across
 * recompositions.
 */
object ContactsSingletons {
    @JvmField
    val iconLambda = O0.a_2(-462316192, false, ContactsIconContent.instance)
    @JvmField
    val headerItemLambda = O0.a_2(-363682942, false, ContactsHeaderItem.instance)
    @JvmField
    val dividerItemLambda = O0.a_2(-784197781, false, ContactsDividerItem.instance)
    @JvmField
    val footerItemLambda = O0.a_2(-487102101, false, ContactsFooterItem.instance)

    class ContactsIconContent : m_2<Unit>(2), Function2<G0.l_2, Int, Unit> {
        override fun invoke(composer: G0.l_2, value: Int) {
            // Bit 1 of the flags is the "changed" bit; value 2 means nothing changed, so when the
            // composer also allows skipping, the icon is not redrawn.
            if ((value and 11) == 2 && composer.r()) {
                composer.w()
            } else {
                // Builds the Sharp.Contacts vector once and caches it.
                var icon = B0.a_2.a
                // The cache is a shared static field, so the vector is built on first use and
                // reused by every later call.
                if (icon == null) {
                    // The viewport is 24 by 24 units, so path coordinates below lie between 0 and
                    // 24.
                    val builder = c1.d_2.a_2("Sharp.Contacts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = V0_2(n0_2.b)
                    val path = c1.e_2()
                    path.h(20.0f, 0.0f)
                    path.d(4.0f)
                    path.l(2.0f)
                    path.e(16.0f)
                    path.k(0.0f)
                    path.a()
                    path.h(4.0f, 24.0f)
                    path.e(16.0f)
                    path.l(-2.0f)
                    path.d(4.0f)
                    path.l(2.0f)
                    path.a()
                    path.h(22.0f, 4.0f)
                    path.d(2.0f)
                    path.l(16.0f)
                    path.e(20.0f)
                    path.k(4.0f)
                    path.a()
                    path.h(12.0f, 6.75f)
                    path.c(1.24f, 0.0f, 2.25f, 1.01f, 2.25f, 2.25f)
                    path.j(-1.01f, 2.25f, -2.25f, 2.25f)
                    path.i(9.75f, 10.24f, 9.75f, 9.0f)
                    path.i(10.76f, 6.75f, 12.0f, 6.75f)
                    path.a()
                    path.h(17.0f, 17.0f)
                    path.d(7.0f)
                    path.l(-1.5f)
                    path.c(0.0f, -1.67f, 3.33f, -2.5f, 5.0f, -2.5f)
                    path.j(5.0f, 0.83f, 5.0f, 2.5f)
                    path.k(17.0f)
                    path.a()
                    // The path must be complete before it is added; later edits to the path object
                    // do not reach the built icon.
                    c1.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    B0.a_2.a = icon
                }
                // The icon is drawn at 48 units square with the muted colour; 3504 carries the
                // call's stability flags.
                a0_2.b(icon, "Contacts", androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.b, 48f),
                    AppColors.mutedContent, composer, 3504, 0)
            }
        }
        companion object {
            val instance = ContactsIconContent()
        }
    }

    class ContactsHeaderItem : m_2<Unit>(3), n_2<m0.b_2, G0.l_2, Int, Unit> {
        override fun d(item: m0.b_2, composer: G0.l_2, value: Int) {
            // With three parameters the mask is 81; 16 means the slot for the composer flags
            // reports no change, allowing a skip.
            if ((value and 81) == 16 && composer.r()) {
                composer.w()
            } else {
                // The trailing 5 marks the first and third parameters as defaulted, so only the
                // text is supplied.
                TitleText(null, s1.d_2.a(R.string.contacts_header_title, composer), 0L, composer, 0, 5)
            }
        }
        companion object {
            val instance = ContactsHeaderItem()
        }
    }

    class ContactsDividerItem : m_2<Unit>(3), n_2<m0.b_2, G0.l_2, Int, Unit> {
        override fun d(item: m0.b_2, composer: G0.l_2, value: Int) {
            if ((value and 81) == 16 && composer.r()) {
                composer.w()
            } else {
                // The spacer's height comes from Spacing.spacing20.
                u0_2.a(composer, androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.b, Spacing.spacing20))
            }
        }
        companion object {
            val instance = ContactsDividerItem()
        }
    }

    class ContactsFooterItem : m_2<Unit>(3), n_2<m0.b_2, G0.l_2, Int, Unit> {
        override fun d(item: m0.b_2, composer: G0.l_2, value: Int) {
            if ((value and 81) == 16 && composer.r()) {
                composer.w()
            } else {
                TitleText(null, s1.d_2.a(R.string.contacts_other_title, composer), 0L, composer, 0, 5)
            }
        }
        companion object {
            val instance = ContactsFooterItem()
        }
    }
}

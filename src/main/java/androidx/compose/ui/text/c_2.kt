/*
 * Provides a one-argument function whose body is chosen by the index n fixed at construction, so a
 * single class can serve as many separate lambdas. Each invoke call switches on n. Most indices
 * pass the argument to a static helper, casting it first where the helper needs a specific type.
 * Index 26 only casts its argument, index 27 drives calls on a configuration object, and every
 * remaining index tests whether a Char is a hyphen.
 */
package androidx.compose.ui.text

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.googlefonts.FontProviderHelperKt
import androidx.compose.ui.text.input.TextFieldValue

// Single-argument lambdas grouped in one class; n selects the body.
class c_2(@JvmField val n: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Because n never changes, an instance runs the same branch on every call; any n outside
        // 0..27 reaches the hyphen test.
        return when (this.n) {
            0 -> SaversKt.m(p1)
            1 -> SaversKt.N(p1)
            2 -> SaversKt.d(p1)
            3 -> SaversKt.M(p1)
            4 -> SaversKt.i(p1)
            5 -> SaversKt.I(p1)
            6 -> SaversKt.K(p1)
            7 -> SaversKt.C(p1)
            8 -> SaversKt.h(p1)
            9 -> SaversKt.r(p1)
            10 -> SaversKt.x(p1)
            11 -> SaversKt.t(p1)
            12 -> SaversKt.s(p1)
            13 -> SaversKt.R(p1)
            14 -> SaversKt.z(p1)
            15 -> SaversKt.H(p1)
            16 -> SaversKt.f(p1)
            17 -> SaversKt.q(p1)
            18 -> Savers_androidKt.e(p1)
            19 -> Savers_androidKt.c(p1)
            20 -> Savers_androidKt.a(p1)
            // Indices 21 to 24 cast before calling, so an argument of the wrong type throws
            // ClassCastException and never reaches the helper.
            21 -> FontFamilyResolverImpl.c(p1 as TypefaceResult.Immutable)
            22 -> FontFamilyResolverImpl.b(p1 as TypefaceResult.Immutable)
            23 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
            24 -> FontProviderHelperKt.b(p1 as ByteArray)
            25 -> TextFieldValue.b(p1)
            26 -> {
                // The cast is the only effect: a non-PlacementScope argument throws, and otherwise
                // the branch returns Unit without placing anything.
                val placementScope = p1 as Placeable.PlacementScope
                Unit
            }
            27 -> {
                // The argument must be a w8.b_2 whose b field holds a b9.t_2. Four fields of that
                // config, together with the argument itself, build the b9.v_2 passed to the
                // argument's a method.
                val install = p1 as w8.b_2
                val config = install.b as b9.t_2
                val duration = config.c
                val firstOption = config.a
                val secondOption = config.b
                val policy = config.d
                install.a(
                    b9.b_2.n,
                    b9.v_2(
                        install,
                        duration,
                        firstOption,
                        secondOption,
                        policy,
                        null
                    )
                )
                // The second call goes through a chain of fields on the same argument; the branch
                // then returns Unit.
                install.a.s.g(
                    e9.b_2.l,
                    b9.x(3, null)
                )
                Unit
            }
            // Index 28 and any other index, including negative ones, return true only for '-'; a
            // non-Char argument throws ClassCastException.
            28 -> (p1 as Char) == '-'
            else -> (p1 as Char) == '-'
        }
    }
}

/*
 * Provides a two-argument function whose body is chosen by the index n fixed at construction, so
 * one class can act as many distinct lambdas. Indices 0 to 7 pass a SaverScope and a typed value
 * to save helpers. Several indices are fold steps over coroutine context elements: they count
 * elements, join their strings, combine contexts, or find and update thread context elements.
 * Index 15 packs navigation controller state into a Bundle. The remaining indices emit one Text or
 * Icon under the composer's skip protocol.
 */
package androidx.compose.ui.text

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.CallEnd
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Two-argument lambdas grouped in one class; n selects the body.
class d_2(@JvmField val n: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // n is fixed per instance, so every call takes the same branch; indices outside 0..28 fall
        // to the chat-icon branch at the end.
        return when (this.n) {
            // Indices 0 to 7 cast the scope and the value to the types each helper expects; a
            // mismatched argument throws ClassCastException before the helper runs.
            0 -> SaversKt.e(p1 as SaverScope, p2 as UrlAnnotation)
            1 -> SaversKt.n(p1 as SaverScope, p2 as ParagraphStyle)
            2 -> SaversKt.G(p1 as SaverScope, p2 as SpanStyle)
            3 -> SaversKt.L(p1 as SaverScope, p2 as TextLinkStyles)
            4 -> Savers_androidKt.d(
                p1 as SaverScope,
                p2 as PlatformParagraphStyle
            )
            5 -> Savers_androidKt.b(
                p1 as SaverScope,
                p2 as LineBreak
            )
            6 -> Savers_androidKt.f(
                p1 as SaverScope,
                p2 as TextMotion
            )
            7 -> TextFieldValue.a(
                p1 as SaverScope,
                p2 as TextFieldValue
            )
            8 -> {
                // Both arguments are cast but only the first is returned, so as a fold step the
                // Boolean accumulator passes through unchanged.
                val value = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                value
            }
            // Indices 9 and 10 behave the same way: each adds one element to the accumulated
            // context, in the shape of a fold step.
            9 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            10 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // changed packs the caller's change bits. When its low two bits equal 2,
                // shouldExecute receives false and may skip the body; bit 0 is passed on
                // separately. For example, changed = 2 gives (2 and 3) == 2, so the first argument
                // is false and the second is 0, while changed = 1 gives true and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace events bracket the body only while tracing is active; the key and
                        // label identify this lambda in trace output.
                        traceEventStart(
                            1140242067, changed, -1,
                            "example.app.android.feature.auth.ComposableSingletons\$LoginScreenKt.lambda\$1140242067.<anonymous> (LoginScreen.kt:111)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "email", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this group
                    // so its recorded structure stays aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            369308796, changed, -1,
                            "example.app.android.feature.auth.ComposableSingletons\$LoginScreenKt.lambda\$369308796.<anonymous> (LoginScreen.kt:121)"
                        )
                    }
                    // This branch has the same shape as index 11 and differs only in the shown
                    // text and trace key.
                    TextKt.Text_Nvy7gAk(
                        "пароль", null, 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The comparison uses equals, so two nulls compare equal and a null compared with a
            // non-null value gives false.
            13 -> p1 == p2
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1841183854, changed, -1,
                            "example.app.android.feature.dm.ComposableSingletons\$DmChatScreenKt.lambda\$-1841183854.<anonymous> (DmChatScreen.kt:346)"
                        )
                    }
                    // Index 14, indices 24 to 28 and the final branch share this Icon call and
                    // differ only in image, content description and trace key.
                    IconKt.Icon_ww6aTOc(
                        Icons.AutoMirrored.Outlined.Send,
                        "отправить",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val scope = p1 as SaverScope
                // The second argument must be an h2.l0; it is read as an h2.q_2, and its b field
                // supplies the collections saved below.
                val controller: h2.q_2 = p2 as h2.l0
                val impl = controller.b
                val backStackStates = impl.m_2
                val backQueue = impl.f
                val backStackMap = impl.l
                val navigatorNames = ArrayList<String>()
                val navigatorState = va.a_2.f()
                // Each entry of the map from fa.d0.J0 is cast, so a non-String key or a value that
                // is not an h2.z0_2 throws here.
                for (entry in fa.d0.J0(impl.s.a).entries) {
                    val name = entry.key as String
                    entry.value as h2.z0_2
                }
                // bundle stays null until some section has data, so a controller with nothing to
                // save returns null instead of an empty Bundle. Each later section creates the
                // bundle the first time it needs one.
                var bundle: Bundle?
                if (!navigatorNames.isEmpty()) {
                    bundle = va.a_2.f()
                    // The names list goes into navigatorState, which is then nested in the result
                    // under its own key.
                    s.a_2.q0(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    s.a_2.o0(bundle, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    bundle = null
                }
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = va.a_2.f()
                    }
                    // Each back-queue entry becomes its own Bundle holding its id, destination id,
                    // arguments and saved state, kept in queue order and stored as one parcelable
                    // list.
                    val entryStates = ArrayList<Bundle>()
                    for (backStackEntry in backQueue) {
                        val destinationId = backStackEntry.o.o.a
                        val entryId = backStackEntry.s_3
                        val entryImpl = backStackEntry.u
                        var args: Bundle? = entryImpl.a()
                        val savedState = va.a_2.f()
                        // The entry's saved state is written into a fresh Bundle through
                        // entryImpl.h.b and then stored as a nested Bundle.
                        entryImpl.h.b(savedState)
                        val entryState = va.a_2.f()
                        s.a_2.p0(entryState, "nav-entry-state:id", entryId)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are replaced by an empty Bundle, so every entry Bundle
                        // carries the args key.
                        if (args == null) {
                            args = va.a_2.f()
                        }
                        s.a_2.o0(entryState, "nav-entry-state:args", args)
                        s.a_2.o0(entryState, "nav-entry-state:saved-state", savedState)
                        entryStates.add(entryState)
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", t4.a_2.C0(entryStates))
                }
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = va.a_2.f()
                    }
                    // Keys and values go into two parallel sequences in one pass, so ids[i] pairs
                    // with destIds[i]. A null value is stored as "" to keep both the same length;
                    // for example, entries {5: "a", 9: null} give destIds [5, 9] and ids ["a",
                    // ""].
                    val destIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        val destinationId = (entry.key as Number).toInt()
                        val id = entry.value as String?
                        destIds[index++] = destinationId
                        ids.add(id ?: "")
                    }
                    s.a_2.m0(bundle, "android-support-nav:controller:backStackDestIds", destIds)
                    s.a_2.q0(bundle, "android-support-nav:controller:backStackIds", ids)
                }
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = va.a_2.f()
                    }
                    // Each saved stack's list is stored under the fixed prefix plus its id, and
                    // the ids themselves are stored separately so those per-id keys can be found
                    // again.
                    val stateIds = ArrayList<String>()
                    for ((id, states) in backStackStates) {
                        stateIds.add(id)
                        val stateBundles = ArrayList<Bundle>()
                        for (state in states) {
                            val stateImpl = state.a
                            val entryState = va.a_2.f()
                            s.a_2.p0(entryState, "nav-entry-state:id", stateImpl.a)
                            entryState.putInt("nav-entry-state:destination-id", stateImpl.b)
                            var args: Bundle? = stateImpl.c
                            if (args == null) {
                                args = va.a_2.f()
                            }
                            s.a_2.o0(entryState, "nav-entry-state:args", args)
                            // Unlike the back-queue case, the saved state here is stored exactly
                            // as held in stateImpl.d, with no empty fallback.
                            s.a_2.o0(entryState, "nav-entry-state:saved-state", stateImpl.d)
                            stateBundles.add(entryState)
                        }
                        val stateKey = "android-support-nav:controller:backStackStates:" + id
                        bundle.putParcelableArrayList(stateKey, t4.a_2.C0(stateBundles))
                    }
                    s.a_2.q0(bundle, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The deep-link flag is written only when true, so a missing key reads as not
                // handled.
                if (controller.e) {
                    if (bundle == null) {
                        bundle = va.a_2.f()
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                bundle
            }
            16 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // This fold step joins element strings with ", " and no leading separator:
                // starting from "" with elements A and then B, it gives "A" and then "A, B".
                if (acc.length == 0) {
                    element.toString()
                } else {
                    acc + ", " + element
                }
            }
            17 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // This fold step adds one element: any existing element with the same key is
                // removed first and the context is then rebuilt.
                val key = element.key
                val minusKey = context.minusKey(key)
                // If the only thing left was an element with the same key, the new element alone
                // becomes the result.
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // The interceptor, if any, is kept outermost in the combined context.
                    val interceptor = ContinuationInterceptor
                    val containsKey = minusKey[interceptor]
                    // Without an interceptor, the element is combined with the remaining context.
                    // With one, the interceptor is passed first: it is paired with the element
                    // alone when nothing else remains, or with the element combined with the other
                    // elements.
                    if (containsKey == null) {
                        ia.b_2(element, minusKey)
                    } else {
                        val left = minusKey.minusKey(interceptor)
                        if (left === EmptyCoroutineContext) {
                            ia.b_2(containsKey, element)
                        } else {
                            ia.b_2(
                                containsKey,
                                ia.b_2(element, left)
                            )
                        }
                    }
                }
            }
            18 -> {
                val acc = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Used as a fold starting from 0, this returns the element count; the element is
                // only cast and otherwise ignored.
                acc + 1
            }
            19 -> {
                val str = p1 as CharSequence
                val idx = p2 as Int
                // Returns the character at idx; an index outside 0 until length throws
                // IndexOutOfBoundsException.
                str[idx]
            }
            20 -> {
                val groups = p1 as h9.d0
                val idx = p2 as Int
                // Indexes the a field of the h9.d0 argument at idx.
                groups.a[idx]
            }
            21 -> {
                val element = p2 as CoroutineContext.Element
                // Non-thread elements pass the accumulator through. A null accumulator counts as
                // 1, so the first thread element gives 2, and an accumulator of 0 makes the branch
                // return the element itself.
                if (element is ThreadContextElement<*>) {
                    val acc = p1 as? Int
                    val i = acc ?: 1
                    if (i == 0) element else Integer.valueOf(i + 1)
                } else {
                    p1
                }
            }
            22 -> {
                val result = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement found: once result is non-null, later
                // elements are ignored.
                result ?: (element as? ThreadContextElement<*>)
            }
            23 -> {
                val pair = p1 as jb.x
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext installs the element for pair.a and returns the previous
                    // state. That state and the element go into the same slot d of the parallel b
                    // and c arrays, and d then advances, so both arrays must have room for every
                    // thread element folded.
                    pair.b[pair.d] = element.updateThreadContext(pair.a)
                    pair.c[pair.d] = element
                    pair.d += 1
                }
                pair
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            819099865, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$819099865.<anonymous> (RoomScreen.kt:466)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.Outlined.CallEnd,
                        "Отменить звонок",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1494843062, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$1494843062.<anonymous> (RoomScreen.kt:2534)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.AutoMirrored.Outlined.Send,
                        "сохранить",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            380293794, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$380293794.<anonymous> (RoomScreen.kt:2587)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.AutoMirrored.Outlined.Send,
                        "отправить",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -596780617, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$-596780617.<anonymous> (RoomScreen.kt:1239)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.Outlined.CallEnd,
                        "завершить",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -752306539, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$-752306539.<anonymous> (RoomScreen.kt:1631)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.Outlined.Groups,
                        "участники",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every index outside 0..28, negative ones included, lands here and emits the chat
                // icon.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1853576925, changed, -1,
                            "example.app.android.feature.room.ComposableSingletons\$RoomScreenKt.lambda\$1853576925.<anonymous> (RoomScreen.kt:1670)"
                        )
                    }
                    IconKt.Icon_ww6aTOc(
                        Icons.AutoMirrored.Outlined.Chat,
                        "чат",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

/*
 * Runs one of 25 numbered tasks, picked by n, on the two captured values o and p, and sends every
 * other n to the else branch. Each branch casts o and p to the types its callee expects, so
 * building a b_2 with a mismatched n and values fails with a ClassCastException only when invoke
 * runs. The tasks cover Compose state and selection callbacks, HTTP/2 stream and settings
 * handling, call and upgrade UI actions, and serialization descriptors. Case 9 schedules a new b_2
 * with n = 10, so cases 9 and 10 run in that order and share an l0 holder. Branches that exist
 * only for side effects return i0.a.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.lifecycle.o0_2
import bb.n_2
import app.http2.e0_2
import app.http2.m0
import ea.i0
import eb.c0_2
import eb.c1
import eb.f0_2
import app.auth.AuthSuspendAction
import app.auth.AuthViewModel
import flow.o1_2
import app.navigation.friends.ItemFactory
import h2.AudioRouteOption
import io.livekit.android.room.participant.Participant
import java.io.Closeable
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.l0
import kotlinx.serialization.descriptors.SerialDescriptor
import app.navigation.SettingsUiState
import app.navigation.ToggleState
import upgrade.UpgradeUiState
import v.w0_2
import vb.q_2
import app.room.ui.CallState
import app.room.ui.AudioRoute
import t4.Coroutines
import f0.MessageFormatter
import io.ktor.utils.io.k0

/**
 * No-argument action that runs one of several deferred tasks, selected by [n], on its captured values.
 */
class b_2(
    val n: Int,
    val o: Any?,
    val p: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.n) {
            0 -> {
                return AnimateAsStateKt.a(o as gb.i_2, p)
            }
            1 -> {
                return LazyStaggeredGridItemProviderKt.b(o as State<() -> Unit?>, p as LazyStaggeredGridState)
            }
            2 -> {
                return TextFieldSelectionState.b(o as TextFieldSelectionState, p as Handle?)
            }
            3 -> {
                return TextFieldSelectionState_androidKt.c(o as c0_2, p as ta.b_2<Handle?, Unit?>)
            }
            4 -> {
                return ComposerImpl.a(o as ComposerImpl, p as MovableContentStateReference)
            }
            5 -> {
                return Recomposer.d(o as w0_2, p as ControlledComposition)
            }
            6 -> {
                return CompositionErrorContextImpl.a(o as CompositionErrorContextImpl, p)
            }
            7 -> {
                return (o as bb.l_2).a(p as String)
            }
            8 -> {
                // A listener IOException is logged and the stream is then ended with
                // PROTOCOL_ERROR, so the failure does not propagate out of invoke.
                val http2Connection = o as bd.u_2
                val http2Stream = p as e0_2
                try {
                    http2Connection.n.c(http2Stream)
                } catch (io: IOException) {
                    ed.h_2.a.j(4, io, "Http2Connection.Listener failure for " + http2Connection.p)
                    try {
                        // An IOException during this second step is dropped because the original
                        // error has already been logged.
                        http2Stream.c(bd.c_2.PROTOCOL_ERROR, io)
                    } catch (ignored: IOException) {
                    }
                }
                return i0.a
            }
            9 -> {
                val connectionTask = o as bd.t_2
                val settingsBlock = p as m0
                // The holder lets the merged settings reach the b_2 scheduled below, which reads
                // ref.n when it runs.
                val ref = l0<Any?>()
                val http2Connection2 = connectionTask.p as bd.u_2
                val writeOnSettings: Array<e0_2>?
                val delta: Long
                val http2Stream2: Array<e0_2>?
                synchronized(http2Connection2.J) {
                    synchronized(http2Connection2) {
                        val oldSettings = http2Connection2.E
                        // A fresh m0 gets oldSettings first and settingsBlock second, so E is
                        // replaced as a whole and not changed in place.
                        val obj = m0()
                        obj.b(oldSettings)
                        obj.b(settingsBlock)
                        ref.n = obj
                        // For example, if obj.a() is 131070 and oldSettings.a() is 65535, delta is
                        // 65535, and that amount is later added to every open stream's e.
                        delta = obj.a().toLong() - oldSettings.a()
                        if (delta == 0L || http2Connection2.o.isEmpty()) {
                            writeOnSettings = null
                        } else {
                            // The streams are copied into an array so the loop below can run after
                            // the locks are released without touching the live map.
                            writeOnSettings = http2Connection2.o.values.toTypedArray()
                        }
                        http2Stream2 = writeOnSettings
                        http2Connection2.E = ref.n as m0
                        // The n = 10 task is scheduled while the connection is still locked, right
                        // after E has been set.
                        xc.c_2.c(http2Connection2.w, http2Connection2.p + " onSettings", 0L, b_2(10, http2Connection2, ref), 6)
                    }
                    try {
                        // The merged settings are passed to J while J is still locked but the
                        // connection lock is released. On IOException the connection is shut down
                        // with PROTOCOL_ERROR.
                        http2Connection2.J.b(ref.n as m0)
                    } catch (io: IOException) {
                        http2Connection2.b(bd.c_2.PROTOCOL_ERROR, bd.c_2.PROTOCOL_ERROR, io)
                    }
                }
                if (writeOnSettings != null) {
                    // Each stream is changed under its own monitor. Only a positive delta wakes
                    // threads that are waiting on it.
                    for (http2Stream3 in http2Stream2!!) {
                        synchronized(http2Stream3) {
                            http2Stream3.e += delta
                            if (delta > 0L) {
                                (http2Stream3 as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return i0.a
            }
            10 -> {
                val http2Connection3 = o as bd.u_2
                val ref2 = p as l0<*>
                // ref2.n is the m0 that case 9 stored.
                http2Connection3.n.a(http2Connection3, ref2.n as m0)
                return i0.a
            }
            11 -> {
                val list = o as ArrayList<Any>
                val repository = p as h9.w0_2
                val s = repository.s_3
                var substring = ""
                // An empty list returns "" with no search. Otherwise the search for '/' starts at
                // repository.u.n.length + 3.
                if (!list.isEmpty()) {
                    val index = n_2.T0(
                        s,
                        '/',
                        repository.u.n.length + 3,
                        4
                    )
                    // If the second search finds no '?' or '#', the result runs from index to the
                    // end of s. For example, with index 10 and no match, the result is
                    // s.substring(10).
                    if (index != -1) {
                        val index2 = n_2.V0(s, charArrayOf('?', '#'), index, false)
                        substring = if (index2 == -1) s.substring(index) else s.substring(index, index2)
                    }
                }
                return substring
            }
            12 -> {
                (o as ItemFactory).e(p as AudioRouteOption, false)
                return i0.a
            }
            13 -> {
                val participant = o as Participant?
                val list2 = p as List<Any>
                // The participant, when non-null, goes first, followed by list2 in its own order.
                val list3: ga.d_2<Any?> = pd.j_2.t()
                if (participant != null) {
                    list3.add(participant)
                }
                list3.addAll(list2)
                return pd.j_2.i(list3)
            }
            14 -> {
                val callState = o as CallState
                val participantsState = p as State<List<Participant>>
                val pinnedIdentity = callState.pinnedIdentity
                // This returns the first participant whose identity value equals pinnedIdentity.
                // If nothing is pinned or nothing matches, it returns null. The inner return exits
                // invoke.
                return pinnedIdentity?.let { key ->
                    for (item in participantsState.value) {
                        if (item.identity?.value == key) {
                            return item
                        }
                    }
                    return null
                }
            }
            15 -> {
                (o as ta.b_2<Any?, Any?>).invoke(p as AudioRoute)
                return i0.a
            }
            16 -> {
                val closeableRef = o as l0<*>
                val resourceRef = p as l0<*>
                // closeableRef's value is always passed. The resource value is passed only when it
                // is non-null.
                vc.c_2.b(closeableRef.n as Closeable)
                val resource = resourceRef.n as yc.u_2?
                if (resource != null) {
                    vc.c_2.b(resource)
                }
                return i0.a
            }
            17 -> {
                val authViewModel = o as AuthViewModel
                val function0 = p as Function0<*>
                // function0 runs as soon as f0_2.B returns.
                f0_2.B(o0_2.g(authViewModel), null, null, AuthSuspendAction(authViewModel, null, 3), 3)
                function0.invoke()
                return i0.a
            }
            18 -> {
                val toggleState = o as ToggleState
                (p as MutableState<Boolean>).value = false
                val mutableStateFlow: o1_2 = toggleState.uiState
                // The new state is a copyWith of the current value, set through f with null as its
                // first argument.
                mutableStateFlow.f(null, SettingsUiState.copyWith(mutableStateFlow.value as SettingsUiState, false, false, null, false, null, false, null, false, 127))
                return i0.a
            }
            19 -> {
                val componentContext = o as t7.g_2
                val session: t7.l_2 = p as u7.d_2
                try {
                    // A null handler is skipped. Any Throwable from the callback is caught and
                    // sent to MessageFormatter.i with session.s_3, so it does not escape invoke.
                    val handler = componentContext.u
                    if (handler != null) {
                        handler.onSessionIdChanged()
                    }
                } catch (e: Throwable) {
                    MessageFormatter.i("onSessionIdChanged listener failed: ", e, '.', session.s_3)
                }
                return i0.a
            }
            20 -> {
                val context = o as ia.h_2
                val content = p as k9.e_2
                return k0.v(
                    c1.n,
                    context,
                    b9.h_2(content, null, 18),
                    2
                ).o as io.ktor.utils.io.m
            }
            21 -> {
                val enumSerializer = o as tb.z
                val serialName = p as String
                val array = enumSerializer.a
                // The descriptor is sized to the enum array. Each entry's name is added in array
                // order with false as the second argument.
                return tb.y(serialName, array.size).also { descriptor ->
                    val arr = array
                    val length = arr.size
                    for (index3 in 0 until length) {
                        descriptor.j(arr[index3].name, false)
                    }
                }
            }
            22 -> {
                val uiState = o as State<UpgradeUiState>
                val context = p as Context
                val str = uiState.value.url
                // A null url is skipped, and so is any url for which n_2.W0 returns true. Any
                // Throwable from startActivity goes to Coroutines.Y.
                if (str != null && !n_2.W0(str)) {
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456))
                    } catch (e: Throwable) {
                        Coroutines.Y(e)
                    }
                }
                return i0.a
            }
            23 -> {
                val upgradeUiState = o as State<UpgradeUiState>
                val mutableState2 = p as MutableState<Boolean>
                // The flag is set only when the update is not forced. A forced update leaves it
                // unchanged.
                if (!upgradeUiState.value.forced) {
                    mutableState2.value = true
                }
                return i0.a
            }
            24 -> {
                val descriptor = o as SerialDescriptor
                val json = p as ub.d_2
                // This builds a map from alternative names to element indices.
                val map = LinkedHashMap<String, Int>()
                val configuration: ub.i_2 = json.a
                val namingStrategy: ub.t_2? = q_2.q(descriptor, json)
                val elementsCount = descriptor.d()
                var index = 0
                while (index < elementsCount) {
                    val annotations = descriptor.f(index)
                    val jsonNamesList = ArrayList<ub.s_2>()
                    for (annotation in annotations) {
                        if (annotation is ub.s_2) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Annotation names count only when an element has exactly one ub.s_2
                    // annotation. Elements with zero or several contribute no annotation names.
                    val jsonNames = if (jsonNamesList.size == 1) jsonNamesList[0] else null
                    val names = jsonNames?.names()
                    if (names != null) {
                        for (name in names) {
                            q_2.e(map, descriptor, name, index)
                        }
                    }
                    // When a naming strategy exists, the name it derives from each element is
                    // registered for that index as well.
                    val strategyName = namingStrategy?.a(descriptor, descriptor.e(index))
                    if (strategyName != null) {
                        q_2.e(map, descriptor, strategyName, index)
                    }
                    index++
                }
                // An empty map returns fa.z.n instead of the new LinkedHashMap.
                return if (map.isEmpty()) fa.z.n else map
            }
            else -> {
                // Any n outside 0 to 24 lands here, including negative values.
                val key = o as e3.i_2
                val value = p as kotlin.jvm.internal.j_2
                return pd.j_2.O(
                    ea.k_2(key, value)
                )
            }
        }
    }
}

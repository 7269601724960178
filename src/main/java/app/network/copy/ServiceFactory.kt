/*
 * Builds one lazily requested value per integer kind, such as Ktor date enum serializers, a Unit
 * serial descriptor, a Compose boolean state, a scheduled executor or sorted service pairs. Only
 * the branch matching kind runs, and any kind above 17 or below 0 reaches the logging-aware
 * fallback.
 */
package app.network.copy

import androidx.compose.runtime.mutableStateOf
import app.http2.h0
import io.ktor.util.date.GMTDate
import kotlinx.serialization.descriptors.SerialDescriptor
import net.sytedex.FetcherServiceLoaderTarget
import serial.descriptor.SerialDescriptorImpl
import t9.Month
import t9.WeekDay
import lordator.EnumSerializer
import app.http3.g0
import app.http3.i0
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * Lazy value initializers; [kind] selects the value that [invoke] produces.
 */
class ServiceFactory(@JvmField val kind: Int) : () -> Any? {

  /**
   * The owner argument is not kept; this constructor always selects kind 3, the Unit descriptor.
   */
  constructor(owner: tb.y0_2) : this(3)

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val inner = g0()
        return i0(inner)
      }
      1 -> {
        // Referencing the GMTDate companion loads that class before the serializer is built from
        // the enum's values.
        GMTDate.Companion
        return EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
      }
      2 -> {
        GMTDate.Companion
        return EnumSerializer("io.ktor.util.date.Month", Month.values())
      }
      3 -> {
        val structureKind = rb.j_2.k
        val typeParameters: Array<SerialDescriptor> = arrayOf()
        val descriptor: SerialDescriptor
        // These guards reject a blank name or the class structure kind; otherwise the element
        // count comes from the builder's b list.
        if ("kotlin.Unit".isBlank()) {
          throw IllegalArgumentException("Blank serial names are prohibited")
        } else if (structureKind == rb.j_2.h) {
          throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        } else {
          val builder = rb.a_2("kotlin.Unit")
          descriptor = SerialDescriptorImpl("kotlin.Unit", structureKind, builder.b.size, typeParameters.toList(), builder)
        }
        return descriptor
      }
      4 -> {
        return mutableStateOf(false)
      }
      5 -> {
        return ub.y.b
      }
      6 -> {
        return ub.v_2.b
      }
      7 -> {
        return ub.r_2.b
      }
      8 -> {
        return ub.x.b
      }
      9 -> {
        return ub.f_2.b
      }
      10 -> {
        return u9.a_2.a("io.ktor.client.plugins.SaveBody")
      }
      11 -> {
        // Each call creates a new single-threaded scheduled executor using the given thread
        // factory.
        return Executors.newSingleThreadScheduledExecutor(a8.w0_2("PostHogReplayThread"))
      }
      12 -> {
        return Unit
      }
      13 -> {
        val timeZone: TimeZone = t9.a_2.a
        // Returns the current wall-clock time in milliseconds, boxed as a Long.
        return System.currentTimeMillis()
      }
      14 -> {
        val dispatcher: lb.f_2 = eb.p0_2.a
        return jb.o_2.a.q
      }
      15 -> {
        val instance = d3.j_2.a.value
        return instance as d3.i_2
      }
      16 -> {
        // Each sorted element adds one pair whose second part is the z2.z class; an element that
        // is not a FetcherServiceLoaderTarget fails the cast.
        val sorted = (r3.n_2.a.value as List<Any?>).sortedWith(a8.f0_2(11))
        val pairs = ArrayList<Any>()
        val iterator = sorted.iterator()
        while (iterator.hasNext()) {
          val item: Any? = iterator.next()
          item as FetcherServiceLoaderTarget<Any>
          pairs.add(Pair(j3.o_2(h9.x(21)), z2.z::class))
        }
        return pairs
      }
      17 -> {
        val sorted = (r3.n_2.b.value as List<Any?>).sortedWith(a8.f0_2(12))
        val results = ArrayList<Any>()
        if (sorted.size > 0) {
          // no element can pass the cast to the expected type
          sorted[0]!!.javaClass
          throw ClassCastException()
        }
        return results
      }
      else -> {
        val baseFactory = z8.i_2()
        val tryLog = try {
          // The lookup yields null instead of an exception wherever android.util.Log is not on the
          // classpath.
          Class.forName("android.util.Log")
        } catch (t: ClassNotFoundException) {
          null
        }
        val rp = if (tryLog == null) null else nd.d_2.b().a()
        val logCls = if (tryLog == null || rp !is pd.c_2) null else tryLog
        // The Log class is used only when it exists and the provider result is a pd.c_2; otherwise
        // the base factory is passed on unwrapped.
        return h0(when (logCls) {
          null -> baseFactory
          else -> ComponentBuilderFactory(logCls, baseFactory)
        })
      }
    }
  }
}

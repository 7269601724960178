package app.network.copy

import androidx.compose.foundation.text.m0
import io.ktor.utils.io.h0
import io.ktor.utils.io.k0
import io.ktor.utils.io.m
import io.ktor.utils.io.v0_2
import kotlinx.coroutines.isActive
import java.io.Closeable
import java.nio.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.j0
import ld.n_2

/**
 * Pumps data from [channel] into the scope's write channel while the source is open,
 * [context] is active and the last read was not negative; closes [channel] afterwards.
 */
class ChannelCopier(
  @JvmField val channel: n_2,
  @JvmField val context: CoroutineContext,
  @JvmField val copyBlock: d9.e_2
) : suspend (v0_2) -> Unit {

  override suspend fun invoke(scope: v0_2) {
    val closeable = channel as Closeable?
    try {
      val lastRead = j0()
      // The loop ends once a copy step stores a negative count in lastRead.n, or when the channel
      // closes or the context is cancelled.
      while ((channel as Channel).isOpen && context.isActive && lastRead.n >= 0) {
        val writeChannel: h0 = scope.n
        k0.s(writeChannel, m0(lastRead, channel, copyBlock, context, 11))
        (scope.n as m).h()
      }
    } catch (error: Throwable) {
      // A close error is attached as suppressed, so the original failure is what propagates.
      if (closeable != null) {
        try {
          closeable.close()
        } catch (closeError: Throwable) {
          error.addSuppressed(closeError)
        }
      }

      throw error
    }

    if (closeable != null) {
      closeable.close()
    }
  }
}

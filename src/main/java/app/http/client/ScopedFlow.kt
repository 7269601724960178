/*
 * Routes each emitted value through one of three paths, fixed by mode when the collector is built.
 * Modes 0 and 1 treat the value as a converter, read the stored channel with the stored charset
 * and type info, and pass the decoded result downstream. Mode 2 keeps one child job in an
 * ObjectRef: each new value cancels and waits for the previous job, then launches the transform in
 * the stored scope. The three untyped fields hold different types per mode, so their casts only
 * hold for the constructor that matches the mode.
 */
package app.http.client

import flowscope.LatestTransformFlow
import flowscope.ScopedChildCancelledException
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector with three roles picked by [mode]: 0 deserializes the body with each
 * [ContentConverter], 1 with each [KotlinxSerializationExtension], and 2 cancels the
 * previous child job and starts the transform again for every new value.
 */
class ScopedFlow : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val downstream: FlowCollector<Any?>
    @JvmField val charsetOrRef: Any?
    @JvmField val typeInfoOrScope: Any?
    @JvmField val channelOrOperator: Any?

    constructor(
        downstream: FlowCollector<Any?>,
        charset: Charset,
        typeInfo: TypeInfo,
        channel: ByteReadChannel,
        mode: Int
    ) {
        this.mode = mode
        this.downstream = downstream
        this.charsetOrRef = charset
        this.typeInfoOrScope = typeInfo
        this.channelOrOperator = channel
    }

    /**
     * Builds a mode-2 collector. The ref outlives each emit, so it carries the running child from
     * one value to the next.
     */
    constructor(
        ref: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        operator: LatestTransformFlow,
        downstream: FlowCollector<Any?>
    ) {
        this.mode = 2
        this.charsetOrRef = ref
        this.typeInfoOrScope = scope
        this.channelOrOperator = operator
        this.downstream = downstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val result = (value as ContentConverter).deserialize(
                    charsetOrRef as Charset,
                    typeInfoOrScope as TypeInfo,
                    channelOrOperator as ByteReadChannel
                )
                downstream.emit(result)
            }
            1 -> {
                val result = (value as KotlinxSerializationExtension).deserialize(
                    charsetOrRef as Charset,
                    typeInfoOrScope as TypeInfo,
                    channelOrOperator as ByteReadChannel
                )
                downstream.emit(result)
            }
            else -> {
                // The previous child is cancelled and joined before the next launch, so the old
                // transform has finished before the new one starts. The new child is started
                // UNDISPATCHED, so it runs on the current thread until its first suspension.
                val previous = (charsetOrRef as Ref.ObjectRef<Job?>).element
                if (previous != null) {
                    previous.cancel(ScopedChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                (charsetOrRef as Ref.ObjectRef<Job?>).element =
                    (typeInfoOrScope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                        (channelOrOperator as LatestTransformFlow).transform(downstream, value)
                    }
            }
        }
    }
}

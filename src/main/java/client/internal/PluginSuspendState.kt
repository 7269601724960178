/*
 * Resumes a suspended ValidationHelper.execute call: the fields hold values that outlive a
 * suspension, and invokeSuspend records the result, marks label, then calls execute again with
 * null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package client.internal

import calls.Call
import core.ClientContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Holds the suspended state of ValidationHelper.execute between resumptions.
internal class PluginSuspendState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   var request: Call? = null

   var response: ClientContext? = null

   var firstRef: Ref.ObjectRef<*>? = null

   var secondRef: Ref.ObjectRef<*>? = null

   var thirdRef: Ref.ObjectRef<*>? = null

   var result: Result<Any?>? = null

   var label: Int = 0

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The top bit is ORed in, so the lower bits of label keep their value.
      this.label = this.label or Int.MIN_VALUE
      return ValidationHelper.execute(null as Call?, null as ClientContext?, null as Ref.ObjectRef<*>?, null as Ref.ObjectRef<*>?, this)
   }
}

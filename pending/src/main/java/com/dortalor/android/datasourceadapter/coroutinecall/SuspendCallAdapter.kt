/*
 * Adapts a raw call for a suspending service method by wrapping it through callFactory, taking the
 * continuation from the final argument, and handing both to a helper chosen by unitResponse.
 * Ordinary throwables go to the continuation, and COROUTINE_SUSPENDED is returned, so the caller
 * gets the failure by resumption rather than by a throw.
 */
package com.dortalor.android.datasourceadapter.coroutinecall

import com.dortalor.android.datasourceadapter.coroutines.Continuation2
import com.dortalor.android.datasourceadapter.http.Annotations
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    responseType: ResponseType,
    annotations: Annotations,
    converter: ResponseConverter,
    @JvmField val callFactory: CallFactory,
    @JvmField val unitResponse: Boolean
) : CallAdapterBase(responseType, annotations, converter) {

    override fun adapt(call: RawCall, args: Array<out Any?>): Any? {
        val innerCall = callFactory.newCall(call) as AdaptedCall?
        // The last argument of a suspending service method is its continuation.
        val continuation = args[args.lastIndex] as Continuation2?
        return try {
            if (unitResponse) {
                // A null innerCall fails this cast and reaches the continuation through the last
                // catch.
                retrofit2.a.b(innerCall as AdaptedCall, continuation)
            } else {
                retrofit2.a.a(innerCall, continuation)
            }
        } catch (e: VirtualMachineError) {
            // These fatal error types are rethrown rather than delivered to the continuation.
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (t: Throwable) {
            retrofit2.a.c(t, continuation)
            COROUTINE_SUSPENDED
        }
    }
}

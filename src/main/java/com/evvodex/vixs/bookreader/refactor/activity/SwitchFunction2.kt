/*
 * Two-argument function whose constructor value t selects one of nine operations on untyped
 * arguments. They are a chapter comparator, coroutine context folding and merging steps, an
 * equality check, and serializer lookups by class and type arguments. Each branch casts p1 and p2
 * to the types it needs, so arguments of the wrong kind throw ClassCastException. Any t outside 0
 * to 7 falls into the last serializer branch.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

public class SwitchFunction2(private val t: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.t) {
            1 -> return CombinedContext.a(p1 as String, p2 as CoroutineContext.Element)
            2 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                // Re-add the element, keeping the continuation interceptor last
                val removed = p1.minusKey(p2.key)
                // For example, with p1 = Job + Dispatcher and p2 a name element, removed keeps
                // both and the interceptor is found. Then left is Job, and the result is (Job +
                // name) + Dispatcher. If p1 held only p2's key, removed is empty and p2 is
                // returned alone.
                if (removed === EmptyCoroutineContext) return p2
                val interceptor = removed[ContinuationInterceptor.Key]
                if (interceptor == null) return CombinedContext(removed, p2)
                val left = removed.minusKey(ContinuationInterceptor.Key)
                return if (left === EmptyCoroutineContext) CombinedContext(p2, interceptor)
                else CombinedContext(CombinedContext(left, p2), interceptor)
            }
            4 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                // A copyable thread context element is added as the result of its k() call rather
                // than as itself; other elements are added unchanged.
                return if (p2 is CopyableThreadContextElement<*>) p1.plus(p2.k()) else p1.plus(p2)
            }
            0 -> {
                // Orders chapters by list_order, returning a negative, zero or positive Int as a
                // Comparator would.
                return (p1 as BookChapterBean).list_order.compareTo((p2 as BookChapterBean).list_order)
            }

            3 -> {
                p1 as Boolean
                p2 as CoroutineContext.Element
                // Fold step: once the accumulator is true it stays true, so folding from false
                // yields true if any element is copyable.
                return (p1 || p2 is CopyableThreadContextElement<*>) as Boolean
            }

            5 -> {
                // Structural equality through equals, returned as a boxed Boolean.
                return p1 == p2
            }

            6 -> {
                return SafeCollector.h(
                    p1 as Int,
                    p2 as CoroutineContext.Element
                )
            }

            7 -> {
                p1 as KClass<Any>
                p2 as List<KType>
                // The !! throws NullPointerException when SerializersKt.d returns null for these
                // type arguments.
                return SerializersKt.a(
                    p1, SerializersKt.d(SerializersModuleKt.a, p2, true)!!, kotlinx.serialization.a_2(p2, 0)
                )
            }

            else -> {
                p1 as KClass<Any>
                var types = (p2 as List<KType>)
                var typesFunction =
                    kotlinx.serialization.a_2(types, 1)
                var serializer: KSerializer<Any?>? =
                    SerializersKt.a(
                        p1,
                        SerializersKt.d(SerializersModuleKt.a, types, true)!!,
                        typesFunction
                    )
                // A null serializer is returned as null; only a found serializer is passed through
                // BuiltinSerializersKt.b.
                if (serializer != null) {
                    serializer = BuiltinSerializersKt.b(serializer)
                }
                return serializer
            }
        }
    }
}

package com.dortalor.android.datasourceadapter.sharedflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
  var slots: Array<S?>? = null

  var allocatedCount: Int = 0

  var nextSlot: Int = 0

  @JvmField
  var subscriptionCount: SubscriptionCount? = null

    abstract fun createSlotArray(): Array<S?>

    abstract fun newSlot(): S

    fun getSubscriptionCount(): SubscriptionCount =
        synchronized(this) {
            subscriptionCount ?: SubscriptionCount(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                it.tryEmit(allocatedCount)
                subscriptionCount = it
            }
        }

    fun allocateSlot(): S {
        val subState: SubscriptionCount?
        val slot = synchronized(this) {
            var curSlots = slots // read current reference to slots array (may be null)
            if (curSlots == null) {
                // Lazy initial creation
                curSlots = createSlotArray().also { slots = it }
            } else if (allocatedCount >= curSlots.size) {
                // Grow when needed
                curSlots = curSlots.copyOf(curSlots.size * 2).also { slots = it }
            }
            // Try to allocate slot, incrementing index into the array
            var index = nextSlot // initial index into slot array to search from
            // This loop ends only when a slot accepts allocate. It relies on the growth above
            // leaving allocatedCount below the array size.
            while (true) {
                var curSlot = curSlots[index]
                if (curSlot == null) { // create a new slot if needed
                    curSlot = newSlot()
                    curSlots[index] = curSlot // keep it in the array
                }
                index++ // next index in slot array
                if (index >= curSlots.size) index = 0 // wrap around if needed
                if ((curSlot as AbstractSharedFlowSlot<Any>).allocate(this)) {
                    // The next search starts after this slot. With size 4 and slot 3 taken,
                    // nextSlot wraps to 0.
                    nextSlot = index // update next slot after we are done
                    allocatedCount++
                    subState = subscriptionCount
                    return@synchronized curSlot
                }
            }
        }
        // The subscription count changes outside the lock, after the slot is already held.
        subState?.increment(1) // adjust subscription count
        return slot
    }

    fun freeSlot(slot: S) {
        val subState: SubscriptionCount?
        val uc: Array<Continuation<Unit>?> = synchronized(this) {
            val cnt = --allocatedCount
            subState = subscriptionCount
            // Once no slot is allocated, the search restarts from index 0.
            if (cnt == 0) nextSlot = 0
            (slot as AbstractSharedFlowSlot<Any>).free(this)
        }
        // Continuations returned by free are resumed only after the lock is released.
        uc.forEach { it?.resume(Unit) }
        subState?.increment(-1)
    }
}

/*
 * Event that carries a RechargeEntity; recharge must be set before it is read.
 */
package com.evvodex.vixs.main.event

import com.evvodex.common.event.IEvent
import com.evvodex.vixs.main.entity.RechargeEntity

class ShortVipShowEvent : IEvent {
    lateinit var recharge: RechargeEntity
}

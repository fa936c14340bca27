package com.meta.wearable.mwsdk.mediastreaming.events

/** The glasses' temperature and thermal health, as reported in their device state. */
data class ThermalState(val temperature: Int, val health: ThermalHealthState)

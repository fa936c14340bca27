package com.facebook.wearable.connectivity.iolinks

import go.m_2

class IOLinkInputRollover(override val queued: m_2, override val received: m_2) :
  IOInputRollover {
  /**
   * Shows both fields using m_2's own toString.
   */
  override fun toString(): String = "IOLinkInputRollover(queued=$queued, received=$received)"
}

// Facade: minified com.bumptech.glide.RequestManager, handing on to the real request manager.
package com.bumptech.glide;

public final class m_2 {
  public final RequestManager manager;

  public m_2(RequestManager manager) {
    this.manager = manager;
  }

  /** onStart */
  public void b() {
    manager.onStart();
  }
}

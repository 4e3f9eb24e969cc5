package app.ui.common;

import j.i.a.h_2;
import j.i.a.i_2;

/**
 * Forwards the b callback to the holder's onSensorChanged. The a callback goes to h_2.a.
 */
public final class HolderScrollListener implements i_2.a_2 {

  public final CameraScanHelper holder;


  public HolderScrollListener(CameraScanHelper holder) {
    this.holder = holder;
  }

  @Override
  public void a(float value) {
    h_2.a(this, value);
  }

  @Override
  public final void b(boolean flag, float value) {
    holder.onSensorChanged(flag, value);
  }
}

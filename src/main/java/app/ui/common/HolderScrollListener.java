package app.ui.common;

import com.king.zxing.manager.AmbientLightManager;

/**
 * Forwards the two-value callback to the holder's onSensorChanged. The one-value callback goes to the default.
 */
public final class HolderScrollListener implements AmbientLightManager.OnLightSensorEventListener {

  public final CameraScanHelper holder;


  public HolderScrollListener(CameraScanHelper holder) {
    this.holder = holder;
  }

  @Override
  public void onSensorChanged(float value) {
    AmbientLightManager.OnLightSensorEventListener.super.onSensorChanged(value);
  }

  @Override
  public final void onSensorChanged(boolean flag, float value) {
    holder.onSensorChanged(flag, value);
  }
}

/*
 * Public view type that adds nothing to BaseVideoView. Each constructor forwards its arguments
 * unchanged, so playback, input forwarding and surface handling all come from the base class.
 */
package com.dorvavik.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwcpVideoView extends BaseVideoView {

    public SwcpVideoView(@NonNull Context context) {
        super(context);
    }

    public SwcpVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwcpVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, SurfaceView videoView) {
        super(context, attrs, defStyleAttr, videoView);
    }

}

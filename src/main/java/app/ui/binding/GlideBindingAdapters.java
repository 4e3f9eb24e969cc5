package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class GlideBindingAdapters {
    @BindingAdapter(requireAll = false,value = "glideImageRes")
    public static  void loadDrawableWithGlide(ImageView imageView,Drawable drawable){
        // The drawable goes through Glide, with a cache strategy set by diskCacheStrategy(), rather than being set
        // on the view directly.
        Glide.with(imageView.getContext()).load(drawable).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(imageView);
    }
}

/*
 * Wraps Glide calls that load a URL or a resource into an ImageView, with each method fixing one
 * mix of placeholder, error image and transform (CircleCrop or RoundedCorners). Every call starts
 * from Glide.with, on the passed context in loadImage and on the view's context elsewhere, and
 * ends with into(imageView), which ties the request to that view. loadDefault, loadPlaceholder and
 * loadWithResourcePlaceholder all end in loadImage, so a change to loadImage changes all of them.
 */
package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.sw.ugames.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;

public class ImageLoader {

    /**
     * PLACEHOLDER_LOADING and PLACEHOLDER_DEFAULT point at the same resource.
     */
    public static final int PLACEHOLDER_LOADING = R.mipmap.ic_loading;
    public static final int PLACEHOLDER_DEFAULT = R.mipmap.ic_loading;
    public static final int PLACEHOLDER_LOADING_FULL = R.mipmap.loading;
    public static final int PLACEHOLDER_BANNER = R.drawable.ic_loading_banner;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ROUND = 1;

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(PLACEHOLDER_LOADING)
                .error(R.mipmap.ic_loading).into(imageView);
    }


    /**
     * Only the caller's RequestListener is attached, with no placeholder, error image or
     * transform, and the listener is told of success or failure.
     */
    public static void loadImageWithOptions(ImageView imageView, String url, RequestListener options) {
        Glide.with(imageView.getContext()).load(url).listener(options).into(imageView);
    }

    public static void loadBanner(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(PLACEHOLDER_BANNER)
                .error(R.drawable.ic_loading_banner)
                .into(imageView);
    }


    public static void loadEmptyPlaceholder(ImageView imageView, String url) {
        // The CircleCrop transform is applied before the error image is set. The same placeholder is
        // shown while loading and on failure.
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_empty).transform(new CircleCrop())
                .error(R.mipmap.ic_empty)
                .into(imageView);
    }


    public static void loadDefault(ImageView imageView, String url) {
        loadImage(imageView.getContext(), imageView, url);
    }

    /**
     * While loading, this shows the small loading icon, but on failure it shows the full loading
     * image; the loaded image is circle-cropped.
     */
    public static void loadLoadingFull(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(PLACEHOLDER_LOADING).transform(new CircleCrop())
                .error(R.mipmap.loading)
                .into(imageView);
    }
    /**
     * The single placeHolderRes serves as both the placeholder and the error image, and the loaded
     * image is circle-cropped.
     */
    public static void loadWithPlaceholder(ImageView imageView, String url, int placeHolderRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeHolderRes).transform(new CircleCrop())
                .error(placeHolderRes)
                .into(imageView);
    }

    /**
     * The drawable the view already shows is used as both placeholder and error, so an earlier
     * image stays visible while loading and after a failure; if the view is empty, both are null.
     */
    public static void loadWithCurrentDrawable(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(imageView.getDrawable())
                .error(imageView.getDrawable())
                .into(imageView);
    }

    public static void loadPlaceholder(ImageView imageView, String url) {
        loadImage(imageView.getContext(), imageView, url);
    }

    public static void loadWithResourcePlaceholder(ImageView imageView, String url, int placeHolderResId) {
        loadPlaceholder(imageView, url);
    }

    /**
     * Loads a local resource id rather than a URL, circle-cropped, with no placeholder or error
     * image.
     */
    public static void loadResourceId(ImageView imageView, Integer resId) {
        Glide.with(imageView.getContext()).load(resId).transform(new CircleCrop()).into(imageView);
    }

    public static void loadRounded(ImageView imageView, String url) {
        // The fixed 20 is passed to RoundedCorners. loadRoundedRadius lets the caller choose it.
        Glide.with(imageView.getContext()).load(url).transform(new RoundedCorners(20))
                .placeholder(R.drawable.ic_loading_banner)
                .error(R.drawable.ic_loading_banner)
                .into(imageView);
    }


    /**
     * Keeps the current drawable while loading but falls back to the banner image on failure,
     * using the same fixed radius of 20 as loadRounded.
     */
    public static void loadRoundedWithCurrentDrawable(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).transform(new RoundedCorners(20))
                .placeholder(imageView.getDrawable())
                .error(R.drawable.ic_loading_banner)
                .into(imageView);
    }



    /**
     * radius goes straight to RoundedCorners, which takes pixels, so callers convert dp
     * themselves.
     */
    public static void loadRoundedRadius(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url).transform(new RoundedCorners(radius))
                .placeholder(imageView.getDrawable())
                .error(R.drawable.ic_loading_banner)
                .into(imageView);
    }

}

package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.sw.ugames.R;

import j.c.a.b;
import j.c.a.q.r.d.e0;
import j.c.a.q.r.d.n_2;
import j.c.a.u.h_2;

public class ImageLoader {

    public static final int PLACEHOLDER_LOADING = R.mipmap.ic_loading;
    /**
     * This shares the same resource as PLACEHOLDER_LOADING.
     */
    public static final int PLACEHOLDER_DEFAULT = R.mipmap.ic_loading;
    public static final int PLACEHOLDER_LOADING_FULL = R.mipmap.loading;
    public static final int PLACEHOLDER_BANNER = R.drawable.ic_loading_banner;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ROUND = 1;

    public static void loadImage(Context context, ImageView imageView, String url) {
        b.E(context).r(url)
                .y(PLACEHOLDER_LOADING)
                .x0(R.mipmap.ic_loading).l1(imageView);
    }


    public static void loadImageWithOptions(ImageView imageView, String url, h_2 options) {
        b.E(imageView.getContext()).r(url).n1(options).l1(imageView);
    }

    public static void loadBanner(ImageView imageView, String url) {
        b.E(imageView.getContext()).r(url).y(PLACEHOLDER_BANNER)
                .x0(R.drawable.ic_loading_banner)
                .l1(imageView);
    }


    public static void loadEmptyPlaceholder(ImageView imageView, String url) {
        // The n_2 transform is applied before the error image is set. The same placeholder is
        // shown while loading and on failure.
        b.E(imageView.getContext()).r(url).y(R.mipmap.ic_empty).K0(new n_2())
                .x0(R.mipmap.ic_empty)
                .l1(imageView);
    }


    public static void loadDefault(ImageView imageView, String url) {
        loadImage(imageView.getContext(), imageView, url);
    }

    public static void loadLoadingFull(ImageView imageView, String url) {
        b.E(imageView.getContext()).r(url).y(PLACEHOLDER_LOADING).K0(new n_2())
                .x0(R.mipmap.loading)
                .l1(imageView);
    }
    public static void loadWithPlaceholder(ImageView imageView, String url, int placeHolderRes) {
        b.E(imageView.getContext()).r(url).y(placeHolderRes).K0(new n_2())
                .x0(placeHolderRes)
                .l1(imageView);
    }

    public static void loadWithCurrentDrawable(ImageView imageView, String url) {
        // The drawable already in the view is both the placeholder and the error image, so a
        // failed reload leaves the old picture showing.
        b.E(imageView.getContext()).r(url).z(imageView.getDrawable())
                .y0(imageView.getDrawable())
                .l1(imageView);
    }

    public static void loadPlaceholder(ImageView imageView, String url) {
        loadImage(imageView.getContext(), imageView, url);
    }

    /**
     * placeHolderResId is ignored. This behaves exactly like loadImage with the default loading
     * placeholder.
     */
    public static void loadWithResourcePlaceholder(ImageView imageView, String url, int placeHolderResId) {
        loadPlaceholder(imageView, url);
    }

    public static void loadResourceId(ImageView imageView, Integer resId) {
        b.E(imageView.getContext()).m(resId).K0(new n_2()).l1(imageView);
    }

    public static void loadRounded(ImageView imageView, String url) {
        // The fixed 20 is passed to e0. loadRoundedRadius lets the caller choose it.
        b.E(imageView.getContext()).r(url).K0(new e0(20))
                .y(R.drawable.ic_loading_banner)
                .x0(R.drawable.ic_loading_banner)
                .l1(imageView);
    }


    public static void loadRoundedWithCurrentDrawable(ImageView imageView, String url) {
        // The current drawable is shown while loading, but a failure shows the banner placeholder.
        b.E(imageView.getContext()).r(url).K0(new e0(20))
                .z(imageView.getDrawable())
                .x0(R.drawable.ic_loading_banner)
                .l1(imageView);
    }



    public static void loadRoundedRadius(ImageView imageView, String url, int radius) {
        b.E(imageView.getContext()).r(url).K0(new e0(radius))
                .z(imageView.getDrawable())
                .x0(R.drawable.ic_loading_banner)
                .l1(imageView);
    }

}

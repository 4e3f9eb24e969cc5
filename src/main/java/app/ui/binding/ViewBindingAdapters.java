/*
 * Binding adapters for common view attributes: fixed size in pixels, Glide image loading from a
 * raw URL or from a UrlConfig prefix plus a name, click and long-click listeners, selected state,
 * drawables and resources, text colour, password masking and visibility.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.common.UrlConfig;
import app.image.loader.ImageLoader;

import com.bumptech.glide.Glide;

import app.util.ViewClickExtKtKt;

public class ViewBindingAdapters {


    /**
     * 固定高度
     */
    @BindingAdapter("adjustHeight")
    public static void adjustHeight(View view, int px) {
        // Needs layout params already present, as after inflation into a parent; px is raw pixels
        // and replaces any match_parent or wrap_content height.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = px;
        view.setLayoutParams(params);
    }


    /**
     * 固定宽度
     */
    @BindingAdapter("adjustWidth")
    public static void adjustWidth(View view, int px) {
        // Same rule as adjustHeight, for the width.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = px;
        view.setLayoutParams(params);
    }



    /**
     * 加载图片
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeHolder"})
    public static void loadImageWithPlaceholder(ImageView imgView, String imgUrl, Drawable placeDraw) {

        // placeDraw is applied only as the error drawable, so it appears after a failed load, not
        // while loading.
        Glide.with(imgView.getContext())
                .load(imgUrl)
                .error(placeDraw)
                .into(imgView);
    }

    /**
     * 加载活动图片
     */
    @BindingAdapter(requireAll = true, value = {"imageUrlWithPreActivityImg"})
    public static void loadActivityImage(ImageView imgView, String imgUrl) {

        // The path is the prefix and the name joined as strings, so a null name becomes the text
        // null after the prefix.
        Glide.with(imgView.getContext())
                .load(UrlConfig.activityImgPrefix + imgUrl)
                .into(imgView);
    }

    /**
     * 加载广告图片
     */
    @BindingAdapter(requireAll = true, value = {"imageUrlWithPreAdvertImg"})
    public static void loadAdvertImage(ImageView imgView, String imgUrl) {

        // Same joining as loadActivityImage, with the advertisement prefix.
        Glide.with(imgView.getContext())
                .load(UrlConfig.advertisementImgPrefix + imgUrl)
                .into(imgView);
    }


    /**
     * 加载游戏图片
     */

    @BindingAdapter(requireAll = true, value = {"imageUrlWithPreGameImg"})
    public static void loadGameImage(ImageView imgView, String imgUrl) {

        // Same joining, with the game prefix.
        Glide.with(imgView.getContext())
                .load(UrlConfig.gameImgPrefix + imgUrl)
                .into(imgView);
    }


    /**
     * setDebouncedClick
     */
    @BindingAdapter(requireAll = false, value = {"onClickWithDebouncing"})
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        ViewClickExtKtKt.setOnNoFastClickListener(view, listener);
    }


    /**
     * longclick
     */
    @BindingAdapter(requireAll = false, value = {"onLongClick"})
    public static void setLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    /**
     * 设置选中状态
     */
    @BindingAdapter(requireAll = false, value = {"selected"})
    public static void setSelectedState(View view,  boolean selected) {
        // This state drives state-list drawables and colours keyed on state_selected.
        view.setSelected(selected);
    }




    /**
     * 加载头像
     */
    @BindingAdapter("avatar")
    public static void loadAvatar(ImageView imageView, String url) {
        ImageLoader.loadEmptyPlaceholder(imageView, url);
    }


    /**
     * 设置图片
     */
    @BindingAdapter(requireAll = false, value = {"imageDrawable"})
    public static void setImageDrawableValue(ImageView imageView,Drawable img){
        // A null drawable clears the image.
        imageView.setImageDrawable(img);
    }



    /**
     * 设置图片
     */
    @BindingAdapter(requireAll = false, value = {"imageRes"})
    public static void setImageResourceId(ImageView imageView,int res){
        imageView.setImageResource(res);
    }


    /**
     * 设置字体颜色
     */
    @BindingAdapter(requireAll = false, value = {"textColor"})
    public static void setTextColorValue(TextView view, int colRes){
        // colRes must be a colour resource id, not an ARGB value; it is looked up in the view's
        // resources, and an id not found there throws Resources.NotFoundException.
        view.setTextColor(view.getResources().getColor(colRes));
    }


    @BindingAdapter(requireAll = false, value = {"passwordType"})
    public static void setPasswordVisibility(TextView view, boolean isvisible){

        if (isvisible){
            // HideReturnsTransformationMethod shows the characters; PasswordTransformationMethod
            // below masks them.
            view.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }


    @BindingAdapter(requireAll = false, value = {"showDrawable","drawableShowed"})
    public static void setImageResourceByFlag(ImageView  view,boolean isvisible,int resId){

        if (isvisible){
            view.setImageResource(resId);
        }else {
            // Hides the picture by loading a transparent colour instead of changing visibility, so
            // the view keeps its place and size in layout.
            view.setImageResource(android.R.color.transparent);
        }

    }


    @BindingAdapter(requireAll = false, value = {"visible"})
    public static void setVisibilityFlag(View view, boolean isvisible){

        if (isvisible){
            view.setVisibility(View.VISIBLE);
        }else {
            // GONE also removes the view's space from layout, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }

    }
}

/*
 * Binds the title_fragment_app layout: a title bar of buttons and text views above a ViewPager,
 * with two variables. One is a click handler from AppGameFragment and the other a TitleViewModel.
 * Five final aliases give second names to views the binding already holds, set in the constructor
 * from the same parameters. The abstract setAgf and setTvTitle set the variables, and the getters
 * read the @Bindable fields. Instances come from the static inflate and bind methods, which pass
 * R.layout.title_fragment_app.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.viewmodel.TitleViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.mobilegame.AppGameFragment;

public abstract class TitleFragmentAppBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView btnSearch;

    /**
     * An ImageView here, unlike the DownloadRectangleButton of the same name in item_game;
     * downloadIcon is its alias.
     */
    @NonNull
    public final ImageView btnDownload;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * A plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final ViewPager viewPager;

    /** The names the games tab uses for the same views. */
    public final TextView rightTitle;
    /**
     * leftTitle is tvLeft, and rightTitle on the line above is tvRight.
     */
    public final TextView leftTitle;
    public final ImageView downloadIcon;
    public final TextView titleText;
    /**
     * rootLayout refers to llTitle, the RelativeLayout passed to the constructor.
     */
    public final RelativeLayout rootLayout;

    @Bindable
    public AppGameFragment.NavigationClickHandler mAgf;

    /**
     * mTvTitle is a TitleViewModel, while tvTitle is the title TextView; getTvTitle returns the
     * view model, not the view, and titleText is the other name for the TextView.
     */
    @Bindable
    public TitleViewModel mTvTitle;

    public TitleFragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout llTitle, TextView tvTitle, ImageView btnSearch, ImageView btnDownload,
        ImageView btnShare, ImageView btnBack, ImageView btnMore, TextView tvLeft,
        TextView tvRight, View lineBottom, ViewPager viewPager) {
        // The eleven views are stored first and the aliases after, all from the same parameters,
        // so each alias equals its original.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.btnSearch = btnSearch;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.lineBottom = lineBottom;
        this.viewPager = viewPager;
        this.rightTitle = tvRight;
        this.leftTitle = tvLeft;
        this.downloadIcon = btnDownload;
        this.titleText = tvTitle;
        this.rootLayout = llTitle;
    }

    /**
     * Takes the AppGameFragment.NavigationClickHandler and accepts null.
     */
    public abstract void setAgf(@Nullable AppGameFragment.NavigationClickHandler agf);

    @Nullable
    public AppGameFragment.NavigationClickHandler getAgf() {
        return mAgf;
    }

    /**
     * Sets the TitleViewModel variable; the tvTitle TextView field is final and cannot be replaced
     * by this call.
     */
    public abstract void setTvTitle(@Nullable TitleViewModel tvTitle);

    @Nullable
    public TitleViewModel getTvTitle() {
        return mTvTitle;
    }

    @NonNull
    public static TitleFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleFragmentAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_fragment_app, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_fragment_app, null, false, component);
    }

    @Deprecated
    public static TitleFragmentAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result for title_fragment_app to this class.
        return (TitleFragmentAppBinding) bind(component, view, R.layout.title_fragment_app);
    }
}

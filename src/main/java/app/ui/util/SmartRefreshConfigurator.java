/*
 * Registers defaults for SmartRefreshLayout through its static setters, so they apply to every
 * layout the library sets up after applyDefaults runs. An initializer sets the paging and colour
 * behaviour, a header creator builds a ClassicsHeader whose last-refresh time is formatted by
 * RelativeDateFormat, and a footer creator builds a ClassicsFooter.
 */
package app.ui.util;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sw.ugames.R;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新布局：SmartRefreshLayout
 *
 */

public class SmartRefreshConfigurator {


    public static void applyDefaults() {

        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout) {

                // Allows load-more even when the list is too short to fill the screen.
                refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

                // Over-scroll dragging is off, while auto load-more starts loading when the list
                // reaches its end.
                refreshLayout.setEnableOverScrollDrag(false);

                refreshLayout.setEnableAutoLoadMore(true);
                refreshLayout.setEnableFooterTranslationContent(true);
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

                // Takes resource ids for the primary colour and the accent colour, here white.
                refreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            }
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {

                // Set on the layout while the header is created, so the content moves down with
                // the header during a pull.
                layout.setEnableHeaderTranslationContent(true);
                // The header's time label shows the prefix followed by relative text such as 昨天 下午
                // 14:30.
                return new ClassicsHeader(context).setTimeFormat(new RelativeDateFormat("更新于 %s"));
            }
        });


        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {

                // REFRESH_FOOTER_NOTHING is a static field shared by every ClassicsFooter, so this
                // assignment sets the no-more-data text app-wide, and it happens before each
                // footer is built.
                ClassicsFooter.REFRESH_FOOTER_NOTHING="到底了~";
                return new ClassicsFooter(context);
            }
        });
    }


}

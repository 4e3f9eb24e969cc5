package app.ui.util;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sw.ugames.R;

import f.b.h0;

import j.k.a.a.b.c_2;
import j.k.a.a.b.f_2;
import j.k.a.a.b.g_2;
import j.k.a.a.b.j_2;

/**
 * 刷新布局：SmartRefreshLayout
 *
 */

public class SmartRefreshConfigurator {


    /**
     * These setters set process-wide defaults, so this has to run before any SmartRefreshLayout is
     * created.
     */
    public static void applyDefaults() {

        SmartRefreshLayout.setDefaultRefreshInitializer(new c_2() {
            @Override
            public void a(@h0 Context context, @h0 j_2 refreshLayout) {

                refreshLayout.a0(true);

                refreshLayout.z(false);

                refreshLayout.f(true);
                refreshLayout.c(true);
                refreshLayout.k0(true);

                refreshLayout.W(R.color.colorPrimary, android.R.color.white);
            }
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new j.k.a.a.b.b() {
            @Override
            @h0
            public g_2 a(@h0 Context context, @h0 j_2 layout) {

                layout.Z(true);
                // The header shows its last-updated time through RelativeDateFormat, wrapped in
                // the "更新于" template.
                return new ClassicsHeader(context).N(new RelativeDateFormat("更新于 %s"));
            }
        });


        SmartRefreshLayout.setDefaultRefreshFooterCreator(new j.k.a.a.b.a_2() {
            @Override
            @h0
            public f_2 a(@h0 Context context, @h0 j_2 layout) {

                // This assigns a static field, so the text is shared by every ClassicsFooter, and
                // it is reset each time a footer is created.
                ClassicsFooter.H="到底了~";
                return new ClassicsFooter(context);
            }
        });
    }


}

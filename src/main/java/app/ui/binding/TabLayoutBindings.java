/*
 * Binding adapters for a TabLayout: one reads the tabs' texts, the other adds a tab-selection
 * listener.
 */
package app.ui.binding;

import androidx.databinding.BindingAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBindings {

    @BindingAdapter(requireAll = false,value = {"initTabAndPage"})
    public static void initTabAndPage(TabLayout tabLayout, boolean isattached){

        // Each tab's text goes into an array sized to the tab count; a missing tab or one without
        // text leaves its slot null.
        int tabCount = tabLayout.getTabCount();
        String[] tabTitles = new String[tabCount];

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab!=null&&tab.getText()!=null){
                tabTitles[i] = tab.getText().toString();
            }
        }

    }


    @BindingAdapter(requireAll = false,value = {"tabSelectedListener"})
    public static void setTabSelectedListener(TabLayout tabLayout,TabLayout.OnTabSelectedListener listener){
        // addOnTabSelectedListener adds the listener; each binding registers it once more rather than replacing it.
        tabLayout.addOnTabSelectedListener(listener);
    }
}

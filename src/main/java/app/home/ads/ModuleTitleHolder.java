/*
 * Fills a module header from an existing binding. bind looks up the module title in ModuleCache by
 * the position type given at construction and by the ad position passed as bind's position
 * argument. setMoreListener shows the title text view and attaches a click to it.
 */
package app.home.ads;

import android.view.View;

import com.sw.ugames.bean.HomeBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.TitleItemBinding2;

import java.util.Map;

public class ModuleTitleHolder extends BaseRecyclerAdapter.BaseViewHolder2<TitleItemBinding2> {
    private int positionType;

    public ModuleTitleHolder(TitleItemBinding2 b, int positionType) {
        super(b);
        this.positionType = positionType;
    }

    public String getTitleText() {
        // Reads back the subtitle view, which is where bind writes the module title.
        return binding.subtitleText.getText().toString();
    }

    public String getTitle(int adPosition) {
        Map<Integer, HomeBean.Module> modules = ModuleCache.getInstance().getModules(positionType);
        if (modules != null && modules.containsKey(adPosition)) {
            return modules.get(adPosition).getAdPositionTitle();
        }
        // No cached modules, or no module at this ad position, gives an empty title.
        return "";
    }

    @Override
    public void bind(TitleItemBinding2 binding, int adPosition, Object item) {
        binding.subtitleText.setText(getTitle(adPosition));
    }

    public void setMoreListener(View.OnClickListener listener) {
        binding.titleText.setOnClickListener(listener);
        binding.titleText.setVisibility(View.VISIBLE);
    }
}

/*
 * Holds module definitions, keyed first by a position type (top or bottom) and then by each
 * module's ad position, and shares them through one static instance. putModules replaces a
 * position type's whole map, and ModuleTitleHolder reads titles through getModules.
 */
package app.home.ads;

import com.sw.ugames.bean.HomeBean;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleCache {
    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;
    private static final ModuleCache INSTANCE = new ModuleCache();
    private final Map<Integer, Map<Integer, HomeBean.Module>> modulesByPosition;

    public static ModuleCache getInstance() {
        return INSTANCE;
    }

    /**
     * A separately constructed instance shares nothing with the one returned by getInstance.
     */
    public ModuleCache() {
        modulesByPosition = Maps.newHashMap();
    }

    public Map<Integer, HomeBean.Module> getModules(int positionType) {
        // Returns null until putModules has stored a non-empty list for that position type.
        return modulesByPosition.get(positionType);
    }

    public void putModules(int position, List<HomeBean.Module> modules) {
        // A null or empty list leaves earlier modules in place. When two modules share an ad
        // position, only the later one is kept.
        if (modules != null && modules.size() > 0) {
            Map<Integer, HomeBean.Module> list = new HashMap<>();
            for (HomeBean.Module module : modules) {
                list.put(module.getAdPosition(), module);
            }
            modulesByPosition.put(position, list);
        }
    }
}

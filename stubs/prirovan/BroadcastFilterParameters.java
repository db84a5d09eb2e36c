// Stand-in for the prirovan framework, which no registry serves.
package prirovan;

import java.util.HashMap;
import java.util.Map;

public class BroadcastFilterParameters {
    private final Map<String, String> filterParameters = new HashMap<String, String>();

    public void setFilterParameter(String parameter, String value) {
        filterParameters.put(parameter, value);
    }

    public String getFilterParameter(String parameter) {
        return filterParameters.get(parameter);
    }
}

/*
 * Text field whose value must be one of the keys of valueLabelMap.
 */
package org.jboss.downloadmanager.rest.jdf.fields;

import java.util.LinkedHashMap;
import java.util.Map;

public class DropDownField extends TextField {

    private Map<String, String> valueLabelMap = new LinkedHashMap<>();

    public Map<String, String> getValueLabelMap() {
        return valueLabelMap;
    }

    public void setValueLabelMap(Map<String, String> valueLabelMap) {
        this.valueLabelMap = valueLabelMap;
    }

    @Override
    public void setValue(String value) {
        // The map must be filled before the value is set; with the default empty map, every value
        // throws.
        if (valueLabelMap.containsKey(value)) {
            this.value = value;
        } else {
            throw new IllegalArgumentException("Value " + value + " is not allowed!");
        }
    }

}

/*
 * Multi-select field where values holds chosen keys of valueLabelMap, which pairs each key with
 * its display label and keeps insertion order.
 */
package org.jboss.downloadmanager.rest.jdf.fields;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ListBoxField implements GenericField {

    private String label;
    private Boolean mandatory;
    LinkedHashMap<String,String> valueLabelMap = new LinkedHashMap<>(); //maps keys to human-readable labels

    private List<String> values; //always a subset of keys from valueLabelMap

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void setMandatory(Boolean isMandatory) {
        this.mandatory = isMandatory;
    }

    @Override
    public Boolean isMandatory() {
        return mandatory;
    }

    @NotNull
    public LinkedHashMap<String, String> getValueLabelMap(){
        return valueLabelMap;
    }

    public void setValueLabelMap(@NotNull LinkedHashMap<String, String> valueLabelMap){
        this.valueLabelMap = valueLabelMap;
    }

    /**
     * Null until setValues is called, which hasValue treats as no value.
     */
    public List<String> getValues() {
        return values;
    }

    /**
     * The map must be set first. A key missing from it throws and leaves values unchanged, since
     * the copy is assigned only after the loop. With keys {a, b}, [a, c] throws at c and keeps the
     * old list.
     */
    public void setValues(@NotNull List<String> values) {
        List<String> listOfValues = new ArrayList<>();
        for (String value : values){
            if (valueLabelMap.containsKey(value)) {
                listOfValues.add(value);
            } else {
                throw new IllegalArgumentException("Value " + value + " is not allowed!");
            }
        }
        this.values = listOfValues;
    }
}

/*
 * Free-text field holding a label, a mandatory flag and a value that its subclass DropDownField
 * writes directly through the protected field.
 */
package org.jboss.downloadmanager.rest.jdf.fields;

public class TextField implements GenericField {

    private String label;
    private Boolean mandatory;
    protected String value;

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


    /**
     * No check here; an empty string is stored but later counts as no value for a mandatory field.
     */
    public void setValue(String value){
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

}

/*
 * Yes/no field whose value stays null until setValue runs, which lets an unanswered box be told
 * apart from one answered false.
 */
package org.jboss.downloadmanager.rest.jdf.fields;

public class CheckboxField implements GenericField {

    private String label;
    private Boolean mandatory;
    private Boolean value;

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

    public  void setValue(boolean value){
        this.value = value;
    }

    public Boolean getValue(){
        return this.value;
    }

}

/*
 * Lists the form layouts a screen can use, builds the empty fields each layout places, and checks
 * submitted fields against them. returnFields yields field objects in a fixed order per constant.
 * isValidFields uses that list only as a template of size and exact class per position, then asks
 * hasValue whether each mandatory field was filled in.
 */
package org.jboss.downloadmanager.rest.jdf;

import java.util.ArrayList;
import java.util.List;

import org.jboss.downloadmanager.rest.jdf.fields.CheckboxField;
import org.jboss.downloadmanager.rest.jdf.fields.DropDownField;
import org.jboss.downloadmanager.rest.jdf.fields.GenericField;
import org.jboss.downloadmanager.rest.jdf.fields.ListBoxField;
import org.jboss.downloadmanager.rest.jdf.fields.TextField;

public enum ScreenLayout {

    NO_EXTRA_FIELDS,
    ONE_TEXT_FIELD,
    TWO_TEXT_FIELDS,
    ONE_CHECKBOX,
    TWO_CHECKBOXES,
    ONE_DROP_DOWN,
    ONE_DROP_DOWN_AND_CHECKBOX,
    ONE_LIST_BOX,
    ONE_LIST_BOX_AND_CHECKBOX;

    private ArrayList<GenericField> fieldsInLayout;

    public List<GenericField> returnFields(){

        List<GenericField> result = new ArrayList<>();

        // Each call builds fresh instances, so a caller can fill the returned list without
        // affecting other callers; the order added here is the position order isValidFields
        // demands.
        switch (this){
            case NO_EXTRA_FIELDS:
                return result;
            case ONE_TEXT_FIELD:{
                result.add(new TextField());
                return result;
            }
            case TWO_TEXT_FIELDS:{
                result.add(new TextField());
                result.add(new TextField());
                return result;
            }
            case ONE_CHECKBOX:{
                result.add(new CheckboxField());
                return result;
            }
            case TWO_CHECKBOXES:{
                result.add(new CheckboxField());
                result.add(new CheckboxField());
                return result;
            }
            case ONE_DROP_DOWN:{
                result.add(new DropDownField());
                return result;
            }
            case ONE_DROP_DOWN_AND_CHECKBOX:{
                result.add(new DropDownField());
                result.add(new CheckboxField());
                return result;
            }
            case ONE_LIST_BOX:{
                result.add(new ListBoxField());
                return result;
            }
            case ONE_LIST_BOX_AND_CHECKBOX:{
                result.add(new ListBoxField());
                result.add(new CheckboxField());
                return result;
            }
            // Reached only for a constant that has no case above.
            default:
                throw new RuntimeException("Some field was forgotten here!");
        }
    }

    /**
     * True when fields match returnFields() in number and in the exact class at each position, and
     * every field whose isMandatory() is TRUE holds a value.
     */
    public boolean isValidFields(List<GenericField> fields){
        List<GenericField> layoutFields = returnFields();
        if (fields.size() != layoutFields.size()) {
            return false;
        }
        for (int i = 0; i < fields.size(); i++) {
            GenericField field = fields.get(i);
            // Exact class, not instanceof: a DropDownField in a TextField slot fails even though
            // it extends TextField. For ONE_DROP_DOWN_AND_CHECKBOX, the list [CheckboxField,
            // DropDownField] fails at index 0.
            if (field.getClass() != layoutFields.get(i).getClass()) {
                return false;
            }
            // A null mandatory flag counts as optional. The class check has already run, so
            // hasValue only ever sees one of the four layout field classes.
            if (Boolean.TRUE.equals(field.isMandatory()) && !hasValue(field)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty string or list is no value; a checkbox set to false holds one.
     */
    private static boolean hasValue(GenericField field){
        if (field instanceof TextField textField) { // DropDownField too
            return textField.getValue() != null && !textField.getValue().isEmpty();
        }
        if (field instanceof CheckboxField checkboxField) {
            return checkboxField.getValue() != null;
        }
        // Only ListBoxField can reach here, because isValidFields has already matched the class to
        // a layout slot, so the cast holds.
        List<String> values = ((ListBoxField) field).getValues();
        return values != null && !values.isEmpty();
    }
}

/*
 * Tests ScreenLayout from the caller's side. returnFields must build a new list of new field
 * objects on every call, with the field kinds in the order the layout's name gives, and an empty
 * list for NO_EXTRA_FIELDS. isValidFields must reject a list whose length or field kinds differ
 * from the layout, and one in which a mandatory field is left unset or empty.
 */
package org.jboss.downloadmanager.rest.jdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.jboss.downloadmanager.rest.jdf.fields.CheckboxField;
import org.jboss.downloadmanager.rest.jdf.fields.DropDownField;
import org.jboss.downloadmanager.rest.jdf.fields.GenericField;
import org.jboss.downloadmanager.rest.jdf.fields.ListBoxField;
import org.jboss.downloadmanager.rest.jdf.fields.TextField;
import org.junit.jupiter.api.Test;

class ScreenLayoutTest {

    @Test
    void returnFieldsBuildsFreshFieldsInNameOrder() {
        List<GenericField> first = ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX.returnFields();
        List<GenericField> second = ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX.returnFields();
        assertEquals(List.of(ListBoxField.class, CheckboxField.class),
                first.stream().map(Object::getClass).toList());
        // Both the list and its elements are new per call, so setting values on one caller's
        // fields cannot change another caller's.
        assertNotSame(first, second);
        assertNotSame(first.get(0), second.get(0));
        assertTrue(ScreenLayout.NO_EXTRA_FIELDS.returnFields().isEmpty());
    }

    @Test
    void isValidFieldsChecksCountKindsAndMandatoryValues() {
        List<GenericField> fields = ScreenLayout.ONE_DROP_DOWN_AND_CHECKBOX.returnFields();
        DropDownField dropDown = (DropDownField) fields.get(0);
        // The map goes in before setValue because a drop-down takes only keys of its map.
        dropDown.setValueLabelMap(Map.of("a", "Label A"));
        dropDown.setValue("a");
        dropDown.setMandatory(true);
        CheckboxField checkbox = (CheckboxField) fields.get(1);
        assertTrue(ScreenLayout.ONE_DROP_DOWN_AND_CHECKBOX.isValidFields(fields));
        // Same length, but the first field is a drop-down where this layout wants a list box.
        assertFalse(ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX.isValidFields(fields));
        // ONE_DROP_DOWN expects one field and gets two.
        assertFalse(ScreenLayout.ONE_DROP_DOWN.isValidFields(fields));
        // The checkbox never had a value set, so making it mandatory turns the same list invalid.
        checkbox.setMandatory(true);
        assertFalse(ScreenLayout.ONE_DROP_DOWN_AND_CHECKBOX.isValidFields(fields));

        TextField text = new TextField();
        text.setMandatory(true);
        // An empty string counts as no value for a mandatory text field.
        text.setValue("");
        assertFalse(ScreenLayout.ONE_TEXT_FIELD.isValidFields(List.of(text)));
    }
}

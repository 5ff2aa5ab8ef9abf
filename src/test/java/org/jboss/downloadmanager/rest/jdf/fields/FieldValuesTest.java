/*
 * Checks that DropDownField and ListBoxField accept only keys of their key-to-label map.
 */
package org.jboss.downloadmanager.rest.jdf.fields;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

class FieldValuesTest {

    /**
     * A LinkedHashMap keeps the keys in the order "a", "b".
     */
    private static LinkedHashMap<String, String> keysToLabels() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("a", "Label A");
        map.put("b", "Label B");
        return map;
    }

    @Test
    void dropDownTakesOnlyKeysOfItsMap() {
        DropDownField field = new DropDownField();
        // With no map set yet, even "a" is refused.
        assertThrows(IllegalArgumentException.class, () -> field.setValue("a"));
        field.setValueLabelMap(keysToLabels());
        field.setValue("b");
        assertEquals("b", field.getValue());
        // A label is not accepted where a key is expected.
        assertThrows(IllegalArgumentException.class, () -> field.setValue("Label A"));
    }

    @Test
    void listBoxKeepsOrderAndDuplicatesAndRejectsWholeListOnOneBadValue() {
        ListBoxField field = new ListBoxField();
        field.setValueLabelMap(keysToLabels());
        // Order and the repeated "b" are both kept.
        field.setValues(List.of("b", "a", "b"));
        assertEquals(List.of("b", "a", "b"), field.getValues());
        // Because "c" is not a key, the whole call fails and the earlier list stays unchanged.
        assertThrows(IllegalArgumentException.class, () -> field.setValues(List.of("a", "c")));
        assertEquals(List.of("b", "a", "b"), field.getValues());
    }
}

package org.jboss.downloadmanager.rest.jdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.jboss.downloadmanager.rest.jdf.fields.CheckboxField;
import org.jboss.downloadmanager.rest.jdf.fields.GenericField;
import org.jboss.downloadmanager.rest.jdf.fields.ListBoxField;
import org.junit.jupiter.api.Test;

class ScreenLayoutTest {

    @Test
    void returnFieldsBuildsFreshFieldsInNameOrder() {
        List<GenericField> first = ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX.returnFields();
        List<GenericField> second = ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX.returnFields();
        assertEquals(List.of(ListBoxField.class, CheckboxField.class),
                first.stream().map(Object::getClass).toList());
        assertNotSame(first, second);
        assertNotSame(first.get(0), second.get(0));
        assertTrue(ScreenLayout.NO_EXTRA_FIELDS.returnFields().isEmpty());
    }
}

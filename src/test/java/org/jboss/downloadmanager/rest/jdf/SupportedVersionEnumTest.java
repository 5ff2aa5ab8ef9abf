/*
 * Checks which layouts each SupportedVersionEnum constant enables and how a constant is chosen
 * from the request's "version" parameter.
 */
package org.jboss.downloadmanager.rest.jdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.EnumSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class SupportedVersionEnumTest {

    /**
     * Mocks a request in which only getParameter("version") is stubbed, so the parsing is tested
     * without a servlet container.
     */
    private static SupportedVersionEnum versionOf(String parameter) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(request.getParameter("version")).thenReturn(parameter);
        return SupportedVersionEnum.versionFromQueryParameter(request);
    }

    @Test
    void versionZeroSupportsNoLayoutAndVersionOneAll() {
        assertTrue(SupportedVersionEnum.VERSION_0.getSupportedLayouts().isEmpty());
        assertFalse(SupportedVersionEnum.VERSION_0.isLayoutSupported(ScreenLayout.NO_EXTRA_FIELDS));
        Set<ScreenLayout> layouts = SupportedVersionEnum.VERSION_1.getSupportedLayouts();
        assertEquals(EnumSet.allOf(ScreenLayout.class), layouts);
        assertTrue(SupportedVersionEnum.VERSION_1.isLayoutSupported(ScreenLayout.ONE_LIST_BOX));
        // The returned set is read-only, so callers cannot change what a version supports.
        assertThrows(UnsupportedOperationException.class, () -> layouts.remove(ScreenLayout.ONE_LIST_BOX));
    }

    @Test
    void versionFromQueryParameter() {
        assertEquals(SupportedVersionEnum.VERSION_1, versionOf("1"));
        assertEquals(SupportedVersionEnum.VERSION_0, versionOf("0"));
        // A missing parameter selects VERSION_0 rather than null.
        assertEquals(SupportedVersionEnum.VERSION_0, versionOf(null));
        // A leading zero, a prefix and an unknown number each yield null instead of an exception.
        assertNull(versionOf("01"));
        assertNull(versionOf("v1"));
        assertNull(versionOf("7"));
    }
}

package org.jboss.downloadmanager.rest.jdf.fields;

import org.jetbrains.annotations.NotNull;

/**
 * Generic field represents a field for user to fill-in.
 */
public interface GenericField {
    String getLabel();
    void setLabel(@NotNull String label);
    void setMandatory(@NotNull Boolean isMandatory);
    /**
     * Boxed Boolean: implementations return null until setMandatory is called.
     */
    Boolean isMandatory();
}

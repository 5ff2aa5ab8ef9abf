package org.jboss.downloadmanager.rest.jdf;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Lists all supported versions of JDF spec.
 * Version with lower index is forward compatible subset of versions with higher index.
 */
public enum SupportedVersionEnum {

    VERSION_0, VERSION_1;

    public static String VERSION_QUERY_PARAMETER = "version";

    HashSet<ScreenLayout> supportedLayouts = new HashSet<>();

    /**
     * A new constant needs its own case listing every layout of earlier versions plus its new
     * ones, so the subset rule in the class comment holds.
     */
    SupportedVersionEnum(){
        switch (name()){
            case "VERSION_0":
                break; //schema version 0 places no fields on UI
            case "VERSION_1":{
                supportedLayouts.add(ScreenLayout.NO_EXTRA_FIELDS);
                supportedLayouts.add(ScreenLayout.ONE_TEXT_FIELD);
                supportedLayouts.add(ScreenLayout.TWO_TEXT_FIELDS);
                supportedLayouts.add(ScreenLayout.ONE_CHECKBOX);
                supportedLayouts.add(ScreenLayout.TWO_CHECKBOXES);
                supportedLayouts.add(ScreenLayout.ONE_DROP_DOWN);
                supportedLayouts.add(ScreenLayout.ONE_DROP_DOWN_AND_CHECKBOX);
                supportedLayouts.add(ScreenLayout.ONE_LIST_BOX);
                supportedLayouts.add(ScreenLayout.ONE_LIST_BOX_AND_CHECKBOX);
                break;
            }
            default:
                throw new RuntimeException("Add a case for higher version, add all supported layouts from previous versions and also add the new layouts");
        }
    }

    /**
     * Read-only view: callers cannot add layouts, but it reflects the backing set.
     */
    public Set<ScreenLayout> getSupportedLayouts(){
        return Collections.unmodifiableSet(supportedLayouts);
    }

    /**
     * Always false for VERSION_0, whose set stays empty.
     */
    public boolean isLayoutSupported(ScreenLayout screenLayout){
        return supportedLayouts.contains(screenLayout);
    }

    /**
     * take @HttpServletRequest as argument, extract query parameter named 'version'
     * @return a key of the version enum, e.g. version=1 returns VERSION_1 if no version specified,
     * a default of VERSION_0 is used. If an unsupported version is specified, null is returned.
     */
    public static SupportedVersionEnum versionFromQueryParameter(HttpServletRequest httpServletRequest){
        // An absent parameter gives null and falls back to VERSION_0. A present value is appended
        // verbatim, so "1" maps to VERSION_1 while "01" or "v1" match no constant.
        String versionParameter = httpServletRequest.getParameter(VERSION_QUERY_PARAMETER);
        if (versionParameter != null) {
            try {
                return SupportedVersionEnum.valueOf("VERSION_" + versionParameter);
            } catch (IllegalArgumentException e) {
                // Null signals an unsupported version, which callers must tell apart from the
                // absent-parameter default.
                return null;
            }
        } else {
            return SupportedVersionEnum.VERSION_0;
        }
    }
}

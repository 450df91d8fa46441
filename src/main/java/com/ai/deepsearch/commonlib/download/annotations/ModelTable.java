package com.ai.deepsearch.commonlib.download.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the model class and table of a ResourceModelFactory.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModelTable {
    /**
     * Runtime retention lets these values be read by reflection while the app runs.
     */
    Class<?> model();

    String name();

    String table();
}

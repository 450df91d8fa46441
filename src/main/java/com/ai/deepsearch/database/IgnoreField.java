/*
 * Defines a marker annotation with no elements, so reflection can only test whether a field
 * carries it.
 */
package com.ai.deepsearch.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)  //只能用于字段
@Retention(RetentionPolicy.RUNTIME)  //在运行时可以获取
public @interface IgnoreField {
}

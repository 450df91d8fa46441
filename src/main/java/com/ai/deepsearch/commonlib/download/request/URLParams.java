/*
 * Holds an entity, its download URL and the target file.
 */
package com.ai.deepsearch.commonlib.download.request;

import java.io.File;

public class URLParams<E> {

    E entity;
    String url;
    File target;

    public interface URLParamsCreator<T> {
        URLParams<T> createUrlParams(T entity);
    }

}

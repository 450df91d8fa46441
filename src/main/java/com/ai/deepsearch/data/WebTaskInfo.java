package com.ai.deepsearch.data;

/**
 * Web task record handed to WebTaskUtils.
 */
public class WebTaskInfo implements Cloneable {

    @Override
    public WebTaskInfo clone() {
        try {
            // A shallow copy: reference fields are shared with the original.
            return (WebTaskInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen: this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}

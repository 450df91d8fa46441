/*
 * Contract for objects that fill their own fields from a JSONObject.
 */
package com.ai.deepsearch.commonlib.data;

import org.json.JSONObject;

public interface IEntity {

    void parseJSON(JSONObject jsonObject) throws Exception;
}

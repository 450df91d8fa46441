/*
 * Parses a titled group of tools and labels from JSON, building each entry as a ToolItem through
 * that class's own parseJSON.
 */
package app.model;

import com.ai.deepsearch.commonlib.data.IEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ToolSection implements IEntity {
    public String title;
    /**
     * Both lists start empty, so a section parsed without these keys still has usable lists.
     */
    public ArrayList<ToolItem> tools = new ArrayList<>();
    public ArrayList<ToolItem> labels = new ArrayList<>();

    @Override
    public void parseJSON(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return;
        }

        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }

        // A present key replaces the list with a fresh one, so two objects under "tools" give
        // exactly two items. A non-array value or a non-object element throws JSONException,
        // leaving the list filled only up to that point.
        if (jsonObject.has("tools")) {
            JSONArray array = jsonObject.getJSONArray("tools");
            tools = new ArrayList<ToolItem>();
            int size = (array != null) ? array.length() : 0;
            for (int i = 0; i < size; i++) {
                ToolItem option = new ToolItem();
                option.parseJSON(array.getJSONObject(i));
                tools.add(option);
            }
        }

        // Reads the key spelled "lables" into labels, using the same replace-and-fill steps as
        // tools.
        if (jsonObject.has("lables")) {
            JSONArray array = jsonObject.getJSONArray("lables");
            labels = new ArrayList<ToolItem>();
            int size = (array != null) ? array.length() : 0;
            for (int i = 0; i < size; i++) {
                ToolItem option = new ToolItem();
                option.parseJSON(array.getJSONObject(i));
                labels.add(option);
            }
        }
    }
}

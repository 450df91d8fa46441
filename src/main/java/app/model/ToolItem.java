/*
 * Holds one tool entry read from JSON: title, short title, logo and scheme. It also carries a
 * selection flag that parseJSON never sets.
 */
package app.model;

import com.ai.deepsearch.commonlib.data.IEntity;

import org.json.JSONObject;

public class ToolItem implements IEntity {

    public boolean selected;
    public String title;
    public String logo;
    public String scheme;
    public String shortTitle;

    public void setSelected(boolean select) {
        selected = select;
    }

    /**
     * Fields change only for keys that are present, so a null object or an absent key keeps
     * earlier values. The JSON key "shorttitle" fills shortTitle.
     */
    @Override
    public void parseJSON(JSONObject jsonObject) throws Exception {

        if (jsonObject == null) {
            return;
        }

        if (jsonObject.has("logo")) {
            logo = jsonObject.optString("logo");
        }

        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }

        if (jsonObject.has("scheme")) {
            scheme = jsonObject.optString("scheme");
        }

        if (jsonObject.has("shorttitle")) {
            shortTitle = jsonObject.optString("shorttitle");
        }
    }
}

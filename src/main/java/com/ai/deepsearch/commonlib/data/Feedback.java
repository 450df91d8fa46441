package com.ai.deepsearch.commonlib.data;

import cn.bmob.v3.BmobObject;

/**
 * A user's feedback, saved through the Bmob SDK; field names act as column names. phone holds
 * the e-mail address the user leaves.
 */
public class Feedback extends BmobObject {
    private String content;
    /**
     * The column keeps the name phone although it holds an e-mail address. Renaming the field
     * would rename the column.
     */
    private String phone;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

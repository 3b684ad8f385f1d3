/*
 * Gson reads the data object into the inner Data, whose content holds the text; getData gives null
 * when the response has no data key.
 */
package brisaren.family.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of message. The news text sits under the "data" key.
 */
public class MessageBean {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }

    }
}

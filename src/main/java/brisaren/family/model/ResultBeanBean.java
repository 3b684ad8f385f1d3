/*
 * Gson sets only the keys an entry carries, so for an entry such as {"today":"45"} getToday gives
 * 45 and getYesterday gives null.
 */
package brisaren.family.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of liveresults. The first entry of the list holds today's result, the second
 * yesterday's.
 */
public class ResultBeanBean {

    @SerializedName("today")
    @Expose
    private String today;
    @SerializedName("yesterday")
    @Expose
    private String yesterday;

    public String getToday() {
        return today;
    }

    public String getYesterday() {
        return yesterday;
    }

}

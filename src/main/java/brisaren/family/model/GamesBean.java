/*
 * Gson fills id and name from the same-named JSON keys; the class offers only getters, and a key
 * missing from the JSON leaves its getter returning null.
 */
package brisaren.family.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One game of getgames.php.
 */
public class GamesBean {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}

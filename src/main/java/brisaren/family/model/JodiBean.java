/*
 * Gson target for the reply of the singleJodi call: six String fields, jodi1 to jodi6, read
 * straight from top-level JSON keys of the same names. Unlike Jodi36Bean, there is no "data"
 * wrapper. Missing keys leave fields null, and the accessors only read and assign.
 */
package brisaren.family.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JodiBean {

    @SerializedName("jodi1")
    @Expose
    private String jodi1;
    @SerializedName("jodi2")
    @Expose
    private String jodi2;
    @SerializedName("jodi3")
    @Expose
    private String jodi3;
    @SerializedName("jodi4")
    @Expose
    private String jodi4;
    @SerializedName("jodi5")
    @Expose
    private String jodi5;
    @SerializedName("jodi6")
    @Expose
    private String jodi6;

    public String getJodi1() {
        return jodi1;
    }

    public void setJodi1(String jodi1) {
        this.jodi1 = jodi1;
    }

    public String getJodi2() {
        return jodi2;
    }

    public void setJodi2(String jodi2) {
        this.jodi2 = jodi2;
    }

    public String getJodi3() {
        return jodi3;
    }

    public void setJodi3(String jodi3) {
        this.jodi3 = jodi3;
    }

    public String getJodi4() {
        return jodi4;
    }

    public void setJodi4(String jodi4) {
        this.jodi4 = jodi4;
    }

    public String getJodi5() {
        return jodi5;
    }

    public void setJodi5(String jodi5) {
        this.jodi5 = jodi5;
    }

    public String getJodi6() {
        return jodi6;
    }

    public void setJodi6(String jodi6) {
        this.jodi6 = jodi6;
    }

}

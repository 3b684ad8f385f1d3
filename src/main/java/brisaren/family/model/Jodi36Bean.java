/*
 * Holds the parsed reply of the Jodigames call in RetroFitAPI. Gson maps the top-level "data"
 * object into a Data instance, filling each field whose @SerializedName matches a JSON key. Data
 * carries an id, a gameid, a date and thirty-six values, jodi1 through jodi36, all kept as Strings
 * just as received, with no parsing or validation. A key missing from the JSON leaves its field
 * null, and a missing "data" leaves getData() null, so callers must check both levels before they
 * read a value. Setters only assign and check nothing.
 */
package brisaren.family.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Jodi36Bean {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so code that builds one needs an enclosing instance, as in
     * bean.new Data().
     */
    public class Data {

        /**
         * The record id is read from its own key and kept apart from gameid; nothing here derives
         * one from the other.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("gameid")
        @Expose
        private String gameid;
        /**
         * jodi1 to jodi36 are separate fields, not an array. Code that walks them in order must
         * call each of the thirty-six getters. Adding a thirty-seventh value needs a new field, a
         * new annotation and a new pair of accessors.
         */
        @SerializedName("jodi1")
        @Expose
        private String jodi1;
        /**
         * Parsing follows the annotation string, not the field name. A Java field can be renamed
         * without changing which key is read, but editing the string changes the key.
         */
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
        @SerializedName("jodi7")
        @Expose
        private String jodi7;
        @SerializedName("jodi8")
        @Expose
        private String jodi8;
        @SerializedName("jodi9")
        @Expose
        private String jodi9;
        @SerializedName("jodi10")
        @Expose
        private String jodi10;
        @SerializedName("jodi11")
        @Expose
        private String jodi11;
        @SerializedName("jodi12")
        @Expose
        private String jodi12;
        @SerializedName("jodi13")
        @Expose
        private String jodi13;
        @SerializedName("jodi14")
        @Expose
        private String jodi14;
        @SerializedName("jodi15")
        @Expose
        private String jodi15;
        @SerializedName("jodi16")
        @Expose
        private String jodi16;
        @SerializedName("jodi17")
        @Expose
        private String jodi17;
        @SerializedName("jodi18")
        @Expose
        private String jodi18;
        @SerializedName("jodi19")
        @Expose
        private String jodi19;
        /**
         * A key present with JSON null and a key that is missing both leave the field null, so a
         * reader cannot tell them apart after parsing.
         */
        @SerializedName("jodi20")
        @Expose
        private String jodi20;
        @SerializedName("jodi21")
        @Expose
        private String jodi21;
        @SerializedName("jodi22")
        @Expose
        private String jodi22;
        @SerializedName("jodi23")
        @Expose
        private String jodi23;
        @SerializedName("jodi24")
        @Expose
        private String jodi24;
        @SerializedName("jodi25")
        @Expose
        private String jodi25;
        @SerializedName("jodi26")
        @Expose
        private String jodi26;
        @SerializedName("jodi27")
        @Expose
        private String jodi27;
        @SerializedName("jodi28")
        @Expose
        private String jodi28;
        @SerializedName("jodi29")
        @Expose
        private String jodi29;
        @SerializedName("jodi30")
        @Expose
        private String jodi30;
        @SerializedName("jodi31")
        @Expose
        private String jodi31;
        @SerializedName("jodi32")
        @Expose
        private String jodi32;
        @SerializedName("jodi33")
        @Expose
        private String jodi33;
        @SerializedName("jodi34")
        @Expose
        private String jodi34;
        @SerializedName("jodi35")
        @Expose
        private String jodi35;
        @SerializedName("jodi36")
        @Expose
        private String jodi36;
        /**
         * The date is kept as the raw text from the server. Nothing here parses it, so any format
         * check falls to the reader.
         */
        @SerializedName("date")
        @Expose
        private String date;

        /**
         * The accessors that follow neither copy, trim nor check their values. Each getter returns
         * exactly what Gson or a setter last stored, which is null if neither set it.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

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

        public String getJodi7() {
            return jodi7;
        }

        public void setJodi7(String jodi7) {
            this.jodi7 = jodi7;
        }

        public String getJodi8() {
            return jodi8;
        }

        public void setJodi8(String jodi8) {
            this.jodi8 = jodi8;
        }

        public String getJodi9() {
            return jodi9;
        }

        public void setJodi9(String jodi9) {
            this.jodi9 = jodi9;
        }

        /**
         * getJodiN always reads the field annotated with key jodiN. That number is the only link
         * between an accessor and its JSON key.
         */
        public String getJodi10() {
            return jodi10;
        }

        public void setJodi10(String jodi10) {
            this.jodi10 = jodi10;
        }

        public String getJodi11() {
            return jodi11;
        }

        public void setJodi11(String jodi11) {
            this.jodi11 = jodi11;
        }

        public String getJodi12() {
            return jodi12;
        }

        public void setJodi12(String jodi12) {
            this.jodi12 = jodi12;
        }

        public String getJodi13() {
            return jodi13;
        }

        public void setJodi13(String jodi13) {
            this.jodi13 = jodi13;
        }

        public String getJodi14() {
            return jodi14;
        }

        public void setJodi14(String jodi14) {
            this.jodi14 = jodi14;
        }

        public String getJodi15() {
            return jodi15;
        }

        public void setJodi15(String jodi15) {
            this.jodi15 = jodi15;
        }

        public String getJodi16() {
            return jodi16;
        }

        public void setJodi16(String jodi16) {
            this.jodi16 = jodi16;
        }

        public String getJodi17() {
            return jodi17;
        }

        public void setJodi17(String jodi17) {
            this.jodi17 = jodi17;
        }

        public String getJodi18() {
            return jodi18;
        }

        public void setJodi18(String jodi18) {
            this.jodi18 = jodi18;
        }

        public String getJodi19() {
            return jodi19;
        }

        public void setJodi19(String jodi19) {
            this.jodi19 = jodi19;
        }

        public String getJodi20() {
            return jodi20;
        }

        public void setJodi20(String jodi20) {
            this.jodi20 = jodi20;
        }

        public String getJodi21() {
            return jodi21;
        }

        public void setJodi21(String jodi21) {
            this.jodi21 = jodi21;
        }

        public String getJodi22() {
            return jodi22;
        }

        public void setJodi22(String jodi22) {
            this.jodi22 = jodi22;
        }

        public String getJodi23() {
            return jodi23;
        }

        public void setJodi23(String jodi23) {
            this.jodi23 = jodi23;
        }

        public String getJodi24() {
            return jodi24;
        }

        public void setJodi24(String jodi24) {
            this.jodi24 = jodi24;
        }

        public String getJodi25() {
            return jodi25;
        }

        public void setJodi25(String jodi25) {
            this.jodi25 = jodi25;
        }

        public String getJodi26() {
            return jodi26;
        }

        public void setJodi26(String jodi26) {
            this.jodi26 = jodi26;
        }

        public String getJodi27() {
            return jodi27;
        }

        public void setJodi27(String jodi27) {
            this.jodi27 = jodi27;
        }

        public String getJodi28() {
            return jodi28;
        }

        public void setJodi28(String jodi28) {
            this.jodi28 = jodi28;
        }

        public String getJodi29() {
            return jodi29;
        }

        public void setJodi29(String jodi29) {
            this.jodi29 = jodi29;
        }

        public String getJodi30() {
            return jodi30;
        }

        public void setJodi30(String jodi30) {
            this.jodi30 = jodi30;
        }

        public String getJodi31() {
            return jodi31;
        }

        public void setJodi31(String jodi31) {
            this.jodi31 = jodi31;
        }

        public String getJodi32() {
            return jodi32;
        }

        public void setJodi32(String jodi32) {
            this.jodi32 = jodi32;
        }

        public String getJodi33() {
            return jodi33;
        }

        public void setJodi33(String jodi33) {
            this.jodi33 = jodi33;
        }

        public String getJodi34() {
            return jodi34;
        }

        public void setJodi34(String jodi34) {
            this.jodi34 = jodi34;
        }

        public String getJodi35() {
            return jodi35;
        }

        public void setJodi35(String jodi35) {
            this.jodi35 = jodi35;
        }

        /**
         * This is the last of the thirty-six values. No accessor returns them together as a
         * collection.
         */
        public String getJodi36() {
            return jodi36;
        }

        public void setJodi36(String jodi36) {
            this.jodi36 = jodi36;
        }

        public String getDate() {
            return date;
        }

        /**
         * Stores any string, null included, without checking its format.
         */
        public void setDate(String date) {
            this.date = date;
        }

    }
}

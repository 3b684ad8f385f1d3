/*
 * Holds two public static URL strings; HomeFragment loads Allchart into its WebView.
 */
package brisaren.family.activity;

public class Utile {


    public static String Allchart="https:/www.chart-site.example/chart.php";
    public static String privacy="https:/www.chart-site.example/brisaren-family-privacy-policy.php";

    public Utile() {
    }
}

/*
 * Holds one diet's display values as given and answers two kinds of lookup. The per-meal getters
 * read fixed cells of the comidas table, and the day and meal key getters join a fixed suffix onto
 * nombre. Nothing is validated or cached, so every getter works straight off the fields set in the
 * constructor, and the same nombre always yields the same keys.
 */
package com.garvarex.nutritionfitnesspro.Dietas.model;

/**
 * One diet: its image and title resource ids, its time and calories texts, the string resource id
 * of each meal (comidas[n - 1][m - 1] is day n, meal m) and, built from its own name, the names
 * under which its day and meal check boxes keep their state in "spWords".
 */
public class DietaItem {

    private int image;
    private int titulo;
    /**
     * Held as free text; no unit or format is checked here.
     */
    private String tiempo;
    private String calorias;
    /**
     * Stored by reference as passed in, so later changes to the caller's array show through the
     * getters. Every getDiaN_M needs at least 7 rows with at least 7 entries each, or it throws
     * ArrayIndexOutOfBoundsException; a null table throws NullPointerException.
     */
    private int[][] comidas;
    /**
     * Prefix of every key built below. A null nombre still yields keys, because Java concatenation
     * turns it into the text "null", giving for example "null_dia1".
     */
    private String nombre;

    /**
     * Takes every value as is, with no checks, so a short or null comidas only fails later, when a
     * getter reads it.
     */
    public DietaItem(int image, int titulo, String tiempo, String calorias, int[][] comidas, String nombre) {
        this.image = image;
        this.titulo = titulo;
        this.tiempo = tiempo;
        this.calorias = calorias;
        this.comidas = comidas;
        this.nombre = nombre;
    }

    public int getImage() {
        return image;
    }

    public int getTitulo() {
        return titulo;
    }

    public String getTiempo() {
        return tiempo;
    }

    public String getCalorias() {
        return calorias;
    }

    /**
     * Day and meal are one-based in the name and zero-based in the array: getDiaN_M returns
     * comidas[N - 1][M - 1]. So this reads [0][0], and getDia3_5, for instance, reads [2][4].
     */
    public int getDia1_1() {
        return comidas[0][0];
    }

    public int getDia1_2() {
        return comidas[0][1];
    }

    public int getDia1_3() {
        return comidas[0][2];
    }

    public int getDia1_4() {
        return comidas[0][3];
    }

    public int getDia1_5() {
        return comidas[0][4];
    }

    public int getDia1_6() {
        return comidas[0][5];
    }

    public int getDia1_7() {
        return comidas[0][6];
    }

    /**
     * Day 2 starts the second row, so a table with a single row throws from here on.
     */
    public int getDia2_1() {
        return comidas[1][0];
    }

    public int getDia2_2() {
        return comidas[1][1];
    }

    public int getDia2_3() {
        return comidas[1][2];
    }

    public int getDia2_4() {
        return comidas[1][3];
    }

    public int getDia2_5() {
        return comidas[1][4];
    }

    public int getDia2_6() {
        return comidas[1][5];
    }

    public int getDia2_7() {
        return comidas[1][6];
    }

    public int getDia3_1() {
        return comidas[2][0];
    }

    public int getDia3_2() {
        return comidas[2][1];
    }

    public int getDia3_3() {
        return comidas[2][2];
    }

    public int getDia3_4() {
        return comidas[2][3];
    }

    public int getDia3_5() {
        return comidas[2][4];
    }

    public int getDia3_6() {
        return comidas[2][5];
    }

    public int getDia3_7() {
        return comidas[2][6];
    }

    public int getDia4_1() {
        return comidas[3][0];
    }

    public int getDia4_2() {
        return comidas[3][1];
    }

    public int getDia4_3() {
        return comidas[3][2];
    }

    public int getDia4_4() {
        return comidas[3][3];
    }

    public int getDia4_5() {
        return comidas[3][4];
    }

    public int getDia4_6() {
        return comidas[3][5];
    }

    public int getDia4_7() {
        return comidas[3][6];
    }

    public int getDia5_1() {
        return comidas[4][0];
    }

    public int getDia5_2() {
        return comidas[4][1];
    }

    public int getDia5_3() {
        return comidas[4][2];
    }

    public int getDia5_4() {
        return comidas[4][3];
    }

    public int getDia5_5() {
        return comidas[4][4];
    }

    public int getDia5_6() {
        return comidas[4][5];
    }

    public int getDia5_7() {
        return comidas[4][6];
    }

    /**
     * Row 5 holds day 6. Only the first 7 entries of a row are read by these getters; any extra
     * entries are ignored.
     */
    public int getDia6_1() {
        return comidas[5][0];
    }

    public int getDia6_2() {
        return comidas[5][1];
    }

    public int getDia6_3() {
        return comidas[5][2];
    }

    public int getDia6_4() {
        return comidas[5][3];
    }

    public int getDia6_5() {
        return comidas[5][4];
    }

    public int getDia6_6() {
        return comidas[5][5];
    }

    public int getDia6_7() {
        return comidas[5][6];
    }

    public int getDia7_1() {
        return comidas[6][0];
    }

    public int getDia7_2() {
        return comidas[6][1];
    }

    public int getDia7_3() {
        return comidas[6][2];
    }

    public int getDia7_4() {
        return comidas[6][3];
    }

    public int getDia7_5() {
        return comidas[6][4];
    }

    public int getDia7_6() {
        return comidas[6][5];
    }

    /**
     * Reads [6][6], the last cell any getter touches; a 7-by-6 table fails here and in every other
     * getDiaN_7.
     */
    public int getDia7_7() {
        return comidas[6][6];
    }

    /**
     * Day keys take the form nombre + "_diaN": with nombre "keto" this gives "keto_dia1".
     */
    public String getDia1() {
        return nombre + "_dia1";
    }

    public String getDia2() {
        return nombre + "_dia2";
    }

    public String getDia3() {
        return nombre + "_dia3";
    }

    public String getDia4() {
        return nombre + "_dia4";
    }

    public String getDia5() {
        return nombre + "_dia5";
    }

    public String getDia6() {
        return nombre + "_dia6";
    }

    /**
     * Seven day keys in all, _dia1 to _dia7, one for each row of comidas.
     */
    public String getDia7() {
        return nombre + "_dia7";
    }

    /**
     * Meal keys take the form nombre + "_CdiaN_M", with the same day and meal numbering as the
     * comidas getters. With nombre "keto" this gives "keto_Cdia1_1", and the capital C keeps it
     * apart from the day key "keto_dia1".
     */
    public String getCdia1_1() {
        return nombre + "_Cdia1_1";
    }

    public String getCdia1_2() {
        return nombre + "_Cdia1_2";
    }

    public String getCdia1_3() {
        return nombre + "_Cdia1_3";
    }

    public String getCdia1_4() {
        return nombre + "_Cdia1_4";
    }

    public String getCdia1_5() {
        return nombre + "_Cdia1_5";
    }

    public String getCdia1_6() {
        return nombre + "_Cdia1_6";
    }

    public String getCdia1_7() {
        return nombre + "_Cdia1_7";
    }

    public String getCdia2_1() {
        return nombre + "_Cdia2_1";
    }

    public String getCdia2_2() {
        return nombre + "_Cdia2_2";
    }

    public String getCdia2_3() {
        return nombre + "_Cdia2_3";
    }

    public String getCdia2_4() {
        return nombre + "_Cdia2_4";
    }

    public String getCdia2_5() {
        return nombre + "_Cdia2_5";
    }

    public String getCdia2_6() {
        return nombre + "_Cdia2_6";
    }

    public String getCdia2_7() {
        return nombre + "_Cdia2_7";
    }

    public String getCdia3_1() {
        return nombre + "_Cdia3_1";
    }

    public String getCdia3_2() {
        return nombre + "_Cdia3_2";
    }

    public String getCdia3_3() {
        return nombre + "_Cdia3_3";
    }

    public String getCdia3_4() {
        return nombre + "_Cdia3_4";
    }

    public String getCdia3_5() {
        return nombre + "_Cdia3_5";
    }

    public String getCdia3_6() {
        return nombre + "_Cdia3_6";
    }

    public String getCdia3_7() {
        return nombre + "_Cdia3_7";
    }

    /**
     * Day 4 meal keys. Like every key here they depend only on nombre, so two items sharing a
     * nombre share every key.
     */
    public String getCdia4_1() {
        return nombre + "_Cdia4_1";
    }

    public String getCdia4_2() {
        return nombre + "_Cdia4_2";
    }

    public String getCdia4_3() {
        return nombre + "_Cdia4_3";
    }

    public String getCdia4_4() {
        return nombre + "_Cdia4_4";
    }

    public String getCdia4_5() {
        return nombre + "_Cdia4_5";
    }

    public String getCdia4_6() {
        return nombre + "_Cdia4_6";
    }

    public String getCdia4_7() {
        return nombre + "_Cdia4_7";
    }

    public String getCdia5_1() {
        return nombre + "_Cdia5_1";
    }

    public String getCdia5_2() {
        return nombre + "_Cdia5_2";
    }

    public String getCdia5_3() {
        return nombre + "_Cdia5_3";
    }

    public String getCdia5_4() {
        return nombre + "_Cdia5_4";
    }

    public String getCdia5_5() {
        return nombre + "_Cdia5_5";
    }

    public String getCdia5_6() {
        return nombre + "_Cdia5_6";
    }

    public String getCdia5_7() {
        return nombre + "_Cdia5_7";
    }

    public String getCdia6_1() {
        return nombre + "_Cdia6_1";
    }

    public String getCdia6_2() {
        return nombre + "_Cdia6_2";
    }

    public String getCdia6_3() {
        return nombre + "_Cdia6_3";
    }

    public String getCdia6_4() {
        return nombre + "_Cdia6_4";
    }

    public String getCdia6_5() {
        return nombre + "_Cdia6_5";
    }

    public String getCdia6_6() {
        return nombre + "_Cdia6_6";
    }

    public String getCdia6_7() {
        return nombre + "_Cdia6_7";
    }

    public String getCdia7_1() {
        return nombre + "_Cdia7_1";
    }

    public String getCdia7_2() {
        return nombre + "_Cdia7_2";
    }

    public String getCdia7_3() {
        return nombre + "_Cdia7_3";
    }

    public String getCdia7_4() {
        return nombre + "_Cdia7_4";
    }

    public String getCdia7_5() {
        return nombre + "_Cdia7_5";
    }

    public String getCdia7_6() {
        return nombre + "_Cdia7_6";
    }

    /**
     * Last of the 49 meal keys, seven days by seven meals.
     */
    public String getCdia7_7() {
        return nombre + "_Cdia7_7";
    }
}

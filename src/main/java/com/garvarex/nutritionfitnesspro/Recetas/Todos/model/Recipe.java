/*
 * Holds one recipe's values, which only the constructor sets; no method writes a field afterwards.
 * Every getter returns a field exactly as stored. Each field can be read under two to four names,
 * so a change to what a field returns has to be made in each of its aliases.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.model;

/**
 * One recipe: the key of its note (datos), its drawable and string resource ids (image, titulo,
 * nivel, ingredientes, instrucciones) and its texts. The lists call the getters under several names.
 */
public class Recipe {

    private String datos;
    private int image;
    private int titulo;
    private String tiempo;
    private String calorias;
    private String porciones;
    private int nivel;
    private int ingredientes;
    private int instrucciones;
    /**
     * ccalorias is a separate field from calorias, so the two can hold different texts, and the
     * getters keep them apart.
     */
    private String ccalorias;
    private String proteinas;
    private String carbohidratos;
    private String grasas;

    /**
     * Arguments are assigned by position, and neighbours often share a type: nivel, ingredientes
     * and instrucciones are all ints, and the last four are Strings. Swapping two of them still
     * compiles and only shows up as wrong data.
     */
    public Recipe(String datos, int image, int titulo, String tiempo, String calorias,
            String porciones, int nivel, int ingredientes, int instrucciones,
            String ccalorias, String proteinas, String carbohidratos, String grasas) {
        this.datos = datos;
        this.image = image;
        this.titulo = titulo;
        this.tiempo = tiempo;
        this.calorias = calorias;
        this.porciones = porciones;
        this.nivel = nivel;
        this.ingredientes = ingredientes;
        this.instrucciones = instrucciones;
        this.ccalorias = ccalorias;
        this.proteinas = proteinas;
        this.carbohidratos = carbohidratos;
        this.grasas = grasas;
    }

    public String getDatos() {
        return datos;
    }

    public String getData() {
        return datos;
    }

    public int getImage() {
        return image;
    }

    public int getImagen() {
        return image;
    }

    /**
     * getImage, getImagen and getImageRes are interchangeable, and each returns the same id.
     */
    public int getImageRes() {
        return image;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getTitle() {
        return titulo;
    }

    public int getTitleRes() {
        return titulo;
    }

    public String getTiempo() {
        return tiempo;
    }

    public String getTime() {
        return tiempo;
    }

    public String getCalorias() {
        return calorias;
    }

    /**
     * getCalories returns calorias, while getCaloriesText, getKcal and getNutritionCalories return
     * ccalorias.
     */
    public String getCalories() {
        return calorias;
    }

    public String getPorciones() {
        return porciones;
    }

    public String getServings() {
        return porciones;
    }

    public int getNivel() {
        return nivel;
    }

    public int getLevel() {
        return nivel;
    }

    public int getIngredientes() {
        return ingredientes;
    }

    public int getIngredients() {
        return ingredientes;
    }

    public int getIngredientsRes() {
        return ingredientes;
    }

    public int getInstrucciones() {
        return instrucciones;
    }

    public int getInstructions() {
        return instrucciones;
    }

    public int getInstructionsRes() {
        return instrucciones;
    }

    public String getCcalorias() {
        return ccalorias;
    }

    public String getCaloriesText() {
        return ccalorias;
    }

    public String getKcal() {
        return ccalorias;
    }

    public String getNutritionCalories() {
        return ccalorias;
    }

    public String getProteinas() {
        return proteinas;
    }

    public String getProtein() {
        return proteinas;
    }

    public String getProteins() {
        return proteinas;
    }

    public String getCarbohidratos() {
        return carbohidratos;
    }

    public String getCarbs() {
        return carbohidratos;
    }

    public String getCarbohydrates() {
        return carbohidratos;
    }

    public String getGrasas() {
        return grasas;
    }

    /**
     * getGrasas, getFat and getFats return the same text, so callers using any of these names see
     * one value.
     */
    public String getFat() {
        return grasas;
    }

    public String getFats() {
        return grasas;
    }
}

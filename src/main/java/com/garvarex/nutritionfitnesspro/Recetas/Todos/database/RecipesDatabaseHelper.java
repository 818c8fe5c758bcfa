/*
 * Stores recipes in a local SQLite database named RecetasFitness that has one table, words, with
 * an integer id and thirteen TEXT columns. insertRecipe writes a recipe's fields by column name.
 * getAllRecipes reads every row back by column position. deleteRecipe removes the rows whose
 * titulo matches. The column order in onCreate and the constructor argument order in getAllRecipes
 * must therefore stay aligned.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;

public class RecipesDatabaseHelper extends SQLiteOpenHelper {
    public RecipesDatabaseHelper(Context context) {
        super(context, "RecetasFitness", null, 1);
    }
    
    public ArrayList<Recipe> getAllRecipes() {
        ArrayList<Recipe> recipes = new ArrayList<Recipe>();
        // Select All Query
        String selectQuery = "SELECT * FROM words";
        SQLiteDatabase db = this.getReadableDatabase();
        // Column 0 is the id and is skipped; positions 1 to 13 follow the CREATE TABLE order, from
        // datos, image and titulo through to grasas. Int fields sit in TEXT columns, and getInt
        // converts them back. On an empty table moveToFirst returns false, so an empty list is
        // returned rather than null.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Recipe recipe = new Recipe(cursor.getString(1), cursor.getInt(2), cursor.getInt(3),cursor.getString(4),
                		cursor.getString(5), cursor.getString(6),cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
                		cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13));  
                recipes.add(recipe);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return recipes;
    }
	
    public void insertRecipe(Recipe recipe) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("datos", recipe.getDatos());
            values.put("image", recipe.getImage()); 
            values.put("titulo", recipe.getTitulo());
            values.put("tiempo", recipe.getTiempo());
            values.put("calorias", recipe.getCalorias());
            values.put("porciones", recipe.getPorciones()); 
            values.put("nivel", recipe.getNivel()); 
            values.put("ingredientes", recipe.getIngredientes());
            values.put("instrucciones", recipe.getInstrucciones());
            values.put("ccalorias", recipe.getCcalorias());
            values.put("proteinas", recipe.getProteinas());
            values.put("carbohidratos", recipe.getCarbohidratos());
            values.put("grasas", recipe.getGrasas());

          

            
            // Inserting Row
            db.insert("words", null, values);
            db.close(); // Closing database connection
    }
	
    public void deleteRecipe(Recipe recipe) {
        SQLiteDatabase db = this.getWritableDatabase();
        
    	// Every row whose titulo text equals the recipe's titulo is removed, so duplicates go
    	// together. An int titulo of 42 is compared as the string "42".
    	db.delete("words", "titulo = ?", new String[] {String.valueOf(recipe.getTitulo())}); 
        db.close();
 } 

	  @Override
	    public void onCreate(SQLiteDatabase db) {

	        db.execSQL("CREATE TABLE "+"words"+"("
	                  + "id" + " INTEGER PRIMARY KEY," +"datos"+" TEXT," +"image"+" TEXT," +"titulo"+" TEXT,"+ "tiempo"+" TEXT,"
	                  + "calorias"+" TEXT,"+ "porciones"+" TEXT,"+ "nivel"+" TEXT,"+ "ingredientes"+" TEXT,"
	                  + "instrucciones"+" TEXT,"+ "ccalorias"+" TEXT,"+ "proteinas"+" TEXT,"+ "carbohidratos"+" TEXT,"+ "grasas"+" TEXT"+")");
	    }

	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Dropping and recreating the table loses all saved rows whenever the version passed
            // to the constructor is raised above the one on disk.
            db.execSQL("DROP TABLE IF EXISTS " + "words");
 
            // Create tables again
            onCreate(db);
    }
	
}

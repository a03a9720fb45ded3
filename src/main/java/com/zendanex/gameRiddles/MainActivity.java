/*
 * Runs one screen of a letter-tile riddle game backed by a local SQLite database. onCreate reads
 * the saved score and screen number from the puntuaciones table, loads the riddle whose id equals
 * that screen, and then either builds the board or opens NoQuedanAdivinanzas when no riddle
 * matched. Twelve option tiles and up to nine answer boxes trade letters through click listeners.
 * The listeners keep one boolean occupancy flag per tile and carry each letter's value in the view
 * tag. After each placement compruebaResultado compares the tags with the answer, and on a match
 * writes the new score and screen and starts PasaPantalla.
 */
package com.zendanex.gameRiddles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game state lives in fields that the anonymous listeners created in onCreate read and write
 * directly. Tile moves, answer checks, hint purchases and score changes all act on these same
 * views, flags and model objects from click callbacks. Because of that, the order in which a
 * listener flips flags, copies tags and calls compruebaResultado matters to every other listener.
 */
public class MainActivity extends Activity {
	/**
	 * These three text views show the riddle body, the underlined title and the score label.
	 * onCreate styles all three with the same asset font.
	 */
	private TextView textoAAdivinar;
	private TextView titulo;
	private TextView puntos;
	/**
	 * This is the top row of six option tiles, filled from characters 0 to 5 of the option string.
	 * Each tile's tag holds its letter as a one-character String, and the tag travels with the
	 * image whenever the tile is clicked.
	 */
	public ImageView letra1fila1;
	public ImageView letra2fila1;
	public ImageView letra3fila1;
	public ImageView letra4fila1;
	public ImageView letra5fila1;
	public ImageView letra6fila1;
	/**
	 * This second row of six option tiles is filled from characters 6 to 11 of the option string.
	 * The string therefore needs at least twelve characters, or substring throws while the board
	 * is being built.
	 */
	public ImageView letra1fila2;
	public ImageView letra2fila2;
	public ImageView letra3fila2;
	public ImageView letra4fila2;
	public ImageView letra5fila2;
	public ImageView letra6fila2;
	/**
	 * These are the nine answer boxes in left-to-right order. Box k receives the k-th letter
	 * placed and is compared with character k-1 of the answer. Boxes past the answer length are
	 * removed from the marcoLetras layout, but these fields still point at the detached views.
	 */
	public ImageView letra1;
	public ImageView letra2;
	public ImageView letra3;
	public ImageView letra4;
	public ImageView letra5;
	public ImageView letra6;
	public ImageView letra7;
	public ImageView letra8;
	public ImageView letra9;
	public boolean letra1fila1Inf;//Informa de si la letra está o no en esa casilla
	public boolean letra2fila1Inf;
	public boolean letra3fila1Inf;
	public boolean letra4fila1Inf;
	public boolean letra5fila1Inf;
	public boolean letra6fila1Inf;
	/**
	 * Second-row flags follow the same rule as the first row. Option flags start true and
	 * answer-box flags start false, and every move flips exactly one of each, so twelve of the
	 * twenty-one flags are true at all times.
	 */
	public boolean letra1fila2Inf;
	public boolean letra2fila2Inf;
	public boolean letra3fila2Inf;
	public boolean letra4fila2Inf;
	public boolean letra5fila2Inf;
	public boolean letra6fila2Inf;
	public boolean letra1Inf;
	public boolean letra2Inf;
	public boolean letra3Inf;
	public boolean letra4Inf;
	public boolean letra5Inf;
	public boolean letra6Inf;
	public boolean letra7Inf;
	public boolean letra8Inf;
	public boolean letra9Inf;
	/**
	 * These are the hint and share buttons, looked up near the end of onCreate. botonPista is
	 * removed from its parent once a hint has been bought.
	 */
	public ImageView botonPista;
	public ImageView botonFacebook;
	/**
	 * This view shows the clue text, which is written into it only after a hint purchase is
	 * confirmed.
	 */
	private TextView pista;
	/**
	 * A new instance is created on each publicarMuro call, and onActivityResult reads it to finish
	 * authorization. It stays null until the share button has been pressed at least once.
	 */
	private Facebook facebook;
	/**
	 * This writable handle is opened in onCreate and reused by the hint listener and
	 * compruebaResultado for their UPDATE statements.
	 */
	SQLiteDatabase db;


	Adivinanzas adivinanzaActual = new Adivinanzas();
	/**
	 * This is an in-memory copy of the saved score and screen. It must mirror the database row,
	 * because both UPDATE statements find that row by these exact values in their WHERE clause.
	 */
	Puntuaciones puntuacionBBDD = new Puntuaciones();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The score is read first because the riddle query depends on the saved screen. Then the
        // riddle is loaded, and views and listeners are set up only when a riddle was found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
		// The helper opens the database named DBUsuarios at schema version 1. The puntuaciones and
		// adivinanzas tables queried below must exist in that database.
		SQLiteHelper usdbh = new SQLiteHelper(this, "DBUsuarios", null, 1);
		// The same writable handle serves the reads here and the later updates, so no second
		// helper is opened.
		db = usdbh.getWritableDatabase();
		//Lee la puntuación
		Cursor c = db.rawQuery("SELECT puntos, pantallaactual from puntuaciones", null);
		// Each row overwrites the same two values, so with several rows the last one read wins.
		// With no rows, the Puntuaciones object keeps its initial values and the riddle lookup
		// uses its default screen.
		if(c.moveToFirst()){
			do{
				// Column 0 is puntos and column 1 is pantallaactual, following the order of the
				// SELECT list.
				puntuacionBBDD.setPuntuacion(c.getInt(0));
				puntuacionBBDD.setPantalla(c.getInt(1));
			}while(c.moveToNext());
		}
		// The cursor is closed as soon as its values are copied out, before the next query opens
		// another.
		c.close();
		//Lee las adivinanzas
		Cursor cAcert = db.rawQuery("SELECT id,texto,respuesta,opcionesletras,pista from adivinanzas where id="+puntuacionBBDD.getPantalla(), null);
		// The query filters on one id, so this loop normally copies a single row. The screen
		// number is inserted into the SQL text; for example, screen 3 produces where id=3.
		if(cAcert.moveToFirst()){
			do{
				// The columns are read in SELECT order: id, texto, respuesta, opcionesletras,
				// pista.
				adivinanzaActual.setId(cAcert.getInt(0));
				adivinanzaActual.setTexto(cAcert.getString(1));
				adivinanzaActual.setRespuesta(cAcert.getString(2));
                // The option letters are stored as one string and are split into single characters
                // later, one per tile.
                adivinanzaActual.setOpcionesLetras(cAcert.getString(3));
                // The hint is loaded now but shown only after a purchase.
                adivinanzaActual.setPista(cAcert.getString(4));                
			}while(cAcert.moveToNext());
		}
		cAcert.close();
		
		// When no row matched, none of the setters ran, so the id keeps whatever a new Adivinanzas
		// holds. A null id takes the else branch at the end and opens NoQuedanAdivinanzas instead
		// of drawing a board.
		if(adivinanzaActual.getId()!=null){

            // Views are looked up inside this branch, so on the no-riddle path these fields stay
            // null and no listener is registered.
            textoAAdivinar=findViewById(R.id.textoAAdivinar);
            titulo=findViewById(R.id.titulo);
            puntos=findViewById(R.id.puntos);

            // The order of these lookups fixes which character of the option string each tile
            // shows and tags.
            letra1fila1 = findViewById(R.id.letra1fila1);
            letra2fila1 = findViewById(R.id.letra2fila1);
            letra3fila1 = findViewById(R.id.letra3fila1);
            letra4fila1 = findViewById(R.id.letra4fila1);
            letra5fila1 = findViewById(R.id.letra5fila1);
            letra6fila1 = findViewById(R.id.letra6fila1);
            letra1fila2 = findViewById(R.id.letra1fila2);
            letra2fila2 = findViewById(R.id.letra2fila2);
            letra3fila2 = findViewById(R.id.letra3fila2);
            letra4fila2 = findViewById(R.id.letra4fila2);
            letra5fila2 = findViewById(R.id.letra5fila2);
            letra6fila2 = findViewById(R.id.letra6fila2);
            //1-Muestra las cajas correspondientes a las letras de la respuesta
            //1.1- Mira cuántos caracteres contiene la respuesta
            int numCaracResp=adivinanzaActual.getRespuesta().length();
            //1.2- Las primeras N cajas, donde N es el número de letras de la respuesta,
            // se muestran vacías y el resto no se muestran
            letra1=findViewById(R.id.letra1);
            // All nine boxes are looked up whatever the answer length, because every listener
            // below refers to each of them.
            letra2=findViewById(R.id.letra2);
            letra3=findViewById(R.id.letra3);
            letra4=findViewById(R.id.letra4);
            letra5=findViewById(R.id.letra5);
            letra6=findViewById(R.id.letra6);
            letra7=findViewById(R.id.letra7);
            letra8=findViewById(R.id.letra8);
            letra9=findViewById(R.id.letra9);
            // Removing a box from this container shortens the row to the answer length instead of
            // leaving gaps.
            final LinearLayout layout = findViewById(R.id.marcoLetras);
            // The nine checks are independent, so for an answer of length N every box numbered
            // above N is hidden and detached. For example, N = 4 removes letra5 through letra9 and
            // keeps letra1 to letra4. A length of 9 or more removes none.
            if(numCaracResp<9){
            	letra9.setVisibility(View.INVISIBLE);
            	layout.removeView(letra9);
            }
            if(numCaracResp<8){
            	letra8.setVisibility(View.INVISIBLE);
            	layout.removeView(letra8);
            }
            if(numCaracResp<7){
            	letra7.setVisibility(View.INVISIBLE);
            	layout.removeView(letra7);
            }
            if(numCaracResp<6){
            	letra6.setVisibility(View.INVISIBLE);
            	layout.removeView(letra6);
            }
            if(numCaracResp<5){
            	letra5.setVisibility(View.INVISIBLE);
            	layout.removeView(letra5);
            }
            if(numCaracResp<4){
            	letra4.setVisibility(View.INVISIBLE);
            	layout.removeView(letra4);
            }
            if(numCaracResp<3){
            	letra3.setVisibility(View.INVISIBLE);
            	layout.removeView(letra3);
            }
            // A one-letter answer keeps only letra1.
            if(numCaracResp<2){
            	letra2.setVisibility(View.INVISIBLE);
            	layout.removeView(letra2);
            }
            // Only an empty answer (length 0) removes the first box as well.
            if(numCaracResp<1){
            	letra1.setVisibility(View.INVISIBLE);
            	layout.removeView(letra1);
            }
            
            
            //2-Las primeras N cajas muestran la imagen de casilla vacía
            if(numCaracResp>=1){letra1.setImageResource(R.drawable.casilla);}
            // This uses the same threshold as the removals, inverted: box k gets the empty-box
            // image exactly when k ≤ N. For N = 4, only letra1 to letra4 are set.
            if(numCaracResp>=2){letra2.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=3){letra3.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=4){letra4.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=5){letra5.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=6){letra6.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=7){letra7.setImageResource(R.drawable.casilla);	}
            if(numCaracResp>=8){letra8.setImageResource(R.drawable.casilla);}
            if(numCaracResp>=9){letra9.setImageResource(R.drawable.casilla);}
            
            //3.- Pone las letras en la primera fila
            letra1fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(0, 1)));
            // Each top tile shows the drawable for one character of the option string, mapped by
            // getIdDrawable. Only the uppercase letters A to Z and Ñ get a letter image.
            letra2fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(1, 2)));
            letra3fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(2, 3)));
            letra4fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(3, 4)));
            letra5fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(4, 5)));
            letra6fila1.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(5, 6)));
            //4.- Pone las letras en la segunda fila
            letra1fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(6, 7)));
            // The second row continues at character 6, so tile k of this row shows character k+5
            // of the option string. For example, options ABCDEFGHIJKL put G through L here.
            letra2fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(7, 8)));
            letra3fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(8, 9)));
            letra4fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(9, 10)));
            letra5fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(10, 11)));
            letra6fila2.setImageResource(getIdDrawable(adivinanzaActual.getOpcionesLetras().substring(11, 12)));
            //Asigna Tag a cada letra para saber su valor y sólo para las opciones
            letra1fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(0, 1));
            // The tag stores the same one-character String the image shows. compruebaResultado
            // compares the tag and never reads the images back.
            letra2fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(1, 2));
            letra3fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(2, 3));
            letra4fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(3, 4));
            letra5fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(4, 5));
            letra6fila1.setTag(adivinanzaActual.getOpcionesLetras().substring(5, 6));
            // Second-row tags use the same offsets as their images, characters 6 to 11.
            letra1fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(6, 7));
            letra2fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(7, 8));
            letra3fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(8, 9));
            letra4fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(9, 10));
            letra5fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(10, 11));
            letra6fila2.setTag(adivinanzaActual.getOpcionesLetras().substring(11, 12));
            
		//Tipolografía que empleará texto a adivinar
		Typeface font = Typeface.createFromAsset(getAssets(), "applechancery.ttf");
		// The font is loaded from the app assets once and shared by the riddle text, the title and
		// the score.
		textoAAdivinar.setTypeface(font);
		textoAAdivinar.setText(adivinanzaActual.getTexto());
		//Pone el título y el subrayado
		SpannableString content = new SpannableString("Riddle nº "+adivinanzaActual.getId());
		// The underline span covers the whole title, from 0 to its length, for example all of
		// "Riddle nº 7".
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		titulo.setTypeface(font);
		titulo.setText(content);
		//Puntos
		puntos.setTypeface(font);
		// The score label shows the value loaded from the database. The hint listener rewrites it
		// directly after a purchase.
		puntos.setText(puntuacionBBDD.getPuntuacion()+" points");

		//Inicintaliza los informadores
		letra1fila1Inf=true;
		// In the initial state, all twelve option tiles hold a letter and every answer box is
		// empty, matching the images set above.
		letra2fila1Inf=true;
		letra3fila1Inf=true;
		letra4fila1Inf=true;
		letra5fila1Inf=true;
		letra6fila1Inf=true;
		letra1fila2Inf=true;
		letra2fila2Inf=true;
		letra3fila2Inf=true;
		letra4fila2Inf=true;
		letra5fila2Inf=true;
		letra6fila2Inf=true;
		letra1Inf=false;
		letra2Inf=false;
		letra3Inf=false;
		letra4Inf=false;
		letra5Inf=false;
		letra6Inf=false;
		letra7Inf=false;
		letra8Inf=false;
		letra9Inf=false;	
		//-----------------------------------------------------------------------
		//Genera los clicks de las letras para que se trasladen a las casillas |
		//-----------------------------------------------------------------------
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra1fila1.setOnClickListener(new View.OnClickListener() {	
			// Clicking an option tile moves its letter into the lowest-numbered empty answer box.
			// For example, with letra1 and letra2 filled, the letter lands in letra3.
			public void onClick(View v) {
				// Once all N answer boxes are full, the click does nothing. This keeps letters out
				// of boxes beyond the answer length.
				if(!todosRellenos()){
				// A tile already emptied by an earlier move is ignored, so a second click cannot
				// place the same letter twice.
				if (letra1fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						// The drawable and tag are copied before the tile is cleared, because
						// clearing first would leave nothing to copy. The tile's own tag is left
						// in place and is overwritten when a letter returns.
						letra1.setImageDrawable(letra1fila1.getDrawable());
						letra1.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						// Both flags flip together, so the next click on any tile sees this box as
						// taken and this option tile as empty.
						letra1Inf=true;
						letra1fila1Inf=false;
						// The check runs after every placement, not only when the row is full.
						// While any of the first N boxes still has a null tag, it reports no
						// match; for example, answer SOL with only S placed fails.
						compruebaResultado();
					}else if (!letra2Inf){
						// The second box is used only when the first is taken; the else-if chain
						// always gives priority to lower box numbers.
						letra2.setImageDrawable(letra1fila1.getDrawable());
						letra2.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra2Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra1fila1.getDrawable());
						letra3.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra3Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra1fila1.getDrawable());
						letra4.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra4Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra1fila1.getDrawable());
						letra5.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra5Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra1fila1.getDrawable());
						letra6.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra6Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra1fila1.getDrawable());
						letra7.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra7Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra1fila1.getDrawable());
						letra8.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra8Inf=true;
						letra1fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra1fila1.getDrawable());
						letra9.setTag(letra1fila1.getTag());
						letra1fila1.setImageDrawable(null);
						letra9Inf=true;
						letra1fila1Inf=false;
						// This is the last box in the chain. If all nine flags were already true,
						// no branch would run and the click would change nothing.
						compruebaResultado();
					}
				}
			}
		}});	
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra2fila1.setOnClickListener(new View.OnClickListener() {	
			// This moves the second top tile's letter under the same rules as the first tile.
			// After returns have reshuffled letters, the tile may hold a different letter than
			// character 1 of the option string.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra2fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						// getDrawable and getTag are read at click time, so whatever letter
						// currently sits in this tile is the one moved.
						letra1.setImageDrawable(letra2fila1.getDrawable());
						letra1.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra1Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra2fila1.getDrawable());
						letra2.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra2Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra2fila1.getDrawable());
						letra3.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra3Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra2fila1.getDrawable());
						letra4.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra4Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra2fila1.getDrawable());
						letra5.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra5Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra2fila1.getDrawable());
						letra6.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra6Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra2fila1.getDrawable());
						letra7.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra7Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra2fila1.getDrawable());
						letra8.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra8Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra2fila1.getDrawable());
						letra9.setTag(letra2fila1.getTag());
						letra2fila1.setImageDrawable(null);
						letra9Inf=true;
						letra2fila1Inf=false;
						compruebaResultado();
					}
				}
			}
		}});	
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra3fila1.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra3fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra3fila1.getDrawable());
						letra1.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra1Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra3fila1.getDrawable());
						letra2.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra2Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra3fila1.getDrawable());
						letra3.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra3Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra3fila1.getDrawable());
						letra4.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra4Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra3fila1.getDrawable());
						letra5.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra5Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra3fila1.getDrawable());
						letra6.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra6Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra3fila1.getDrawable());
						letra7.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra7Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra3fila1.getDrawable());
						letra8.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra8Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra3fila1.getDrawable());
						letra9.setTag(letra3fila1.getTag());
						letra3fila1.setImageDrawable(null);
						letra9Inf=true;
						letra3fila1Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra4fila1.setOnClickListener(new View.OnClickListener() {	
			// Because each listener picks the lowest empty box, emptying a middle box (say letra2)
			// makes the next placed letter fill that gap before any later box.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra4fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra4fila1.getDrawable());
						letra1.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra1Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra4fila1.getDrawable());
						letra2.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra2Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra4fila1.getDrawable());
						letra3.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra3Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra4fila1.getDrawable());
						letra4.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra4Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra4fila1.getDrawable());
						letra5.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra5Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra4fila1.getDrawable());
						letra6.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra6Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra4fila1.getDrawable());
						letra7.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra7Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra4fila1.getDrawable());
						letra8.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra8Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra4fila1.getDrawable());
						letra9.setTag(letra4fila1.getTag());
						letra4fila1.setImageDrawable(null);
						letra9Inf=true;
						letra4fila1Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra5fila1.setOnClickListener(new View.OnClickListener() {	
			// Each successful move calls compruebaResultado, which may write the database and
			// start PasaPantalla. A correct last letter from any tile therefore ends the screen.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra5fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra5fila1.getDrawable());
						letra1.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra1Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra5fila1.getDrawable());
						letra2.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra2Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra5fila1.getDrawable());
						letra3.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra3Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra5fila1.getDrawable());
						letra4.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra4Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra5fila1.getDrawable());
						letra5.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra5Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra5fila1.getDrawable());
						letra6.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra6Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra5fila1.getDrawable());
						letra7.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra7Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra5fila1.getDrawable());
						letra8.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra8Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra5fila1.getDrawable());
						letra9.setTag(letra5fila1.getTag());
						letra5fila1.setImageDrawable(null);
						letra9Inf=true;
						letra5fila1Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de la fila 1, se mueven a las casillas
		letra6fila1.setOnClickListener(new View.OnClickListener() {	
			// The sixth top tile is the last one fed from the first half of the option string.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra6fila1Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra6fila1.getDrawable());
						letra1.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra1Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra6fila1.getDrawable());
						letra2.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra2Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra6fila1.getDrawable());
						letra3.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra3Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra6fila1.getDrawable());
						letra4.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra4Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra6fila1.getDrawable());
						letra5.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra5Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra6fila1.getDrawable());
						letra6.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra6Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra6fila1.getDrawable());
						letra7.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra7Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra6fila1.getDrawable());
						letra8.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra8Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra6fila1.getDrawable());
						letra9.setTag(letra6fila1.getTag());
						letra6fila1.setImageDrawable(null);
						letra9Inf=true;
						letra6fila1Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra1fila2.setOnClickListener(new View.OnClickListener() {	
			// Second-row tiles follow the same move rules as the top row; only their source
			// positions in the option string differ.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra1fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra1fila2.getDrawable());
						letra1.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra1Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra1fila2.getDrawable());
						letra2.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra2Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra1fila2.getDrawable());
						letra3.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra3Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra1fila2.getDrawable());
						letra4.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra4Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra1fila2.getDrawable());
						letra5.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra5Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra1fila2.getDrawable());
						letra6.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra6Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra1fila2.getDrawable());
						letra7.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra7Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra1fila2.getDrawable());
						letra8.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra8Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra1fila2.getDrawable());
						letra9.setTag(letra1fila2.getTag());
						letra1fila2.setImageDrawable(null);
						letra9Inf=true;
						letra1fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra2fila2.setOnClickListener(new View.OnClickListener() {	
			// At the start this tile shows character 7 of the option string; later it shows
			// whatever letter was last returned to it.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra2fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra2fila2.getDrawable());
						letra1.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra1Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra2fila2.getDrawable());
						letra2.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra2Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra2fila2.getDrawable());
						letra3.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra3Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra2fila2.getDrawable());
						letra4.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra4Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra2fila2.getDrawable());
						letra5.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra5Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra2fila2.getDrawable());
						letra6.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra6Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra2fila2.getDrawable());
						letra7.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra7Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra2fila2.getDrawable());
						letra8.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra8Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra2fila2.getDrawable());
						letra9.setTag(letra2fila2.getTag());
						letra2fila2.setImageDrawable(null);
						letra9Inf=true;
						letra2fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra3fila2.setOnClickListener(new View.OnClickListener() {	
			// This third tile of the second row starts with character 8.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra3fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra3fila2.getDrawable());
						letra1.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra1Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra3fila2.getDrawable());
						letra2.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra2Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra3fila2.getDrawable());
						letra3.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra3Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra3fila2.getDrawable());
						letra4.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra4Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra3fila2.getDrawable());
						letra5.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra5Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra3fila2.getDrawable());
						letra6.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra6Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra3fila2.getDrawable());
						letra7.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra7Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra3fila2.getDrawable());
						letra8.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra8Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra3fila2.getDrawable());
						letra9.setTag(letra3fila2.getTag());
						letra3fila2.setImageDrawable(null);
						letra9Inf=true;
						letra3fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra4fila2.setOnClickListener(new View.OnClickListener() {	
			// This fourth tile of the second row starts with character 9.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra4fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra4fila2.getDrawable());
						letra1.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra1Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra4fila2.getDrawable());
						letra2.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra2Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra4fila2.getDrawable());
						letra3.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra3Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra4fila2.getDrawable());
						letra4.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra4Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra4fila2.getDrawable());
						letra5.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra5Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra4fila2.getDrawable());
						letra6.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra6Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra4fila2.getDrawable());
						letra7.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra7Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra4fila2.getDrawable());
						letra8.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra8Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra4fila2.getDrawable());
						letra9.setTag(letra4fila2.getTag());
						letra4fila2.setImageDrawable(null);
						letra9Inf=true;
						letra4fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});	
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra5fila2.setOnClickListener(new View.OnClickListener() {	
			// This fifth tile of the second row starts with character 10.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra5fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra5fila2.getDrawable());
						letra1.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra1Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra5fila2.getDrawable());
						letra2.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra2Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra5fila2.getDrawable());
						letra3.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra3Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra5fila2.getDrawable());
						letra4.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra4Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra5fila2.getDrawable());
						letra5.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra5Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra5fila2.getDrawable());
						letra6.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra6Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra5fila2.getDrawable());
						letra7.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra7Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra5fila2.getDrawable());
						letra8.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra8Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra5fila2.getDrawable());
						letra9.setTag(letra5fila2.getTag());
						letra5fila2.setImageDrawable(null);
						letra9Inf=true;
						letra5fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//Con click en las letras de las fila 2, se mueven a las casillas
		letra6fila2.setOnClickListener(new View.OnClickListener() {	
			// The last option tile starts with character 11, the final character the board reads
			// from the option string.
			public void onClick(View v) {
				if(!todosRellenos()){
				if (letra6fila2Inf){//Comprobamos que la letra está en la casilla
					if (!letra1Inf){
						letra1.setImageDrawable(letra6fila2.getDrawable());
						letra1.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra1Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra2Inf){
						letra2.setImageDrawable(letra6fila2.getDrawable());
						letra2.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra2Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra3Inf){
						letra3.setImageDrawable(letra6fila2.getDrawable());
						letra3.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra3Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra4Inf){
						letra4.setImageDrawable(letra6fila2.getDrawable());
						letra4.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra4Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra5Inf){
						letra5.setImageDrawable(letra6fila2.getDrawable());
						letra5.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra5Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra6Inf){
						letra6.setImageDrawable(letra6fila2.getDrawable());
						letra6.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra6Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra7Inf){
						letra7.setImageDrawable(letra6fila2.getDrawable());
						letra7.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra7Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra8Inf){
						letra8.setImageDrawable(letra6fila2.getDrawable());
						letra8.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra8Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}else if (!letra9Inf){
						letra9.setImageDrawable(letra6fila2.getDrawable());
						letra9.setTag(letra6fila2.getTag());
						letra6fila2.setImageDrawable(null);
						letra9Inf=true;
						letra6fila2Inf=false;
						compruebaResultado();
					}
				}
			}
		}});
		//-----------------------------------------------------------------------
		//Genera los clicks de las letras de las casillas | para que vuelvan a las opciones
		//-----------------------------------------------------------------------
		//Con click en la casilla, la letra vuelve a las opciones
		letra1.setOnClickListener(new View.OnClickListener() {	
			// Clicking a filled answer box sends its letter back to the first empty option tile.
			// The search runs along the top row left to right and then the second row, so a letter
			// may return to a different tile than it left.
			public void onClick(View v) {
				// Clicks on an empty box do nothing. Filled boxes stay clickable even when the row
				// is full, so the player can undo any placement.
				if (letra1Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						// The option tile receives both image and tag. The box then gets the
						// empty-box image and a null tag, so compruebaResultado treats it as
						// unfilled.
						letra1fila1.setImageDrawable(letra1.getDrawable());
						letra1fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						// There is no compruebaResultado call here, because removing a letter
						// leaves one of the first N boxes without a tag, and that cannot match.
						letra1Inf=false;
						letra1fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra1.getDrawable());
						letra2fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra2fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra1.getDrawable());
						letra3fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra3fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra1.getDrawable());
						letra4fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra4fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra1.getDrawable());
						letra5fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra5fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra1.getDrawable());
						letra6fila1.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra6fila1Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						// The second row is reached only when all six top tiles hold letters. Each
						// letter in a box left exactly one option tile empty, so some branch of
						// this chain always matches.
						letra1fila2.setImageDrawable(letra1.getDrawable());
						letra1fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra1fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra1.getDrawable());
						letra2fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra2fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra1.getDrawable());
						letra3fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra3fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra1.getDrawable());
						letra4fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra4fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra1.getDrawable());
						letra5fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra5fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra1.getDrawable());
						letra6fila2.setTag(letra1.getTag());
						letra1.setImageResource(R.drawable.casilla);
						letra1Inf=false;
						letra6fila2Inf=true;
						letra1.setTag(null);//Reseteo el Tag
					}
				}						
		}});	
		//Con click en la casilla, la letra vuelve a las opciones
		letra2.setOnClickListener(new View.OnClickListener() {	
			// The second box returns its letter under the same search order. Its tag is what
			// compruebaResultado compares with character 1 of the answer.
			public void onClick(View v) {
				if (letra2Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra2.getDrawable());
						letra1fila1.setTag(letra2.getTag());
						// The empty-box image is restored so the row still shows every slot that
						// must be filled.
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra1fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra2.getDrawable());
						letra2fila1.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra2fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra2.getDrawable());
						letra3fila1.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra3fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra2.getDrawable());
						letra4fila1.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra4fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra2.getDrawable());
						letra5fila1.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra5fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra2.getDrawable());
						letra6fila1.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra6fila1Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra2.getDrawable());
						letra1fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra1fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra2.getDrawable());
						letra2fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra2fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra2.getDrawable());
						letra3fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra3fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra2.getDrawable());
						letra4fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra4fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra2.getDrawable());
						letra5fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra5fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra2.getDrawable());
						letra6fila2.setTag(letra2.getTag());
						letra2.setImageResource(R.drawable.casilla);
						letra2Inf=false;
						letra6fila2Inf=true;
						letra2.setTag(null);//Reseteo el Tag
					}
				}						
		}});	
		//Con click en la casilla, la letra vuelve a las opciones
		letra3.setOnClickListener(new View.OnClickListener() {	
			// The third box follows the same return order, always preferring top-row tiles over
			// second-row tiles.
			public void onClick(View v) {
				if (letra3Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra3.getDrawable());
						letra1fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra1fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra3.getDrawable());
						letra2fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra2fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra3.getDrawable());
						letra3fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra3fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra3.getDrawable());
						letra4fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra4fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra3.getDrawable());
						letra5fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra5fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra3.getDrawable());
						letra6fila1.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra6fila1Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra3.getDrawable());
						letra1fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra1fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra3.getDrawable());
						letra2fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra2fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra3.getDrawable());
						letra3fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra3fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra3.getDrawable());
						letra4fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra4fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra3.getDrawable());
						letra5fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra5fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra3.getDrawable());
						letra6fila2.setTag(letra3.getTag());
						letra3.setImageResource(R.drawable.casilla);
						letra3Inf=false;
						letra6fila2Inf=true;
						letra3.setTag(null);//Reseteo el Tag
					}
				}						
		}});
		//Con click en la casilla, la letra vuelve a las opciones
		letra4.setOnClickListener(new View.OnClickListener() {	
			// The fourth box is cleared the same way; if letra5 is also filled, the next option
			// click refills this box first.
			public void onClick(View v) {
				if (letra4Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra4.getDrawable());
						letra1fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra1fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra4.getDrawable());
						letra2fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra2fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra4.getDrawable());
						letra3fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra3fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra4.getDrawable());
						letra4fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra4fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra4.getDrawable());
						letra5fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra5fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra4.getDrawable());
						letra6fila1.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra6fila1Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra4.getDrawable());
						letra1fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra1fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra4.getDrawable());
						letra2fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra2fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra4.getDrawable());
						letra3fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra3fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra4.getDrawable());
						letra4fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra4fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra4.getDrawable());
						letra5fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra5fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra4.getDrawable());
						letra6fila2.setTag(letra4.getTag());
						letra4.setImageResource(R.drawable.casilla);
						letra4Inf=false;
						letra6fila2Inf=true;
						letra4.setTag(null);//Reseteo el Tag
					}
				}						
		}});	
		//Con click en la casilla, la letra vuelve a las opciones
		letra5.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				if (letra5Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra5.getDrawable());
						letra1fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra1fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra5.getDrawable());
						letra2fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra2fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra5.getDrawable());
						letra3fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra3fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra5.getDrawable());
						letra4fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra4fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra5.getDrawable());
						letra5fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra5fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra5.getDrawable());
						letra6fila1.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra6fila1Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra5.getDrawable());
						letra1fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra1fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra5.getDrawable());
						letra2fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra2fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra5.getDrawable());
						letra3fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra3fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra5.getDrawable());
						letra4fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra4fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra5.getDrawable());
						letra5fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra5fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra5.getDrawable());
						letra6fila2.setTag(letra5.getTag());
						letra5.setImageResource(R.drawable.casilla);
						letra5Inf=false;
						letra6fila2Inf=true;
						letra5.setTag(null);//Reseteo el Tag
					}
				}						
		}});	
		//Con click en la casilla, la letra vuelve a las opciones
		letra6.setOnClickListener(new View.OnClickListener() {	
			// The sixth box matters only for answers of at least six letters; for shorter answers
			// it is detached and its flag stays false.
			public void onClick(View v) {
				if (letra6Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra6.getDrawable());
						letra1fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra1fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra6.getDrawable());
						letra2fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra2fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra6.getDrawable());
						letra3fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra3fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra6.getDrawable());
						letra4fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra4fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra6.getDrawable());
						letra5fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra5fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra6.getDrawable());
						letra6fila1.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra6fila1Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra6.getDrawable());
						letra1fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra1fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra6.getDrawable());
						letra2fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra2fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra6.getDrawable());
						letra3fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra3fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra6.getDrawable());
						letra4fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra4fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra6.getDrawable());
						letra5fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra5fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra6.getDrawable());
						letra6fila2.setTag(letra6.getTag());
						letra6.setImageResource(R.drawable.casilla);
						letra6Inf=false;
						letra6fila2Inf=true;
						letra6.setTag(null);//Reseteo el Tag
					}
				}					
		}});
		//Con click en la casilla, la letra vuelve a las opciones
		letra7.setOnClickListener(new View.OnClickListener() {	
			// The seventh box is reachable only for answers of seven or more letters.
			public void onClick(View v) {
				if (letra7Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra7.getDrawable());
						letra1fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra1fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra7.getDrawable());
						letra2fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra2fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra7.getDrawable());
						letra3fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra3fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra7.getDrawable());
						letra4fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra4fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra7.getDrawable());
						letra5fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra5fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra7.getDrawable());
						letra6fila1.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra6fila1Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra7.getDrawable());
						letra1fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra1fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra7.getDrawable());
						letra2fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra2fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra7.getDrawable());
						letra3fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra3fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra7.getDrawable());
						letra4fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra4fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra7.getDrawable());
						letra5fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra5fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra7.getDrawable());
						letra6fila2.setTag(letra7.getTag());
						letra7.setImageResource(R.drawable.casilla);
						letra7Inf=false;
						letra6fila2Inf=true;
						letra7.setTag(null);//Reseteo el Tag
					}
				}					
		}});
		//Con click en la casilla, la letra vuelve a las opciones
		letra8.setOnClickListener(new View.OnClickListener() {	
			// The eighth box returns its letter in the same top-row-first order.
			public void onClick(View v) {
				if (letra8Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra8.getDrawable());
						letra1fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra1fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra8.getDrawable());
						letra2fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra2fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra8.getDrawable());
						letra3fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra3fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra8.getDrawable());
						letra4fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra4fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra8.getDrawable());
						letra5fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra5fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra8.getDrawable());
						letra6fila1.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra6fila1Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra8.getDrawable());
						letra1fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra1fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra8.getDrawable());
						letra2fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra2fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra8.getDrawable());
						letra3fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra3fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra8.getDrawable());
						letra4fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra4fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra8.getDrawable());
						letra5fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra5fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra8.getDrawable());
						letra6fila2.setTag(letra8.getTag());
						letra8.setImageResource(R.drawable.casilla);
						letra8Inf=false;
						letra6fila2Inf=true;
						letra8.setTag(null);//Reseteo el Tag
					}
				}					
		}});
		//Con click en la casilla, la letra vuelve a las opciones
		letra9.setOnClickListener(new View.OnClickListener() {	
			// The ninth box is present only for nine-letter answers. Like the others, it hands its
			// image and tag to the first empty option tile.
			public void onClick(View v) {
				if (letra9Inf){
					if (!letra1fila1Inf){//Inicia en la primera fila de opciones
						letra1fila1.setImageDrawable(letra9.getDrawable());
						letra1fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra1fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra2fila1Inf){
						letra2fila1.setImageDrawable(letra9.getDrawable());
						letra2fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra2fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra3fila1Inf){
						letra3fila1.setImageDrawable(letra9.getDrawable());
						letra3fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra3fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra4fila1Inf){
						letra4fila1.setImageDrawable(letra9.getDrawable());
						letra4fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra4fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra5fila1Inf){
						letra5fila1.setImageDrawable(letra9.getDrawable());
						letra5fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra5fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra6fila1Inf){
						letra6fila1.setImageDrawable(letra9.getDrawable());
						letra6fila1.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra6fila1Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra1fila2Inf){//Inicia en la segunda fila de opciones
						letra1fila2.setImageDrawable(letra9.getDrawable());
						letra1fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra1fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra2fila2Inf){
						letra2fila2.setImageDrawable(letra9.getDrawable());
						letra2fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra2fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra3fila2Inf){
						letra3fila2.setImageDrawable(letra9.getDrawable());
						letra3fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra3fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra4fila2Inf){
						letra4fila2.setImageDrawable(letra9.getDrawable());
						letra4fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra4fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra5fila2Inf){
						letra5fila2.setImageDrawable(letra9.getDrawable());
						letra5fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra5fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}else if (!letra6fila2Inf){
						letra6fila2.setImageDrawable(letra9.getDrawable());
						letra6fila2.setTag(letra9.getTag());
						letra9.setImageResource(R.drawable.casilla);
						letra9Inf=false;
						letra6fila2Inf=true;
						letra9.setTag(null);//Reseteo el Tag
					}
				}					
		}});
		//Trata la presencia de pistas
		botonPista = findViewById(R.id.botonPista);
		// The hint text and both buttons are looked up after the tile listeners, because they are
		// used only by the two listeners below.
		pista = findViewById(R.id.textoPista);
		botonFacebook = findViewById(R.id.botonFacebook);

		
		//Clica botón pista
		botonPista.setOnClickListener(new View.OnClickListener() {	
			// A hint costs 20 points. With fewer points a notice is shown; otherwise a confirm
			// dialog carries out the purchase only when Aceptar is pressed.
			public void onClick(View v) {
				// Exactly 20 points is enough. For example, 19 shows the notice, while 20 allows a
				// purchase that leaves 0.
				if(puntuacionBBDD.getPuntuacion()<20){
					new AlertDialog.Builder(MainActivity.this)
						.setTitle("Need points")
						.setMessage("Hint: You need 20 points.")
						.setNegativeButton("Cancelar", null)
						.show();
				}else{
					// Cancelar closes this dialog without changing the score, the database or the
					// hint text.
					new AlertDialog.Builder(MainActivity.this)
					.setTitle("Change points")
					.setMessage("¿Are you sure? A hint costs 20 points.")
					.setNegativeButton("Cancelar", null)
					.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
						// The purchase runs in this order: show the clue, write the reduced score,
						// update the label, remove the button, then lower the in-memory score.
						public void onClick(DialogInterface dialog, int which) {
							//Actualiza los datos de puntuación
							pista.setText(adivinanzaActual.getPista());
							// The WHERE clause matches the row by the score and screen it held
							// before the purchase, so this must run before setPuntuacion below.
							// For example, 35 points on screen 4 updates the row with puntos=35
							// and pantallaactual=4 to 15.
							db.execSQL("UPDATE puntuaciones SET puntos="+(puntuacionBBDD.getPuntuacion()-20)+",pantallaactual="+adivinanzaActual.getId()+" WHERE puntos="+puntuacionBBDD.getPuntuacion()+" AND pantallaactual="+adivinanzaActual.getId());
							// The label is set from the same old-score-minus-20 value written to
							// the database, because the local score has not been lowered yet.
							puntos.setText((puntuacionBBDD.getPuntuacion()-20)+" puntos");
							//Oculta el botón
							LinearLayout layout = findViewById(R.id.linearLayoutPista);
							// Removing the button from its parent prevents a second purchase on
							// this screen.
							layout.removeView(botonPista);
							// Sincronizar con la variable local al hacer click en aceptar
							puntuacionBBDD.setPuntuacion(puntuacionBBDD.getPuntuacion()-20);
				        }
					})
					.show();
				}
							
		}});
		//Botón de facebook
		botonFacebook.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
					// Sharing costs no points and does not touch the database.
					publicarMuro();
											
			}});

		//FIN DE "SI EXISTE ADIVINANZA" ----------------------------------
		}else{
			// This runs when the saved screen has no riddle row, for example after
			// compruebaResultado moved the screen to an id that does not exist in adivinanzas.
			startActivity(new Intent(this,NoQuedanAdivinanzas.class));
		}
    }


	//----------------------------------------------------
	//Métodos
	//----------------------------------------------------
	//Comprueba el resultado y si es correcto pasa a la siguiente pantalla
	public boolean compruebaResultado(){
		//Variable que debe ser true para avanzar de pantalla
		boolean resultado=false;
		//Averiguo cuántas letras tiene la respuesta
        int numCaracResp=adivinanzaActual.getRespuesta().length();
        //Variables para  guardar las letras de la respuesta
        String letra1Result="";
        // Each variable holds one answer character as a String so it can be compared with a box
        // tag through equals. Positions past the answer length keep their initial value and are
        // never compared.
        String letra2Result="";
        String letra3Result="";
        String letra4Result="";
        String letra5Result="";
        String letra6Result="";
        String letra7Result="";
        String letra8Result="";
        String letra9Result="";
        //Asigno valor a las letras, función de cuántas tenga la respuesta
        if (numCaracResp>=1){letra1Result=adivinanzaActual.getRespuesta().substring(0,1);}
        // Character k-1 of the answer goes to the k-th variable; for example, answer LUNA yields
        // L, U, N, A for the first four.
        if (numCaracResp>=2){letra2Result=adivinanzaActual.getRespuesta().substring(1,2);}
        if (numCaracResp>=3){letra3Result=adivinanzaActual.getRespuesta().substring(2,3);}
        if (numCaracResp>=4){letra4Result=adivinanzaActual.getRespuesta().substring(3,4);}
        if (numCaracResp>=5){letra5Result=adivinanzaActual.getRespuesta().substring(4,5);}
        if (numCaracResp>=6){letra6Result=adivinanzaActual.getRespuesta().substring(5,6);}
        if (numCaracResp>=7){letra7Result=adivinanzaActual.getRespuesta().substring(6,7);}
        if (numCaracResp>=8){letra8Result=adivinanzaActual.getRespuesta().substring(7,8);}
        if (numCaracResp>=9){letra9Result=adivinanzaActual.getRespuesta().substring(8,9);}
        // The result stays false for answer lengths outside 1 to 9, because the switch has no
        // default branch.
        boolean correcto=false;
        //Lo que hago es comprobar, gracias a los Tag, de que letra se trata y el resultado debe
        //ser comparado con el valor de cada letrea,
        switch (numCaracResp) {
		// Each case compares exactly as many boxes as the answer has letters, so detached boxes
		// are never read.
		case 1:
			//Comprobamos que la letra del TAG sea igual a la letra correspondiente a la respuesta
			//que, como es la primera, hay que hacerlo con el texto que hay cogiendo la primera letra
			//del contenido de la respuesta.
			correcto=letra1Result.equals(letra1.getTag());
			break;
		case 2:
			if (letra1Result.equals(letra1.getTag()) &&
		        letra2Result.equals(letra2.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		case 3:
			if (letra1Result.equals(letra1.getTag()) &&
		        letra2Result.equals(letra2.getTag()) &&
		        letra3Result.equals(letra3.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		// For a four-letter answer such as CASA, the tags must be C, A, S, A in letra1 to letra4.
		// Either A tile may fill either A slot, because only the tag text is compared.
		case 4:
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		case 5:
			// Each longer case extends the previous chain by one box, with the box index and the
			// answer index moving together.
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag()) &&
			    letra5Result.equals(letra5.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		case 6:
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag()) &&
			    letra5Result.equals(letra5.getTag()) &&
			    letra6Result.equals(letra6.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		// Seven letters compare letra1 to letra7 against answer characters 0 to 6.
		case 7:
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag()) &&
			    letra5Result.equals(letra5.getTag()) &&
			    letra6Result.equals(letra6.getTag()) &&
			    letra7Result.equals(letra7.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		case 8:
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag()) &&
			    letra5Result.equals(letra5.getTag()) &&
			    letra6Result.equals(letra6.getTag()) &&
			    letra7Result.equals(letra7.getTag()) &&
			    letra8Result.equals(letra8.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		// Nine is the most the board can check, matching the nine answer boxes.
		case 9:
			if (letra1Result.equals(letra1.getTag()) &&
			    letra2Result.equals(letra2.getTag()) &&
			    letra3Result.equals(letra3.getTag()) &&
			    letra4Result.equals(letra4.getTag()) &&
			    letra5Result.equals(letra5.getTag()) &&
			    letra6Result.equals(letra6.getTag()) &&
			    letra7Result.equals(letra7.getTag()) &&
			    letra8Result.equals(letra8.getTag()) &&
			    letra9Result.equals(letra9.getTag())){
				correcto=true;
			}else{
				correcto=false;
			}
			break;
		}       
        //Si las letras de la respuesta y las del TAG coinciden pasa a la siguiente pantalla
        if (correcto){
        	//Actualiza los datos de puntuación
 			db.execSQL("UPDATE puntuaciones SET puntos="+(puntuacionBBDD.getPuntuacion()+5)+",pantallaactual="+(adivinanzaActual.getId()+1)+" WHERE puntos="+puntuacionBBDD.getPuntuacion()+" AND pantallaactual="+adivinanzaActual.getId());
        	// The UPDATE just above adds 5 points and advances the screen to id+1, finding the row
        	// by the old score and screen. For example, 10 points on screen 3 becomes 15 on screen
        	// 4, and the next onCreate then loads riddle 4.
        	Intent intentPasaPantalla = new Intent(this,PasaPantalla.class);
			// PasaPantalla receives the solved screen id and the new score. The local
			// puntuacionBBDD is not changed here, so the score passed is computed again as the old
			// score plus 5.
			intentPasaPantalla.putExtra("pantallaActual",adivinanzaActual.getId());
			intentPasaPantalla.putExtra("puntuacionActual",puntuacionBBDD.getPuntuacion()+5);
			startActivity(intentPasaPantalla);
        	// true tells the caller that this placement completed the riddle.
        	resultado = true;
        }
		// This returns false when any compared position differs or when the answer length is
		// outside 1 to 9.
		return resultado;
	}
	
	
	//Retorna el valor de ID del drawable que contiene a la letra cuyo valor aparece
	//como string.
	private int getIdDrawable(String letra){
		// Zero is returned for any string not listed below, such as a lowercase letter, a digit or
		// a longer string.
		int resul=0;
		// Comparisons are exact and case-sensitive; for example, "c" matches nothing, while "C"
		// gives letrac.
		if (letra.equals("A")){
			resul=R.drawable.letraa;
		}else if (letra.equals("B")){
			resul=R.drawable.letrab;
		}else if (letra.equals("C")){
			resul=R.drawable.letrac;
		}else if (letra.equals("D")){
			resul=R.drawable.letrad;
		}else if (letra.equals("E")){
			resul=R.drawable.letrae;
		}else if (letra.equals("F")){
			resul=R.drawable.letraf;
		}else if (letra.equals("G")){
			resul=R.drawable.letrag;
		}else if (letra.equals("H")){
			resul=R.drawable.letrah;
		}else if (letra.equals("I")){
			resul=R.drawable.letrai;
		}else if (letra.equals("J")){
			resul=R.drawable.letraj;
		}else if (letra.equals("K")){
			resul=R.drawable.letrak;
		}else if (letra.equals("L")){
			resul=R.drawable.letral;
		}else if (letra.equals("M")){
			resul=R.drawable.letram;
		}else if (letra.equals("N")){
			resul=R.drawable.letran;
		}else if (letra.equals("Ñ")){
			// Ñ has its own drawable, so option strings may contain it alongside A to Z.
			resul=R.drawable.letraenie;
		}else if (letra.equals("O")){
			resul=R.drawable.letrao;
		}else if (letra.equals("P")){
			resul=R.drawable.letrap;
		}else if (letra.equals("Q")){
			resul=R.drawable.letraq;
		}else if (letra.equals("R")){
			resul=R.drawable.letrar;
		}else if (letra.equals("S")){
			resul=R.drawable.letras;
		}else if (letra.equals("T")){
			resul=R.drawable.letrat;
		}else if (letra.equals("U")){
			resul=R.drawable.letrau;
		}else if (letra.equals("V")){
			resul=R.drawable.letrav;
		}else if (letra.equals("W")){
			resul=R.drawable.letraw;
		}else if (letra.equals("X")){
			resul=R.drawable.letrax;
		}else if (letra.equals("Y")){
			resul=R.drawable.letray;
		}else if (letra.equals("Z")){
			resul=R.drawable.letraz;
		}
		// The result goes straight to setImageResource in onCreate. Its value is the generated
		// resource id of the chosen drawable.
		return resul;
	}
	
	//El valor del retorno es true cuando todas las casillas de la respuesta
	//están ocupadas por una letra.
	private boolean todosRellenos(){
		//Averiguo cuántas letras tiene la respuesta
        int numCaracResp=adivinanzaActual.getRespuesta().length();
        // The answer length is read on every call, so the check always follows the riddle
        // currently held in adivinanzaActual.
        boolean todosRellenos=false;
        // For length N, the result is true exactly when flags letra1Inf through letraNInf are all
        // true. For example, N = 3 with boxes 1 and 3 filled gives false.
        if (numCaracResp==1){
        	todosRellenos=letra1Inf;
        }else if (numCaracResp==2){
        	if (letra1Inf && letra2Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==3){
        	if (letra1Inf && letra2Inf && letra3Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==4){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==5){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf && letra5Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==6){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf && letra5Inf && letra6Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==7){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf && letra5Inf && letra6Inf && letra7Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==8){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf && letra5Inf && letra6Inf &&
            	letra7Inf && letra8Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }else if (numCaracResp==9){
        	if (letra1Inf && letra2Inf && letra3Inf &&
            	letra4Inf && letra5Inf && letra6Inf &&
            	letra7Inf && letra8Inf && letra9Inf){
            	todosRellenos=true;
            }else{
            	todosRellenos=false;
            }
        }
        // Lengths of 0 or above 9 fall through every branch and return false, so option clicks are
        // never blocked for them.
        return todosRellenos;
	}
	/**
	 * Back asks for confirmation instead of using the default behaviour. Accept starts the home
	 * screen, which moves the game to the background; nothing here finishes this activity.
	 */
	@Override
	  public void onBackPressed() {
		// super.onBackPressed is never called, so Cancel leaves the screen exactly as it was.
		new AlertDialog.Builder(this)
		.setTitle("Exit?")
		.setMessage("Are you sure?")
		.setNegativeButton("Cancel", null)
		.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// ACTION_MAIN with CATEGORY_HOME resolves to the device's home screen.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				// FLAG_ACTIVITY_NEW_TASK lets the home intent start as its own task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainActivity.this.startActivity(intent);
			}
       	})
		.create()
		.show();    
	  
	  }

	    //---------------------------
	    //Publica mensajes en facebook
	    //---------------------------
	private void publicarMuro(){

		//Si es la primera vez que se usa hay que autorizar los permisos previamente.
		//Necesario dar permisos para utilizar el muro de facebook
		facebook = new Facebook(ID_FB);


		// Authorization runs when there is no valid session. On success, onComplete posts the
		// riddle through mensaje_En_El_Muro, so the wall dialog opens only after a completed
		// login.
		if (!facebook.isSessionValid()) {
        // The empty permission array requests no extra permissions. The login result may come back
        // through onActivityResult, which forwards it to this same facebook object.
        facebook.authorize(this, new String[] {}, new Facebook.DialogListener() {

            public void onComplete(Bundle values) {
            	// The success toast appears before the feed dialog opens.
            	Toast.makeText(MainActivity.this, "Session successful.", Toast.LENGTH_SHORT).show();
                mensaje_En_El_Muro();
            }

            // This failure toast is the same text as the one for a dialog error, so the two cases
            // look alike to the player.
            public void onFacebookError(FacebookError error) {
            	Toast.makeText(MainActivity.this, "Session failed", Toast.LENGTH_SHORT).show();
            }

            public void onError(DialogError e) {
            	Toast.makeText(MainActivity.this, "Session failed", Toast.LENGTH_SHORT).show();
            }

            // Cancelling the login shows nothing and leaves no session.
            public void onCancel() {
            }});}}
	
	//Usado para escribir el mensaje del muro	
	private void mensaje_En_El_Muro(){
		// The feed dialog's parameters are built from the current riddle, so this must run after
		// onCreate has loaded adivinanzaActual.
		Bundle params = new Bundle();
		// privacy is sent as a JSON object string holding a single value key.
		JSONObject privacy = new JSONObject();
		// JSONObject.put declares JSONException, so the call is wrapped. Any exception is ignored,
		// and the privacy object is sent as it stands.
		try {
		    privacy.put("value", "ALL_FRIENDS");//Privacidad amigos de face
		} catch (JSONException e) {}

	    // The description combines the id and the riddle text, for example "Riddle nº:7 - "
	    // followed by the text.
	    params.putString("description", "Riddle nº:"+adivinanzaActual.getId()+" - "+adivinanzaActual.getTexto());//Descripción que apare en el muro
	    params.putString("name", "The game of the riddles");//Título del muro en negrita
	    params.putString("caption", "¿Can you help me with this riddle?");//Pre-descripción del muro
	    //Este link tiene que estar subido y publicado a internet
	    params.putString("picture", "http://images.example/riddles.png");
	    //Link al juego
	    params.putString("link", "https://apps.example/riddles");
	    // The JSON is passed as a plain String parameter, not as a nested object.
	    params.putString("privacy", privacy.toString());
	    // "feed" opens the wall-post dialog, and MuroDialogListener reports its outcome.
	    facebook.dialog(this, "feed", params, new MuroDialogListener());
	}
	
	/**
	 * Every activity result is forwarded to the Facebook object so the authorize call in
	 * publicarMuro can finish. facebook must already exist, which holds once the share button has
	 * run publicarMuro.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    // The superclass is called first, so its own result handling runs before the Facebook
	    // forwarding.
	    super.onActivityResult(requestCode, resultCode, data);
	    facebook.authorizeCallback(requestCode, resultCode, data);
	}

	/**
	 * Only onComplete is overridden here; the other dialog callbacks are whatever
	 * BaseDialogListener defines.
	 */
	public class MuroDialogListener extends BaseDialogListener {
	    //Se llama al completarse el diálogo de publicación en el muro
	    @Override
	    public void onComplete(Bundle values) {
	        // The toast is shown when the feed dialog completes, using the enclosing activity as
	        // its context.
	        Toast.makeText(MainActivity.this, "Send OK", Toast.LENGTH_SHORT).show();
	    }
	}

		/**
		 * This is the application identifier passed to the Facebook constructor on every share.
		 */
		private static String ID_FB = "YOUR_FACEBOOK_APP_ID";
		
	
}

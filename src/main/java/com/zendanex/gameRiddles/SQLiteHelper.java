/*
 * Sets up and reads the riddle game's SQLite database on Android. The database has a scores table
 * with points and the current screen, and a riddles table with each riddle's text, answer, letter
 * options and hint. The platform's open helper calls onCreate the first time the database file is
 * opened; it builds both tables and seeds one score row and fifty riddles. When the passed version
 * rises, the helper calls onUpgrade, which rebuilds only the riddles table. Callers pass an open
 * SQLiteDatabase to the insert and find methods, which map rows to Puntuaciones and Adivinanzas
 * objects.
 */
package com.zendanex.gameRiddles;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method takes the database as a parameter instead of opening it itself, so the caller
 * chooses a readable or writable handle and decides when to close it.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
 
	/**
	 * Neither table declares a primary key or constraints, so repeated inserts add duplicate rows
	 * rather than failing.
	 */
	String crearTablaPuntuaciones = "CREATE TABLE puntuaciones (puntos INTEGER, pantallaactual INTEGER)";
	/**
	 * The id column is an ordinary INTEGER column, not a rowid alias, and its values 1 to 50 come
	 * only from insertaAcertijos.
	 */
	String crearTablaAdivinanzas = "CREATE TABLE adivinanzas (id INTEGER, texto VARCHAR, respuesta VARCHAR, opcionesletras VARCHAR, pista VARCHAR)";
	
	/**
	 * The version number controls which callback runs. On a fresh file the framework runs
	 * onCreate. When the stored version is lower than this value, it runs onUpgrade on the next
	 * open.
	 */
	public SQLiteHelper(Context contexto, String nombre,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(contexto, nombre, factory, version);
	}
 
	//Se crean las tablas y se insertan los datos iniciales
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Both tables must exist before the seeding calls below, because those inserts fail on a
		// missing table.
		db.execSQL(crearTablaPuntuaciones);		
		db.execSQL(crearTablaAdivinanzas);
		// Seeds the single starting score row, 40 points at screen 1, so the scores table is not
		// empty after creation.
		insertaPuntosInicial(db);
		insertaAcertijos(db);
	}
 
	//Se encarga de actualizar la versión de la BBDD
	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
		// A ParseException is only printed here, so the upgrade callback returns normally and the
		// framework still records the new version.
		try {
			copiaDeSeguridad(db);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces the riddle data with the built-in set and leaves the scores table untouched, so the
	 * player's points and screen survive an upgrade. Dropping first matters: without it the
	 * inserts would add a second copy of every riddle, since the table has no key to reject
	 * repeats.
	 */
	public void copiaDeSeguridad(SQLiteDatabase db) throws ParseException{
		
		//Se elimina la tabla existente y se crea de nuevo
		db.execSQL("DROP TABLE IF EXISTS adivinanzas");
		
		// Uses the same table definition as onCreate, so a rebuilt table has the columns and order
		// that findAllAdivinanzas expects.
		db.execSQL(crearTablaAdivinanzas);
		insertaAcertijos(db);
	}
	
	//Inserta una puntuacion en la BBDD
	public void insertPuntuacion(SQLiteDatabase db, Puntuaciones puntuacionToInsert){
				
		// The placeholders bind the two values taken from the object. Each call appends a new row
		// rather than replacing the existing one. After one call on a fresh database,
		// findAllPuntuaciones returns two entries: the seeded 40/1 and the new one.
		db.execSQL("INSERT INTO puntuaciones (puntos,pantallaactual) VALUES (?,?)",
				new Object[] { puntuacionToInsert.getPuntuacion(),
				puntuacionToInsert.getPantalla() }
		);
	}
	
	//Obtiene los objetos Puntuaciones existentes en la BBDD
	public List<Puntuaciones> findAllPuntuaciones(SQLiteDatabase db) throws ParseException{
		// No ORDER BY is given, so the row order is whatever SQLite returns. Position in the
		// resulting list is not guaranteed to reflect insertion order.
		String query = "SELECT puntos,pantallaactual from puntuaciones";
		Cursor c = db.rawQuery(query, null);
		
		List<Puntuaciones> listPuntuaciones;
		listPuntuaciones = new ArrayList<Puntuaciones>();
		
		// moveToFirst returns false on an empty result. In that case the loop is skipped and an
		// empty list, not null, is returned.
		if (c.moveToFirst()) {
	          //Recorremos el cursor hasta que no haya más registros
	          do {
	        	  Puntuaciones puntuacionesBBDD = new Puntuaciones();
	        	  // Both columns are read as text and parsed back into Integer objects, so a
	        	  // stored 40 becomes "40" and then 40 again. A NULL or non-numeric value raises
	        	  // NumberFormatException at this point.
	        	  puntuacionesBBDD.setPuntuacion(new Integer(c.getString(0)));
	        	  puntuacionesBBDD.setPantalla(new Integer(c.getString(1)));
	        	  
	        	  listPuntuaciones.add(puntuacionesBBDD);
	        	  
	          } while(c.moveToNext());
	    }
		// Closing the cursor releases its result window. The database handle itself stays open for
		// the caller.
		c.close();
		return listPuntuaciones;
	}
	
	//Obtiene los objetos Adivinanzas existentes en la BBDD
		public List<Adivinanzas> findAllAdivinanzas(SQLiteDatabase db) throws ParseException{
			// The column order in this select fixes the indexes 0 to 4 used by the getters below,
			// so changing one requires changing the other.
			String query = "SELECT id,texto,respuesta,opcionesletras,pista from adivinanzas";
			Cursor c = db.rawQuery(query, null);
			
			List<Adivinanzas> listAdivinanzas;
			listAdivinanzas = new ArrayList<Adivinanzas>();
			
			if (c.moveToFirst()) {
		          //Recorremos el cursor hasta que no haya más registros
		          do {
		        	  Adivinanzas adivinanzasBBDD = new Adivinanzas();
		        	  // As with scores, the id is read as a string and parsed, so a NULL id raises
		        	  // NumberFormatException. The four text columns are copied exactly as
		        	  // returned, and NULL stays null.
		        	  adivinanzasBBDD.setId(new Integer(c.getString(0)));
		        	  adivinanzasBBDD.setTexto(c.getString(1));
		        	  adivinanzasBBDD.setRespuesta(c.getString(2));
		        	  adivinanzasBBDD.setOpcionesLetras(c.getString(3));
		        	  adivinanzasBBDD.setPista(c.getString(4));
		        	  
		        	  listAdivinanzas.add(adivinanzasBBDD);
		        	  
		          } while(c.moveToNext());
		    }
			c.close();
			return listAdivinanzas;
		}
	
	/**
	 * In this code it is called only from onCreate, so an upgrade does not reset the score to 40
	 * points.
	 */
	public void insertaPuntosInicial(SQLiteDatabase db){
		db.execSQL("INSERT INTO puntuaciones (puntos,pantallaactual) VALUES (40,1)");
	}
	
	/**
	 * Inserts fifty riddles with ids 1 to 50, one statement each, with the answer in capitals and
	 * a pool of letters from which it can be spelled. For id 1, TOWEL takes T, O, W, E and L from
	 * THSOHEWHALDH, which leaves seven other letters: H, S, H, H, A, D and H.
	 */
	public void insertaAcertijos(SQLiteDatabase db){
		// Single quotes delimit the SQL string literals, so any riddle text containing an
		// apostrophe would need it doubled to stay valid SQL; the texts here contain none.
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (1,'What gets wetter and wetter the more it dries?','TOWEL','THSOHEWHALDH','An absorbent cloth.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (2,'I can run but not walk. Wherever I go, thought follows close behind. What am I?','NOSE','GTUIOSENFHEO','A part of the face.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (3,'Throw it off the highest building, and I will not break. But put me in the ocean, and I will. What am I?','TISSUE','AHTOISSNHUEA','Kleenex.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (4,'I never was, am always to be, No one ever saw me, nor ever will, And yet I am the confidence of all To live and breathe on this terrestrial ball.','TOMORROW','WOEOORRMHTIR','The day following today.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (5,'At night they come without being fetched, and by day they are lost without being stolen. What are they?','STARS','DHESSOTARHSA','Astronomy.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (6,'No sooner spoken than broken. What is it?','SILENCE','SPOLEINGHCED','Absence of any sound.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (7,'If you break me, I do not stop working. If you touch me, I may be snared. If you lose me, Nothing will matter.','HEART','ENCHEAOERTDW','Organ of blood circulation.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (8,'All about, but cannot be seen, Can be captured, cannot be held, No throat, but can be heard. What is it?','WIND','JEHRWPOIDNDE','Air.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (9,'Give me food, and I will live; give me water, and I will die. What am I?','FIRE','ENFHOERIFHRA','Burning.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (10,'Glittering points that downward thrust, Sparkling spears that never rust. What is it?','ICICLE','CLCICHELIGWH','Tapering mass of ice.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (11,'To unravel me You need a key. No key that was made by locksmiths hand, But a key that only I will understand.','CIPHER','DACIRPJEERHS','Code.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (12,'What can run but never walks, has a mouth but never talks, has a head but never weeps, has a bed but never sleeps?','RIVER','HEORIHVAERHN','A natural stream of water.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (13,'There is not wind enough to twirl That one red leaf, nearest of its clan, Which dances as often as dance it can.','SUN','EJDHRUSHNDKI','The star that is the central body of the solar system.')");
		// Pool lengths are not fixed: this one has thirteen letters, while the pool for id 1 has
		// twelve.
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (14,'I am mother and father, but never birth or nurse. I am rarely still, but I never wander. What am I?','TREE','ATRIEHAHERTUA','plant that has a permanently woody main stem or trunk.')");
		// Answers range from a single letter, as here, up to nine letters, as in LIGHTNING,
		// NEWSPAPER and WHOLESOME. Code using these rows should not assume a fixed answer length.
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (15,'From the beginning of eternity To the end of time and space To the beginning of every end And the end of every place.','E','DHEURIFOAHSH','A letter.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (16,'I fly, yet I have no wings. I cry, yet I have no eyes. Darkness follows me; lower light I never see.','CLOUD','HLECUHEADURO','Suspended in the air.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (17,'You use a knife to slice my head and weep beside me when I am dead. What am I?','ONION','JEOOHNAIJNFW','Bulb.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (18,'The man who invented it does not want it. The man who bought it does not need it. The man who needs it does not know it. What is it?','COFFIN','UURFIFNAOFCW','Casket.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (19,'My thunder comes before the lightning. My lightning comes before the clouds. My rain dries all the land it touches.','VOLCANO','OOOLTCHVNAHE','A vent with lava.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (20,'You throw away the outside and cook the inside. Then you eat the outside and throw away the inside. What did you eat?','CHICKEN','AHRICKOCEINE','A domestic fowl.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (21,'What kind of coat can only be put on when wet?','PAINT','HTWEPATHNIEH','A work of art.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (22,'I can be cracked, I can be made. I can be told, I can be played.','JOKE','JEKGHWODHAAE','Prank.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (23,'I am the part of the bird that is not in the sky. I can swim in the ocean and yet remain dry. What am I?','SHADOW','JEHSAWJNODHW','Darkness.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (24,'What jumps when it walks and sits when it stands?','KANGAROO','AAOOGWKNHRDK','A marsupial.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (25,'I have holes in my top and bottom, my left and right, and in the middle. But I still hold water. What am I?','SPONGE','EHOPRSNEEGOH','Used in the shower.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (26,'I run over fields and woods all day. Under the bed at night I sit not alone. My tongue hangs out, up and to the rear, awaiting to be filled in the morning.','SHOE','JJUEOSHHOEIR','An external covering for the human foot.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (27,'You can have me but cannot hold me; Gain me and quickly lose me. If treated with care I can be great, And if betrayed I will break.','TRUST','EUTARSTNHFEW','Rely.')");
		// Repeated answer letters need matching repeats in the pool. LIGHTNING uses two each of I,
		// G and N, and the pool holds three I, two G and three N.
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (28,'My tines be long, My tines be short My tines end ere My first report.','LIGHTNING','HGEILTNNNGII','Flash.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (29,'What is black and white and red all over?','NEWSPAPER','PERHPANAWNSE','Periodical.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (30,'Until I am measured, I am not known. Yet how you miss me, When I have flown.','TIME','HEPRODKETMID','Past, present, or future...')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (31,'It is greater than God and more evil than the devil. The poor have it, the rich need it and if you eat it you will die.','NOTHING','GONAHTNAGHIG','Any, none...')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (32,'What goes around the world but stays in a corner?','STAMP','FHPEPMFAESTU','Postage...')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (33,'I am light as a feather, yet the strongest man can not hold me for much more than a minute.','BREATH','AHCBROIAETAD','The air inhaled and exhaled in respiration.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (34,'It walks on four legs in the morning, two legs at noon and three legs in the evening.','MAN','EHJTOAMENDAW','Male.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (35,'What has a head, a tail, is brown, and has no legs?','PENNY','NTHENNYEPHAW','Cent.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (36,'A certain crime is punishable if attempted but not punishable if committed.','SUICIDE','HEIROESUCIOD','Self-destruction.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (37,'Lighter than what I am made of, More of me is hidden than is seen.','ICEBERG','EEHCBIHRFGWA','A large floating mass of ice.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (38,'You do not want to have me, But when you have me, You do not want to lose me.','LAWSUIT','WWAELTNSUUIL','Dispute.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (39,'What goes up and down the stairs without moving?','RUG','HTPROEURHGAA','Blanket.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (40,'What is in seasons, seconds, centuries and minutes but not in decades, years or days?','N','GONAHTNAGHIG','A letter.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (41,'It is said among my people that some things are improved by death. Tell me, what stinks while living but in death smells good?','PIG','JEIRPSHGNDEH','Pork.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (42,'The more you have of it, the less you see.','DARKNESS','SASRHUDKRNEE','Shadow.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (43,'When I am filled, I can point the way; When I am empty, Nothing moves me. I have two skins, One without and one within.','GLOVE','DHELGAWOVHEU','Mitt.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (44,'What can you catch but not throw?','COLD','GHRODKLCHREI','Having a relatively low temperature.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (45,'What is it that, after you take away the whole, some still remains?','WHOLESOME','HEELWOOHMSES','A word...')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (46,'I am weightless, but you can see me. Put me in a bucket, and I will make it lighter. What am I?','HOLE','UYEFHLSOHJEA','An opening through something.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (47,'My life can be measured in hours; I serve by being devoured. Thin, I am quick; fat, I am slow. Wind is my foe','CANDLE','HERYASLCNDER','It is burned to give light.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (48,'If a man carried my burden, He would break his back. I am not rich, But I leave silver in my track','SNAIL','SHEORNAOELIA','A slow mollusc.')");
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (49,'Weight in my belly, Trees on my back, Nails in my ribs, Feet do I lack.','SHIP','EHKDHJIASPHE','Send.')");
		// This is the last insert, so after creation or upgrade the table holds no id above 50.
		db.execSQL("INSERT INTO adivinanzas (id,texto,respuesta,opcionesletras,pista) VALUES (50,'I went into the woods and got it. I sat down to seek it. I brought it home with me because I could not find it.','SPLINTER','IESHCLPNORET','Sliver.')");
		
	}
}

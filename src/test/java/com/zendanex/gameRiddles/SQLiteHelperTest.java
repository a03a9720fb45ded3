/*
 * Opens DBUsuarios at version 1, adds a score row, then reopens it at version 2 to check that the
 * upgrade rebuilds the riddle table once and keeps the score rows.
 */
package com.zendanex.gameRiddles;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {

	@Test
	public void unaVersionNuevaRehaceLasAdivinanzasUnaVezYConservaLasPuntuaciones() throws Exception {
		Context contexto = RuntimeEnvironment.getApplication();
		SQLiteHelper helper = new SQLiteHelper(contexto, "DBUsuarios", null, 1);
		SQLiteDatabase db = helper.getWritableDatabase();
		// Creating the database fills it with 50 riddles.
		assertEquals(50, helper.findAllAdivinanzas(db).size());
		Puntuaciones nueva = new Puntuaciones();
		nueva.setPuntuacion(55);
		nueva.setPantalla(3);
		helper.insertPuntuacion(db, nueva);
		helper.close();

		// Version 2 is above the stored 1, so SQLiteOpenHelper runs the upgrade when this database
		// is opened.
		SQLiteHelper helperNuevo = new SQLiteHelper(contexto, "DBUsuarios", null, 2);
		db = helperNuevo.getWritableDatabase();
		List<Adivinanzas> adivinanzas = helperNuevo.findAllAdivinanzas(db);
		// Still 50 riddles, not 100, and riddle 1 keeps its answer, letters and hint.
		assertEquals(50, adivinanzas.size());
		Adivinanzas primera = adivinanzas.get(0);
		assertEquals(Integer.valueOf(1), primera.getId());
		assertEquals("TOWEL", primera.getRespuesta());
		assertEquals("THSOHEWHALDH", primera.getOpcionesLetras());
		assertEquals("An absorbent cloth.", primera.getPista());

		List<Puntuaciones> puntuaciones = helperNuevo.findAllPuntuaciones(db);
		// The 40-point row on screen 1 is never inserted here, so it comes from creating the
		// database; it and the added 55/3 row survive in insertion order.
		assertEquals(2, puntuaciones.size());
		assertEquals(40, puntuaciones.get(0).getPuntuacion());
		assertEquals(1, puntuaciones.get(0).getPantalla());
		assertEquals(55, puntuaciones.get(1).getPuntuacion());
		assertEquals(3, puntuaciones.get(1).getPantalla());
	}
}

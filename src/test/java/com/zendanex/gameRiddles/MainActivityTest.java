/*
 * Drives MainActivity under Robolectric through its launcher intent and checks the first riddle
 * screen, how letter tiles move between the twelve option tiles and the answer boxes, solving and
 * the hand-off through PasaPantalla back to the next riddle, buying a hint, the Facebook share,
 * the no-riddles-left screen and the exit dialog. Scores are checked both on screen and in the
 * last row of the puntuaciones table, read through the activity's own db. guardaPuntuacion seeds a
 * row before launch so a test can start from a chosen score or screen.
 */
package com.zendanex.gameRiddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Arranca la app desde la entrada de lanzador del manifiesto, como Android. */
	private MainActivity abre() {
		Context contexto = RuntimeEnvironment.getApplication();
		// Asserting the component proves the manifest's launcher entry points at MainActivity, so
		// a broken manifest fails every test here, since each one starts through this helper.
		Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		assertEquals(MainActivity.class.getName(), lanzador.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views are laid out
		// and ready to be clicked.
		return Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();
	}

	/** Deja una fila de puntuación en la BBDD antes de arrancar: la última fila es la que vale. */
	private void guardaPuntuacion(int puntos, int pantalla) {
		// Uses the same name, DBUsuarios, that ultimaPuntuacion reads; the seeding tests only pass
		// because the activity started afterwards opens this same database and finds the row.
		SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication(), "DBUsuarios", null, 1);
		Puntuaciones fila = new Puntuaciones();
		fila.setPuntuacion(puntos);
		fila.setPantalla(pantalla);
		helper.insertPuntuacion(helper.getWritableDatabase(), fila);
		// Closing releases this helper's connection before the activity opens its own.
		helper.close();
	}

	private Puntuaciones ultimaPuntuacion(MainActivity actividad) throws Exception {
		// Queries through the activity's own db field, so it sees exactly what the activity wrote;
		// the extra helper is only used for its query method.
		List<Puntuaciones> filas = new SQLiteHelper(actividad, "DBUsuarios", null, 1).findAllPuntuaciones(actividad.db);
		// Takes the newest row, the one the game treats as current; an empty table would throw
		// here.
		return filas.get(filas.size() - 1);
	}

	private static String texto(MainActivity actividad, int id) {
		return ((TextView)actividad.findViewById(id)).getText().toString();
	}

	private static void pulsa(AlertDialog dialogo, int boton) {
		dialogo.getButton(boton).performClick();
		// A click on a dialog button can post work to the main looper, so the looper is drained
		// before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void toca(View... vistas) {
		for (View vista : vistas) {
			// Order matters: each tap goes to the first free box, so the sequence of tiles spells
			// the answer.
			vista.performClick();
		}
	}

	private static int recurso(ImageView vista) {
		// Robolectric records which resource id a drawable was built from, so tiles are compared
		// by image resource rather than by pixels.
		return shadowOf(vista.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void arrancaConLaAdivinanzaUno() throws Exception {
		MainActivity actividad = abre();

		TextView titulo = actividad.findViewById(R.id.titulo);
		assertEquals("Riddle nº 1", titulo.getText().toString());
		Spanned subrayado = (Spanned)titulo.getText();
		// The title carries exactly one underline span, and it reaches the last character.
		UnderlineSpan[] spans = subrayado.getSpans(0, subrayado.length(), UnderlineSpan.class);
		assertEquals(1, spans.length);
		assertEquals(subrayado.length(), subrayado.getSpanEnd(spans[0]));
		assertEquals("What gets wetter and wetter the more it dries?", texto(actividad, R.id.textoAAdivinar));
		assertEquals("40 points", texto(actividad, R.id.puntos));
		// All three labels share one custom Typeface instance, not the platform default.
		Typeface fuente = titulo.getTypeface();
		assertNotEquals(Typeface.DEFAULT, fuente);
		assertSame(fuente, ((TextView)actividad.findViewById(R.id.puntos)).getTypeface());
		assertSame(fuente, ((TextView)actividad.findViewById(R.id.textoAAdivinar)).getTypeface());

		ImageView[] fichas = {actividad.letra1fila1, actividad.letra2fila1, actividad.letra3fila1,
				actividad.letra4fila1, actividad.letra5fila1, actividad.letra6fila1, actividad.letra1fila2,
				actividad.letra2fila2, actividad.letra3fila2, actividad.letra4fila2, actividad.letra5fila2,
				actividad.letra6fila2};
		// Each tile's tag is its letter, read across row 1 and then row 2, in the order of riddle
		// 1's option string.
		String opciones = "THSOHEWHALDH";
		for (int i = 0; i < fichas.length; i++) {
			assertEquals(opciones.substring(i, i + 1), fichas[i].getTag());
		}
		assertEquals(R.drawable.letrat, recurso(actividad.letra1fila1));
		assertEquals(R.drawable.letraw, recurso(actividad.letra1fila2));

		LinearLayout marco = actividad.findViewById(R.id.marcoLetras);
		// The answer TOWEL has five letters, so the frame keeps five empty casilla boxes with no
		// tag, while the sixth box, letra6, is taken out of the layout and hidden.
		assertEquals(5, marco.getChildCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(R.drawable.casilla, recurso((ImageView)marco.getChildAt(i)));
			assertNull(marco.getChildAt(i).getTag());
		}
		assertNull(actividad.letra6.getParent());
		assertEquals(View.INVISIBLE, actividad.letra6.getVisibility());

		// A fresh start is saved as 40 points on screen 1.
		Puntuaciones fila = ultimaPuntuacion(actividad);
		assertEquals(40, fila.getPuntuacion());
		assertEquals(1, fila.getPantalla());
	}

	@Test
	public void lasLetrasVanALaPrimeraCasillaLibreYVuelvenALaPrimeraFichaLibre() {
		MainActivity actividad = abre();

		// Tapping H and then T fills boxes 1 and 2 in tap order and leaves both option tiles
		// without an image.
		toca(actividad.letra2fila1, actividad.letra1fila1);
		assertEquals("H", actividad.letra1.getTag());
		assertEquals("T", actividad.letra2.getTag());
		assertEquals(R.drawable.letrah, recurso(actividad.letra1));
		assertNull(actividad.letra1fila1.getDrawable());
		assertNull(actividad.letra2fila1.getDrawable());

		// La H vuelve a la primera ficha libre, que es la que tenía la T
		actividad.letra1.performClick();
		assertEquals("H", actividad.letra1fila1.getTag());
		assertEquals(R.drawable.letrah, recurso(actividad.letra1fila1));
		// The emptied box goes back to the casilla image with no tag.
		assertNull(actividad.letra1.getTag());
		assertEquals(R.drawable.casilla, recurso(actividad.letra1));
		assertNull(actividad.letra2fila1.getDrawable());

		// La casilla 1, ya libre, se rellena antes que la 3
		actividad.letra3fila1.performClick();
		assertEquals("S", actividad.letra1.getTag());
		assertEquals("T", actividad.letra2.getTag());
		assertNull(actividad.letra3.getTag());
	}

	@Test
	public void unaRespuestaCompletaPeroErroneaNoAbreNadaYLasFichasYaNoSeMueven() throws Exception {
		MainActivity actividad = abre();

		// T, H, S, O, H fill all five boxes and spell THSOH, which is wrong: no activity starts
		// and the saved score stays at 40.
		toca(actividad.letra1fila1, actividad.letra2fila1, actividad.letra3fila1, actividad.letra4fila1,
				actividad.letra5fila1);
		assertEquals("H", actividad.letra5.getTag());
		assertNull(shadowOf(actividad).getNextStartedActivity());
		assertEquals(40, ultimaPuntuacion(actividad).getPuntuacion());

		// With every box full, tapping a sixth tile leaves E on its tile and box 5 unchanged.
		actividad.letra6fila1.performClick();
		assertEquals("E", actividad.letra6fila1.getTag());
		assertEquals(R.drawable.letrae, recurso(actividad.letra6fila1));
		assertEquals("H", actividad.letra5.getTag());
		assertNull(actividad.letra6.getTag());
	}

	@Test
	public void resolverGuardaLaPuntuacionYPasaALaSiguienteAdivinanza() throws Exception {
		MainActivity actividad = abre();

		// TOWEL con las fichas de THSOHEWHALDH
		toca(actividad.letra1fila1, actividad.letra4fila1, actividad.letra1fila2, actividad.letra6fila1,
				actividad.letra4fila2);
		// Solving adds 5 points, from 40 to 45, and moves the saved screen from 1 to 2 before
		// anything else opens.
		Puntuaciones fila = ultimaPuntuacion(actividad);
		assertEquals(45, fila.getPuntuacion());
		assertEquals(2, fila.getPantalla());

		// PasaPantalla receives the solved screen number, 1, and the new score, 45, as extras.
		Intent aPasaPantalla = shadowOf(actividad).getNextStartedActivity();
		assertEquals(PasaPantalla.class.getName(), aPasaPantalla.getComponent().getClassName());
		assertEquals(1, aPasaPantalla.getIntExtra("pantallaActual", 0));
		assertEquals(45, aPasaPantalla.getIntExtra("puntuacionActual", 0));

		PasaPantalla pasa = Robolectric.buildActivity(PasaPantalla.class, aPasaPantalla).setup().get();
		assertTrue(((TextView)pasa.findViewById(R.id.pantallaSuperada)).getText().toString().contains("1"));
		assertEquals("45 points", ((TextView)pasa.findViewById(R.id.puntuacion)).getText().toString());
		pasa.findViewById(R.id.botonSiguiente).performClick();
		// The button finishes PasaPantalla and relaunches MainActivity with CLEAR_TOP set.
		assertTrue(pasa.isFinishing());

		Intent siguiente = shadowOf(pasa).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
		assertTrue((siguiente.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// The relaunch intent carries no extras, yet the new activity shows riddle 2 with 45
		// points and a four-box frame, so it must read that state back from the database.
		MainActivity nueva = Robolectric.buildActivity(MainActivity.class, siguiente).setup().get();
		assertEquals("Riddle nº 2", texto(nueva, R.id.titulo));
		assertEquals("45 points", texto(nueva, R.id.puntos));
		assertEquals(4, ((LinearLayout)nueva.findViewById(R.id.marcoLetras)).getChildCount());
	}

	@Test
	public void laPistaSeCompraAlAceptarYCancelarNoCambiaNada() throws Exception {
		MainActivity actividad = abre();
		LinearLayout marcoPista = actividad.findViewById(R.id.linearLayoutPista);

		actividad.botonPista.performClick();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is titled Change points; cancelling leaves the hint text empty, the score at
		// 40 both on screen and in the table, and the hint button in its frame.
		assertEquals("Change points", shadowOf(dialogo).getTitle().toString());
		pulsa(dialogo, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", texto(actividad, R.id.textoPista));
		assertEquals("40 points", texto(actividad, R.id.puntos));
		assertEquals(40, ultimaPuntuacion(actividad).getPuntuacion());
		assertSame(marcoPista, actividad.botonPista.getParent());

		actividad.botonPista.performClick();
		// Accepting costs 20 points, from 40 to 20, saved on the same screen 1; the hint text
		// appears and the button is removed, leaving its frame empty.
		pulsa(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("An absorbent cloth.", texto(actividad, R.id.textoPista));
		assertTrue(texto(actividad, R.id.puntos).startsWith("20 "));
		Puntuaciones fila = ultimaPuntuacion(actividad);
		assertEquals(20, fila.getPuntuacion());
		assertEquals(1, fila.getPantalla());
		assertNull(actividad.botonPista.getParent());
		assertEquals(0, marcoPista.getChildCount());
	}

	@Test
	public void sinVeintePuntosLaPistaSoloAvisa() throws Exception {
		// 15 points is below the 20-point price, so the dialog is only a Need points warning whose
		// positive button is not shown.
		guardaPuntuacion(15, 1);
		MainActivity actividad = abre();

		actividad.botonPista.performClick();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Need points", shadowOf(dialogo).getTitle().toString());
		assertFalse(dialogo.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
		pulsa(dialogo, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", texto(actividad, R.id.textoPista));
		assertEquals("15 points", texto(actividad, R.id.puntos));
		// Nothing is charged and the hint button stays in its frame.
		assertEquals(15, ultimaPuntuacion(actividad).getPuntuacion());
		assertSame(actividad.findViewById(R.id.linearLayoutPista), actividad.botonPista.getParent());
	}

	@Test
	public void compartirEnFacebookIniciaSesionYPublicaLaAdivinanza() {
		MainActivity actividad = abre();

		// Clicking share logs in and posts; the test accepts any Facebook log line that ends with
		// the feed description, which joins the riddle number and its text.
		actividad.botonFacebook.performClick();
		// The login toast must have been shown at some point, and Send OK must be the last toast.
		assertTrue(ShadowToast.showedToast("Session successful."));
		assertEquals("Send OK", ShadowToast.getTextOfLatestToast());
		boolean publicada = false;
		for (ShadowLog.LogItem linea : ShadowLog.getLogsForTag("Facebook")) {
			publicada |= linea.msg.endsWith("feed description: Riddle nº:1 - What gets wetter and wetter the more it dries?");
		}
		assertTrue(publicada);
	}

	@Test
	public void sinAdivinanzaParaLaPantallaGuardadaAbreNoQuedanAdivinanzas() {
		// Screen 51 lies past the 50 riddles in the table, so the activity opens
		// NoQuedanAdivinanzas as soon as it starts.
		guardaPuntuacion(295, 51);
		MainActivity actividad = abre();

		Intent intent = shadowOf(actividad).getNextStartedActivity();
		assertEquals(NoQuedanAdivinanzas.class.getName(), intent.getComponent().getClassName());
		NoQuedanAdivinanzas pantalla = Robolectric.buildActivity(NoQuedanAdivinanzas.class, intent).setup().get();
		// The first child of the layout's root view is taken as the notice text.
		ViewGroup raiz = (ViewGroup)((ViewGroup)pantalla.findViewById(android.R.id.content)).getChildAt(0);
		TextView aviso = (TextView)raiz.getChildAt(0);
		assertTrue(aviso.getText().toString().startsWith("No riddles left"));
	}

	@Test
	public void atrasPreguntaAntesDeSalirAlInicio() {
		MainActivity actividad = abre();

		// Back opens an Exit? dialog; answering No starts nothing and keeps the activity running.
		actividad.onBackPressed();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit?", shadowOf(dialogo).getTitle().toString());
		pulsa(dialogo, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(actividad).getNextStartedActivity());
		assertFalse(actividad.isFinishing());

		actividad.onBackPressed();
		// Answering Yes starts the home screen intent, ACTION_MAIN with CATEGORY_HOME.
		pulsa(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent inicio = shadowOf(actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, inicio.getAction());
		assertTrue(inicio.hasCategory(Intent.CATEGORY_HOME));
	}
}

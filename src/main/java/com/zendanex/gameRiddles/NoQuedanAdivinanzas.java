package com.zendanex.gameRiddles;

import android.app.Activity;
import android.os.Bundle;

/**
 * Pantalla que se muestra cuando no hay adivinanza para la pantalla guardada: el jugador las ha
 * resuelto todas.
 */
public class NoQuedanAdivinanzas extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_quedan_adivinanzas);
	}
}

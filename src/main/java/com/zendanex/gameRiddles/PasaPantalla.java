package com.zendanex.gameRiddles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Pantalla de adivinanza resuelta: muestra la adivinanza superada y la nueva puntuación que le
 * pasa MainActivity. El botón vuelve a MainActivity, que lee la pantalla guardada y muestra la
 * siguiente adivinanza.
 */
public class PasaPantalla extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pasa_pantalla);

		int pantallaActual = getIntent().getIntExtra("pantallaActual", 0);
		int puntuacionActual = getIntent().getIntExtra("puntuacionActual", 0);
		((TextView)findViewById(R.id.pantallaSuperada)).setText("Riddle nº "+pantallaActual+" solved!");
		((TextView)findViewById(R.id.puntuacion)).setText(puntuacionActual+" points");

		findViewById(R.id.botonSiguiente).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// CLEAR_TOP cierra la pantalla de la adivinanza resuelta que queda debajo
				Intent intentSiguiente = new Intent(PasaPantalla.this, MainActivity.class);
				intentSiguiente.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentSiguiente);
				finish();
			}
		});
	}
}

package com.zendanex.gameRiddles;

/**
 * Una fila de la tabla puntuaciones: los puntos y la pantalla actual del jugador.
 */
public class Puntuaciones {
	private int puntuacion;
	private int pantalla;

	public int getPuntuacion() {
		return puntuacion;
	}
	public void setPuntuacion(int puntuacion) {
		this.puntuacion = puntuacion;
	}
	public int getPantalla() {
		return pantalla;
	}
	public void setPantalla(int pantalla) {
		this.pantalla = pantalla;
	}
}

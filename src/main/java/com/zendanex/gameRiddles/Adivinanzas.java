package com.zendanex.gameRiddles;

/**
 * Una fila de la tabla adivinanzas. El id queda a null hasta que se lee una fila: MainActivity
 * lo usa para saber si hay adivinanza para la pantalla guardada.
 */
public class Adivinanzas {
	private Integer id;
	private String texto;
	private String respuesta;
	private String opcionesLetras;
	private String pista;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}
	public String getRespuesta() {
		return respuesta;
	}
	public void setRespuesta(String respuesta) {
		this.respuesta = respuesta;
	}
	public String getOpcionesLetras() {
		return opcionesLetras;
	}
	public void setOpcionesLetras(String opcionesLetras) {
		this.opcionesLetras = opcionesLetras;
	}
	public String getPista() {
		return pista;
	}
	public void setPista(String pista) {
		this.pista = pista;
	}
}

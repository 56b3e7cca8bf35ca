/*
 * Checked exception that carries no message or cause.
 */
package com.selvano.android.widget.download;

public class DownloadException extends Exception{

	private static final long serialVersionUID = -2158835461251651332L;

	public DownloadException() {
		super();
	}
}

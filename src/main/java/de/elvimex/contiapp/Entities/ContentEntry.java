/*
 * Contract for a content entry: supply its view, and release resources when destroyed.
 */
package de.elvimex.contiapp.Entities;

import android.view.View;

import java.io.Serializable;

public interface ContentEntry extends Serializable {
	public View getView();
	public void destroy();
}

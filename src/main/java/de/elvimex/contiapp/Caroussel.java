/*
 * Scales each gallery child about its own center by the factor TeaserAdapter.getScale returns, and
 * the constructor turns on static transformations so Gallery asks getChildStaticTransformation for
 * every child it draws.
 */
package de.elvimex.contiapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import de.elvimex.contiapp.adapter.TeaserAdapter;

/**
 * Gallery of sticker images. Each child is scaled by TeaserAdapter.getScale, from its distance to
 * the selected position.
 */
public class Caroussel extends Gallery {

	public Caroussel(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		// The offset is negative left of the selection and positive right of it: with item 3
		// selected, the child at position 5 gets 2.
		int offset = getPositionForView(child) - getSelectedItemPosition();
		float scale = ((TeaserAdapter)getAdapter()).getScale(child == getSelectedView(), offset);
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		t.getMatrix().setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
		return true;
	}
}

/*
 * Turns a list of wrapped bitmaps into gallery items, each showing the picture with a faded,
 * mirrored strip beneath it. setImages swaps in the source list, rebuilds all views through
 * createReflectedImages and notifies observers. After that, getCount and getView serve the
 * prebuilt ImageViews, ignoring convertView, while getItem returns the source wrapper at the same
 * position. getScale supplies a size factor based on distance from the centre item.
 */
package de.elvimex.contiapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import de.elvimex.contiapp.Util;
import de.elvimex.contiapp.util.ImageWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeaserAdapter extends BaseAdapter {
	
	int mGalleryItemBackground;    
	
	
	private Context mContext;
	
	private List<ImageWrapper> mBitmaps;
	
	private List<ImageView> mImages;
	

	public TeaserAdapter(Context c) {
		mContext = c;
		mBitmaps = new ArrayList<ImageWrapper>();
		mImages = new ArrayList<ImageView>();		
	}
	
	/**
	 * Appends to mImages without clearing it, which is why setImages starts a fresh list before
	 * calling it; the result is always true.
	 */
	public boolean createReflectedImages() {
		
		
		for (Iterator<ImageWrapper> i = mBitmaps.iterator(); i.hasNext();) {
			
			ImageWrapper iw = i.next();
			
			final int reflectionGap = 4;

			Bitmap image = iw.bitmap;
			int width = image.getWidth();
			int height = image.getHeight();

			Matrix matrix = new Matrix();
			matrix.preScale(1, -1);

			// Takes the bottom eighth of the image and flips it vertically: an 80-pixel-tall image
			// yields rows 70 to 79 as a 10-pixel strip in a 90-pixel output bitmap. Heights under
			// 8 give a zero-height strip, which Bitmap.createBitmap rejects.
			Bitmap reflectionImage = Bitmap.createBitmap(image, 0,
					height - height / 8, width, height / 8, matrix, false);

			Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height
					+ height / 8), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmapWithReflection);
			canvas.drawBitmap(image, 0, 0, null);
			Paint defaultPaint = new Paint();
			defaultPaint.setAntiAlias(false);
			
			// The strip starts 4 pixels below the original, e.g. at y = 84 for an 80-pixel image.
			canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);

			Paint paint = new Paint();
			paint.setAntiAlias(false);
			LinearGradient shader = new LinearGradient(0,
					image.getHeight(), 0,
					bitmapWithReflection.getHeight() + reflectionGap,
					0x70ffffff, 0x00ffffff, Shader.TileMode.MIRROR);
			paint.setShader(shader);			
			// DST_IN keeps the pixels already drawn, scaled by the gradient's alpha, so the
			// reflection fades from 0x70 opacity at the image's lower edge to transparent.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			
			canvas.drawRect(0, height,
					width, bitmapWithReflection.getHeight()
							+ reflectionGap, paint);
			
			ImageView imageView = new ImageView(mContext);			
			imageView.setImageBitmap(bitmapWithReflection);
			
			Gallery.LayoutParams lp = new Gallery.LayoutParams(Util.getDP(mContext, 64), Util.getDP(mContext, 64));		
	        imageView.setLayoutParams(lp);
			
			mImages.add(imageView);
		}
		
		return true;
	}
	
	private Resources getResources() {
		return null;
	}

	

	public int getCount() {
		return mImages.size();
	}

	public Object getItem(int position) {
		return mBitmaps.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	public void setImages(List<ImageWrapper> images) {
		
		mBitmaps = images;
		mImages = new ArrayList<ImageView>();
		
		createReflectedImages();
		
		notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		

		return mImages.get(position);
	}
	
	/**
	 * focused is ignored; the factor halves with each step from the centre, e.g. offset 0 gives 1
	 * and offset -2 gives 0.25.
	 */
	public float getScale(boolean focused, int offset) {		
	    return Math.max(0, 1f / (float)Math.pow(2, Math.abs(offset)));
	}

}

/*
 * Plays a video whose address is a string resource named by the "url" extra. onResume builds the
 * player with media controls each time it runs. When the media is ready, onPrepared hides the
 * progress view and starts playback.
 */
package de.elvimex.contiapp;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoActivity extends DefaultActivity implements OnPreparedListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplayer);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Bundle bundle = getIntent().getExtras();
		// The "url" extra holds a string resource id, not the address itself.
		Uri uri = Uri.parse(getResources().getString(bundle.getInt("url")));
		
		VideoView video1 = findViewById(R.id.videoplayer);
		video1.setVideoURI(uri);
		
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(video1);

		video1.setMediaController(mediaController);
		video1.setOnPreparedListener(this);
		
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		View pb = findViewById(R.id.video_progress);
		pb.setVisibility(View.INVISIBLE);
		mp.start();
		
	}

	@Override
	public void onContentChanged() {
	}
}

/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * On create it asks the subclass for engine options, resources and scene, and shows a blank view
 * whose touches go to the scene. While resumed, it updates the scene once a frame from the main
 * looper.
 */
public abstract class SimpleBaseGameActivity extends Activity {

    public static final long FRAME_MILLIS = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            mScene.onUpdate(FRAME_MILLIS / 1000f);
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        onCreateEngineOptions();
        onCreateResources();
        mScene = onCreateScene();
        View view = new View(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View _view, MotionEvent _event) {
                return mScene.onSceneTouchEvent(new TouchEvent(_event.getActionMasked()));
            }
        });
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(mFrame, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mFrame);
        super.onPause();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }
}

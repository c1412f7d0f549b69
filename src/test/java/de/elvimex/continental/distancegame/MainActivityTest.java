/*
 * Robolectric tests of the distance game's MainActivity. start builds a fresh activity, frames
 * advances the main looper by 16 ms per frame, touch sends a press to the game view, and place
 * sets the car's position and speed directly. The tests then read the activity's fields (car,
 * score text, timeLeft, tacho, rain, sky, message) to check braking, score, bonus time, rain and
 * the end message.
 */
package de.elvimex.continental.distancegame;

import static de.elvimex.continental.distancegame.MainActivity.BALL_X;
import static de.elvimex.continental.distancegame.MainActivity.END_X;
import static de.elvimex.continental.distancegame.MainActivity.PEDESTRIANS_X;
import static de.elvimex.continental.distancegame.MainActivity.STONE_X;
import static de.elvimex.continental.distancegame.MainActivity.TRAFFIC_LIGHT_X;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.elvimex.contiapp.DetailActivity;
import de.elvimex.contiapp.R;

import de.elvimex.continental.distancegame.entities.Pedestrians;
import de.elvimex.continental.distancegame.entities.Stone;
import de.elvimex.continental.distancegame.entities.Tacho;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity game;

    private void start(Intent _intent)
    {
        // setup() runs the full create/start/resume sequence, and each call replaces game, so
        // every start gives a fresh level and score.
        game=Robolectric.buildActivity(MainActivity.class,_intent).setup().get();
    }

    private void frames(int _count)
    {
        // 16 ms per frame matches the 0.016 s per frame that the time assertions subtract.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L*_count));
    }

    private void touch(int _action)
    {
        ViewGroup content=game.findViewById(android.R.id.content);
        // The touch at (400, 240) goes to the first child of the content view, the game's view;
        // holding ACTION_DOWN brakes the car and ACTION_UP releases it.
        content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0,0,_action,400,240,0));
    }

    private void place(float _x, float _velocity)
    {
        // place skips the normal drive, so tests can start just before an obstacle at a chosen
        // speed.
        game.car.setX(_x);
        game.car.setVelocity(_velocity);
    }

    private Sprite sprite()
    {
        return new Sprite(0,0,new TextureRegion(100,60),game.getVertexBufferObjectManager());
    }

    private static View find(View _view, CharSequence _text)
    {
        // Depth-first search that returns the first TextView whose text equals _text, or null; the
        // loop condition stops at views that are not groups.
        if (_view instanceof TextView && _text.equals(((TextView)_view).getText().toString()))
            return _view;
        for (int i=0;_view instanceof ViewGroup && i<((ViewGroup)_view).getChildCount();i++)
        {
            View found=find(((ViewGroup)_view).getChildAt(i),_text);
            if (found!=null)
                return found;
        }
        return null;
    }

    /**
     * The score as the screen shows it.
     */
    private int points()
    {
        // Everything except digits and minus signs is stripped, so a negative score parses as a
        // negative int.
        return Integer.parseInt(game.scoreText.getText().toString().replaceAll("[^-0-9]",""));
    }

    @Test
    public void carDrivesOffBrakesToAStopAndAcceleratesAgain()
    {
        // The Bremsspiel screen, content 4.
        DetailActivity screen=Robolectric.buildActivity(DetailActivity.class,new Intent().putExtra("contentid",4)).setup().get();
        find(screen.getWindow().getDecorView(),screen.getString(R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Zum_Spiel)).performClick();
        Intent intent=shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(),intent.getComponent().getClassName());
        start(intent);
        frames(100);
        // Without any touch the car speeds up by itself, to more than 3 within 100 frames.
        assertTrue(game.car.getVelocity()>3);
        touch(MotionEvent.ACTION_DOWN);
        frames(100);
        float x=game.car.x;
        frames(10);
        assertEquals(0,game.car.getVelocity(),0);
        // Ten more frames with the brake held leave both speed and position unchanged.
        assertEquals(x,game.car.x,0);
        touch(MotionEvent.ACTION_UP);
        frames(40);
        assertTrue(game.car.x>x+20);
    }

    @Test
    public void stoppingBeforeAnObstacleEarnsAndDrivingIntoItCosts()
    {
        start(new Intent());
        touch(MotionEvent.ACTION_DOWN);
        // Before the ball, the stone, the pedestrians and the red light, each inside its window.
        for (float x : new float[]{BALL_X-400,STONE_X-500,PEDESTRIANS_X-400,2*TRAFFIC_LIGHT_X-900})
        {
            // Each stop is placed at velocity 0 with the brake held. After 70 frames (1.12 s) the
            // score rises by 1000 and timeLeft gains 5 s, so it reads time + 5 - 1.12.
            place(x,0);
            int before=points();
            float time=game.timeLeft;
            frames(70);
            assertEquals(before+1000,points());
            assertEquals(time+5-70*0.016f,game.timeLeft,0.01f);
        }

        start(new Intent());
        for (float x : new float[]{BALL_X-600,STONE_X-600,PEDESTRIANS_X-600,2*TRAFFIC_LIGHT_X-600})
        {
            // In a fresh game, without braking, starting 600 before each obstacle at velocity 10
            // must cost more than 500 points within 60 frames.
            place(x,10);
            int before=points();
            frames(60);
            assertTrue(points()<before-500);
        }

        // Stopped on the ball: one strike, also after the struck ball is gone.
        start(new Intent());
        touch(MotionEvent.ACTION_DOWN);
        place(BALL_X-260,0);
        frames(300);
        // 300 frames stopped on the ball cost 1000 only once, so the struck ball is not counted
        // again.
        assertEquals(-1000,points());

        // Rearmed pedestrians reward the next stop again.
        place(PEDESTRIANS_X-400,0);
        frames(70);
        game.pedestrians.reset();
        frames(70);
        // The score goes from -1000 to 1000: one reward for the first stop and a second after
        // reset() rearms the pedestrians.
        assertEquals(1000,points());
    }

    @Test
    public void entitiesFromTheirOtherConstructorsPlaceAndDraw()
    {
        start(new Intent());
        // A tile whose texture has no region stays empty beside the others.
        Background background=new Background(0,0,0,Arrays.asList(new TextureRegion(100,60)),game,new int[]{1,0,1,0},game.getVertexBufferObjectManager(),0,1);
        for (Sprite s : background.getSprites())
            assertTrue(s.isVisible());

        Pedestrians pedestrians=new Pedestrians(sprite(),game);
        pedestrians.setSprites(new ArrayList<Sprite>(Arrays.asList(sprite(),sprite(),sprite())));
        pedestrians.setX(PEDESTRIANS_X);
        pedestrians.drawWithScene(game.scene);
        assertTrue(pedestrians.getSprites().get(0).hasParent());

        Stone stone=new Stone(sprite(),game);
        stone.setSprites(new ArrayList<Sprite>(Arrays.asList(sprite(),sprite(),sprite(),sprite())));
        stone.setX(STONE_X);
        stone.drawWithScene(game.scene);
        assertTrue(stone.getSprites().get(2).hasParent());

        new Tacho(sprite(),game).update();
        Tacho tacho=new Tacho(200,320,sprite(),sprite(),game);
        Sprite needle=sprite();
        tacho.setTachoNeedleSprite(needle);
        // The needle is expected at 235: x 200 plus 50, with 15 taken off, for the 100-wide region
        // that sprite() uses.
        assertEquals(200+50-15,needle.getX(),0);
    }

    @Test
    public void speedingPastTheCameraCostsAPhotoAndShowsTheBlitz()
    {
        start(new Intent());
        // Just past the 30 sign at 48.
        place(5400,12);
        frames(1);
        // One frame at speed 12 past the sign is enough for the tacho alert; 50 more frames cost
        // at least 1000 points.
        assertTrue(game.tacho.getAlert().isVisible());
        int before=points();
        frames(50);
        assertTrue(points()<=before-1000);
        touch(MotionEvent.ACTION_DOWN);
        frames(30);
        assertFalse(game.tacho.getAlert().isVisible());
    }

    private float brakingDistance()
    {
        // The car brakes from speed 12 at x 500 for 150 frames (2.4 s), then the brake is
        // released; the return value is the distance covered.
        place(500,12);
        touch(MotionEvent.ACTION_DOWN);
        frames(150);
        touch(MotionEvent.ACTION_UP);
        return game.car.x-500;
    }

    @Test
    public void theRainyLevelRainsAndBrakesWorse()
    {
        start(new Intent());
        float dry=brakingDistance();
        assertFalse(game.isRaining());
        place(END_X-5,10);
        // Crossing END_X by two frames starts the rain level: rain sprites are attached and
        // animating, and the sky sprite sits above 0.
        frames(2);
        assertTrue(game.isRaining());
        for (AnimatedSprite s : game.rain.getSprites())
            assertTrue(s.hasParent() && s.isAnimationRunning());
        assertTrue(game.sky.getSprite().getY()<0);
        // In the rain, the same braking covers more than 1.5 times the dry distance.
        assertTrue(brakingDistance()>dry*1.5f);
    }

    @Test
    public void runningOutOfTimeOrFinishingTheRainyLevelShowsTheScore()
    {
        start(new Intent());
        frames(100);
        touch(MotionEvent.ACTION_DOWN);
        // 2600 frames (41.6 s) with the brake held run the timer out. The message then holds the
        // shown score between spaces, and the car no longer moves.
        frames(2600);
        assertTrue(game.message.getText().toString().contains(" "+points()+" "));
        float x=game.car.x;
        touch(MotionEvent.ACTION_UP);
        frames(20);
        assertEquals(x,game.car.x,0);

        start(new Intent());
        place(END_X-5,10);
        frames(2);
        // The first crossing of END_X only starts the rainy level and shows no message; the second
        // crossing ends the game with the score.
        assertNull(game.message);
        place(END_X-5,10);
        frames(2);
        assertTrue(game.message.getText().toString().contains(" "+points()+" "));
    }
}
